/*
 * Applies a placeholder to every string of an array or iterable, returning a new list in the same
 * order.
 */
@file:JvmName("PlaceholderKt")

package net.pelranex.common.placeholder

fun <T> Placeholder<T>.process(array: Array<String>, value: T) = array.map { this.process(it, value) }

fun <T> Placeholder<T>.process(iterable: Iterable<String>, value: T) = iterable.map { this.process(it, value) }
