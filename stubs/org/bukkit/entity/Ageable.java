// Stand-in for Bukkit's ageable entity.
package org.bukkit.entity;

public interface Ageable extends LivingEntity {
    boolean isAdult();

    void setBaby();

    void setAdult();
}
