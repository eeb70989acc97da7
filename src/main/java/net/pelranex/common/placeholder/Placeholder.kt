/*
 * Contract for filling a string's tokens from a value of type T.
 */
package net.pelranex.common.placeholder

interface Placeholder<T> {
    fun process(string: String, value: T): String
}
