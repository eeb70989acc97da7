/*
 * Top-level shortcuts over the static Bukkit facade, so plugin code can read server state, look up
 * players and worlds, and send console commands or messages without naming Bukkit. Each property
 * getter is inline and calls Bukkit again on every read, so nothing is cached and values follow
 * the live server. The command and logging helpers all go through the console property.
 */
package net.pelranex.common.extensions

import java.util.UUID

import org.bukkit.Bukkit
import org.bukkit.Location
import org.bukkit.OfflinePlayer
import org.bukkit.Server
import org.bukkit.World
import org.bukkit.command.ConsoleCommandSender
import org.bukkit.entity.Player
import org.bukkit.plugin.PluginManager
import org.bukkit.plugin.ServicesManager
import org.bukkit.plugin.messaging.Messenger
import org.bukkit.scheduler.BukkitScheduler

val server: Server inline get() = Bukkit.getServer()

val players: Collection<Player> inline get() = Bukkit.getOnlinePlayers()
val offlinePlayers: Array<OfflinePlayer> inline get() = Bukkit.getOfflinePlayers()
val bannedPlayers: Set<OfflinePlayer> inline get() = Bukkit.getBannedPlayers()
val worlds: List<World> inline get() = Bukkit.getWorlds()
val console: ConsoleCommandSender inline get() = Bukkit.getConsoleSender()

val ip: String inline get() = Bukkit.getIp()
val version: String inline get() = Bukkit.getVersion()
val bukkitVersion: String inline get() = Bukkit.getBukkitVersion()
/**
 * Reading asks Bukkit whether the whitelist is on, and assigning passes the new flag straight to
 * Bukkit.setWhitelist.
 */
var whitelist: Boolean
   inline get() = Bukkit.hasWhitelist()
   inline set(value) = Bukkit.setWhitelist(value)
val motd: String inline get() = Bukkit.getMotd()

val pluginManager: PluginManager inline get() = Bukkit.getPluginManager()
val messenger: Messenger inline get() = Bukkit.getMessenger()
val servicesManager: ServicesManager inline get() = Bukkit.getServicesManager()

val serverName: String inline get() = Bukkit.getServerName()
val scheduler: BukkitScheduler inline get() = Bukkit.getScheduler()

fun dispatchCommand(command: String): Boolean = Bukkit.dispatchCommand(console, command)

/**
 * Runs each command through the console in iteration order, drops the Boolean results, and lets
 * onEach return the same input collection.
 */
fun dispatchCommands(commands: Collection<String>): Collection<String> = commands.onEach { dispatchCommand(it) }

/**
 * Each log level puts section-sign formatting codes before the message, which string templating
 * turns into text.
 */
fun log(message: Any) = console.log("§f$message")
fun logError(message: Any) = console.log("§cERROR §7- §f$message")
fun logWarning(message: Any) = console.log("§eWARNING §7- §f$message")

/**
 * Converts any value with toString before broadcasting, and returns the Int that Bukkit reports.
 */
fun broadcast(message: Any): Int = Bukkit.broadcastMessage(message.toString())

fun player(id: UUID): Player = Bukkit.getPlayer(id)
fun player(name: String): Player = Bukkit.getPlayer(name)

fun offlinePlayer(id: UUID): OfflinePlayer = Bukkit.getOfflinePlayer(id)
fun offlinePlayer(name: String): OfflinePlayer = Bukkit.getOfflinePlayer(name)

fun world(id: UUID): World = Bukkit.getWorld(id)
fun world(name: String): World = Bukkit.getWorld(name)

fun localization(world: World, x: Number, y: Number, z: Number): Location = Location(world, x.toDouble(), y.toDouble(), z.toDouble())
/**
 * Looks up the world by name through world(String) first, then turns any Number into a double, so
 * 10 and 10.5f become 10.0 and 10.5.
 */
fun localization(world: String, x: Number, y: Number, z: Number): Location = Location(world(world), x.toDouble(), y.toDouble(), z.toDouble())
