/*
 * Fluent helpers for BungeeCord chat TextComponents. Each one sets a hover or click event, or
 * appends extra content, on the receiver and returns it so calls can chain.
 */
package net.pelranex.common.extensions

import net.md_5.bungee.api.chat.BaseComponent
import net.md_5.bungee.api.chat.ClickEvent
import net.md_5.bungee.api.chat.ComponentBuilder
import net.md_5.bungee.api.chat.HoverEvent
import net.md_5.bungee.api.chat.TextComponent

/**
 * The hover text is built from the given string as plain components.
 */
fun TextComponent.show(text: String) = transform {
	hoverEvent = HoverEvent(HoverEvent.Action.SHOW_TEXT, ComponentBuilder(text).create())
}
/**
 * run, suggest and url all write clickEvent, so only the last of them called on a component takes
 * effect.
 */
fun TextComponent.run(text: String) = transform {
	clickEvent = ClickEvent(ClickEvent.Action.RUN_COMMAND, text)
}
fun TextComponent.suggest(text: String) = transform {
	clickEvent = ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, text)
}
fun TextComponent.url(text: String) = transform {
	clickEvent = ClickEvent(ClickEvent.Action.OPEN_URL, text)
}
fun TextComponent.append(text: String) = transform {
	addExtra(text)
}
fun TextComponent.append(text: BaseComponent) = transform {
	addExtra(text)
}
