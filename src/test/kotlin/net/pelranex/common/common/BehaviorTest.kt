/*
 * Checks a Behavior built from a spawned zombie. It must hold the entity's NMS handle as
 * insentient, and the calls a, b, c, e, d must leave the recorded hooks in the order the final
 * assertion lists.
 */
package net.pelranex.common.common

import net.pelranex.TestHost
import org.bukkit.Location
import org.bukkit.craftbukkit.entity.CraftEntity
import org.bukkit.entity.Zombie
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class BehaviorTest {
    @Test
    fun `a behavior built from a mob's bukkit entity runs its hooks through a to e`() {
        val zombie = TestHost.world.spawn(Location(TestHost.world, 20.0, 64.0, 20.0), Zombie::class.java)
        val calls = mutableListOf<String>()
        val behavior = object : Behavior(zombie) {
            // ArrayList.add returns true, so canExecute yields true and canContinue, negated,
            // yields false; each also records its name.
            override fun canExecute() = calls.add("canExecute")
            override fun canContinue() = !calls.add("canContinue")
            override fun startup() { calls += "startup" }
            override fun shutdown() { calls += "shutdown" }
            override fun execute() { calls += "execute" }
        }
        // assertSame requires the very handle object, not an equal copy.
        assertSame((zombie as CraftEntity).handle, behavior.insentient)
        assertTrue(behavior.a())
        assertFalse(behavior.b())
        behavior.c()
        behavior.e()
        behavior.d()
        assertEquals(listOf("canExecute", "canContinue", "startup", "execute", "shutdown"), calls)
    }
}
