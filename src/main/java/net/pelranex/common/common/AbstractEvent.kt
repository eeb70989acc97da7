/*
 * Base Bukkit event backed by one static handler list, which any subclass without a list of its
 * own shares.
 */
package net.pelranex.common.common

import org.bukkit.event.Event
import org.bukkit.event.HandlerList

abstract class AbstractEvent(isAsync: Boolean = false) : Event(isAsync) {
    override fun getHandlers(): HandlerList = HANDLERS

    companion object {
        private val HANDLERS = HandlerList()

        @JvmStatic
        @Suppress("unused")
        fun getHandlerList(): HandlerList = HANDLERS
    }
}
