/*
 * Turns numbers into display strings: grouped digits, abbreviations with a magnitude suffix, and
 * compact durations. format picks a suffix from the sorted map and prints the scaled value through
 * the shared grouping formatter. formatTime splits milliseconds into day, hour, minute and second
 * parts.
 */
package net.pelranex.common.extensions.numbers

import java.text.DecimalFormat
import java.util.TreeMap
import java.util.concurrent.TimeUnit

val DecimalFormatter by lazy {
    // Groups digits in threes and keeps up to two fraction digits, using the default locale's
    // separators.
    DecimalFormat("##,###").apply { maximumFractionDigits = 2 }
}

val FormatterSuffixes by lazy { sortedMapOf(
        1e03 to "K",
        1e06 to "M",
        1e09 to "B",
        1e12 to "T",
        1e15 to "Q",
        1e18 to "QQ",
        1e21 to "S",
        1e24 to "SS",
        1e27 to "O",
        1e30 to "N",
        1e33 to "D",
        1e36 to "UN",
        1e39 to "DD",
        1e42 to "TRD",
        1e45 to "QD",
        1e48 to "QND",
        1e51 to "SD",
        1e54 to "SPD",
        1e57 to "OCD",
        1e60 to "UND",
        1e63 to "VG"
) as TreeMap<Double, String> }

fun Number.spaced(): String {
    return DecimalFormatter.format(toDouble())
}

fun String.unspaced(): String {
    // Strips every dot, which reverses the grouping where the locale groups with dots.
    return replace(".", "")
}

// Abbreviates numbers of 1000 and up with the suffix of their magnitude
fun Number.format(): String {
    val value = toDouble()
    if(value < 1e03)
        return value.toString()
    val entry = FormatterSuffixes.floorEntry(value)
    // For 1500, floorEntry gives 1e3 and K, 1500 / 100 = 15, and 15 / 10 = 1.5, so the result
    // reads 1.5K.
    return (value / (entry.key/10) / 10).spaced() + entry.value
}

fun Number.formatTime(): String {
    val time = toLong()
    if(time <= 0)
        return "0s"
    val days = TimeUnit.MILLISECONDS.toDays(time)
    // Each unit is its total count minus the next larger unit's total; 90061000 ms gives 1d 1h 1m
    // 1s.
    val hours = TimeUnit.MILLISECONDS.toHours(time) - (days *24)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(time) - (TimeUnit.MILLISECONDS.toHours(time)* 60)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(time) - (TimeUnit.MILLISECONDS.toMinutes(time) *60)
    val builder = StringBuilder()
    if(days > 0)
        builder.append(days).append('d').append(' ')
    if(hours > 0)
        builder.append(hours).append('h').append(' ')
    if(minutes > 0)
        builder.append(minutes).append('m').append(' ')
    if(seconds > 0)
        builder.append(seconds).append('s')
    // Zero-valued units are skipped, so under one second everything is skipped and this yields 0s.
    return builder.toString().let { if(it.isEmpty()) "0s" else it }
}
