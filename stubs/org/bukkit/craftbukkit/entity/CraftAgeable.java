// Stand-in for CraftBukkit's ageable entity: a baby is age -24000, an adult age 0.
package org.bukkit.craftbukkit.entity;

import net.minecraft.server.EntityAgeable;
import org.bukkit.entity.Ageable;
import org.bukkit.entity.EntityType;

public class CraftAgeable extends CraftLivingEntity implements Ageable {
    public CraftAgeable(EntityAgeable entity) { super(entity); }

    /**
     * Every ageable reports PIG, whatever kind it stands for.
     */
    public EntityType getType() { return EntityType.PIG; }

    public boolean isAdult() { return ((EntityAgeable) entity).getAge() >= 0; }

    public void setBaby() { if (isAdult()) ((EntityAgeable) entity).setAgeRaw(-24000); }

    public void setAdult() { if (!isAdult()) ((EntityAgeable) entity).setAgeRaw(0); }
}
