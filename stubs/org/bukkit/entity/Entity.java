// Stand-in for Bukkit's entity.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {
    Location getLocation();

    World getWorld();

    EntityType getType();

    UUID getUniqueId();
}
