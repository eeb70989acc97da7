/*
 * Checks the JSON form and behavior of NamespacedKey, Chance, Cooldown, Countdown and Slot, using
 * the library's default JSON format.
 */
package net.pelranex

import io.github.uinnn.serializer.defaultJsonStrategyFormat as json
import java.util.concurrent.TimeUnit
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import net.pelranex.common.common.Chance
import net.pelranex.common.time.Cooldown
import net.pelranex.common.time.Countdown
import org.bukkit.Material
import org.bukkit.inventory.ItemStack
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ValuesTest {
    @Test
    fun `namespaced key lowercases, orders and keeps its string form`() {
        val key = NamespacedKey.of("Plugin", "Key")
        assertEquals("\"plugin:key\"", json.encodeToString(key))
        // Decoding also lowercases, so "PLUGIN:KEY" gives a key equal to the one from of("Plugin",
        // "Key").
        assertEquals(key, json.decodeFromString<NamespacedKey>("\"PLUGIN:KEY\""))
        // from splits at the first colon only, so "a:b:c" has namespace a and key "b:c"; text with
        // no colon throws IndexOutOfBoundsException.
        assertEquals(NamespacedKey("a", "b:c"), NamespacedKey.from("a:b:c"))
        assertTrue(NamespacedKey.of("a", "b") < NamespacedKey.of("a", "c"))
        assertThrows<IndexOutOfBoundsException> { NamespacedKey.from("none") }
    }

    @Test
    fun `chance applies by percent and keeps its percent form`() {
        assertEquals("\"50.0%\"", json.encodeToString(Chance(50.0)))
        // Chance is written with a percent sign but is also read without one.
        assertEquals(Chance(12.5), json.decodeFromString<Chance>("\"12.5\""))
        assertTrue(Chance(100.0).apply())
        assertFalse(Chance(-1.0).apply())
        assertThrows<NumberFormatException> { json.decodeFromString<Chance>("\"half\"") }
    }

    @Test
    fun `cooldown, countdown and slot round trip through JSON`() {
        val cooldown = Cooldown(2, TimeUnit.SECONDS).apply { startMillis = 1000 }
        val text = json.encodeToString(cooldown)
        assertEquals("""{"duration":2,"startMillis":1000}""", text)
        // The unit is not in the JSON; the decoded Cooldown reports MILLISECONDS, though this one
        // was built with SECONDS.
        assertEquals(TimeUnit.MILLISECONDS, json.decodeFromString<Cooldown>(text).unit)
        assertEquals(Countdown(1000), json.decodeFromString<Countdown>(json.encodeToString(Countdown(1000))))
        // Touching TestHost.server sets the Bukkit server before the item and its enchantment are
        // built.
        TestHost.server
        val slot = Slot(4, ItemStack(Material.DIAMOND, 3).apply { addUnsafeEnchantment(org.bukkit.enchantments.Enchantment.DURABILITY, 2) })
        assertEquals(slot, json.decodeFromString<Slot>(json.encodeToString(slot)))
    }
}
