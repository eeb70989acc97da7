/*
 * Sets out the contract for reading and writing one value of type T at a key inside a compound
 * tag.
 */
package net.pelranex.nbt

import net.minecraft.server.NBTTagCompound

interface TagAdapter<T> {

    fun load(key: String, tag: NBTTagCompound): T

    fun save(key: String, value: T, tag: NBTTagCompound)

}
