// Stand-in for WorldGuard's plugin object: only its region container is used.
package com.sk89q.worldguard.bukkit;

public class WorldGuardPlugin {
    private static final WorldGuardPlugin instance = new WorldGuardPlugin();
    private final RegionContainer regionContainer = new RegionContainer();

    public static WorldGuardPlugin inst() { return instance; }

    public RegionContainer getRegionContainer() { return regionContainer; }
}
