/*
 * Adds Bukkit Block helpers. One gives a per-block repository file, named after the block's
 * location text, inside the location repository folder. The others are shorthand neighbor lookups
 * along the vertical axis and the straight and diagonal compass faces.
 */
package net.pelranex.common.extensions

import java.io.File

import net.pelranex.common.extensions.constants.LOCATION_REPOSITORY_FOLDER

import org.bukkit.block.Block
import org.bukkit.block.BlockFace

inline val Block.repository: File get() = LOCATION_REPOSITORY_FOLDER.file("${location.asText()}.repository")

/**
 * Vertical moves use raw coordinate offsets, so a negative distance flips direction; down(2) is
 * getRelative(0, -2, 0).
 */
fun Block.up(distance: Int = 1) = getRelative(0, distance, 0)
fun Block.down(distance: Int = 1) = getRelative(0, -distance, 0)
fun Block.south(distance: Int = 1) = getRelative(BlockFace.SOUTH, distance)
fun Block.north(distance: Int = 1) = getRelative(BlockFace.NORTH, distance)
fun Block.east(distance: Int = 1) = getRelative(BlockFace.EAST, distance)
fun Block.west(distance: Int = 1) = getRelative(BlockFace.WEST, distance)
/**
 * Diagonal faces offset both x and z, so southwest(2) moves two blocks along each axis.
 */
fun Block.southwest(distance: Int = 1) = getRelative(BlockFace.SOUTH_WEST, distance)
fun Block.northwest(distance: Int = 1) = getRelative(BlockFace.NORTH_WEST, distance)
fun Block.southeast(distance: Int = 1) = getRelative(BlockFace.SOUTH_EAST, distance)
fun Block.northeast(distance: Int = 1) = getRelative(BlockFace.NORTH_EAST, distance)
