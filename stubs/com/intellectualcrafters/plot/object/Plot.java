// Stand-in for PlotSquared's plot: an owner and a block area of x and z in one world.
package com.intellectualcrafters.plot.object;

import java.util.UUID;

public class Plot {
    public final String world;
    public final UUID owner;
    public final int minX, minZ, maxX, maxZ;

    public Plot(String world, UUID owner, int minX, int minZ, int maxX, int maxZ) {
        this.world = world; this.owner = owner;
        this.minX = minX; this.minZ = minZ; this.maxX = maxX; this.maxZ = maxZ;
    }

    public boolean contains(Location location) {
        return location.getWorld().equals(world) && location.getX() >= minX && location.getX() <= maxX
                && location.getZ() >= minZ && location.getZ() <= maxZ;
    }
}
