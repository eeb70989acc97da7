@file:JvmName("CooldownKt")

package net.pelranex.common.time

import java.util.Date
import net.pelranex.common.extensions.numbers.toDate

/** Milliseconds left until the cooldown ends; zero or negative once it has ended. */
val Cooldown.expiresIn: Long
    get() = this.startMillis + this.unit.toMillis(this.duration) - System.currentTimeMillis()

inline val Cooldown.expiresDate: Date
    get() = this.expiresIn.toDate()

/**
 * Expired at exactly zero remaining: start 1000, duration 500, now 1500.
 */
inline val Cooldown.isExpired: Boolean
    get() = this.expiresIn <= 0
