package net.pelranex

import org.bukkit.Bukkit

object StabilizedLoader {
    // Class loader of the first loaded plugin, or the system one when none is available.
    private val classLoader by lazy {
        try {
            // Indexing throws when no plugin is loaded yet; the catch then falls back.
            Bukkit.getPluginManager().plugins[0].classLoader
        } catch (ex: Exception) { ClassLoader.getSystemClassLoader() }
    }

    /**
     * Lets Java callers write StabilizedLoader.get() without going through INSTANCE.
     */
    @JvmStatic
    fun get(): ClassLoader = classLoader
}
