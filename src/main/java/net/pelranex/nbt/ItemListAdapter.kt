/*
 * Saves a list of ItemStacks as an NBT list. Each element is a compound holding one item under the
 * fixed name ItemStack, written and read through ItemAdapter. Load rebuilds the items in list
 * order.
 */
package net.pelranex.nbt

import net.pelranex.common.extensions.collections.emptyMutableList
import net.minecraft.server.NBTBase
import net.minecraft.server.NBTTagCompound
import net.minecraft.server.NBTTagList
import org.bukkit.inventory.ItemStack

object ItemListAdapter : TagAdapter<List<ItemStack>> {

    override fun load(key: String, tag: NBTTagCompound): List<ItemStack> {
        return extract(
            from = tag.getList(key, NBTBase.COMPOUND),
            to = emptyMutableList()
        )
    }

    override fun save(key: String, value: List<ItemStack>, tag: NBTTagCompound) {
        tag[key] = populate(NBTTagList(), value)
    }

    fun populate(list: NBTTagList, items: List<ItemStack>): NBTTagList {
        items.forEach {
            list.add(ItemAdapter.populate("ItemStack", it, NBTTagCompound()))
        }
        return list
    }

    fun extract(from: NBTTagList, to: MutableList<ItemStack>): List<ItemStack> {
        from.forEach {
            // Elements that are not compounds are skipped, so the loaded list can be shorter than
            // the stored one.
            if (it !is NBTTagCompound) return@forEach
            to += ItemAdapter.load("ItemStack", it)
        }
        return to
    }

}
