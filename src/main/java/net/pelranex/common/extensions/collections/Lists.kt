/*
 * Factories for Kotlin lists; the mutable ones are ArrayList-backed.
 */
package net.pelranex.common.extensions.collections

fun <T> emptyMutableList(): MutableList<T> = ArrayList()

fun <T> newMutableList(vararg elements: T): MutableList<T> = mutableListOf(*elements)

fun <T> newList(vararg elements: T): List<T> = listOf(*elements)
