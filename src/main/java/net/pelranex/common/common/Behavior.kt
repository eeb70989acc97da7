/*
 * Wraps a server entity as a pathfinder goal, forwarding the single-letter PathfinderGoal
 * overrides to named abstract hooks that subclasses implement.
 */
package net.pelranex.common.common

import net.minecraft.server.EntityInsentient
import net.minecraft.server.PathfinderGoal
import org.bukkit.craftbukkit.entity.CraftEntity
import org.bukkit.entity.Entity

abstract class Behavior(val insentient: EntityInsentient) : PathfinderGoal() {
    /**
     * Goes through the entity's handle; the cast throws ClassCastException when that handle is not
     * an EntityInsentient.
     */
    constructor(entity: Entity) : this((entity as CraftEntity).handle as EntityInsentient)

    /**
     * Resolved once, at construction, from the wrapped entity.
     */
    val entity: Entity = insentient.bukkitEntity

    abstract fun canExecute(): Boolean
    abstract fun canContinue(): Boolean

    abstract fun startup()
    abstract fun shutdown()
    abstract fun execute()

    /**
     * a through e each delegate one-to-one to canExecute, canContinue, startup, shutdown and
     * execute, in that order.
     */
    override fun a(): Boolean = canExecute()
    override fun b(): Boolean = canContinue()
    override fun c() = startup()
    override fun d() = shutdown()
    override fun e() = execute()
}
