/*
 * Event pairing a player with a block whose breaking stopped, plus its location, world and held
 * item.
 */
package net.pelranex.event

import net.pelranex.common.common.AbstractEvent

import org.bukkit.Location
import org.bukkit.World
import org.bukkit.block.Block
import org.bukkit.entity.Player
import org.bukkit.inventory.ItemStack

data class StopBlockBreakEvent(
    val player: Player,
    val block: Block

) : AbstractEvent() {

    val location: Location = block.location
    val world: World = block.world
    /**
     * The held item is read once, when the event is built.
     */
    val item: ItemStack = player.itemInHand
}
