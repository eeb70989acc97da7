/*
 * Helpers for firing events and for registering lambda handlers with the Bukkit plugin manager.
 * Each listening variant wraps the lambda in an EventExecutor that checks the event type, runs the
 * action and catches any exception. An EventError, thrown by fail, validate and validateNot, ends
 * a handler quietly. Any other exception has its stack trace printed and does not reach the
 * caller.
 */
package net.pelranex.common.extensions

import kotlin.reflect.KClass
import net.pelranex.common.common.EventError
import net.pelranex.common.common.StandardListener
import org.bukkit.Bukkit
import org.bukkit.event.Event
import org.bukkit.event.EventPriority
import org.bukkit.event.Listener
import org.bukkit.plugin.EventExecutor
import org.bukkit.plugin.Plugin

/**
 * The Nothing return type lets callers use fail() where a value is expected.
 */
fun <T : Event> T.fail() : Nothing {
    throw EventError()
}

fun Event.call() {
    Bukkit.getPluginManager()!!.callEvent(this)
}

/**
 * This variant takes the event type at runtime. The isInstance check skips delivered events that
 * are not of type T before the cast.
 */
inline fun <T : Event> Listener.listening(type: KClass<T>, plugin : Plugin, priority : EventPriority = EventPriority.NORMAL,
                                          ignoreCancelled : Boolean = false, crossinline action : T.() -> Unit) {
    Bukkit.getPluginManager()!!.registerEvent(type.java, this, priority, object : EventExecutor {
        override fun execute(listener: Listener?, event: Event) {
            if (type.isInstance(event)) {
                runCatching { event.cast<T>().action() }.exceptionOrNull()?.let { e ->
                    if (e !is EventError) e.printStackTrace()
                }
            }
        }
    }, plugin, ignoreCancelled)
}

inline fun <reified T : Event> Listener.listening(plugin : Plugin, priority : EventPriority = EventPriority.NORMAL,
                                                  ignoreCancelled : Boolean = false, crossinline action : T.() -> Unit) {
    val type = T::class
    Bukkit.getPluginManager()!!.registerEvent(type.java, this, priority, object : EventExecutor {
        override fun execute(listener: Listener?, event: Event) {
            if (type.isInstance(event)) {
                runCatching { event.cast<T>().action() }.exceptionOrNull()?.let { e ->
                    if (e !is EventError) e.printStackTrace()
                }
            }
        }
    }, plugin, ignoreCancelled)
}

/**
 * Each call creates a fresh StandardListener as the owner and passes the receiving plugin as
 * this@listening. The caller never holds that listener.
 */
inline fun <reified T : Event> Plugin.listening(priority : EventPriority = EventPriority.NORMAL,
                                                ignoreCancelled : Boolean = false, crossinline action : T.() -> Unit) {
    with(StandardListener()) {
        val type = T::class
        Bukkit.getPluginManager()!!.registerEvent(type.java, this, priority, object : EventExecutor {
            override fun execute(listener: Listener?, event: Event) {
                if (type.isInstance(event)) {
                    runCatching { event.cast<T>().action() }.exceptionOrNull()?.let { e ->
                        if (e !is EventError) e.printStackTrace()
                    }
                }
            }
        }, this@listening, ignoreCancelled)
    }
}

/**
 * Returns true when valide holds and otherwise throws EventError, so a false check stops the
 * handler without printing anything.
 */
fun <T : Event> T.validate(valide : Boolean) : Boolean {
    if (valide) return true
    fail()
}

fun <T : Event> T.validateNot(valide : Boolean) : Boolean {
    if (!valide) return true
    fail()
}
