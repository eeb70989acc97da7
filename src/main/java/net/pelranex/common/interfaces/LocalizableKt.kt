/*
 * Spatial queries for anything Localizable, all measured from its location. Entity lookups pass
 * the same radius on all three axes to location.nearbyEntities and then filter the result by
 * predicate or by Kotlin type. The nearest variants choose by squared distance, which ranks
 * entities the same way as true distance without needing a square root. Block lookups and the
 * Location proximity test instead walk a cube of integer offsets through getRelative.
 */
package net.pelranex.common.interfaces

import java.util.LinkedList

import net.pelranex.common.extensions.getRelative
import net.pelranex.common.extensions.nearbyEntities

import org.bukkit.Location
import org.bukkit.Material
import org.bukkit.block.Block
import org.bukkit.craftbukkit.entity.CraftEntity
import org.bukkit.entity.Entity
import org.bukkit.entity.Player

/**
 * Checks every offset with each axis running from -radius up to radius - 1, so radius 2 checks
 * -2..1 (64 cells), and radius 0 or below checks nothing and returns false. A match compares block
 * coordinates only, so two positions inside the same block count as equal.
 */
fun Localizable.isNear(to: Location, radius: Int): Boolean {
    for (dx in -radius until radius)
        for (dy in -radius until radius)
            for (dz in -radius until radius) {
                val location = location.getRelative(dx, dy, dz)
                if (to.blockX == location.blockX && to.blockY == location.blockY && to.blockZ == location.blockZ) return true
            }

    return false
}

fun Localizable.isNear(to: Entity, radius: Int): Boolean = isNear(to.location, radius)

fun Localizable.isNear(to: Block, radius: Int): Boolean = isNear(to.location, radius)

fun Localizable.nearbyEntities(radius: Int): List<Entity> = location.nearbyEntities(radius, radius, radius).toList()

/**
 * Returns the entity closest to this location.
 */
fun Localizable.nearestEntity(radius: Int): Entity? = nearbyEntities(radius).minByOrNull { it.location.distanceSquared(location) }

inline fun Localizable.nearbyEntities(radius: Int, predicate: (Entity) -> Boolean) =
        location.nearbyEntities(radius, radius, radius).filter(predicate).toList()

inline fun Localizable.nearestEntity(radius: Int, predicate: (Entity) -> Boolean) =
        nearbyEntities(radius, predicate).minByOrNull { it.location.distanceSquared(location) }

@JvmName("nearbyEntitiesInstance")
inline fun <reified T : net.minecraft.server.Entity> Localizable.nearbyEntitiesInstance(radius: Int) =
        nearbyEntities(radius).map { (it as CraftEntity).handle }.filterIsInstance<T>()

/**
 * Sorts by squared distance before unwrapping to server handles, so the first handle of type T is
 * the closest one of that type, or null if there is none.
 */
@JvmName("nearestEntityInstance")
inline fun <reified T : net.minecraft.server.Entity> Localizable.nearestEntityInstance(radius: Int) =
        nearbyEntities(radius).sortedBy { it.location.distanceSquared(location) }.map { (it as CraftEntity).handle }.filterIsInstance<T>().firstOrNull()

@JvmName("nearbyEntitiesType")
inline fun <reified T : Entity> Localizable.nearbyEntitiesType(radius: Int): List<T> =
        nearbyEntities(radius).filterIsInstance<T>()

@JvmName("nearestEntityType")
inline fun <reified T : Entity> Localizable.nearestEntityType(radius: Int): T? =
        nearbyEntities(radius).filterIsInstance<T>().minByOrNull { it.location.distanceSquared(location) }

fun Localizable.nearbyPlayers(radius: Int): List<Player> = nearbyEntities(radius).filterIsInstance<Player>()

fun Localizable.nearestPlayer(radius: Int): Player? = nearbyPlayers(radius).minByOrNull { it.location.distanceSquared(location) }

/**
 * Walks the same offset cube as isNear, skips an offset whose Location equals this one, and
 * returns the block at each remaining offset; radius 1 gives at most 8 blocks.
 */
fun Localizable.nearbyBlocks(radius: Int): List<Block> {
    val result = LinkedList<Block>()
    for (dx in -radius until radius)
        for (dy in -radius until radius)
            for (dz in -radius until radius) {
                val loc = location.getRelative(dx, dy, dz)
                if (this.location == loc) continue

                result.add(loc.block)
            }

    return result
}

inline fun Localizable.nearbyBlocks(radius: Int, predicate: (Block) -> Boolean) = nearbyBlocks(radius).filter(predicate)

fun Localizable.nearbyBlocks(radius: Int, type: Material) = nearbyBlocks(radius) { it.type === type }
