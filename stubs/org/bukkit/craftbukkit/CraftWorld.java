// Stand-in for CraftBukkit's world: name, id, folder on disk (with its data folder), a type and
// data per block (AIR unset), and the entities of its NMS world.
package org.bukkit.craftbukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.server.EntityAgeable;
import net.minecraft.server.EntityInsentient;
import net.minecraft.server.EntityZombie;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Ageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Zombie;

public class CraftWorld implements World {
    private final String name;
    private final File folder;
    private final UUID uid = UUID.randomUUID();
    private final Map<List<Integer>, Integer> states = new HashMap<>();
    private final net.minecraft.server.World handle = new net.minecraft.server.World(this);

    public CraftWorld(String name, File folder) {
        this.name = name;
        this.folder = folder;
        new File(folder, "data").mkdirs();
    }

    public net.minecraft.server.World getHandle() { return handle; }

    public String getName() { return name; }

    public UUID getUID() { return uid; }

    public File getWorldFolder() { return folder; }

    /** The block's material id shifted left by 8, or'ed with its data. */
    public int getState(int x, int y, int z) { return states.getOrDefault(List.of(x, y, z), 0); }

    public void setState(int x, int y, int z, int state) {
        if (state == 0) states.remove(List.of(x, y, z)); else states.put(List.of(x, y, z), state);
    }

    public Block getBlockAt(int x, int y, int z) { return new Block(this, x, y, z); }

    public Block getBlockAt(Location location) { return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ()); }

    public <T extends Entity> T spawn(Location location, Class<T> type) {
        // Any Ageable becomes a generic ageable and any other living type a generic living entity,
        // where CraftBukkit builds the exact mob and rejects an unsupported class with
        // IllegalArgumentException.
        net.minecraft.server.Entity entity = Zombie.class.isAssignableFrom(type) ? new EntityZombie(handle)
                : Ageable.class.isAssignableFrom(type) ? new EntityAgeable(handle)
                : LivingEntity.class.isAssignableFrom(type) ? new EntityInsentient(handle)
                : new net.minecraft.server.Entity(handle);
        entity.setLocation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
        handle.addEntity(entity);
        return type.cast(entity.getBukkitEntity());
    }

    public Collection<Entity> getNearbyEntities(Location location, double x, double y, double z) {
        List<Entity> entities = new ArrayList<>();
        for (net.minecraft.server.Entity entity : handle.entityList) {
            // Compares feet positions only, inclusive at the edges, while CraftBukkit tests entity
            // bounding boxes.
            if (Math.abs(entity.locX - location.getX()) <= x && Math.abs(entity.locY - location.getY()) <= y
                    && Math.abs(entity.locZ - location.getZ()) <= z) entities.add(entity.getBukkitEntity());
        }
        return entities;
    }
}
