package org.bukkit

import kotlin.math.floor
import net.pelranex.Coordinate
import org.bukkit.block.Block

/**
 * A place in a world. Equal when world, coordinates, yaw and pitch are all equal.
 */
data class Location @JvmOverloads constructor(var world: World, var x: Double, var y: Double, var z: Double,
                                              var yaw: Float = 0f, var pitch: Float = 0f) {
    val block: Block get() = world.getBlockAt(this)
    val blockX: Int get() = floor(x).toInt()
    val blockY: Int get() = floor(y).toInt()
    val blockZ: Int get() = floor(z).toInt()

    fun toCoordinate(): Coordinate = Coordinate.from(this)

    fun distanceSquared(other: Location) = (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z)

    companion object {
        /**
         * Reads the "x|y|z" form of Coordinate.toString in the given world.
         */
        @JvmStatic
        fun from(world: World, string: String): Location = Coordinate.from(string).toLocation(world)

        /**
         * Reads the "world|x|y|z" form LocationAdapter writes; the world is looked up by name.
         */
        @JvmStatic
        fun from(string: String): Location {
            val (world, coordinate) = string.split('|', limit = 2)
            return from(Bukkit.getWorld(world), coordinate)
        }
    }
}
