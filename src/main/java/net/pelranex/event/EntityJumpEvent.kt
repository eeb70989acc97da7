/*
 * Event for an entity jumping from a block, extending CancellableEvent and storing derived values.
 */
package net.pelranex.event

import net.pelranex.common.common.CancellableEvent

import org.bukkit.Location
import org.bukkit.Material
import org.bukkit.World
import org.bukkit.block.Block
import org.bukkit.entity.Entity
import org.bukkit.entity.EntityType
import org.bukkit.entity.Player

data class EntityJumpEvent(
    val entity: Entity,
    val block: Block

) : CancellableEvent() {

    val world: World = entity.world
    /**
     * Location and block type come from the block, not the entity's own position.
     */
    val location: Location = block.location
    val entityType: EntityType = entity.type
    val blockType: Material = block.type
    val isPlayer = entity is Player
}
