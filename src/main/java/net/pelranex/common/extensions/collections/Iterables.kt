/*
 * Extension functions on Iterable that cut elements into sliding windows, wrap them in Guava's
 * FluentIterable for limiting and skipping, and run placeholder substitution over each string into
 * new lists.
 */
package net.pelranex.common.extensions.collections

import com.google.common.collect.FluentIterable
import com.google.common.collect.FluentIterable.from
import net.pelranex.common.extensions.strings.process
import net.pelranex.common.placeholder.Placeholder
import net.pelranex.common.placeholder.process

/**
 * Sliding windows with step 1, keeping partial tails: [a,b,c] with size 2 gives [[a,b],[b,c],[c]].
 */
fun <T> Iterable<T>.singulared(size: Int): List<List<T>> = windowed(size, 1, true)

fun <T> Iterable<T>.asFluent(): FluentIterable<T> = from(this)

/**
 * Lazy Guava view, so elements are only read when it is iterated.
 */
fun <T> Iterable<T>.limit(size: Int): FluentIterable<T> = asFluent().limit(size)

fun <T> Iterable<T>.skip(size: Int): FluentIterable<T> = asFluent().skip(size)

inline fun <K, V> Iterable<K>.asMap(builder: (K) -> V): Map<K, V> = associateWith(builder)

fun <T> Iterable<String>.process(placeholder: Placeholder<T>, value: T): List<String> = placeholder.process(this, value)

fun Iterable<String>.process(value: Pair<String, Any?>): List<String> = map { it.process(value) }

fun Iterable<String>.process(vararg values: Pair<String, Any?>): List<String> = map { it.process(*values) }

fun Iterable<String>.process(values: Map<String, Any?>): List<String> = map { it.process(values) }
