/*
 * Checks the registry family. Plain and concurrent registries behave alike for writes, lookups by
 * key or insertion index, and removal. An immutable registry rejects writes but reflects changes
 * to the map it wraps. An expiring registry drops each entry on its own timer and calls its
 * expiration listeners.
 */
package net.pelranex.common.registry

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import net.pelranex.common.extensions.newConcurrentRegistry
import net.pelranex.common.extensions.newExpiringRegistry
import net.pelranex.common.extensions.newImmutableRegistry
import net.pelranex.common.extensions.newRegistry
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class RegistryTest {
    @Test
    fun `registry gets, locates and acquires by key and index`() {
        for (registry in listOf(newRegistry<String, Int>(), newConcurrentRegistry())) {
            registry["a"] = 1
            registry.submit("b", 2)
            assertEquals(1, registry["a"])
            // get with an absent key throws NullPointerException, while locate returns null and
            // acquire returns a failed Result.
            assertThrows<NullPointerException> { registry["c"] }
            assertNull(registry.locate("c"))
            assertTrue(registry.acquire("c").isFailure)
            assertEquals(2, registry.acquire("b").getOrThrow())
            // Index 1 is the second entry inserted, "b", and acquire by index returns the value
            // directly. Index 2 is past the end, so locate returns null.
            assertEquals(2, registry.acquire(1))
            assertNull(registry.locate(2))
            registry.unsubmit("a")
            // delegate exposes the underlying map, so only "b" remains after unsubmit.
            assertEquals(mapOf("b" to 2), registry.delegate)
        }
    }

    @Test
    fun `immutable registry refuses writes but shows its map`() {
        val map = mutableMapOf("a" to 1)
        val registry = ImmutableRegistry(map)
        assertThrows<UnsupportedOperationException> { registry["b"] = 2 }
        assertThrows<UnsupportedOperationException> { registry.putAll(mapOf("b" to 2)) }
        assertThrows<UnsupportedOperationException> { registry.remove("a") }
        // A write to the wrapped map shows up through the registry, so the registry reads map
        // itself rather than a copy.
        map["c"] = 3
        assertEquals(3, registry["c"])
        assertTrue(newImmutableRegistry<String, Int>().isEmpty())
    }

    @Test
    fun `expiring registry drops an entry after its own time and tells its listeners`() {
        val registry = newExpiringRegistry<String, Int>()
        val expired = CountDownLatch(1)
        registry.addExpirationListener { key, value -> if (key == "a" && value == 1) expired.countDown() }
        // Each entry carries its own time: "a" expires after 50 ms, while "b" stays for an hour.
        registry.submit("a", 1, 50, TimeUnit.MILLISECONDS)
        registry.submit("b", 2, 1, TimeUnit.HOURS)
        // expiresIn reports the remaining time in milliseconds; read right after submit, it still
        // equals a full hour.
        assertEquals(TimeUnit.HOURS.toMillis(1), registry.expiresIn("b"))
        // Waits up to five seconds for the listener to count down instead of sleeping for a fixed
        // time.
        assertTrue(expired.await(5, TimeUnit.SECONDS))
        assertNull(registry.locate("a"))
        assertEquals(2, registry["b"])
        // Building an ExpiringRegistry over a plain HashMap throws IllegalStateException.
        assertThrows<IllegalStateException> { ExpiringRegistry<String, Int>(HashMap()) }
    }
}
