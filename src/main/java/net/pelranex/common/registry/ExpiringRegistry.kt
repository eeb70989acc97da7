/*
 * Registry over an ExpiringMap, in which entries disappear after a time. The constructor rejects
 * any other map. The default map is built with variable expiration, which the per-entry durations
 * of the longer submit need. The other methods forward to the map to reset or read expiry times
 * and to add listeners run when an entry expires.
 */
package net.pelranex.common.registry

import java.util.concurrent.TimeUnit
import net.jodah.expiringmap.ExpirationPolicy
import net.jodah.expiringmap.ExpiringMap

open class ExpiringRegistry<K, V>(delegate: MutableMap<K, V> = ExpiringMap.builder().variableExpiration().build()) :
    AbstractRegistry<K, V>(delegate) {

    init {
        if (delegate !is ExpiringMap<*, *>) error("The delegate map is not a ExpiringMap.")
    }

    @Suppress("UNCHECKED_CAST")
    val expiringDelegate: ExpiringMap<K, V>
        get() = delegate as ExpiringMap<K, V>

    /**
     * Uses the map's default expiration, set when the map was built.
     */
    override fun submit(key: K, value: V) = expiringDelegate.put(key, value)

    /**
     * For example, submit(k, v, 5, SECONDS) under the default CREATED policy drops k five seconds
     * after it is put, however often it is read.
     */
    fun submit(key: K, value: V, duration: Long, unit: TimeUnit, policy: ExpirationPolicy = ExpirationPolicy.CREATED) =
        expiringDelegate.put(key, value, policy, duration, unit)

    fun resetExpiration(key: K) = expiringDelegate.resetExpiration(key)

    fun expiresIn(key: K) = expiringDelegate.getExpiration(key)

    fun expectedExpiresIn(key: K) = expiringDelegate.getExpectedExpiration(key)

    fun addExpirationListener(action: (K, V) -> Unit) {
        expiringDelegate.addExpirationListener { k, v -> action(k, v) }
    }

    fun addAsyncExpirationListener(action: (K, V) -> Unit) {
        expiringDelegate.addAsyncExpirationListener { k, v -> action(k, v) }
    }

}
