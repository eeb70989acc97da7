// Stand-in for CraftBukkit's zombie.
package org.bukkit.craftbukkit.entity;

import net.minecraft.server.EntityZombie;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Zombie;

public class CraftZombie extends CraftLivingEntity implements Zombie {
    public CraftZombie(EntityZombie entity) { super(entity); }

    public EntityType getType() { return EntityType.ZOMBIE; }

    public boolean isBaby() { return ((EntityZombie) entity).isBaby(); }

    public void setBaby(boolean baby) { ((EntityZombie) entity).setBaby(baby); }
}
