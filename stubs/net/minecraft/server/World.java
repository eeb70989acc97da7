// Stand-in for the Minecraft 1.8 server's world: the entities in it, beside its Bukkit world.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.craftbukkit.CraftWorld;

public class World {
    public final List<Entity> entityList = new ArrayList<>();
    private final CraftWorld world;

    public World(CraftWorld world) { this.world = world; }

    public CraftWorld getWorld() { return world; }

    public boolean addEntity(Entity entity) {
        entity.world = this;
        return entityList.add(entity);
    }
}
