/*
 * Converts numbers into date and Joda-Time values: the first four read the number as epoch
 * milliseconds, the rest build a period of that many units. toInt drops any fraction, and values
 * outside the Int range do not survive it intact.
 */
package net.pelranex.common.extensions.numbers

import java.util.Date
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.Minutes
import org.joda.time.Months
import org.joda.time.Seconds
import org.joda.time.Weeks
import org.joda.time.Years

fun Number.toDate() = Date(this.toLong())

fun Number.toLocalDate() = LocalDate(this.toLong())

fun Number.toDateTime() = DateTime(this.toLong())

fun Number.toLocalDateTime() = LocalDateTime(this.toLong())

fun Number.toSeconds() = Seconds.seconds(toInt())!!

fun Number.toMinutes() = Minutes.minutes(toInt())!!

fun Number.toHours() = Hours.hours(toInt())!!

fun Number.toDays() = Days.days(toInt())!!

fun Number.toWeeks() = Weeks.weeks(toInt())!!

fun Number.toMonths() = Months.months(toInt())!!

fun Number.toYears() = Years.years(toInt())!!
