/*
 * Checks that startup runs configurations, commands and events in that order. A
 * ListenerServiceRegistry registers its handlers under its plugin on startup and removes them on
 * shutdown. A second call of the same event then reaches no handler.
 */
package net.pelranex.common.service

import net.pelranex.TestHost
import net.pelranex.common.common.AbstractEvent
import net.pelranex.common.extensions.call
import net.pelranex.event.StopBlockBreakEvent
import org.bukkit.plugin.java.JavaPlugin
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class ServiceRegistryTest {
    @Test
    fun `registries run configurations, commands, events, and a listener registry listens for its plugin until shutdown`() {
        val event = StopBlockBreakEvent(TestHost.player, TestHost.world.getBlockAt(0, 63, 0))
        val calls = mutableListOf<String>()
        val plugin = object : JavaPlugin() {}
        object : SettingsServiceRegistry(plugin) {
            override fun configurations() { calls += "configurations" }
            override fun commands() { calls += "commands" }
            override fun events() { calls += "events" }
        }.startup()
        val registry = object : ListenerServiceRegistry(plugin) {
            override fun events() = listening<StopBlockBreakEvent> { calls += "event" }
        }
        registry.startup()
        event.call()
        // The single listener on the shared AbstractEvent handler list belongs to the plugin
        // passed to the registry.
        assertSame(plugin, AbstractEvent.getHandlerList().registeredListeners.single().plugin)
        registry.shutdown()
        // After shutdown this call adds nothing, so "event" appears only once in calls.
        event.call()
        assertEquals(listOf("configurations", "commands", "events", "event"), calls)
    }
}
