/*
 * Service registry that is also a Bukkit listener bound to a plugin; startup runs the inherited
 * hooks, and shutdown unregisters every handler registered under this listener.
 */
package net.pelranex.common.service

import org.bukkit.event.HandlerList
import org.bukkit.event.Listener
import org.bukkit.plugin.Plugin

abstract class ListenerServiceRegistry
constructor(val plugin: Plugin) : AbstractServiceRegistry(), Listener {
    override fun startup() {
        super.startup()
    }

    override fun shutdown() {
        HandlerList.unregisterAll(this)
    }
}
