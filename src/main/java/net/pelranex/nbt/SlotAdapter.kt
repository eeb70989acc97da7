/*
 * Writes a Slot as a nested compound under the key, with its index under Slot and its item under
 * Item.
 */
package net.pelranex.nbt

import net.pelranex.Slot
import net.minecraft.server.NBTTagCompound

object SlotAdapter : TagAdapter<Slot> {

    override fun load(key: String, tag: NBTTagCompound): Slot {
        val compound = tag.getCompound(key)
        return Slot(compound.getByte("Slot").toInt(), compound.getItem("Item"))
    }

    override fun save(key: String, value: Slot, tag: NBTTagCompound) {
        val compound = NBTTagCompound()
        // toByte keeps the low eight bits, so an index of 130 is stored and loaded as -126.
        compound.setByte("Slot", value.slot.toByte())
        compound.setItem("Item", value.item)
        tag[key] = compound
    }

}
