/*
 * Checks the item-stack helpers. Builder-style setters return the stack for chaining, tag writes
 * through applyTag read back through tag, and placeholders fill the display name and lore. Head
 * items are built from a UUID or a texture string. A stack without a display name reports its
 * material name.
 */
package net.pelranex.common.extensions

import java.util.UUID
import net.pelranex.TestHost
import net.pelranex.common.placeholder.PlayerPlaceholder
import org.bukkit.Material
import org.bukkit.enchantments.Enchantment
import org.bukkit.inventory.ItemFlag
import org.bukkit.material.MaterialData
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ItemsTest {
    private val player = TestHost.player

    @Test
    fun `helpers change the item and tags read back from the same stack`() {
        val item = newItem(Material.DIAMOND_SWORD)
        // With no display name set, name falls back to the material's name.
        assertEquals("DIAMOND_SWORD", item.name)
        // Each setter returns the same stack, so the chain edits item in place. "a\nb" becomes two
        // lore lines, and level 9 is kept for LURE.
        item.name("Blade").lore("a\nb").flags(ItemFlag.HIDE_ENCHANTS)
            .enchantments(Enchantment.LURE to 9).amount(2).durability(5)
        item.isUnbreakable = true
        // The tag written here is read back from the same stack below, so applyTag stores its
        // change on item itself.
        item.applyTag { setString("Owner", "Steve") }
        assertTrue(item.isUnbreakable)
        assertEquals("Steve", item.tag.getString("Owner"))
        assertEquals("Blade", item.name)
        assertEquals(listOf("a", "b"), item.lore)
        assertEquals(setOf(ItemFlag.HIDE_ENCHANTS), item.flags)
        assertEquals(mapOf(Enchantment.LURE to 9), item.enchantments)
        assertEquals(2, item.amount)
        assertEquals(5, item.durability.toInt())
        // type switches the stack to WOOL first, then data sets WOOL with data value 3, which
        // item.data then returns.
        item.type(Material.WOOL).data(Material.WOOL, 3)
        assertEquals(MaterialData(Material.WOOL, 3), item.data)
    }

    @Test
    fun `placeholders fill name and lore from a model or the item itself`() {
        val model = newItem(Material.DIAMOND, "{name}", listOf("by {name}"))
        val item = newItem(Material.STONE, 3)
        // processCopy takes the name and lore from model, fills {name} with "Alex", and keeps
        // item's own type STONE. item itself stays unnamed, as the next check shows.
        val copy = item.processCopy(model, "{name}" to "Alex")
        assertEquals("Alex", copy.name)
        assertEquals(listOf("by Alex"), copy.lore)
        assertEquals(Material.STONE, copy.type)
        assertEquals("STONE", item.name)
        assertEquals("Steve's", newItem(Material.DIAMOND, "{player}'s").process(PlayerPlaceholder, player).name)
    }

    @Test
    fun `heads carry their owner or texture`() {
        val id = UUID.randomUUID()
        // A head built from a UUID is a SKULL_ITEM with durability 3, amount 2 and the given lore.
        // The UUID is stored as the Id of the SkullOwner compound.
        val head = newItem(id, "Head", listOf("line"), 2)
        assertEquals(Material.SKULL_ITEM, head.type)
        assertEquals(3, head.durability.toInt())
        assertEquals(2, head.amount)
        assertEquals(listOf("line"), head.lore)
        assertEquals(id.toString(), head.tag.getCompound("SkullOwner").getString("Id"))
        // A texture string is stored unchanged as the Value of the first entry in
        // SkullOwner.Properties.textures.
        val textured = newItem("dGV4dHVyZQ==", "Texture")
        val textures = textured.tag.getCompound("SkullOwner").getCompound("Properties").getList("textures", 10)
        assertEquals("dGV4dHVyZQ==", textures.get(0).getString("Value"))
        assertEquals("Texture", textured.name)
    }
}
