/*
 * Extension properties derive elapsed time and dates from a StartedTime's start, reading the clock
 * again on every access; redefine resets the start to now.
 */
package net.pelranex.common.time

import java.util.Date

import net.pelranex.common.extensions.numbers.toDate

inline val StartedTime.lifetime : Long
    get() = System.currentTimeMillis() - startMillis

/**
 * Converts the elapsed duration, not the start instant, through toDate.
 */
inline val StartedTime.lifetimeDate : Date
    get() = (System.currentTimeMillis() - startMillis).toDate()

inline val StartedTime.startDate : Date
    get() = startMillis.toDate()

fun StartedTime.redefine() {
    startMillis = System.currentTimeMillis()
}

/**
 * Thresholds are strict, so exactly 1000 ms elapsed is still false.
 */
inline val StartedTime.isMoreThanOneSecond : Boolean
    get() = (System.currentTimeMillis() - startMillis) > 1000

inline val StartedTime.isMoreThanOneMinute : Boolean
    get() = (System.currentTimeMillis() - startMillis) > 60000

inline val StartedTime.isMoreThanOneHour : Boolean
    get() = (System.currentTimeMillis() - startMillis) > 3600000

inline val StartedTime.isMoreThanOneDay : Boolean
    get() = (System.currentTimeMillis() - startMillis) > 86400000
