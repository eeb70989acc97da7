/*
 * Stores a UUID as its standard hyphenated string and parses it back with UUID.fromString.
 */
package net.pelranex.nbt

import java.util.UUID
import net.minecraft.server.NBTTagCompound

object UUIDAdapter : TagAdapter<UUID> {

    override fun load(key: String, tag: NBTTagCompound): UUID {
        return UUID.fromString(tag.getString(key))
    }

    override fun save(key: String, value: UUID, tag: NBTTagCompound) {
        tag.setString(key, value.toString())
    }

}
