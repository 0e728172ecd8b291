package dates

import app.format2.DateFormats
import app.quote5.isTodayOrZero

/**
 * "MM-dd HH:mm" of a millisecond timestamp.
 */
fun formatMonthDayTime(time: Long): String = DateFormats.formatMonthDayTime(time)

/**
 * True for a timestamp of today, and for 0 (no date chosen yet).
 */
fun isTodayOrZero(time: Long?): Boolean = (time ?: 0L).isTodayOrZero
