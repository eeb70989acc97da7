/*
 * Read-only registry that wraps the given map as unmodifiable. submit and putAll throw
 * UnsupportedOperationException, so put, remove and clear fail too.
 */
package net.pelranex.common.registry

import java.util.Collections

open class ImmutableRegistry<K, V>(delegate: Map<K, V> = emptyMap()) :
    AbstractRegistry<K, V>(Collections.unmodifiableMap(delegate)) {

    override fun submit(key: K, value: V): V? {
        throw UnsupportedOperationException("Immutable registry cannot submit new values.")
    }

    override fun putAll(from: Map<out K, V>) {
        throw UnsupportedOperationException("Immutable registry cannot submit new values.")
    }

}
