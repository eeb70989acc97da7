/*
 * Checks block controllers through a Chest subclass. setAt registers a controller under its
 * block's location and starts it, interacting opens its 27-slot inventory, and its item names its
 * class. BlockControllerRegistry saves a world's controllers to data/blocks.dat and loads them
 * back.
 */
package net.pelranex.block

import java.io.File
import net.pelranex.TestHost
import net.pelranex.common.extensions.newItem
import net.pelranex.common.nbt.ItemTag
import net.pelranex.nbt.getClass
import org.bukkit.Material
import org.bukkit.block.Block
import org.bukkit.block.BlockFace
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** A consumer's container, made back by load through its (Block) constructor. */
class Chest(block: Block) : ContainerBlockController(block)

class BlockControllerTest {
    private val world = TestHost.world
    /**
     * JUnit builds a new instance per test, so the block is set back to a chest before each test;
     * the second test turns it to air.
     */
    private val block = world.getBlockAt(0, 64, 0).apply { type = Material.CHEST }

    @Test
    fun `a controller set on a block is registered, started, opens its inventory and names its class on its item`() {
        val chest = Chest(block)
        chest.setAt(block)
        assertSame(chest, BlockControllerRegistry[block.location])
        assertTrue(chest.onInteract(TestHost.player, BlockFace.UP))
        assertSame(chest.inventory, TestHost.player.openInventory)
        assertEquals(27, chest.inventory.size)
        assertEquals(Chest::class.java, ItemTag(chest.item).getClass("BlockControllerClass"))
    }

    @Test
    fun `a world's controllers are saved and loaded back with their items, air skipped, and none removes the file`() {
        val chest = Chest(block).apply { setAt(block) }
        // This block at 2, 64, 0 is never given a type, and after load only the first location is
        // back, as "air skipped" in the test name says.
        Chest(world.getBlockAt(2, 64, 0)).setAt(world.getBlockAt(2, 64, 0))
        chest.inventory.setItem(26, newItem(Material.DIAMOND, "Gem", 3))
        chest.inventory.setItem(4, newItem(Material.STONE))
        BlockControllerRegistry.save(world)
        val file = File(world.worldFolder, "data/blocks.dat")
        assertEquals(0x1f, file.readBytes()[0].toInt())
        // Clearing first means the controller read after load is rebuilt from the file, not the
        // one set above.
        BlockControllerRegistry.clear()
        BlockControllerRegistry.load(world)
        assertEquals(setOf(block.location), BlockControllerRegistry.keys)
        val loaded = BlockControllerRegistry[block.location] as Chest
        assertEquals(chest.inventory.contents.toList(), loaded.inventory.contents.toList())
        block.type = Material.AIR
        BlockControllerRegistry.save(world)
        assertFalse(file.exists())
    }
}
