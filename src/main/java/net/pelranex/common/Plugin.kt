package net.pelranex.common

import io.github.uinnn.serializer.defaultJsonStrategyFormat

import java.io.BufferedReader

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.full.createInstance

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.decodeFromString

import net.pelranex.common.extensions.cast
import net.pelranex.common.extensions.collections.emptyMutableList
import net.pelranex.common.metadata.Metadatable
import net.pelranex.common.service.ServiceRegistry
import net.jodah.expiringmap.ExpiringMap

import org.bukkit.event.HandlerList
import org.bukkit.plugin.java.JavaPlugin

abstract class Plugin : JavaPlugin(), Metadatable, CoroutineScope, Comparable<org.bukkit.plugin.Plugin> {
    override val coroutineContext: CoroutineContext = EmptyCoroutineContext
    /**
     * Variable expiration lets each metadata entry carry its own lifetime.
     */
    override var metadata = ExpiringMap.builder().variableExpiration().build<String, Any>()

    private val mutableServices = emptyMutableList<ServiceRegistry>()
    val services get() = mutableServices

    /**
     * The [load] event is called when the plugin is loaded.
     */
    open fun load() {}

    /**
     * The [startup] event is called when the plugin has started.
     */
    open fun startup() {}

    /**
     * The [shutdown] event is called when the plugin has finished.
     *
     * This method is called after services from [ServiceRegistry] is finished.
     */
    open fun shutdown() {}

    /**
     * Starts up all services from [ServiceRegistry] inside `services.json` in resources.
     */
    fun startupServices() {
        val rawServices = getRawServices()
        // A missing or empty list returns before clearing, so any previously loaded services stay
        // in place.
        if (rawServices.isEmpty()) return
        mutableServices.clear()
        mutableServices.addAll(rawServices.map {
            // The class is loaded and initialised through this plugin's class loader. A Kotlin
            // object is reused; any other class needs a no-argument constructor.
            val clazz = Class.forName(it, true, classLoader).kotlin
            (clazz.objectInstance ?: clazz.createInstance()).cast<ServiceRegistry>()
        })
        // Services start in the order they are listed in the file.
        services.forEach(ServiceRegistry::startup)
    }

    /**
     * Shuts down all services from [ServiceRegistry] inside `services.json` in resources.
     */
    fun shutdownServices() = services.forEach(ServiceRegistry::shutdown)

    fun getRawServices(): List<String> {
        val servicesFile = this.getResource("services.json")
        // Without a `services.json` resource, the plugin runs with no services.
        if (servicesFile == null) return emptyList()
        val text = servicesFile.bufferedReader().use(BufferedReader::readText)
        return defaultJsonStrategyFormat.decodeFromString<List<String>>(text)
    }

    override fun compareTo(other: org.bukkit.plugin.Plugin): Int {
        // Each dot-separated part is padded before the text compare, so "1.10" sorts after "1.9".
        val padded = { plugin: org.bukkit.plugin.Plugin -> plugin.description.version.split('.').joinToString(".") { it.padStart(10, '0') } }
        return padded(this).compareTo(padded(other))
    }

    override fun onLoad() {
        load()
    }

    override fun onEnable() {
        startupServices()
        startup()
    }

    override fun onDisable() {
        // Listeners are removed first, so no events reach services while they shut down. The
        // plugin's own shutdown runs last.
        HandlerList.unregisterAll(this)
        shutdownServices()
        shutdown()
    }
}
