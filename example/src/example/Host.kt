/*
 * Runs the example end to end. It sets up a server with the world "world", a player and a stone
 * block at 0, 63, 0, then loads and enables the plugin folder given as the first argument. It
 * fires a StopBlockBreakEvent, interacts with the block's controller, disables the plugin and
 * prints how many listeners remain.
 */
package example

import java.io.File
import net.pelranex.block.BlockControllerRegistry
import net.pelranex.common.common.AbstractEvent
import net.pelranex.event.StopBlockBreakEvent
import org.bukkit.Bukkit
import org.bukkit.Location
import org.bukkit.Material
import org.bukkit.Server
import org.bukkit.block.BlockFace

/** The host's part: the stand-in server runs the plugin whose compiled folder is the argument. */
fun main(args: Array<String>) {
    val server = Server().also(Bukkit::setServer)
    val world = server.createWorld("world")
    val player = server.addPlayer("Steve", Location(world, 0.5, 64.0, 0.5))
    val block = world.getBlockAt(0, 63, 0).apply { type = Material.STONE }
    println("[host] loading the plugin from ${args[0]}")
    val plugin = server.pluginManager.loadPlugin(File(args[0]))
    println("[host] enabling ${plugin.name} ${plugin.description.version}")
    server.pluginManager.enablePlugin(plugin)
    println("[host] ${player.name} stops breaking the block")
    server.pluginManager.callEvent(StopBlockBreakEvent(player, block))
    println("[host] ${player.name} interacts with the block")
    // The lookup finds the GreeterBlock that ExampleService.events placed at this location, so it
    // works only after enablePlugin.
    BlockControllerRegistry[block.location].onInteract(player, BlockFace.UP)
    println("[host] disabling ${plugin.name}")
    server.pluginManager.disablePlugin(plugin)
    println("[host] listeners left: ${AbstractEvent.getHandlerList().registeredListeners.size}")
}
