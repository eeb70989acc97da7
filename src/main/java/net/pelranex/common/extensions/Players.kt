/*
 * Extension properties and functions on Bukkit players give short access to the server-side player
 * handle, economy balance, plot data, a per-player repository file and raw packets. Chat,
 * action-bar and title output is built as JSON text components and sent through sendPacket, which
 * uses the connection of the handle from handler. Most senders return the player so calls can be
 * chained.
 */
package net.pelranex.common.extensions

import com.google.gson.JsonPrimitive
import com.intellectualcrafters.plot.`object`.Plot
import com.intellectualcrafters.plot.`object`.PlotPlayer
import java.io.File
import java.util.UUID
import net.pelranex.common.common.Notification
import net.pelranex.common.extensions.constants.ECONOMY
import net.pelranex.common.extensions.constants.PLAYER_REPOSITORY_FOLDER
import net.pelranex.common.extensions.constants.SUBTITLE
import net.pelranex.common.extensions.constants.TITLE
import net.md_5.bungee.api.chat.TextComponent
import net.minecraft.server.EntityPlayer
import net.minecraft.server.IChatBaseComponent
import net.minecraft.server.Packet
import net.minecraft.server.PacketListener
import net.minecraft.server.PacketPlayOutChat
import net.minecraft.server.PacketPlayOutTitle
import org.bukkit.Material
import org.bukkit.OfflinePlayer
import org.bukkit.block.Block
import org.bukkit.craftbukkit.entity.CraftPlayer
import org.bukkit.entity.Player
import org.bukkit.inventory.ItemStack
import org.bukkit.util.BlockIterator

/**
 *
 * Extensions for Players
 *
 */

inline val Player.craftHandler: CraftPlayer
    get() = this as CraftPlayer

/**
 * Casts to CraftPlayer through craftHandler, so it only works on players backed by the CraftBukkit
 * implementation.
 */
inline val Player.handler: EntityPlayer
    get() = craftHandler.handle

inline val OfflinePlayer.id: UUID
    get() = uniqueId

inline val Player.ip: String
    get() = address.address.hostAddress

inline val OfflinePlayer.head: ItemStack
    get() = newItem(uniqueId)

/**
 * The file is named after the player's UUID, so it is the same file across name changes.
 */
inline val OfflinePlayer.repository: File
    get() = PLAYER_REPOSITORY_FOLDER.file("$id.repository")

inline val Player.plots: Set<Plot>
    get() = this.toPlotPlayer().plots

inline var Player.balance: Double
    get() = ECONOMY.getBalance(this)
    set(value) {
        // Withdraws the whole current balance and then deposits the new value, for example 30
        // becomes 0 and then 50 when set to 50.
        ECONOMY.withdrawPlayer(this, balance)
        ECONOMY.depositPlayer(this, value)
    }

fun Player.say(message: String) = chat(message)

fun Player.giveItem(item: ItemStack): Map<Int, ItemStack> = inventory.addItem(item)

fun Player.toPlotPlayer(): PlotPlayer = PlotPlayer.wrap(this)

/**
 * Returns the receiver so packet sends can be chained.
 */
fun Player.sendPacket(packet: Packet<out PacketListener>): Player {
    handler.playerConnection.sendPacket(packet)
    return this
}

// The text is written as an escaped JSON string so quotes in it cannot break the component
infix fun Player.action(message: Any) = sendPacket(PacketPlayOutChat(IChatBaseComponent.ChatSerializer.a("{\"text\":${JsonPrimitive("$message")}}"), 2))

/**
 * Sends title and subtitle, then the timing packet; the times are in ticks, so the defaults give
 * one second of fade-in, two of display and one of fade-out.
 */
fun Player.title(title: String = "", subtitle: String = "", fadeIn: Int = 20, stay: Int = 40, fadeOut: Int = 20): Player {
    sendPacket(PacketPlayOutTitle(TITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":${JsonPrimitive(title)}}")))
    sendPacket(PacketPlayOutTitle(SUBTITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":${JsonPrimitive(subtitle)}}")))
    sendPacket(PacketPlayOutTitle(fadeIn, stay, fadeOut))
    return this
}

infix fun Player.log(notification: Notification): Player {
    notification.log(this)
    return this
}

infix fun Player.log(component: TextComponent): Player {
    spigot().sendMessage(component)
    return this
}

/**
 * Keeps the first block from the iterator, then moves along the line of sight and stops at the
 * first later block that is not air; if every block is air, the last one reached is returned.
 */
fun Player.getTargetBlock(range: Int): Block?{
    val iter = BlockIterator(this,range)
    var lastBlock = iter.next()
    while(iter.hasNext()){
        lastBlock = iter.next()
        if(lastBlock.type != Material.AIR){
            break
        }
    }
    return lastBlock
}

/**
 * Returns only the first block on the line of sight, whatever its type.
 */
fun Player.getTargetBlockAir(range: Int): Block{
    return BlockIterator(this,range).next()
}
