/*
 * Base registry storing entries in the given map, an empty mutable one by default.
 */
package net.pelranex.common.registry

import net.pelranex.common.extensions.collections.emptyMutableMap

abstract class AbstractRegistry<K, V>(override val delegate: MutableMap<K, V> = emptyMutableMap()) : Registry<K, V>
