// Stand-in for Bukkit's vector.
package org.bukkit.util;

public class Vector {
    protected double x, y, z;

    public Vector(double x, double y, double z) {
        this.x = x; this.y = y; this.z = z;
    }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    /**
     * Coordinates must match exactly here, unlike Bukkit, which counts values within a small
     * epsilon as equal.
     */
    public boolean equals(Object other) {
        return other instanceof Vector && ((Vector) other).x == x && ((Vector) other).y == y && ((Vector) other).z == z;
    }

    public int hashCode() { return Double.hashCode(x) * 961 + Double.hashCode(y) * 31 + Double.hashCode(z); }

    public String toString() { return x + "," + y + "," + z; }
}
