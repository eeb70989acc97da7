// Stand-in for the Minecraft 1.8 server's entity: its world, position, a box around it and the
// flags its NBT carries; e(tag) writes them and f(tag) reads them back.
package net.minecraft.server;

import java.util.UUID;
import org.bukkit.craftbukkit.entity.CraftEntity;

public class Entity {
    public World world;
    public double locX, locY, locZ;
    public float yaw, pitch;
    public float width = 0.6F, length = 1.8F;
    public boolean silent, invulnerable, noAI, persistent;
    protected UUID uniqueID = UUID.randomUUID();
    private CraftEntity bukkitEntity;

    public Entity(World world) { this.world = world; }

    public void setPosition(double x, double y, double z) {
        locX = x; locY = y; locZ = z;
    }

    public void setLocation(double x, double y, double z, float yaw, float pitch) {
        setPosition(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public AxisAlignedBB getBoundingBox() {
        return new AxisAlignedBB(locX - width / 2, locY, locZ - width / 2, locX + width / 2, locY + length, locZ + width / 2);
    }

    public UUID getUniqueID() { return uniqueID; }

    /**
     * Writes only these four flags here; the server's Entity.e also writes position, motion,
     * rotation and the UUID, and EntityInsentient writes NoAI and PersistenceRequired.
     */
    public void e(NBTTagCompound tag) {
        tag.setBoolean("Silent", silent);
        tag.setBoolean("Invulnerable", invulnerable);
        tag.setBoolean("NoAI", noAI);
        tag.setBoolean("PersistenceRequired", persistent);
    }

    public void f(NBTTagCompound tag) {
        silent = tag.getBoolean("Silent");
        invulnerable = tag.getBoolean("Invulnerable");
        noAI = tag.getBoolean("NoAI");
        persistent = tag.getBoolean("PersistenceRequired");
    }

    public CraftEntity getBukkitEntity() {
        if (bukkitEntity == null) bukkitEntity = CraftEntity.getEntity(this);
        return bukkitEntity;
    }
}
