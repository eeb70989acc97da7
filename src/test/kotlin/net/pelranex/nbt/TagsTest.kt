/*
 * Checks that values put into an NBT compound come back equal after the compound is saved to a
 * file with Tags.save and read back with Tags.load. Values go in either through the adapter
 * objects or through the compound's get and set extension functions. Each test builds one compound
 * and sends it through throughFile, which uses a tags.dat file in the working directory. It then
 * reads every key back with the load or get call that matches the one that wrote it. The last test
 * writes malformed strings straight into the compound and expects the reading side to throw.
 */
package net.pelranex.nbt

import java.io.File
import java.util.UUID
import net.minecraft.server.NBTTagCompound
import net.pelranex.BoundingBox
import net.pelranex.Coordinate
import net.pelranex.NamespacedKey
import net.pelranex.Slot
import net.pelranex.TestHost
import net.pelranex.common.extensions.newItem
import org.bukkit.Bukkit
import org.bukkit.Location
import org.bukkit.Material
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class TagsTest {
    private val player = TestHost.player

    /** Saves the compound to a file and reads it back. */
    private fun NBTTagCompound.throughFile() = File("tags.dat").let { Tags.save(this, it); Tags.load(it) }

    @Test
    fun `values stored through their adapters come back from a file`() {
        val box = BoundingBox(0.0, 1.0, 2.0, 3.0, 4.0, 5.0)
        val location = Location(TestHost.world, 1.5, 64.0, -2.0)
        val key = NamespacedKey.of("plugin", "key")
        val id = UUID.randomUUID()
        val tag = NBTTagCompound().apply {
            BoundingBoxAdapter.save("box", box, this)
            setClass("class", TagsTest::class.java)
            CoordinateAdapter.save("coordinate", Coordinate.of(1, 2, 3), this)
            LocationAdapter.save("location", location, this)
            NamespacedKeyAdapter.save("key", key, this)
            setUUID("id", id)
            // The offline player is looked up by the same id that is stored plainly under id, so
            // both reads are checked against one UUID.
            OfflinePlayerAdapter.save("offline", Bukkit.getOfflinePlayer(id), this)
            PlayerAdapter.save("player", player, this)
        }.throughFile()
        assertEquals(box, BoundingBoxAdapter.load("box", tag))
        assertEquals(TagsTest::class.java, tag.getClass("class"))
        assertEquals(Coordinate.of(1, 2, 3), CoordinateAdapter.load("coordinate", tag))
        assertEquals(location, LocationAdapter.load("location", tag))
        assertEquals(key, NamespacedKeyAdapter.load("key", tag))
        assertEquals(id, tag.getUUID("id"))
        assertEquals(id, OfflinePlayerAdapter.load("offline", tag).uniqueId)
        // This checks identity, not equality: loading the player key must give back the very
        // player object that TestHost holds.
        assertSame(player, PlayerAdapter.load("player", tag))
        // The id key holds a random UUID that is not the test player's, and loading it as a player
        // is expected to give null rather than throw.
        assertNull(PlayerAdapter.load("id", tag))
    }

    @Test
    fun `items, item lists, slots and inventories come back from a file in their order and slots`() {
        val named = newItem(Material.DIAMOND, "Gem", 3)
        val stone = newItem(Material.STONE)
        // The items sit in slots 17 and 2 of an 18-slot inventory, with empty slots around them,
        // so the contents check also proves that gaps stay empty and items keep their positions.
        val inventory = Bukkit.createInventory(null, 18, "Box").apply { setItem(17, named); setItem(2, stone) }
        val tag = NBTTagCompound().apply {
            setItem("item", named)
            // Stone comes before the named item, so a reader that reordered the list would fail
            // the list equality below.
            ItemListAdapter.save("list", listOf(stone, named), this)
            setSlot("slot", Slot(9, named))
            setInventory("inventory", inventory)
        }.throughFile()
        assertEquals(named, tag.getItem("item"))
        assertEquals(listOf(stone, named), ItemListAdapter.load("list", tag))
        assertEquals(Slot(9, named), tag.getSlot("slot"))
        val loaded = tag.getInventory("inventory")
        // The inventory is rebuilt from the tag alone, so its title and size must be stored with
        // the items.
        assertEquals("Box" to 18, loaded.title to loaded.size)
        // The contents arrays become lists because assertEquals on two arrays compares references,
        // while lists compare element by element, null slots included.
        assertEquals(inventory.contents.toList(), loaded.contents.toList())
    }

    @Test
    fun `malformed uuid and coordinate texts fail`() {
        // Three bad strings: one that is not a UUID, one with only two parts, and one with a part
        // that is not a number.
        val tag = NBTTagCompound().apply { setString("id", "not-a-uuid"); setString("short", "1.0|2.0"); setString("word", "1.0|x|2.0") }
        assertThrows<IllegalArgumentException> { tag.getUUID("id") }
        // With only two parts, reading the missing third part is expected to fail by index, not
        // with a format error.
        assertThrows<IndexOutOfBoundsException> { CoordinateAdapter.load("short", tag) }
        assertThrows<NumberFormatException> { CoordinateAdapter.load("word", tag) }
    }
}
