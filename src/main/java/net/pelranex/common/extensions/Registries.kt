/*
 * Factory functions for the registry types; each returns the general Registry interface, except
 * the expiring one, which keeps its own type.
 */
package net.pelranex.common.extensions

import net.pelranex.common.registry.ConcurrentRegistry
import net.pelranex.common.registry.ExpiringRegistry
import net.pelranex.common.registry.ImmutableRegistry
import net.pelranex.common.registry.Registry
import net.pelranex.common.registry.StandardRegistry

/**
 *
 * Extensions for Registries
 *
 */

fun <K, V> newRegistry(): Registry<K, V> = StandardRegistry()

fun <K, V> newImmutableRegistry(): Registry<K, V> = ImmutableRegistry()

fun <K, V> newConcurrentRegistry(): Registry<K, V> = ConcurrentRegistry()

fun <K, V> newExpiringRegistry(): ExpiringRegistry<K, V> = ExpiringRegistry()
