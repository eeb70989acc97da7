/*
 * Keeps live block controllers keyed by location and writes each world's controllers to
 * data/blocks.dat in the world folder. save writes one compound per controller, keyed by its
 * coordinate string and holding its class plus its own saved state. load reverses this and
 * rebuilds each controller by reflection before registering it.
 */
package net.pelranex.block

import java.io.File
import net.pelranex.common.extensions.file
import net.pelranex.common.registry.ConcurrentRegistry
import net.pelranex.nbt.Tags
import net.pelranex.nbt.getClass
import net.pelranex.nbt.setClass
import net.minecraft.server.NBTTagCompound
import org.bukkit.Location
import org.bukkit.Material
import org.bukkit.World
import org.bukkit.block.Block

object BlockControllerRegistry : ConcurrentRegistry<Location, IBlockController>() {
    fun save(world: World) {
        val file: File = file(world.worldFolder, "data/blocks.dat")
        // Controllers whose block has turned to air are left out and so are not saved.
        val blocks = filterKeys { it.world == world && it.block.type != Material.AIR }
        // Nothing to persist: drop any stale data file.
        if (blocks.isEmpty()) {
            if (file.exists()) file.delete()
            return
        }
        val compound = NBTTagCompound()
        for ((key, value) in blocks) {
            val blockTag = NBTTagCompound()
            blockTag.setClass(CONTROLLER_KEY, value::class.java)
            value.save(blockTag)
            // The coordinate string has to parse back through Location.from(world, key) in load.
            compound[key.toCoordinate().toString()] = blockTag
        }
        Tags.save(compound, file)
    }

    fun load(world: World) {
        val file: File = file(world.worldFolder, "data/blocks.dat")
        if (!file.exists()) return
        val tag = Tags.load(file)
        for (key in tag.keys()) {
            val blockTag = tag.getCompound(key)
            val block = Location.from(world, key).block
            // Controllers are recreated through their (Block) constructor.
            val controllerClass = blockTag.getClass(CONTROLLER_KEY)
            // Throws if the class has no public (Block) constructor, which stops the remaining
            // entries from loading.
            val constructor = controllerClass.getConstructor(Block::class.java)
            val controller = constructor.newInstance(block) as IBlockController
            // State is loaded before submit, so the controller is populated when it is registered;
            // startup is not called on this path.
            controller.load(blockTag)
            submit(block.location, controller)
        }
    }
}
