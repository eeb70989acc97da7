/*
 * Plugin log helpers put the plugin name in a colored tag before the message, with an error or
 * warning label where needed, and send it to the console through CommandSender.log.
 */
package net.pelranex.common.extensions

import org.bukkit.Bukkit
import org.bukkit.plugin.Plugin

/**
 *
 * Extensions for Plugins
 *
 */

infix fun Plugin.log(message: Any) = Bukkit.getConsoleSender().log("§7[§e$name§7] §f$message")

infix fun Plugin.logError(message: Any) = Bukkit.getConsoleSender().log("§7[§e$name§7] §cERROR §7- §f$message")

infix fun Plugin.logWarning(message: Any) = Bukkit.getConsoleSender().log("§7[§e$name§7] §eWARNING §7- §f$message")
