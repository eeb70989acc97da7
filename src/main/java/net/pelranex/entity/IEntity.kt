package net.pelranex.entity

import net.minecraft.server.NBTTagCompound
import net.minecraft.server.PathfinderGoal

import org.bukkit.Location
import org.bukkit.block.Block
import org.bukkit.entity.Player
import org.bukkit.event.entity.EntityDamageEvent

/**
 * Hooks a custom entity implements. Spawn, jump and interact each have a separate hook that runs
 * around the Boolean-returning one.
 */
interface IEntity {

    val location: Location
    val entity: org.bukkit.entity.Entity

    /**
     * Called when entity spawns
     */
    fun onSpawn(): Boolean

    /**
     * Called after entity spawns
     */
    fun onPostSpawn()

    /**
     * Called when entity dies
     */
    fun onDie(): Boolean

    /**
     * Called when entity is killed by other entity
     */
    fun onDie(entity: org.bukkit.entity.Entity): Boolean

    /**
     * Called when player interact with entity
     */
    fun onInteract(player: Player): Boolean

    /**
     * Called before an player interact with entity
     */
    fun onPreInteract(player: Player)

    /**
     * Called when entity get attacked by player
     */
    fun onAttack(player: Player, damage: Double): Boolean

    /**
     * Called when entity get damaged because something
     */
    fun onDamage(source: EntityDamageEvent.DamageCause, damage: Double): Boolean

    /**
     * Called when entity get damaged because other entity
     */
    fun onDamage(entity: org.bukkit.entity.Entity, source: EntityDamageEvent.DamageCause, damage: Double): Boolean

    /**
     * Called when entity get damaged because block
     */
    fun onDamage(block: Block, source: EntityDamageEvent.DamageCause, damage: Double): Boolean

    /**
     * Called when entities jump
     */
    fun onJump(block: Block): Boolean

    /**
     * Called after entities jump
     */
    fun onPostJump(block: Block)

    /**
     * Called when entities fall, see EntityFallEvent
     */
    fun onFall(block: Block, height: Float)

    /**
     * Called when entities move, see PlayerMoveEvent
     */
    fun onMove(block: Block)

    /**
     * Called every tick by the Minecraft server
     */
    fun onTick()

    /**
     * Called when entity collide other entity
     */
    fun onCollide(entity: org.bukkit.entity.Entity)

    /**
     * Add mob AI.
     */
    fun addBehavior(priority: Int, behavior: PathfinderGoal)

    /**
     * Add mob target AI.
     */
    fun addTargetBehavior(priority: Int, behavior: PathfinderGoal)

    /**
     * Remove all the behaviors.
     */
    fun clearBehaviors()

    /**
     * Remove all the target behaviors.
     */
    fun clearTargetBehaviors()

    /**
     * Called when the entity is asked to save its metadata
     */
    fun save(tag: NBTTagCompound)

    /**
     * Called when the entity is asked to load its metadata
     */
    fun load(tag: NBTTagCompound)
}
