/*
 * Checks the player extensions. Action bars and titles go out as packets, while components and
 * chat lines reach the player's recorded lists. Balance, plots, head item, repository file, IP and
 * target block are read from the economy, plot and world state of the shared test host.
 */
package net.pelranex.common.extensions

import com.intellectualcrafters.plot.PS
import com.intellectualcrafters.plot.`object`.Plot
import java.io.File
import java.util.UUID
import net.minecraft.server.PacketPlayOutChat
import net.minecraft.server.PacketPlayOutTitle
import net.pelranex.TestHost
import org.bukkit.Material
import org.bukkit.inventory.ItemStack
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class PlayersTest {
    private val player = TestHost.player
    private val packets = player.handle.playerConnection.packets

    @Test
    fun `output reaches the player as packets, components and chat`() {
        player action "hey"
        assertEquals("hey", (packets.last() as PacketPlayOutChat).a.text)
        player.title("big")
        // title with only the main text sends an empty subtitle and the timings 20, 40 and 20.
        val (title, subtitle, times) = packets.takeLast(3).map { it as PacketPlayOutTitle }
        assertEquals(listOf("big", ""), listOf(title.b.text, subtitle.b.text))
        assertEquals(listOf(20, 40, 20), listOf(times.c, times.d, times.e))
        player log newText("click")
        assertEquals("click", player.components.last().toPlainText())
        player.say("hello")
        assertEquals("<Steve> hello", player.messages.last())
        assertEquals("127.0.0.1", player.ip)
    }

    @Test
    fun `state of the player reads from economy, plots, inventory and world`() {
        player.balance = 30.0
        // Setting the balance replaces it rather than adding to it, whether the new value is
        // higher or lower.
        player.balance = 100.0
        assertEquals(100.0, player.balance)
        player.balance = 20.0
        assertEquals(20.0, player.balance)
        val plot = Plot("world", player.uniqueId, 0, 0, 9, 9)
        PS.get().plots += listOf(plot, Plot("world", UUID.randomUUID(), 10, 0, 19, 9))
        // Only plots owned by the player's UUID are returned; the plot with a random owner is left
        // out.
        assertEquals(setOf(plot), player.plots)
        // giveItem returns what didn't fit, keyed by index; here 4 of the 40 swords come back
        // under index 0.
        assertEquals(4, player.giveItem(ItemStack(Material.DIAMOND_SWORD, 40))[0]!!.amount)
        assertEquals("${player.uniqueId}", player.head.tag.getCompound("SkullOwner").getString("Id"))
        assertEquals(File("repository/players/${player.uniqueId}.repository"), player.repository)
        val world = TestHost.world
        world.getBlockAt(0, 65, 3).type = Material.STONE
        world.getBlockAt(0, 65, 5).type = Material.STONE
        // With stone at z 3 and z 5 and a reach of 10, the nearer block at z 3 is returned.
        assertEquals(world.getBlockAt(0, 65, 3), player.getTargetBlock(10))
    }
}
