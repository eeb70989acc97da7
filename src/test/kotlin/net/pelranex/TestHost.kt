package net.pelranex

import org.bukkit.Bukkit
import org.bukkit.Location
import org.bukkit.Server
import org.bukkit.craftbukkit.entity.CraftPlayer

/**
 * The host's part for tests: the stand-in server with one world and one player. Each test class
 * runs in a JVM of its own, so this is made once per class.
 */
object TestHost {
    val server = Server().also { Bukkit.setServer(it) }
    val world = server.createWorld("world")
    val player = server.addPlayer("Steve", Location(world, 0.5, 64.0, 0.5)) as CraftPlayer
}
