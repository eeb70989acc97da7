/*
 * Saves a Location as one string made of the world name, a pipe, and then its coordinate text, and
 * load passes that string to Location.from.
 */
package net.pelranex.nbt

import net.minecraft.server.NBTTagCompound
import org.bukkit.Location

object LocationAdapter : TagAdapter<Location> {

    override fun load(key: String, tag: NBTTagCompound): Location {
        return Location.from(tag.getString(key))
    }

    override fun save(key: String, value: Location, tag: NBTTagCompound) {
        tag.setString(key, "${value.world.name}|${value.toCoordinate()}")
    }

}
