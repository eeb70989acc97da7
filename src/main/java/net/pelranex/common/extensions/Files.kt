/*
 * Builds java.io.File handles from a path, a parent plus name, or a plugin's data folder. The
 * newFile and newFolder variants also create the file or directory on disk through create and
 * createFolder before returning it.
 */
package net.pelranex.common.extensions

import java.io.File

import org.bukkit.plugin.Plugin

/**
 * Makes missing parent directories first, because createNewFile throws IOException when the parent
 * does not exist. An existing file is left untouched, and the receiver is returned so calls can be
 * chained.
 */
fun File.create(): File {
    if (!exists()){
        parentFile?.mkdirs()

        createNewFile()
    }

    return this
}

/**
 * Does nothing when the path already exists, whether as a directory or as a file, and returns the
 * receiver for chaining.
 */
fun File.createFolder(): File {
    if (!exists()){
        mkdirs()
    }

    return this
}

/**
 * The same as file(this, name); the JVM name keeps it apart from that function.
 */
@JvmName("childFile")
fun File.file(name: String): File = file(this, name)

/**
 * Only resolves name against the plugin's dataFolder and never touches the disk. newFile and
 * newFolder below resolve the same way and then create the entry.
 */
fun Plugin.file(name: String): File {
    return File(dataFolder, name)
}

fun Plugin.newFile(name: String): File {
    return File(dataFolder, name).create()
}

fun Plugin.newFolder(name: String): File {
    return File(dataFolder, name).createFolder()
}

fun file(path: String): File {
    return File(path)
}

fun file(parent: String, name: String): File {
    return File(parent, name)
}

fun file(parent: File, name: String): File {
    return File(parent, name)
}

fun newFile(path: String): File {
    return File(path).create()
}

fun newFile(parent: String, name: String): File {
    return File(parent, name).create()
}

fun newFile(parent: File, name: String): File {
    return File(parent, name).create()
}

fun newFolder(path: String): File {
    return File(path).createFolder()
}

fun newFolder(parent: String, name: String): File {
    return File(parent, name).createFolder()
}

fun newFolder(parent: File, name: String): File {
    return File(parent, name).createFolder()
}
