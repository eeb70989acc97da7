/*
 * Round-trips a Coordinate through one string entry: save writes its toString text, and load
 * parses that text back with Coordinate.from.
 */
package net.pelranex.nbt

import net.pelranex.Coordinate
import net.minecraft.server.NBTTagCompound

object CoordinateAdapter : TagAdapter<Coordinate> {

    override fun load(key: String, tag: NBTTagCompound): Coordinate {
        return Coordinate.from(tag.getString(key))
    }

    override fun save(key: String, value: Coordinate, tag: NBTTagCompound) {
        tag.setString(key, value.toString())
    }

}
