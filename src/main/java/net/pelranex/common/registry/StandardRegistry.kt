/*
 * Concrete registry that builds on AbstractRegistry over a given map, empty by default.
 */
package net.pelranex.common.registry

import net.pelranex.common.extensions.collections.emptyMutableMap

class StandardRegistry<K, V>(delegate: MutableMap<K, V> = emptyMutableMap()) :
    AbstractRegistry<K, V>(delegate)
