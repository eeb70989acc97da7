/*
 * Saves a Class by its binary name and, on load, finds and initializes that class through the
 * loader returned by StabilizedLoader.get.
 */
package net.pelranex.nbt

import net.pelranex.StabilizedLoader
import net.minecraft.server.NBTTagCompound

object ClassAdapter : TagAdapter<Class<*>> {

    override fun load(key: String, tag: NBTTagCompound): Class<*> {
        return Class.forName(tag.getString(key), true, StabilizedLoader.get())
    }

    override fun save(key: String, value: Class<*>, tag: NBTTagCompound) {
        tag.setString(key, value.name)
    }

}
