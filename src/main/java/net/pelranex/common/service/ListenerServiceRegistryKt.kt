@file:JvmName("ListenerServiceRegistryKt")

package net.pelranex.common.service

import net.pelranex.common.extensions.listening
import org.bukkit.event.Event
import org.bukkit.event.EventPriority

/** Registers [action] for events of type [T] with this registry as the listener and its plugin as owner. */
inline fun <reified T : Event> ListenerServiceRegistry.listening(
    priority: EventPriority = EventPriority.NORMAL,
    ignoreCancelled: Boolean = false,
    noinline action: (T) -> Unit,
) {
    // Uses this registry's plugin as owner; NORMAL and false match Bukkit's @EventHandler
    // defaults.
    listening<T>(this.plugin, priority, ignoreCancelled, action)
}
