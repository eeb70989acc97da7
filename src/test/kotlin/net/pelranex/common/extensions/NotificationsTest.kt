/*
 * Checks that the Chat, ActionBar and Title notifications fill {player} and any extra placeholders
 * before delivery. A notification with notificate set to false sends nothing. Chat text lands in
 * the player's message list, while action bars and titles are read back from the packets recorded
 * on the player's connection.
 */
package net.pelranex.common.extensions

import net.minecraft.server.PacketPlayOutChat
import net.minecraft.server.PacketPlayOutTitle
import net.pelranex.TestHost
import net.pelranex.common.common.Notification
import net.pelranex.common.placeholder.Placeholder
import org.bukkit.entity.Player
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class NotificationsTest {
    private val player = TestHost.player
    private val packets = player.handle.playerConnection.packets

    @Test
    fun `chat, action bar and title reach the player with placeholders filled`() {
        // Placeholder values can be given as pairs or as a map, and {player} is filled without
        // being passed.
        Notification.Chat("hi {player}, {x}").log(player, "{x}" to 1)
        Notification.Chat("{player} has {x}").log(player, mapOf("{x}" to 2))
        assertEquals(listOf("hi Steve, 1", "Steve has 2"), player.messages)
        val health = object : Placeholder<Int> {
            override fun process(string: String, value: Int) = string.replace("{hp}", "$value")
        }
        // A Placeholder object with its value, 20 here, fills {hp} next to the built-in {player}.
        Notification.ActionBar("{player} {hp}").log(player, health, 20)
        val bar = packets.last() as PacketPlayOutChat
        assertEquals("Steve 20", bar.a.text)
        assertEquals(2, bar.b.toInt())
        val name = object : Placeholder<Player> {
            override fun process(string: String, value: Player) = string.replace("{id}", "${value.uniqueId}")
        }
        Notification.Title("{player}", "{id}", 1, 2, 3).log(player, name)
        // A title sends three packets in this order: title, subtitle, then the timing values 1, 2
        // and 3.
        val (title, subtitle, times) = packets.takeLast(3).map { it as PacketPlayOutTitle }
        assertEquals("Steve", title.b.text)
        assertEquals("${player.uniqueId}", subtitle.b.text)
        assertEquals(listOf(1, 2, 3), listOf(times.c, times.d, times.e))
    }

    @Test
    fun `a notification turned off sends nothing`() {
        // Takes both counts before the disabled notifications are logged, so any packet or message
        // they sent would change the pair.
        val sent = packets.size to player.messages.size
        for (notification in listOf(Notification.Chat("a"), Notification.ActionBar("b"), Notification.Title("c"))) {
            notification.notificate = false
            player log notification
        }
        assertEquals(sent, packets.size to player.messages.size)
    }
}
