/*
 * Checks Cooldown and Countdown against the wall clock. A cooldown expires once its duration has
 * passed since startMillis. A countdown reports its lifetime, start date, threshold flags and
 * ordering, and restarts with redefine.
 */
package net.pelranex.common.time

import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class TimeTest {
    @Test
    fun `cooldown expires after its duration in its unit`() {
        val cooldown = Cooldown(1, TimeUnit.HOURS)
        assertFalse(cooldown.isExpired)
        // Read right after creation, the remaining time lies between 59 minutes and a full hour.
        assertTrue(cooldown.expiresIn in TimeUnit.MINUTES.toMillis(59)..TimeUnit.HOURS.toMillis(1))
        // Moving the start back by the whole duration makes the cooldown expire without waiting.
        cooldown.startMillis -= TimeUnit.HOURS.toMillis(1)
        assertTrue(cooldown.isExpired)
    }

    @Test
    fun `started time tells its lifetime, dates and order, and starts again`() {
        // Starting 90 seconds in the past puts the lifetime above one minute but below one hour.
        val old = Countdown(System.currentTimeMillis() - 90_000)
        assertTrue(old.lifetime >= 90_000)
        assertEquals(Date(old.startMillis), old.startDate)
        assertTrue(old.isMoreThanOneSecond && old.isMoreThanOneMinute)
        assertFalse(old.isMoreThanOneHour || old.isMoreThanOneDay)
        // The countdown started 90 seconds ago compares greater than one started now.
        assertTrue(old > Countdown())
        // redefine restarts from the current time, so the lifetime drops below one second.
        old.redefine()
        assertFalse(old.isMoreThanOneSecond)
    }
}
