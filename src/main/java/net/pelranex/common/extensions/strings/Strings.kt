package net.pelranex.common.extensions.strings

import net.pelranex.common.placeholder.Placeholder

/**
 * Replaces every literal occurrence of key, braces included (as "{player}"), with the value's text.
 */
fun String.process(key: String, value: Any?): String = replace(key, "$value")

fun String.process(value: Pair<String, Any?>): String = process(value.first, value.second)

fun String.process(vararg values: Pair<String, Any?>): String = values.fold(this) { text, value -> text.process(value) }

fun String.process(values: Map<String, Any?>): String = values.entries.fold(this) { text, (key, value) -> text.process(key, value) }

fun <T> String.process(placeholder: Placeholder<T>, value: T): String = placeholder.process(this, value)
