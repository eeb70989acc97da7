/*
 * Keeps an ItemStack as a nested compound under the key: populate lets the item's handler write
 * itself into a fresh compound, and extract builds a server stack from that compound and returns a
 * Bukkit copy.
 */
package net.pelranex.nbt

import net.minecraft.server.NBTTagCompound
import org.bukkit.craftbukkit.inventory.CraftItemStack
import org.bukkit.inventory.ItemStack

object ItemAdapter : TagAdapter<ItemStack> {

    override fun load(key: String, tag: NBTTagCompound): ItemStack {
        return extract(tag.getCompound(key))
    }

    override fun save(key: String, value: ItemStack, tag: NBTTagCompound) {
        populate(key, value, tag)
    }

    /**
     * Returns the same tag it was given, which lets callers add it straight to a list.
     */
    fun populate(key: String, item: ItemStack, tag: NBTTagCompound): NBTTagCompound = tag.apply {
        set(key, item.handler.save(NBTTagCompound()))
    }

    fun extract(tag: NBTTagCompound): ItemStack {
        return CraftItemStack.asBukkitCopy(net.minecraft.server.ItemStack.createStack(tag))
    }

}
