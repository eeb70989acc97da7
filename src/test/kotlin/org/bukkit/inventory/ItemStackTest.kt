/*
 * Exercises ItemStack: map serialization and equality, hashing, ordering, cloning, JSON through
 * the serializer format, and the NBT tag accessor. It also checks how setting the type resets the
 * material data, and how the safe and unsafe enchanting calls differ.
 */
package org.bukkit.inventory

import io.github.uinnn.serializer.defaultJsonStrategyFormat
import kotlinx.serialization.encodeToString
import net.minecraft.server.NBTTagCompound
import net.pelranex.Slot
import net.pelranex.TestHost
import net.pelranex.common.extensions.name
import org.bukkit.Material
import org.bukkit.enchantments.Enchantment
import org.bukkit.material.MaterialData
import org.bukkit.material.Wool
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ItemStackTest {
    private val server = TestHost.server

    @Test
    fun `an item serializes, compares, clones and round trips through JSON`() {
        // This is two diamond swords with damage value 7, named Blade.
        val item = ItemStack(Material.DIAMOND_SWORD, 2, 7).name("Blade")
        val back = ItemStack.deserialize(item.serialize())
        assertEquals(item, back)
        // Equal stacks must hash alike; otherwise equal items would land in different hash
        // buckets.
        assertEquals(item.hashCode(), back.hashCode())
        // With only the amount changed, equals fails but isSimilar still holds, and the one-item
        // stack is expected to sort below the two-item one.
        back.amount = 1
        assertNotEquals(item, back)
        assertTrue(item.isSimilar(back) && back < item)
        // The clone is renamed after copying, so the original keeping Blade shows that the two do
        // not share the name.
        val clone = item.clone().name("Copy")
        assertEquals("Blade", item.name)
        assertEquals("Copy", clone.name)
        // Slot pairs an index with an item, and its JSON round trip must keep both.
        val json = defaultJsonStrategyFormat.encodeToString(Slot(4, item))
        assertEquals(Slot(4, item), defaultJsonStrategyFormat.decodeFromString<Slot>(json))
        assertEquals(item, defaultJsonStrategyFormat.decodeFromString<ItemStack>(defaultJsonStrategyFormat.encodeToString(item)))
        item.tag = NBTTagCompound().apply { setString("Via", "x") }
        assertEquals("x", item.tag.getString("Via"))
    }

    @Test
    fun `type resets data, clones and copies copy it and data of the wrong class is refused`() {
        // Wool with data value 5, given as the fourth argument.
        val wool = ItemStack(Material.WOOL, 1, 0, 5)
        // Changing data on a clone and on a copy-constructed stack must not reach the original,
        // which stays wool with data 5.
        wool.clone().data.data = 1
        ItemStack(wool).data.data = 9
        assertEquals(Wool(Material.WOOL, 5), wool.data)
        // Changing the type drops the wool data: it becomes plain MaterialData of DIRT with value
        // 0.
        wool.type = Material.DIRT
        assertEquals(MaterialData(Material.DIRT, 0), wool.data)
        // After the type change, data built for another material is refused.
        assertThrows<IllegalArgumentException> { wool.data = Wool(Material.WOOL, 1) }
        // An anonymous MaterialData subclass for WOOL is refused too, since its class differs from
        // the wool data class.
        assertThrows<IllegalArgumentException> { ItemStack(Material.WOOL).data = object : MaterialData(Material.WOOL) {} }
    }

    @Test
    fun `safe enchanting checks level bounds and the item while unsafe takes any`() {
        val sword = ItemStack(Material.DIAMOND_SWORD)
        // Level 5 is accepted for DAMAGE_ALL, while 6 and 0 both lie outside its range and throw.
        sword.addEnchantment(Enchantment.DAMAGE_ALL, 5)
        assertThrows<IllegalArgumentException> { sword.addEnchantment(Enchantment.DAMAGE_ALL, 6) }
        assertThrows<IllegalArgumentException> { sword.addEnchantment(Enchantment.DAMAGE_ALL, 0) }
        // LURE cannot go on a sword, so safe enchanting refuses it even at level 1.
        assertThrows<IllegalArgumentException> { sword.addEnchantment(Enchantment.LURE, 1) }
        // The unsafe call skips both the item check and the level check.
        sword.addUnsafeEnchantment(Enchantment.LURE, 10)
        assertEquals(mapOf(Enchantment.DAMAGE_ALL to 5, Enchantment.LURE to 10), sword.enchantments)
    }
}
