/*
 * Checks the file helpers on a fresh temporary directory. newFile and newFolder create missing
 * parent folders, an existing file is returned with its content kept, and each path overload
 * resolves to the same file. The plugin forms resolve names inside the plugin's data folder.
 */
package net.pelranex.common.extensions

import java.io.File
import kotlin.io.path.createTempDirectory
import org.bukkit.plugin.PluginDescriptionFile
import org.bukkit.plugin.java.JavaPlugin
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class FilesTest {
    @Test
    fun `files and folders are made with their parents, kept when they exist, and found beside a plugin`() {
        val root = createTempDirectory().toFile()
        val made = newFile(root, "a/b.txt").apply { writeText("kept") }
        // create on a file that already exists keeps its content "kept" rather than emptying it.
        assertEquals("kept", newFile(root.path, "a/b.txt").create().readText())
        assertEquals(listOf(made, made, made), listOf(file(root, "a/b.txt"), file(root.path, "a/b.txt"), root.file("a/b.txt")))
        assertEquals(made, file("${root.path}/a/b.txt"))
        assertTrue(newFile("${root.path}/c/d").isFile && File(root, "e/f").create().isFile)
        assertTrue(newFolder(root, "g/h").isDirectory && newFolder(root.path, "i").isDirectory)
        assertTrue(newFolder("${root.path}/j").isDirectory && File(root, "k/l").createFolder().isDirectory)
        val plugin = object : JavaPlugin() {}
        // Gives the plugin the data folder root/plugins/Files, which plugin.newFile,
        // plugin.newFolder and plugin.file resolve against.
        plugin.initialize(PluginDescriptionFile("name: Files".byteInputStream()), File(root, "plugins/Files"), null)
        assertTrue(plugin.newFile("config.yml").isFile && plugin.newFolder("data").isDirectory)
        assertEquals(File(root, "plugins/Files/config.yml"), plugin.file("config.yml"))
    }
}
