/*
 * Event base with a cancellation flag that starts false and its own handler list, separate from
 * the one in AbstractEvent.
 */
package net.pelranex.common.common

import org.bukkit.event.Cancellable
import org.bukkit.event.HandlerList

abstract class CancellableEvent(isAsync: Boolean = false) : AbstractEvent(isAsync), Cancellable {

    private var isCancelled = false

    override fun setCancelled(cancelled: Boolean) {
        this.isCancelled = cancelled
    }

    override fun isCancelled(): Boolean = isCancelled

    /**
     * Overridden so cancellable events report this class's list rather than the inherited one.
     */
    override fun getHandlers(): HandlerList = HANDLERS

    companion object {
        private val HANDLERS = HandlerList()

        @JvmStatic
        @Suppress("unused")
        fun getHandlerList(): HandlerList = HANDLERS
    }
}
