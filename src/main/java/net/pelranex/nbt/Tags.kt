/*
 * Reads and writes whole compound tags in compressed form through NBTCompressedStreamTools, from
 * either a stream or a file. The File overloads open a file stream and hand it to the matching
 * stream overload.
 */
package net.pelranex.nbt

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import net.minecraft.server.NBTCompressedStreamTools
import net.minecraft.server.NBTTagCompound

object Tags {

    fun load(input: InputStream): NBTTagCompound {
        return NBTCompressedStreamTools.load(input)
    }

    fun load(file: File): NBTTagCompound {
        return load(FileInputStream(file))
    }

    fun save(tag: NBTTagCompound, output: OutputStream) {
        NBTCompressedStreamTools.save(tag, output)
    }

    fun save(tag: NBTTagCompound, file: File) {
        save(tag, FileOutputStream(file))
    }

}
