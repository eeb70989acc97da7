/*
 * Player placeholder that hands the {player} token and the player's name to the string process
 * extension.
 */
package net.pelranex.common.placeholder

import net.pelranex.common.extensions.strings.process
import org.bukkit.entity.Player

object PlayerPlaceholder : Placeholder<Player> {

    override fun process(string: String, value: Player) = string.process("{player}", value.name)

}
