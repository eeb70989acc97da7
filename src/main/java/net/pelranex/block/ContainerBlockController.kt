/*
 * Block controller that opens a 27-slot inventory when a player interacts with it and stores the
 * inventory's contents in its tag under the key Container.
 */
package net.pelranex.block

import net.minecraft.server.NBTTagCompound
import net.pelranex.nbt.getInventory
import net.pelranex.nbt.setInventory
import org.bukkit.Bukkit
import org.bukkit.block.Block
import org.bukkit.block.BlockFace
import org.bukkit.entity.Player
import org.bukkit.inventory.Inventory

abstract class ContainerBlockController(block: Block) : BlockControllerBase(block) {
    /**
     * Set by startup or load; onInteract and save throw if neither has run first.
     */
    lateinit var inventory: Inventory

    override fun startup() {
        inventory = Bukkit.createInventory(null, 27, "Container")
    }

    override fun onInteract(player: Player, face: BlockFace): Boolean {
        player.openInventory(inventory)
        return true
    }

    override fun load(tag: NBTTagCompound) {
        inventory = tag.getInventory("Container")
    }

    override fun save(tag: NBTTagCompound) {
        tag.setInventory("Container", inventory)
    }
}
