/*
 * Writes an inventory's title, row count and occupied slots straight into the given tag, and load
 * builds a fresh Bukkit inventory from them. Neither direction uses the key; the fixed names
 * Title, Size and Items are read and written, so one tag holds at most one inventory. populate and
 * extract handle the item list, each entry holding one slot under SlotType.
 */
package net.pelranex.nbt

import net.pelranex.Slot
import net.minecraft.server.NBTBase
import net.minecraft.server.NBTTagCompound
import net.minecraft.server.NBTTagList
import org.bukkit.Bukkit
import org.bukkit.inventory.Inventory

object InventoryAdapter : TagAdapter<Inventory> {

    override fun load(key: String, tag: NBTTagCompound): Inventory {
        return Bukkit.createInventory(null, tag.getByte("Size") * 9, tag.getString("Title")).apply {
            extract(this, tag)
        }
    }

    override fun save(key: String, value: Inventory, tag: NBTTagCompound) {
        tag.setString("Title", value.title)
        // Stored as rows, so a 27-slot inventory saves 3 and load multiplies back to 27.
        tag.setByte("Size", (value.size / 9).toByte())
        tag["Items"] = populate(value)
    }

    fun extract(inventory: Inventory, tag: NBTTagCompound) {
        tag.getList("Items", NBTBase.COMPOUND).forEach {
            if (it !is NBTTagCompound) return@forEach
            val slot = it.getSlot("SlotType")
            inventory.setItem(slot.slot, slot.item)
        }
    }

    fun populate(inventory: Inventory): NBTTagList {
        val list = NBTTagList()
        (0 until inventory.size).forEach {
            // Empty slots are left out, so extract only fills the indices that were saved.
            val item = inventory.getItem(it) ?: return@forEach
            val compound = NBTTagCompound().apply {
                setSlot("SlotType", Slot(it, item))
            }
            list.add(compound)
        }
        return list
    }

}
