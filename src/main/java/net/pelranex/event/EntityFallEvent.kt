/*
 * Event for an entity falling onto a block from a given height, with values derived from both.
 */
package net.pelranex.event

import net.pelranex.common.common.AbstractEvent

import org.bukkit.Location
import org.bukkit.Material
import org.bukkit.World
import org.bukkit.block.Block
import org.bukkit.entity.Entity
import org.bukkit.entity.EntityType
import org.bukkit.entity.Player

/**
 * Being a data class, equality and copy use only entity, block and height.
 */
data class EntityFallEvent(
    val entity: Entity,
    val block: Block,
    val height: Float

) : AbstractEvent() {

    /**
     * These are taken once at construction, so later block or entity changes don't show.
     */
    val location: Location = block.location
    val world: World = entity.world
    val blockType: Material = block.type
    val entityType: EntityType = entity.type
    val isPlayer = entity is Player
}
