/*
 * Runs javac with the test classpath so the @Module and @Service processors take part, then checks
 * the plugin.yml and services.json they write and the errors they report. Sources and outputs
 * share one temp folder, and one writer collects every diagnostic of a test.
 */
package net.pelranex.common.annotations

import java.io.File
import java.io.StringWriter
import javax.tools.ToolProvider
import kotlin.io.path.createTempDirectory
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** Compiles Java sources in-process; the processors are found through META-INF/services. */
class ProcessorsTest {
    private val folder = createTempDirectory().toFile()
    /**
     * Diagnostics accumulate across compile calls, so later checks search the whole text.
     */
    private val output = StringWriter()
    private val plugin = "org.bukkit.plugin.java.JavaPlugin"

    private fun compile(vararg sources: String): Boolean {
        // Files are named Source0.java, Source1.java and so on, which lets the public class
        // Source0 sit in the first file.
        val files = sources.mapIndexed { index, source -> File(folder, "Source$index.java").apply { writeText(source) } }
        val compiler = ToolProvider.getSystemJavaCompiler()
        // The generated plugin.yml and services.json are read from folder, where -d sends the
        // output.
        val options = listOf("-d", folder.path, "-classpath", System.getProperty("java.class.path"))
        val units = compiler.getStandardFileManager(null, null, null).getJavaFileObjectsFromFiles(files)
        return compiler.getTask(output, null, null, options, null, units).call()
    }

    @Test
    fun `module writes plugin yml and service writes services json`() {
        assertTrue(compile(
            "@net.pelranex.common.annotations.Module(name = \"Demo\", version = \"2.0\") public class Source0 extends $plugin {}",
            """@net.pelranex.common.annotations.Service class First implements net.pelranex.common.service.ServiceRegistry {
                public void startup() {} public void shutdown() {} }
               @net.pelranex.common.annotations.Service class Second extends net.pelranex.common.service.AbstractServiceRegistry {}"""),
            output.toString())
        // Source0 is in the default package, so its qualified name is just Source0; the version
        // comes out quoted.
        assertEquals("{name: Demo, version: '2.0', main: Source0}", File(folder, "plugin.yml").readText().trim())
        assertEquals("""["First","Second"]""", File(folder, "services.json").readText())
    }

    @Test
    fun `two modules, a module that is no plugin, or a service that is no registry fail to compile`() {
        val module = "@net.pelranex.common.annotations.Module(name = \"Demo\", version = \"1\")"
        // Each failing compile returns false, and the message it adds is then found in the
        // collected output.
        assertFalse(compile("$module class A extends $plugin {} $module class B extends $plugin {}"))
        assertTrue("More than one @Module found" in output.toString())
        assertFalse(compile("$module class C {}"))
        assertTrue("@Module not extends any type of org.bukkit.plugin.Plugin" in output.toString())
        assertFalse(compile("@net.pelranex.common.annotations.Service class D {}"))
        assertTrue("@Service not extends any type of net.pelranex.common.service.ServiceRegistry" in output.toString())
    }
}
