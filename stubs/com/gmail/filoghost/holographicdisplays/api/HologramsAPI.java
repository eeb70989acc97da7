// Stand-in for HolographicDisplays' API: a hologram is an armor-stand-like entity at a location,
// and only those entities are hologram entities.
package com.gmail.filoghost.holographicdisplays.api;

import java.util.HashSet;
import java.util.Set;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.plugin.Plugin;

public class HologramsAPI {
    private static final Set<Entity> entities = new HashSet<>();

    public static Entity createHologram(Plugin plugin, Location location) {
        Entity entity = location.getWorld().spawn(location, Entity.class);
        entities.add(entity);
        return entity;
    }

    public static boolean isHologramEntity(Entity entity) { return entities.contains(entity); }
}
