/*
 * Checks the defaults that Localizable and Ownerable give any class with a location and an owner
 * id, with Post as the smallest such class. Entity and player searches, isNear and nearbyBlocks
 * are measured around the post's location. owner, ownerName and isOwner all work through ownerId.
 */
package net.pelranex.common.interfaces

import java.util.UUID
import net.minecraft.server.EntityZombie
import net.pelranex.TestHost
import org.bukkit.Location
import org.bukkit.Material
import org.bukkit.craftbukkit.entity.CraftEntity
import org.bukkit.entity.Ageable
import org.bukkit.entity.Zombie
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/**
 * Post only supplies location and ownerId; everything the tests call comes from the two
 * interfaces.
 */
class Post(override val location: Location, override var ownerId: UUID) : Localizable, Ownerable

class InterfacesTest {
    private val world = TestHost.world
    private val player = TestHost.player
    private val post = Post(Location(world, 0.5, 64.0, 0.5), player.uniqueId)

    @Test
    fun `nearby and nearest entities, players and blocks of a localizable`() {
        val zombie = world.spawn(Location(world, 1.5, 64.0, 0.5), Zombie::class.java)
        val pig = world.spawn(Location(world, 0.5, 64.0, 2.5), Ageable::class.java)
        // Radius 1 takes the zombie one block away but not the pig two blocks away, with the
        // player listed first.
        assertEquals(listOf(player, zombie), post.nearbyEntities(1))
        assertSame(player, post.nearestEntity(2))
        assertEquals(listOf(pig), post.nearbyEntities(2) { it is Ageable })
        // A filter narrows the nearest search, so the zombie is returned even though the
        // unfiltered call above finds the player nearest.
        assertSame(zombie, post.nearestEntity(2) { it is Zombie })
        // nearbyEntitiesInstance matches on the server-side entity class and returns the handles
        // rather than the Bukkit entities.
        assertEquals(listOf((zombie as CraftEntity).handle), post.nearbyEntitiesInstance<EntityZombie>(2))
        assertEquals(listOf(pig), post.nearbyEntitiesType<Ageable>(2))
        // A radius of 0 finds nothing, not even the zombie one block away.
        assertNull(post.nearestEntityType<Zombie>(0))
        assertEquals(listOf(player), post.nearbyPlayers(2))
        assertSame(player, post.nearestPlayer(2))
        assertTrue(post.isNear(zombie, 2) && post.isNear(world.getBlockAt(-2, 63, 1), 2))
        val stone = world.getBlockAt(1, 64, -2)
        stone.type = Material.STONE
        assertEquals(listOf(stone), post.nearbyBlocks(2, Material.STONE))
    }

    @Test
    fun `isNear and nearbyBlocks reach from minus radius to radius minus one`() {
        // The reach on each axis runs from -radius to radius-1 around the post's block. x -2, y 62
        // and z 1.9 (block 1) fall inside, while x 2 falls outside.
        assertTrue(post.isNear(Location(world, -2.0, 62.0, 1.9), 2))
        assertFalse(post.isNear(Location(world, 2.0, 64.0, 0.0), 2))
        assertFalse(post.isNear(post.location, 0))
        assertEquals(63, post.nearbyBlocks(2).size)
        // Radius 0 gives an empty range on each axis, so no blocks are returned.
        assertEquals(0, post.nearbyBlocks(0).size)
        assertFalse(world.getBlockAt(2, 64, 0) in post.nearbyBlocks(2))
    }

    @Test
    fun `owner, owner name and ownership by player or id`() {
        val alex = TestHost.server.addPlayer("Alex", Location(world, 9.0, 64.0, 9.0))
        assertSame(player, post.owner)
        // Setting owner writes the new player's id into ownerId, which ownerName and isOwner then
        // read.
        post.owner = alex
        assertEquals("Alex", post.ownerName)
        assertTrue(post.isOwner(alex) && post.isOwner(alex.uniqueId))
        assertFalse(post.isOwner(player) || post.isOwner(player.uniqueId))
    }
}
