/*
 * Checks the server-wide helpers against the shared test host. These cover the server, player and
 * world accessors, lookups by name or UUID, and string-to-UUID conversion. They also cover console
 * logging with colour prefixes and an optional plugin tag, broadcasting, and dispatching commands
 * from the console or a player.
 */
package net.pelranex.common.extensions

import java.io.File
import net.pelranex.TestHost
import org.bukkit.plugin.PluginDescriptionFile
import org.bukkit.plugin.java.JavaPlugin
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ServerTest {
    private val player = TestHost.player
    private val world = TestHost.world

    @Test
    fun `accessors, look-ups, ids, logs, broadcasts and commands of the server`() {
        assertSame(TestHost.server, server)
        assertEquals(listOf(player, player), players + offlinePlayers)
        assertEquals(listOf(world), worlds)
        // Lookup by name ignores case, so "steve" finds the player named Steve.
        assertSame(player, player("steve"))
        assertSame(player, player(player.uniqueId))
        assertSame(player, offlinePlayer("Steve"))
        assertSame(player, offlinePlayer(player.uniqueId))
        assertSame(world, world("world"))
        assertSame(world, world(world.uid))
        assertSame(player, player.uniqueId.toString().toUUID().toPlayer())
        assertSame(player, player.uniqueId.toOfflinePlayer())
        assertSame(world, world.uid.toWorld())
        // A string that isn't a UUID throws IllegalArgumentException instead of returning null.
        assertThrows<IllegalArgumentException> { "steve".toUUID() }
        // The list is taken before logging and compared afterwards, so it must be the live list
        // that collects the six log lines below.
        val messages = console.messages
        log("hi")
        logError("hi")
        logWarning("hi")
        val plugin = object : JavaPlugin() {}
        plugin.initialize(PluginDescriptionFile("name: Demo".byteInputStream()), File("plugins/Demo"), null)
        plugin log "hi"
        plugin logError "hi"
        plugin logWarning "hi"
        // Plain, error and warning lines each get their own colour prefix. The plugin forms put
        // the plugin name from its description in front.
        assertEquals(listOf("§fhi", "§cERROR §7- §fhi", "§eWARNING §7- §fhi", "§7[§eDemo§7] §fhi",
                "§7[§eDemo§7] §cERROR §7- §fhi", "§7[§eDemo§7] §eWARNING §7- §fhi"), messages)
        player.log("a", 1)
        player log listOf("b")
        assertEquals(2, broadcast("c"))
        val commands = listOf("say d", "stop")
        // dispatchCommands returns the very list it was given.
        assertSame(commands, dispatchCommands(commands))
        // "stop" gives false from the console here, while the player's "say e" succeeds and is
        // recorded as "[Steve] e".
        assertFalse(dispatchCommand("stop"))
        assertTrue(player dispatchCommand "say e")
        assertEquals(listOf("a", "1", "b", "c", "[CONSOLE] d", "[Steve] e"), player.messages)
    }
}
