// Stand-in for Bukkit's entity damage event: only its causes are used.
package org.bukkit.event.entity;

public class EntityDamageEvent {
    public enum DamageCause { CONTACT, ENTITY_ATTACK, PROJECTILE, SUFFOCATION, FALL, FIRE, LAVA, DROWNING, VOID, CUSTOM }
}
