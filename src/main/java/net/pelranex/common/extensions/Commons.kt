/*
 * Generic scope and null helpers: unchecked casts, fallback values for null, and a wrapper around
 * apply.
 */
package net.pelranex.common.extensions

inline fun <T> T.transform(action: T.() -> Unit) = apply(action)
fun <T> T.nullable(): T? = this
fun <T> T.nonnull() = this as T

fun <T> T?.orElse(defaultValue: T): T = this ?: defaultValue
/**
 * The fallback lambda receives the receiver, which is null whenever it runs.
 */
inline fun <T> T?.ifNull(defaultValue: (T?) -> T?) = this ?: defaultValue(this)
inline fun <T: Any> T?.ifNonnull(action: (T) -> Unit) = this?.also(action)

fun <K> Any.cast() = this as K
