package net.pelranex.common.common

import org.bukkit.event.Listener

/**
 * The standard listener is an empty class that implements
 * [Listener].
 */
class StandardListener : Listener
