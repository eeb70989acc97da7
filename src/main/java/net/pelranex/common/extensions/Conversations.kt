/*
 * Shortcuts over the Bukkit Conversations API. They read typed session data from a context, seed
 * and build conversations from a factory, and create plugin-bound factories with an optional first
 * prompt and timeout.
 */
package net.pelranex.common.extensions

import org.bukkit.conversations.Conversable
import org.bukkit.conversations.ConversationContext
import org.bukkit.conversations.ConversationFactory
import org.bukkit.conversations.Prompt
import org.bukkit.entity.Player
import org.bukkit.plugin.Plugin

/**
 * Throws ClassCastException when the conversation partner is not a Player.
 */
inline val ConversationContext.player get() = forWhom as Player

/**
 * A missing key yields null. A wrong T is not caught here; it fails only where the caller uses the
 * value.
 */
fun <T> ConversationContext.locate(key: String): T? = getSessionData(key) as T?
fun <T: Any> ConversationContext.get(key: String): T = getSessionData(key)!!.cast()
fun ConversationFactory.build(to: Conversable) = buildConversation(to)
/**
 * For duplicate keys, toMap keeps the later pair.
 */
fun ConversationFactory.withData(vararg data: Pair<Any, Any>) = withInitialSessionData(data.toMap())

fun Plugin.newConversation() = ConversationFactory(this)
/**
 * Bukkit measures this timeout in seconds.
 */
fun Plugin.newConversation(timeout: Int) = ConversationFactory(this).withTimeout(timeout)
fun Plugin.newConversation(first: Prompt) = ConversationFactory(this).withFirstPrompt(first)
fun Plugin.newConversation(first: Prompt, timeout: Int) =
	ConversationFactory(this).withFirstPrompt(first).withTimeout(timeout)
