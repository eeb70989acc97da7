/*
 * Random values, clamping, percentage arithmetic and rounding helpers, with all randomness drawn
 * from Math.random.
 */
package net.pelranex.common.extensions.numbers

import java.math.BigDecimal
import java.math.RoundingMode

fun random() = Math.random()

/**
 * Math.random is below 1, so the result stays below max; toInt truncates toward zero.
 */
fun randomBetween(min: Int, max: Int) = (min + (max - min) * random()).toInt()

fun randomBetween(min: Float, max: Float) = (min + (max - min) * random()).toFloat()

fun randomBetween(min: Double, max: Double) = (min + (max - min) * random())

fun percentage(min: Number, max: Number) = min.toDouble() * 100 / max.toDouble()

/**
 * Clamps number into min..max; if min exceeds max, min is returned.
 */
fun between(min: Int, number: Int, max: Int) = Math.max(min, Math.min(number, max))

fun between(min: Float, number: Float, max: Float) = Math.max(min, Math.min(number, max))

fun between(min: Double, number: Double, max: Double) = Math.max(min, Math.min(number, max))

fun Number.plusPercent(percent: Double) = toDouble() + (toDouble() / 100) * percent

fun Number.minusPercent(percent: Double) = toDouble() - (toDouble() / 100) * percent

fun Number.timesPercent(percent: Double) = (toDouble() / 100) * percent

fun Number.divPercent(percent: Double) = toDouble() / (percent / 100)

/**
 * Going through the double's string keeps its short decimal form, so 2.675 rounded to 2 places
 * gives 2.68.
 */
fun Number.round(decimals: Int) = BigDecimal(toDouble().toString()).setScale(decimals, RoundingMode.HALF_UP).toDouble()

/**
 * of is a percentage from 0 to 100.
 */
fun chance(of: Double) = random() * 100 <= of
