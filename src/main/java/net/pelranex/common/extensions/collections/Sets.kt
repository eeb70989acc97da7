/*
 * Factories for Kotlin sets; the empty mutable set keeps insertion order.
 */
package net.pelranex.common.extensions.collections

fun <T> emptyMutableSet(): MutableSet<T> = LinkedHashSet()

fun <T> newMutableSet(vararg elements: T): MutableSet<T> = mutableSetOf(*elements)

fun <T> newSet(vararg elements: T): Set<T> = setOf(*elements)
