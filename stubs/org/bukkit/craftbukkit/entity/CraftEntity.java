// Stand-in for CraftBukkit's entity: the Bukkit face of an NMS entity (its handle).
package org.bukkit.craftbukkit.entity;

import java.util.UUID;
import net.minecraft.server.EntityAgeable;
import net.minecraft.server.EntityInsentient;
import net.minecraft.server.EntityPlayer;
import net.minecraft.server.EntityZombie;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class CraftEntity implements Entity {
    protected final net.minecraft.server.Entity entity;

    public CraftEntity(net.minecraft.server.Entity entity) { this.entity = entity; }

    /**
     * Anything unmatched falls back to a plain CraftEntity, while CraftBukkit's getEntity throws
     * for an unknown entity.
     */
    public static CraftEntity getEntity(net.minecraft.server.Entity entity) {
        if (entity instanceof EntityPlayer) return new CraftPlayer((EntityPlayer) entity);
        if (entity instanceof EntityZombie) return new CraftZombie((EntityZombie) entity);
        if (entity instanceof EntityAgeable) return new CraftAgeable((EntityAgeable) entity);
        if (entity instanceof EntityInsentient) return new CraftLivingEntity(entity);
        return new CraftEntity(entity);
    }

    public net.minecraft.server.Entity getHandle() { return entity; }

    public Location getLocation() { return new Location(getWorld(), entity.locX, entity.locY, entity.locZ, entity.yaw, entity.pitch); }

    public World getWorld() { return entity.world.getWorld(); }

    public EntityType getType() { return EntityType.UNKNOWN; }

    public UUID getUniqueId() { return entity.getUniqueID(); }

    public String toString() { return getClass().getSimpleName() + "{" + getUniqueId() + "}"; }
}
