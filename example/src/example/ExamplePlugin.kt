/*
 * Declares a consumer plugin and its service. The plugin and ExampleService only log their
 * lifecycle calls. The service's events step also registers a StopBlockBreakEvent listener and
 * places a GreeterBlock at 0, 63, 0 in the world named "world". Host.kt drives this code: it
 * builds that world and block, enables the plugin, fires the event and then interacts with the
 * block through BlockControllerRegistry.
 */
package example

import net.pelranex.block.BlockControllerBase
import net.pelranex.common.Plugin
import net.pelranex.common.annotations.Module
import net.pelranex.common.annotations.Service
import net.pelranex.common.extensions.listening
import net.pelranex.common.extensions.log
import net.pelranex.common.service.SettingsServiceRegistry
import net.pelranex.event.StopBlockBreakEvent
import org.bukkit.Bukkit
import org.bukkit.block.Block
import org.bukkit.block.BlockFace
import org.bukkit.entity.Player

/** A consumer plugin: its plugin.yml and services.json come from the library's processors. */
@Module(name = "Example", version = "1.0.0")
class ExamplePlugin : Plugin() {
    override fun load() = log("load")
    override fun startup() = log("startup")
    override fun shutdown() = log("shutdown")
}

@Service
object ExampleService : SettingsServiceRegistry(Bukkit.getPluginManager().getPlugin("Example")!!) {
    override fun configurations() = plugin log "service: configurations"
    override fun commands() = plugin log "service: commands"
    override fun events() {
        plugin log "service: events"
        plugin.listening<StopBlockBreakEvent> { plugin log "${player.name} stopped breaking ${block.type} at ${location.toCoordinate()}" }
        val block = Bukkit.getWorld("world").getBlockAt(0, 63, 0)
        GreeterBlock(block).setAt(block)
    }
    override fun shutdown() = plugin log "service: shutdown"
}

/** A block controller: it greets the player that interacts with its block. */
class GreeterBlock(block: Block) : BlockControllerBase(block) {
    override fun startup() = Bukkit.getPluginManager().getPlugin("Example")!! log "greeter placed at ${location.toCoordinate()}"
    override fun onInteract(player: Player, face: BlockFace) = true.also { player.sendMessage("Hello, ${player.name}!") }
}
