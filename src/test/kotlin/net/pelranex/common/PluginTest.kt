/*
 * Loads TestedPlugin from temp folders holding a written plugin.yml and an optional services.json.
 * Lifecycle calls are recorded in a shared list so their order can be checked: load on loading; on
 * enable, service startups in services.json order, then the plugin's; on disable, service
 * shutdowns, then the plugin's, with its listener gone. Also checks version ordering and per-entry
 * metadata expiration.
 */
package net.pelranex.common

import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.io.path.createTempDirectory
import net.pelranex.StabilizedLoader
import net.pelranex.TestHost
import net.pelranex.common.extensions.call
import net.pelranex.common.extensions.listening
import net.pelranex.common.service.ServiceRegistry
import net.pelranex.event.StopBlockBreakEvent
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/**
 * Shared by the plugin, both services and the listener; only the first test clears it.
 */
private val calls = mutableListOf<String>()

class TestedPlugin : Plugin() {
    override fun load() { calls += "load" }
    override fun startup() { calls += "startup"; listening<StopBlockBreakEvent> { calls += "event" } }
    override fun shutdown() { calls += "shutdown" }
}

object ObjectService : ServiceRegistry {
    override fun startup() { calls += "object" }
    override fun shutdown() { calls += "object down" }
}

class ClassService : ServiceRegistry {
    override fun startup() { calls += "class" }
    override fun shutdown() { calls += "class down" }
}

class PluginTest {
    private val manager = TestHost.server.pluginManager
    private val event = StopBlockBreakEvent(TestHost.player, TestHost.world.getBlockAt(0, 63, 0))

    private fun load(name: String, version: String, services: String? = null): Plugin {
        val folder = createTempDirectory().toFile()
        // The version is quoted so YAML reads 1.0 as text, not as a number.
        File(folder, "plugin.yml").writeText("name: $name\nversion: '$version'\nmain: ${TestedPlugin::class.java.name}\n")
        services?.let { File(folder, "services.json").writeText(it) }
        return manager.loadPlugin(folder) as Plugin
    }

    @Test
    fun `a plugin loads, starts its services in order then itself, and on disable drops listeners and shuts down`() {
        calls.clear()
        val plugin = load("Tested", "1.0", """["${ObjectService::class.java.name}", "${ClassService::class.java.name}"]""")
        // Once a plugin is loaded, StabilizedLoader gives the class loader of the first plugin in
        // the manager's list; StabilizedLoaderTest covers the case with none.
        assertSame(manager.plugins[0].classLoader, StabilizedLoader.get())
        assertEquals(listOf("load"), calls)
        manager.enablePlugin(plugin)
        // An object service is used as its own instance rather than as a new one.
        assertSame(ObjectService, plugin.services[0])
        event.call()
        manager.disablePlugin(plugin)
        event.call()
        // The event called after disable adds nothing, since the listener registered in startup
        // has been dropped.
        assertEquals(listOf("load", "object", "class", "startup", "event", "object down", "class down", "shutdown"), calls)
    }

    @Test
    fun `a plugin without services json runs none, compares by version and expires metadata per entry`() {
        val older = load("Older", "1.0")
        manager.enablePlugin(older)
        assertTrue(older.services.isEmpty())
        manager.disablePlugin(older)
        assertTrue(older < load("Newer", "1.1"))
        older.metadata.put("key", 1, 10, TimeUnit.MINUTES)
        // A put with 10 minutes records an expiration of 600000 milliseconds for that entry alone.
        assertEquals(TimeUnit.MINUTES.toMillis(10), older.metadata.getExpiration("key"))
    }
}
