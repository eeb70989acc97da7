/*
 * Serializable cooldown: a duration in a time unit, timed from when the object is created.
 */
package net.pelranex.common.time

import java.util.concurrent.TimeUnit
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The unit is not serialized, so a decoded cooldown reads duration as milliseconds; Cooldown(5,
 * SECONDS) comes back meaning 5 ms.
 */
@Serializable
data class Cooldown(
    val duration: Long,
    @Transient val unit: TimeUnit = TimeUnit.MILLISECONDS,
) : StartedTime {
    override var startMillis: Long = System.currentTimeMillis()
}
