/*
 * Checks entity extensions on mobs spawned at one spot: flags read through an EntityTag, baby and
 * adult switching, the hologram check and the bounding box.
 */
package net.pelranex.common.extensions

import com.gmail.filoghost.holographicdisplays.api.HologramsAPI
import net.pelranex.BoundingBox
import net.pelranex.TestHost
import net.pelranex.common.nbt.EntityTag
import org.bukkit.Location
import org.bukkit.entity.Ageable
import org.bukkit.entity.Entity
import org.bukkit.entity.Zombie
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class EntitiesTest {
    private val at = Location(TestHost.world, 3.5, 64.0, 3.5)

    @Test
    fun `flags through the NBT, baby and adult, hologram check and bounding box`() {
        val zombie = at.spawn<Zombie>()
        zombie.isSilent = true
        zombie.isPersistent = true
        zombie.isInvulnerable = true
        zombie.hasAI = false
        val tag = EntityTag(zombie)
        assertTrue(tag.isSilent && tag.isPersistent && tag.isInvulnerable)
        assertFalse(tag.hasAI)
        tag.isSilent = false
        // Changes on the tag are applied to the zombie by inject, as the next check shows.
        tag.inject()
        assertFalse(zombie.isSilent)
        val pig: Entity = at.spawn<Ageable>()
        pig.isBaby = true
        assertTrue(pig.isBaby)
        pig.isAdult = true
        assertFalse(pig.isBaby)
        // isAdult = false makes a zombie a baby too.
        zombie.isAdult = false
        assertTrue(zombie.isBaby)
        val plain = at.spawn<Entity>()
        // An entity with no age stays adult when set to baby.
        plain.isBaby = true
        assertTrue(plain.isAdult)
        assertFalse(plain.isHologram)
        assertTrue(HologramsAPI.createHologram(null, at).isHologram)
        // boundingBox wraps the NMS handler's box in a BoundingBox.
        assertEquals(BoundingBox(zombie.handler.boundingBox), zombie.boundingBox)
    }
}
