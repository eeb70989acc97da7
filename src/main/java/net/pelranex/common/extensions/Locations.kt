/*
 * Extension helpers for Bukkit Location. They convert to and from the plot library's Location,
 * build a world|x|y|z text key that also names a per-location repository file, and look up nearby
 * entities. They also produce points on a horizontal circle and offset a location by raw
 * coordinates or by a BlockFace scaled by a distance.
 */
package net.pelranex.common.extensions

import com.intellectualcrafters.plot.`object`.Plot
import com.intellectualcrafters.plot.`object`.Location as PlotLocation

import java.io.File

import net.pelranex.common.extensions.constants.LOCATION_REPOSITORY_FOLDER

import org.bukkit.Location
import org.bukkit.block.BlockFace
import org.bukkit.entity.Entity

inline fun <reified T : Entity> Location.spawn(): T {
   return world.spawn(this, T::class.java)
}

/**
 * Uses block coordinates, so the fractional position, yaw and pitch are dropped.
 */
fun Location.toPlotLocation(): PlotLocation {
   return PlotLocation(world.name, blockX, blockY, blockZ)
}

fun Location.plotOrNull(): Plot? {
   return toPlotLocation().plot
}

fun PlotLocation.toLocation(): Location {
   return localization(world, x, y, z)
}

/**
 * For example, world "world" at block 10, 64, -3 gives "world|10|64|-3". The repository property
 * uses this same text as its file's base name.
 */
fun Location.asText(): String {
   return world.name + '|' + blockX + '|' + blockY + '|' + blockZ
}

/**
 * The getter builds a new File on every access and creates nothing on disk.
 */
inline val Location.repository: File
   get() = file(LOCATION_REPOSITORY_FOLDER, asText() + ".repository")

/**
 * x, y and z are widened to Double and passed as the search box's extents along each axis.
 */
fun Location.nearbyEntities(x: Number, y: Number, z: Number): List<Entity> {
   return world.getNearbyEntities(this, x.toDouble(), y.toDouble(), z.toDouble()).toList()
}

/**
 * Points lie at this location's y with angle step 2π/amount. For example, amount 4 gives angles 0,
 * π/2, π and 3π/2, which places points radius away toward +x, +z, -x and -z. An amount of 0 or
 * below skips the loop and returns an empty list.
 */
fun Location.getCircle(radius: Double, amount: Int): List<Location> {
   return buildList {
      val increment = (2.0 * Math.PI) / amount

      for (i in 0 until amount){
         val angle = i * increment
         val x = x + (radius * Math.cos(angle))
         val z = z + (radius * Math.sin(angle))
         add(Location(world, x, y, z))
      }
   }
}

/**
 * Keeps the receiver's exact double coordinates, so fractional parts survive. Yaw and pitch are
 * not carried over to the new Location.
 */
fun Location.getRelative(x: Int, y: Int, z: Int): Location {
   return Location(world, this.x + x, this.y + y, this.z + z)
}

/**
 * Each face component is multiplied by distance. For example, SOUTH_WEST with distance 2 gives an
 * offset of x -2, y 0, z +2.
 */
fun Location.getRelative(face: BlockFace, distance: Int = 1): Location {
   return getRelative(face.modX * distance, face.modY * distance, face.modZ * distance)
}

fun Location.up(distance: Int = 1): Location {
   return getRelative(0, distance, 0)
}

fun Location.down(distance: Int = 1): Location {
   return getRelative(0, -distance, 0)
}

fun Location.south(distance: Int = 1): Location {
   return getRelative(BlockFace.SOUTH, distance)
}

fun Location.north(distance: Int = 1): Location {
   return getRelative(BlockFace.NORTH, distance)
}

fun Location.east(distance: Int = 1): Location {
   return getRelative(BlockFace.EAST, distance)
}

fun Location.west(distance: Int = 1): Location {
   return getRelative(BlockFace.WEST, distance)
}

fun Location.southwest(distance: Int = 1): Location {
   return getRelative(BlockFace.SOUTH_WEST, distance)
}

fun Location.northwest(distance: Int = 1): Location {
   return getRelative(BlockFace.NORTH_WEST, distance)
}

fun Location.southeast(distance: Int = 1): Location {
   return getRelative(BlockFace.SOUTH_EAST, distance)
}

fun Location.northeast(distance: Int = 1): Location {
   return getRelative(BlockFace.NORTH_EAST, distance)
}
