// Stand-in for Bukkit's plugin.
package org.bukkit.plugin;

import java.io.File;

public interface Plugin {
    String getName();

    PluginDescriptionFile getDescription();

    File getDataFolder();

    ClassLoader getClassLoader();

    void onLoad();

    void onEnable();

    void onDisable();
}
