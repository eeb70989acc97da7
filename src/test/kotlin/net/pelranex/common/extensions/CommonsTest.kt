/*
 * Checks the number, bar, collection and null-handling extensions with fixed inputs and their
 * expected outputs.
 */
package net.pelranex.common.extensions

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import net.pelranex.common.extensions.collections.asExpiring
import net.pelranex.common.extensions.collections.asMap
import net.pelranex.common.extensions.collections.emptyConcurrentMap
import net.pelranex.common.extensions.collections.limit
import net.pelranex.common.extensions.collections.newConcurrentMutableMap
import net.pelranex.common.extensions.collections.newMutableList
import net.pelranex.common.extensions.collections.newSet
import net.pelranex.common.extensions.collections.singulared
import net.pelranex.common.extensions.collections.skip
import net.pelranex.common.extensions.numbers.*
import org.bukkit.ChatColor
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class CommonsTest {
    @Test
    fun `numbers format, round, bound and convert`() {
        // Digits are grouped by commas and the fraction is kept to two places, so .891 gives .89.
        assertEquals("1,234,567.89", 1234567.891.spaced())
        assertEquals("1234567", "1.234.567".unspaced())
        assertEquals("5.0", 5.format())
        assertEquals("1.23M", 1234567.format())
        // 90061000 ms is 86400000 for a day plus 3600000 for an hour, 60000 for a minute and 1000
        // for a second. 999 ms is under a second and prints 0s.
        assertEquals("1d 1h 1m 1s", 90_061_000.formatTime())
        assertEquals("0s", 999.formatTime())
        assertEquals(5, between(1, 9, 5))
        assertEquals(25.0, percentage(1, 4))
        assertEquals(110.0, 100.plusPercent(10.0))
        assertEquals(90.0, 100.minusPercent(10.0))
        assertEquals(20.0, 200.timesPercent(10.0))
        // divPercent divides by the percent as a fraction: 200 / 0.10 = 2000.
        assertEquals(2000.0, 200.divPercent(10.0))
        // The double nearest 2.675 lies just below it, so this expects rounding that gives 2.68
        // rather than following that binary value.
        assertEquals(2.68, 2.675.round(2))
        assertTrue(1.5.hasDecimals)
        assertFalse(2.0.hasDecimals)
        // The accepted range here is 3 through 6, so 7 counts as a failure.
        assertTrue(randomBetween(3, 7) in 3 until 7)
        assertTrue(chance(100.0))
        assertFalse(chance(-1.0))
        assertEquals(90, 90.toSeconds().seconds)
        assertEquals(1000L, 1000.toDateTime().millis)
    }

    @Test
    fun `bars fill by whole percent and stop at max`() {
        // 57.9% of 5 symbols is 2.895, cut down to 2 filled in §a with 3 empty in §7, followed by
        // the percent in parentheses.
        assertEquals("§a##§7### §7(57.9%)", createBar(57.9, 100, "#", 5))
        // 150 over a max of 100 draws the same bar as 100.
        assertEquals(createBar(100, 100), createBar(150, 100))
        assertEquals("§a§a#§7§7# §7(50.0%)", createBar(1, 2, "#", 2, ChatColor.GRAY, ChatColor.GREEN, ChatColor.GRAY))
    }

    @Test
    fun `collections and commons build, slice and fall back`() {
        // Windows of 2 advance by one and keep the short last window [3].
        assertEquals(listOf(listOf(1, 2), listOf(2, 3), listOf(3)), listOf(1, 2, 3).singulared(2))
        assertEquals(listOf(2, 3), listOf(1, 2, 3, 4).skip(1).limit(2).toList())
        assertEquals(mapOf(1 to 2, 2 to 4), listOf(1, 2).asMap { it * 2 })
        assertEquals(listOf(1, 2), newMutableList(1, 2))
        assertEquals(setOf(1), newSet(1, 1))
        assertTrue(emptyConcurrentMap<String, Int>() is ConcurrentHashMap)
        assertEquals(mapOf("a" to 1), newConcurrentMutableMap("a" to 1))
        val expiring = mapOf("a" to 1).asExpiring { expiration(1, TimeUnit.HOURS) }
        assertEquals(TimeUnit.HOURS.toMillis(1), expiring.getExpiration("a"))
        assertEquals(listOf(1), mutableListOf<Int>().transform { add(1) })
        assertEquals(2, (null as Int?).orElse(2))
        assertEquals(3, (null as Int?).ifNull { 3 })
        var seen = 0
        4.ifNonnull { seen = it }
        assertEquals(4, seen)
        assertEquals("x", ("x" as Any).cast<String>())
    }
}
