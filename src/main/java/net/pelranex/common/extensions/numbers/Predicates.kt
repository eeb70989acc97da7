/*
 * Tests whether a number has a fractional part: 2.5 % 1 is 0.5, so true.
 */
package net.pelranex.common.extensions.numbers

val Number.hasDecimals: Boolean
    get() = toDouble() % 1 != 0.0
