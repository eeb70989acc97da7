// Stand-in for Bukkit's Java plugin: name and version from plugin.yml, data folder plugins/<name>,
// resources from its own folder or jar, and its class loader.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    private PluginDescriptionFile description;
    private File dataFolder;
    private URLClassLoader classLoader;
    private boolean enabled;

    public final void initialize(PluginDescriptionFile description, File dataFolder, URLClassLoader classLoader) {
        this.description = description;
        this.dataFolder = dataFolder;
        this.classLoader = classLoader;
    }

    public final String getName() { return description.getName(); }

    public final PluginDescriptionFile getDescription() { return description; }

    public final File getDataFolder() { return dataFolder; }

    public final ClassLoader getClassLoader() { return classLoader; }

    public final void setEnabled(boolean enabled) {
        if (this.enabled == enabled) return;
        this.enabled = enabled;
        if (enabled) onEnable(); else onDisable();
    }

    public InputStream getResource(String filename) {
        URL url = classLoader.findResource(filename);
        try {
            return url == null ? null : url.openStream();
        } catch (IOException e) {
            // A resource that fails to open throws UncheckedIOException in this stub, unlike
            // Bukkit, whose getResource returns null then.
            throw new UncheckedIOException(e);
        }
    }

    public void onLoad() {}

    public void onEnable() {}

    public void onDisable() {}
}
