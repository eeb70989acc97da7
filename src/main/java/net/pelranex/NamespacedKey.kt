/*
 * Names something by a namespace and a key, written as "namespace:key" and ordered by comparing
 * that text.
 */
package net.pelranex

import kotlinx.serialization.Serializable

@Serializable(with = NamespacedKeySerializer::class)
data class NamespacedKey(val namespace: String, val key: String) : Comparable<NamespacedKey> {

    companion object {
        /**
         * The factories lowercase both parts; the constructor keeps case, so equality differs
         * between the two paths.
         */
        fun of(namespace: String, key: String): NamespacedKey {
            return NamespacedKey(namespace.lowercase(), key.lowercase())
        }

        fun from(string: String): NamespacedKey {
            // With limit 2, "a:b:c" gives namespace "a" and key "b:c"; text without a colon
            // throws.
            val split = string.split(':', limit = 2)
            return of(split[0], split[1])
        }

    }

    override fun toString(): String {
        return "$namespace:$key"
    }

    override fun compareTo(other: NamespacedKey): Int {
        return toString().compareTo(other.toString())
    }

}
