/*
 * Sends a Notification to a player as a chat line, action bar or title, chosen by its subtype.
 * Every overload fills PlayerPlaceholder for the receiving player first, then the caller's values:
 * pairs, a map, or one typed placeholder. Nothing is sent when notificate is false.
 */
package net.pelranex.common.extensions

import net.pelranex.common.common.Notification
import net.pelranex.common.extensions.collections.process
import net.pelranex.common.extensions.strings.process
import net.pelranex.common.placeholder.Placeholder
import net.pelranex.common.placeholder.PlayerPlaceholder

import org.bukkit.entity.Player

/**
 * A subtype other than Chat, ActionBar or Title matches no branch, so nothing is sent. Smart casts
 * expose each subtype's own fields.
 */
fun Notification.log(player: Player, vararg placeholders: Pair<String, Any?>){
    if (!notificate) return

    if (this is Notification.Chat){
        player.log(message.process(PlayerPlaceholder, player).process(*placeholders))
    } else if (this is Notification.ActionBar){
        player.action(message.process(PlayerPlaceholder, player).process(*placeholders))
    } else if (this is Notification.Title){
        // Title and subtitle each go through the same two placeholder passes. fadeIn, stay and
        // fadeOut are passed on unchanged.
        player.title(title.process(PlayerPlaceholder, player).process(*placeholders), subtitle.process(PlayerPlaceholder, player).process(*placeholders), fadeIn, stay, fadeOut)
    }
}

fun Notification.log(player: Player, placeholders: Map<String, Any?>){
    if (!notificate) return

    if (this is Notification.Chat){
        player.log(message.process(PlayerPlaceholder, player).process(placeholders))
    } else if (this is Notification.ActionBar){
        player.action(message.process(PlayerPlaceholder, player).process(placeholders))
    } else if (this is Notification.Title){
        player.title(title.process(PlayerPlaceholder, player).process(placeholders), subtitle.process(PlayerPlaceholder, player).process(placeholders), fadeIn, stay, fadeOut)
    }
}

/**
 * The compiler requires value to match the placeholder's type T.
 */
fun <T> Notification.log(player: Player, placeholder: Placeholder<T>, value: T){
    if (!notificate) return

    if (this is Notification.Chat){
        player.log(message.process(PlayerPlaceholder, player).process(placeholder, value))
    } else if (this is Notification.ActionBar){
        player.action(message.process(PlayerPlaceholder, player).process(placeholder, value))
    } else if (this is Notification.Title){
        player.title(title.process(PlayerPlaceholder, player).process(placeholder, value), subtitle.process(PlayerPlaceholder, player).process(placeholder, value), fadeIn, stay, fadeOut)
    }
}

/**
 * The receiving player serves both as the recipient and as the value for the given placeholder.
 */
fun Notification.log(player: Player, placeholder: Placeholder<Player>){
    if (!notificate) return

    if (this is Notification.Chat){
        player.log(message.process(PlayerPlaceholder, player).process(placeholder, player))
    } else if (this is Notification.ActionBar){
        player.action(message.process(PlayerPlaceholder, player).process(placeholder, player))
    } else if (this is Notification.Title){
        player.title(title.process(PlayerPlaceholder, player).process(placeholder, player), subtitle.process(PlayerPlaceholder, player).process(placeholder, player), fadeIn, stay, fadeOut)
    }
}
