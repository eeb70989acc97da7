/*
 * Positional value lookups in the backing map's iteration order. acquire throws when the index is
 * out of range, and locate returns null.
 */
@file:JvmName("RegistryKt")

package net.pelranex.common.registry

fun <V> Registry<*, V>.acquire(index: Int) = values.toList()[index]

fun <V> Registry<*, V>.locate(index: Int) = values.toList().getOrNull(index)
