// Stand-in for Bukkit's world: CraftWorld is the one kind there is.
package org.bukkit;

import java.io.File;
import java.util.Collection;
import java.util.UUID;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public interface World {
    String getName();

    UUID getUID();

    File getWorldFolder();

    Block getBlockAt(int x, int y, int z);

    Block getBlockAt(Location location);

    <T extends Entity> T spawn(Location location, Class<T> type);

    Collection<Entity> getNearbyEntities(Location location, double x, double y, double z);
}
