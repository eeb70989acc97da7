/*
 * Gives block controllers a default for every IBlockController hook, so subclasses override only
 * the events they handle. Location and world are read once from the block at construction. The
 * item getter turns the block back into an item that carries the controller class under
 * CONTROLLER_KEY, the same key the registry writes when it saves controllers.
 */
package net.pelranex.block

import java.util.Random
import net.pelranex.common.extensions.newData
import net.pelranex.common.extensions.newItem
import net.pelranex.common.nbt.ItemTag
import net.pelranex.nbt.setClass
import net.minecraft.server.NBTTagCompound
import org.bukkit.Location
import org.bukkit.World
import org.bukkit.block.Block
import org.bukkit.block.BlockFace
import org.bukkit.entity.Entity
import org.bukkit.entity.Player
import org.bukkit.inventory.ItemStack

abstract class BlockControllerBase(override val block: Block) : IBlockController {
    /**
     * Fixed at construction, so these keep the block's original position even if the controller is
     * kept after the block changes.
     */
    override val location: Location = block.location
    override val world: World = block.world

    override fun startup() {}

    override fun shutdown() {}

    /**
     * Every boolean hook here returns true except canTick and persistOnBreak, which return false.
     */
    override fun onAttack(player: Player, face: BlockFace) = true
    override fun onInteract(player: Player, face: BlockFace) = true
    override fun onBreak(player: Player) = true
    override fun onPlace(player: Player, item: ItemStack, face: BlockFace) = true
    override fun canTick() = false
    override fun onTick(random: Random) {}
    override fun onCollide(entity: Entity) {}
    override fun onJump(entity: Entity) = true
    override fun onPostJump(entity: Entity) {}
    override fun onFall(entity: Entity, height: Float) = Unit
    override fun onStep(entity: Entity) = Unit
    override fun doPhysics() = Unit
    override fun persistOnBreak(beforeBreak: Boolean) = false

    // Item of this block tagged with the controller class, so placing it restores the controller.
    override val item: ItemStack get() {
        val type = block.type
        // Built fresh on each access from the block's current type and data.
        val item = newItem(newData(type, block.data))
        val tag = ItemTag(item)
        tag.setClass(CONTROLLER_KEY, this::class.java)
        tag.inject()
        return item
    }

    override fun save(tag: NBTTagCompound) {}

    override fun load(tag: NBTTagCompound) {}
}
