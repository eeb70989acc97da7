/*
 * Wraps an item stack's NBT as an editable compound, starting empty when the stack has no tag.
 * Edits stay in this compound until inject sets it as the item's tag and rebuilds the stack's
 * meta.
 */
package net.pelranex.common.nbt

import net.pelranex.common.extensions.asMinecraftItem
import net.minecraft.server.NBTTagCompound
import org.bukkit.craftbukkit.inventory.CraftItemStack
import org.bukkit.inventory.ItemStack

class ItemTag(val model: ItemStack) : AbstractTag() {

    init {
        a(model.asMinecraftItem().tag ?: NBTTagCompound())
    }

    override fun inject() {
        val item = model.asMinecraftItem().apply { tag = this@ItemTag }
        model.itemMeta = CraftItemStack.getItemMeta(item)
    }

    var isUnbreakable: Boolean
        get() = getBoolean("Unbreakable")
        set(value) = setBoolean("Unbreakable", value)

}
