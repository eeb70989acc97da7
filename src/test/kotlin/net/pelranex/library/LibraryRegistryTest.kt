/*
 * Checks LibraryRegistry. register copies a jar into the libraries folder and makes its classes
 * loadable by the system class loader, and loadAll does the same for jars already in the folder.
 * Lookups by name return the jar file. downloadFromMaven fetches a jar by group, artifact and
 * version and registers it. Each test builds its own jars by compiling a one-class Java source
 * with the system compiler.
 */
package net.pelranex.library

import java.io.File
import java.net.URL
import java.net.URLStreamHandler
import java.nio.file.Files
import java.util.jar.JarEntry
import java.util.jar.JarOutputStream
import javax.tools.ToolProvider
import net.pelranex.Loopback
import net.pelranex.TestHost
import net.pelranex.common.TestedPlugin
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class LibraryRegistryTest {
    /** A jar named [name] holding one compiled class [type], which nothing else on the class path has. */
    private fun jar(name: String, type: String, dir: File = Files.createTempDirectory("jar").toFile()): File {
        val source = dir.resolve("$type.java").apply { writeText("public class $type {}") }
        // Compiles in place, so the class file lands next to the source in dir; -proc:none turns
        // off annotation processing.
        ToolProvider.getSystemJavaCompiler().run(null, null, null, "-proc:none", source.path)
        return dir.resolve("$name.jar").also { jar ->
            JarOutputStream(jar.outputStream()).use {
                // The class goes at the jar root, matching the default package of the generated
                // source.
                it.putNextEntry(JarEntry("$type.class"))
                it.write(dir.resolve("$type.class").readBytes())
            }
        }
    }

    /**
     * Loading through the system class loader shows the jar reached the application class path,
     * not only some private loader.
     */
    private fun loads(type: String) = ClassLoader.getSystemClassLoader().loadClass(type).name

    @Test
    fun `register copies a jar into libraries once and loadAll adds the jars there once`() {
        // Empties the libraries folder so jars left from earlier runs don't affect this test.
        LibraryRegistry.folder.listFiles()!!.forEach { it.delete() }
        val registered = jar("registered", "Registered")
        LibraryRegistry.register(registered)
        // Registering the same jar a second time must neither fail nor stop the class from
        // loading.
        LibraryRegistry.register(registered)
        assertEquals("Registered", loads("Registered"))
        // The copy in the folder matches the source jar byte for byte.
        assertArrayEquals(registered.readBytes(), LibraryRegistry.folder.resolve("registered.jar").readBytes())
        // Written straight into the folder, so only loadAll can make Present loadable.
        val present = jar("present", "Present", LibraryRegistry.folder)
        LibraryRegistry.loadAll()
        assertEquals("Present", loads("Present"))
        // Lookups use the jar name without its extension. "present" gives the file in the folder,
        // while "registered" gives the original file passed to register.
        assertEquals(present, LibraryRegistry["present"])
        assertEquals(registered, LibraryRegistry["registered"])
        // A plugin's own code sees the jars too, as on the server its loader sits above.
        val plugin = Files.createTempDirectory("plugin").toFile().apply {
            // A minimal plugin.yml with name, version and main, enough for the plugin manager to
            // load the folder as a plugin.
            resolve("plugin.yml").writeText("name: Uses\nversion: '1'\nmain: ${TestedPlugin::class.java.name}\n")
        }
        assertEquals("Present", TestHost.server.pluginManager.loadPlugin(plugin).classLoader.loadClass("Present").name)
    }

    @Test
    fun `downloadFromMaven fetches the jar by its coordinates and registers it`() {
        val body = jar("remote.api-1.0", "Remote").readBytes()
        Loopback(mapOf("/maven2/net/example/remote.api/1.0/remote.api-1.0.jar" to body)).use { server ->
            // Maven Central's https address is answered by the loopback server.
            URL.setURLStreamHandlerFactory { protocol ->
                if (protocol != "https") null else object : URLStreamHandler() {
                    // Keeps the request path but sends it to the local server's address.
                    override fun openConnection(url: URL) = URL(server.url + url.path).openConnection()
                }
            }
            val file = LibraryRegistry.downloadFromMaven("net.example", "remote.api", "1.0")
            // The downloaded file is named artifact-version.jar inside the libraries folder.
            assertEquals(LibraryRegistry.folder.resolve("remote.api-1.0.jar"), file)
            assertEquals("Remote", loads("Remote"))
        }
    }
}
