package net.pelranex.common.service

import org.bukkit.event.HandlerList
import org.bukkit.event.Listener
import org.bukkit.plugin.Plugin

abstract class ListenerServiceRegistry
constructor(val plugin: Plugin) : AbstractServiceRegistry(), Listener {
    // Replaces the inherited startup, so configurations, commands and events never run.
    override fun startup() {}

    override fun shutdown() {
        HandlerList.unregisterAll(this)
    }
}
