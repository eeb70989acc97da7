// Stand-in for Bukkit's block: a place in a CraftWorld, whose type and data the world keeps.
package org.bukkit.block;

import java.util.Objects;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.CraftWorld;

public final class Block {
    private final CraftWorld world;
    private final int x, y, z;

    public Block(CraftWorld world, int x, int y, int z) {
        this.world = world; this.x = x; this.y = y; this.z = z;
    }

    public World getWorld() { return world; }

    public int getX() { return x; }

    public int getY() { return y; }

    public int getZ() { return z; }

    public Location getLocation() { return new Location(world, x, y, z); }

    public Material getType() { return Material.getMaterial(world.getState(x, y, z) >> 8); }

    /**
     * Writes the id alone, so the data byte goes to zero, and no block physics or neighbour
     * updates run, which CraftBukkit's setType applies.
     */
    public void setType(Material type) { world.setState(x, y, z, type.getId() << 8); }

    public byte getData() { return (byte) world.getState(x, y, z); }

    public void setData(byte data) { world.setState(x, y, z, (world.getState(x, y, z) & ~0xff) | (data & 0xff)); }

    public Block getRelative(int modX, int modY, int modZ) { return world.getBlockAt(x + modX, y + modY, z + modZ); }

    public Block getRelative(BlockFace face) { return getRelative(face, 1); }

    public Block getRelative(BlockFace face, int distance) {
        return getRelative(face.getModX() * distance, face.getModY() * distance, face.getModZ() * distance);
    }

    public boolean equals(Object other) {
        return other instanceof Block && ((Block) other).world == world && ((Block) other).x == x && ((Block) other).y == y && ((Block) other).z == z;
    }

    public int hashCode() { return Objects.hash(world.getName(), x, y, z); }

    public String toString() { return "Block{" + world.getName() + " " + x + "," + y + "," + z + " " + getType() + "}"; }
}
