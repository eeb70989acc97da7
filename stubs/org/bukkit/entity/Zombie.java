// Stand-in for Bukkit's zombie.
package org.bukkit.entity;

public interface Zombie extends LivingEntity {
    boolean isBaby();

    void setBaby(boolean baby);
}
