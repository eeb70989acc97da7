/*
 * Converts between strings, UUIDs and Bukkit players or worlds by delegating to UUID and the
 * Bukkit lookups.
 */
package net.pelranex.common.extensions

import java.util.UUID

import org.bukkit.Bukkit
import org.bukkit.OfflinePlayer
import org.bukkit.World
import org.bukkit.entity.Player

fun randomUUID(): UUID = UUID.randomUUID()
/**
 * UUID.fromString throws IllegalArgumentException for malformed input.
 */
fun String.toUUID(): UUID = UUID.fromString(this)

fun UUID.toPlayer(): Player = Bukkit.getPlayer(this)
fun UUID.toOfflinePlayer(): OfflinePlayer = Bukkit.getOfflinePlayer(this)
fun UUID.toWorld(): World = Bukkit.getWorld(this)
