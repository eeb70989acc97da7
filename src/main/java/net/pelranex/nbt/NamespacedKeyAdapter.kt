/*
 * Round-trips a NamespacedKey through one string entry, writing its toString text and parsing it
 * back with NamespacedKey.from.
 */
package net.pelranex.nbt

import net.pelranex.NamespacedKey
import net.minecraft.server.NBTTagCompound

object NamespacedKeyAdapter : TagAdapter<NamespacedKey> {

    override fun load(key: String, tag: NBTTagCompound): NamespacedKey {
        return NamespacedKey.from(tag.getString(key))
    }

    override fun save(key: String, value: NamespacedKey, tag: NBTTagCompound) {
        tag.setString(key, value.toString())
    }

}
