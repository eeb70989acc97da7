/*
 * Stores a BoundingBox as one string under the given key, writing its toString text and parsing it
 * back with BoundingBox.from.
 */
package net.pelranex.nbt

import net.pelranex.BoundingBox
import net.minecraft.server.NBTTagCompound

object BoundingBoxAdapter : TagAdapter<BoundingBox> {

    override fun load(key: String, tag: NBTTagCompound): BoundingBox {
        return BoundingBox.from(tag.getString(key))
    }

    override fun save(key: String, value: BoundingBox, tag: NBTTagCompound) {
        tag.setString(key, value.toString())
    }

}
