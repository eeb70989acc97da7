/*
 * Registry backed by a ConcurrentHashMap by default, which rejects null keys and values.
 */
package net.pelranex.common.registry

import java.util.concurrent.ConcurrentHashMap

open class ConcurrentRegistry<K, V>(delegate: MutableMap<K, V> = ConcurrentHashMap()) : AbstractRegistry<K, V>(delegate)
