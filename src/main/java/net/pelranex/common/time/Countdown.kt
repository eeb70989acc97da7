/*
 * Serializable start timestamp with no duration, defaulting to the moment of construction.
 */
package net.pelranex.common.time

import kotlinx.serialization.Serializable

@Serializable
data class Countdown(
    override var startMillis: Long = System.currentTimeMillis(),
) : StartedTime
