/*
 * Builds colored text progress bars: a row of amount symbols split into a filled part and an
 * unfilled part, followed by the percentage in parentheses. The second overload lets callers pick
 * the color of each part.
 */
package net.pelranex.common.extensions

import net.pelranex.common.extensions.numbers.percentage
import net.pelranex.common.extensions.numbers.round

import org.bukkit.ChatColor

fun createBar(value: Number, max: Number, symbol: String = "\ufe31", amount: Int = 10): String {
	val percentage = percentage(value, max)
	// A percentage above 100 is handled by recursing with value set to max, which draws the bar as
	// full.
	if (percentage > 100) return createBar(max, max, symbol, amount)
	// Both steps truncate: with amount 10 and 47.9%, toInt gives 47, then 470 / 100 = 4 filled and
	// 6 unfilled symbols.
	val completedAmount = amount * percentage.toInt() / 100
	return "§a" + symbol.repeat(completedAmount) + "§7" + symbol.repeat(amount - completedAmount) + " §7(${percentage.round(2)}%)"
}

fun createBar(value: Number, max: Number, symbol: String = "\ufe31", amount: Int = 10, incomplete: ChatColor = ChatColor.GRAY, complete: ChatColor = ChatColor.GREEN, percentageColor: ChatColor = ChatColor.GRAY): String {
	val percentage = percentage(value, max)
	if (percentage > 100) return createBar(max, max, symbol, amount, incomplete, complete, percentageColor)
	val completedAmount = amount * percentage.toInt() / 100
	return "§a" + "$complete$symbol".repeat(completedAmount) + "§7" + "$incomplete$symbol".repeat(amount - completedAmount) + " $percentageColor(${percentage.round(2)}%)"
}
