/*
 * Holds a mutable point of three doubles and converts it to and from Bukkit locations and vectors.
 * It also converts to and from a pipe-separated text form, where toString writes the text that
 * from(String) reads back.
 */
package net.pelranex

import kotlinx.serialization.Serializable
import org.bukkit.Location
import org.bukkit.World
import org.bukkit.util.BlockVector
import org.bukkit.util.Vector

@Serializable
data class Coordinate(var x: Double, var y: Double, var z: Double) {

    companion object {
        fun of(x: Number, y: Number, z: Number): Coordinate {
            return Coordinate(x.toDouble(), y.toDouble(), z.toDouble())
        }

        fun from(string: String): Coordinate {
            val split = string.split('|', limit = 3)
            return Coordinate(split[0].toDouble(), split[1].toDouble(), split[2].toDouble())
        }

        fun from(location: Location): Coordinate {
            return Coordinate(location.x, location.y, location.z)
        }

        fun from(vector: Vector): Coordinate {
            return Coordinate(vector.x, vector.y, vector.z)
        }

    }

    /**
     * Yaw and pitch are always zero.
     */
    fun toLocation(world: World): Location {
        return Location(world, x, y, z, 0f, 0f)
    }

    fun toVector(): Vector {
        return Vector(x, y, z)
    }

    fun toBlockVector(): BlockVector {
        return BlockVector(x, y, z)
    }

    override fun toString(): String {
        return "$x|$y|$z"
    }

}
