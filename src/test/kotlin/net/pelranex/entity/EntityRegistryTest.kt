/*
 * Checks that register adds a class marked with Mob to the server's entity type maps under its
 * given name, and that spawn places an instance at a location. A class without the annotation is
 * refused and no entry is written for it.
 */
package net.pelranex.entity

import net.minecraft.server.EntityTypes
import net.minecraft.server.EntityZombie
import net.minecraft.server.World
import net.pelranex.TestHost
import net.pelranex.common.extensions.nearbyEntities
import org.bukkit.Location
import org.bukkit.entity.EntityType
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/**
 * The Mob annotation gives the base entity type and the name "Walker" that register stores.
 */
@Mob(EntityType.ZOMBIE, "Walker")
class Walker(world: World) : EntityZombie(world)

class Unmarked(world: World) : EntityZombie(world)

class EntityRegistryTest {
    @Test
    fun `register writes a Mob class into the entity types or refuses it, spawn puts one into the world`() {
        EntityRegistry.register(Walker::class)
        // register fills three maps: c maps the name to the class, d maps the class to the name,
        // and f maps the class to 54.
        assertEquals(Walker::class.java, EntityTypes.c["Walker"])
        assertEquals("Walker", EntityTypes.d[Walker::class.java])
        assertEquals(54, EntityTypes.f[Walker::class.java])
        val at = Location(TestHost.world, 10.0, 64.0, 10.0)
        val walker = EntityRegistry.spawn<Walker>(at)
        // spawn returns the server-side entity, and its bukkitEntity is the one found near the
        // spawn point.
        assertEquals(listOf(walker.bukkitEntity), at.nearbyEntities(1, 1, 1))
        // Unmarked has no Mob annotation, so register throws and d gets no entry for it.
        assertThrows<IllegalStateException> { EntityRegistry.register(Unmarked::class) }
        assertFalse(Unmarked::class.java in EntityTypes.d)
    }
}
