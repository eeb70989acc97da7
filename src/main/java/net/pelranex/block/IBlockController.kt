/*
 * Defines a controller bound to one block, with hooks for player actions, entity contact, ticking,
 * physics and NBT save/load. The setAt defaults pass the controller to Block.setController, which
 * submits it to BlockControllerRegistry at the block's location and then calls startup.
 */
package net.pelranex.block

import java.util.Random

import net.minecraft.server.NBTTagCompound

import org.bukkit.Location
import org.bukkit.World
import org.bukkit.block.Block
import org.bukkit.block.BlockFace
import org.bukkit.entity.Entity
import org.bukkit.entity.Player
import org.bukkit.inventory.ItemStack

interface IBlockController {
    val block: Block
    val location: Location
    val world: World

    fun startup()
    fun shutdown()
    fun onAttack(player: Player, face: BlockFace): Boolean
    fun onInteract(player: Player, face: BlockFace): Boolean
    fun onBreak(player: Player): Boolean
    fun onPlace(player: Player, item: ItemStack, face: BlockFace): Boolean
    fun canTick(): Boolean
    fun onTick(random: Random)
    fun onCollide(entity: Entity)
    fun onJump(entity: Entity): Boolean
    fun onPostJump(entity: Entity)
    fun onFall(entity: Entity, height: Float)
    fun onStep(entity: Entity)
    fun doPhysics()
    fun persistOnBreak(beforeBreak: Boolean): Boolean
    val item: ItemStack
    fun save(tag: NBTTagCompound)
    fun load(tag: NBTTagCompound)

    /**
     * Both overloads register the controller and then start it. The Location form resolves the
     * location's block first.
     */
    fun setAt(block: Block) {block.setController(this)}
    fun setAt(location: Location) {location.block.setController(this)}
}
