/*
 * Wraps a chance value; apply compares it with random() multiplied by 100.
 */
package net.pelranex.common.common

import kotlinx.serialization.Serializable
import net.pelranex.common.extensions.numbers.random

@Serializable(with = ChanceSerializer::class)
data class Chance(var chance: Double) {
    fun apply(): Boolean = random() * 100 <= chance
}
