/*
 * Builds player-head items by writing a SkullOwner compound into the item's tag. fromUUID names
 * the owner by id, and fromBase64 stores the texture under Properties.textures.
 */
package net.pelranex.common

import java.util.UUID
import net.minecraft.server.NBTTagCompound
import net.minecraft.server.NBTTagList
import net.pelranex.common.extensions.applyTag
import org.bukkit.Material
import org.bukkit.inventory.ItemStack

/**
 * Player heads (SKULL_ITEM, durability 3) whose SkullOwner tag names the owner's id or carries the
 * texture.
 */
object SkullCreator {
    fun fromUUID(id: UUID): ItemStack = head { setString("Id", id.toString()) }

    fun fromBase64(base64: String): ItemStack = head {
        // UUID.nameUUIDFromBytes gives the same id for the same texture text, so heads made from
        // one texture share one owner id.
        setString("Id", UUID.nameUUIDFromBytes(base64.toByteArray()).toString())
        val texture = NBTTagCompound().apply { setString("Value", base64) }
        set("Properties", NBTTagCompound().apply { set("textures", NBTTagList().apply { add(texture) }) })
    }

    private fun head(owner: NBTTagCompound.() -> Unit): ItemStack =
        ItemStack(Material.SKULL_ITEM, 1, 3).applyTag { set("SkullOwner", NBTTagCompound().apply(owner)) }
}
