/*
 * Creates BungeeCord TextComponents from strings; the lambda overload configures the new component
 * through apply and then returns it.
 */
package net.pelranex.common.extensions

import net.md_5.bungee.api.chat.TextComponent

fun emptyText(): TextComponent = TextComponent("")
fun newText(message: String): TextComponent = TextComponent(message)
fun newText(message: String, transform: TextComponent.() -> Unit): TextComponent = TextComponent(message).apply(transform)
