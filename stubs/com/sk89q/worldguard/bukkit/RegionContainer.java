// Stand-in for WorldGuard's region container: no regions are used.
package com.sk89q.worldguard.bukkit;

public class RegionContainer {
}
