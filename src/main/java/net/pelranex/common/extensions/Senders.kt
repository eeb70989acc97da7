/*
 * Helpers for command senders turn each message into a string and send it as its own line, and run
 * commands as that sender.
 */
package net.pelranex.common.extensions

import org.bukkit.Bukkit
import org.bukkit.command.CommandSender

/**
 *
 * Extensions for CommandSenders
 *
 */

infix fun CommandSender.log(message: Any) = sendMessage("$message")

fun CommandSender.log(vararg messages: Any) = messages.forEach { sendMessage("$it") }

infix fun CommandSender.log(messages: Iterable<Any>) = messages.forEach { sendMessage("$it") }

infix fun CommandSender.dispatchCommand(command: String) = Bukkit.dispatchCommand(this, command)
