/*
 * Factories for ordinary, concurrent and time-expiring maps. The concurrent variants are backed by
 * ConcurrentHashMap, which rejects null keys and values, so a pair holding a null throws. Expiring
 * maps are set up through a Builder block, and asExpiring copies an existing map into a newly
 * built one.
 */
package net.pelranex.common.extensions.collections

import net.pelranex.common.extensions.cast
import net.jodah.expiringmap.ExpiringMap
import java.util.concurrent.ConcurrentHashMap

/**
 * LinkedHashMap keeps insertion order when iterated.
 */
fun <K, V> emptyMutableMap(): MutableMap<K, V> = LinkedHashMap()

fun <K, V> newMutableMap(vararg elements: Pair<K, V>): MutableMap<K, V> = mutableMapOf(*elements)

fun <K, V> newMap(vararg elements: Pair<K, V>): Map<K, V> = mapOf(*elements)

fun <K, V> emptyConcurrentMap(): Map<K, V> = ConcurrentHashMap()

fun <K, V> emptyConcurrentMutableMap(): MutableMap<K, V> = ConcurrentHashMap()

/**
 * The pairs go through toMap first, so for a duplicate key the last pair wins.
 */
fun <K, V> newConcurrentMap(vararg elements: Pair<K, V>): Map<K, V> = ConcurrentHashMap(elements.toMap())

fun <K, V> newConcurrentMutableMap(vararg elements: Pair<K, V>): MutableMap<K, V> = ConcurrentHashMap(elements.toMap())

// ExpiringMap.builder() is untyped, so the typed builder block is cast to fit it
fun <K, V> newExpiringMap(
    builder: ExpiringMap.Builder<K, V>.() -> Unit
): ExpiringMap<K, V> = ExpiringMap.builder().apply(builder.cast()).build()

fun <K, V> Map<K, V>.asExpiring(builder: ExpiringMap.Builder<K, V>.() -> Unit): ExpiringMap<K, V> {
    val map = newExpiringMap(builder)
    map.putAll(this)
    return map
}
