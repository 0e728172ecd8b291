@file:JvmName("DateExtKt")

package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date helpers on epoch-millisecond timestamps.
 */
fun Long.isSameDay(other: Long): Boolean = DateTimeUtils.isSameDay(this, other)

/** Saturday or Sunday. */
fun Long.isWeekend(): Boolean = DateUtils2.isWeekend(this) == true

/** "M月d日"-style label; "--" for a missing time. */
fun Long.formatChineseMonthDayLabel(): String = DateUtils2.formatChineseMonthDay(this)

fun Long.formatByPattern(pattern: String): String =
    SimpleDateFormat(pattern, Locale.CHINA).format(Date(this))
