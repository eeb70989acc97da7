/*
 * Mutable map interface in which every operation forwards to a delegate map, with submit,
 * unsubmit, locate and acquire as its own names. put and putAll route through submit, so
 * overriding submit changes both.
 */
package net.pelranex.common.registry

interface Registry<K, V> : MutableMap<K, V> {

    override val size
        get() = delegate.size

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = delegate.entries

    override val keys: MutableSet<K>
        get() = delegate.keys

    override val values: MutableCollection<V>
        get() = delegate.values

    val delegate: MutableMap<K, V>

    fun submit(key: K, value: V) = delegate.put(key, value)

    fun unsubmit(key: K) = delegate.remove(key)

    fun locate(key: K) = delegate[key]

    fun acquire(key: K): Result<V> = runCatching { delegate[key]!! }

    override fun put(key: K, value: V) = submit(key, value)

    override fun remove(key: K) = unsubmit(key)

    override fun containsKey(key: K) = delegate.containsKey(key)

    override fun containsValue(value: V) = delegate.containsValue(value)

    /**
     * Unlike a plain map, this throws NullPointerException for a missing key or a null value. In
     * those cases locate returns null and acquire returns a failed Result.
     */
    override fun get(key: K) = delegate[key]!!

    override fun isEmpty() = delegate.isEmpty()

    override fun clear() = delegate.clear()

    override fun putAll(from: Map<out K, V>) = from.forEach { submit(it.key, it.value) }

}
