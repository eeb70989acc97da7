// Stand-in for CraftBukkit's living entity: eyes 1.62 blocks above its feet.
package org.bukkit.craftbukkit.entity;

import org.bukkit.Location;
import org.bukkit.entity.LivingEntity;

public class CraftLivingEntity extends CraftEntity implements LivingEntity {
    public CraftLivingEntity(net.minecraft.server.Entity entity) { super(entity); }

    public Location getEyeLocation() {
        Location location = getLocation();
        location.setY(location.getY() + 1.62);
        return location;
    }
}
