/*
 * Checks each placeholder form on strings and on lists: a single key and value, pairs, a map, a
 * Placeholder object, and PlayerPlaceholder filling {player}. Values are turned into text, every
 * occurrence of a key is replaced, and keys without a value stay as they are.
 */
package net.pelranex.common.placeholder

import net.pelranex.TestHost
import net.pelranex.common.extensions.collections.process
import net.pelranex.common.extensions.strings.process
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class PlaceholderTest {
    private val amount = object : Placeholder<Int> {
        // Delegates to the string form, so this object fills {amount} the same way a key and value
        // pair would.
        override fun process(string: String, value: Int) = string.process("{amount}", value)
    }

    @Test
    fun `strings and iterables fill every form of placeholder`() {
        assertEquals("1 and 1, {b}", "{a} and {a}, {b}".process("{a}", 1))
        assertEquals("1 2", "{a} {b}".process("{a}" to 1, "{b}" to 2))
        assertEquals("1 2", "{a} {b}".process(mapOf("{a}" to 1, "{b}" to 2)))
        assertEquals("3", "{amount}".process(amount, 3))
        assertEquals(listOf("x1", "1"), listOf("x{a}", "{a}").process("{a}" to 1))
        assertEquals(listOf("1 2"), listOf("{a} {b}").process(mapOf("{a}" to 1, "{b}" to 2)))
        assertEquals(listOf("3"), listOf("{amount}").process(amount, 3))
        // The array form returns a list, and lines without the key pass through unchanged.
        assertEquals(listOf("3!", "-"), amount.process(arrayOf("{amount}!", "-"), 3))
        assertEquals("Hello Steve", PlayerPlaceholder.process("Hello {player}", TestHost.player))
    }
}
