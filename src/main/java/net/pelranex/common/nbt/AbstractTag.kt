/*
 * Base NBT compound whose subclasses must implement inject.
 */
package net.pelranex.common.nbt

import net.minecraft.server.NBTTagCompound

abstract class AbstractTag : NBTTagCompound() {

    abstract fun inject()

}
