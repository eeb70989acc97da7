package net.pelranex

import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

/** The loaded-plugin branch is in PluginTest: the loader is chosen once per JVM. */
class StabilizedLoaderTest {
    @Test
    fun `with no plugin loaded the system class loader is given`() {
        TestHost.server
        assertSame(ClassLoader.getSystemClassLoader(), StabilizedLoader.get())
    }
}
