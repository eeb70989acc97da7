// Stand-in for Bukkit's block vector.
package org.bukkit.util;

public class BlockVector extends Vector {
    public BlockVector(double x, double y, double z) { super(x, y, z); }
}
