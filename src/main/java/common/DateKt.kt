package common

import java.util.Calendar

/**
 * "yyyy-MM-dd" of a millisecond timestamp.
 */
fun formatYmd(time: Long): String = DateFormatter.formatYmd(time)

/**
 * "yyyy-MM-dd HH:mm" of a millisecond timestamp, for search records.
 */
fun Long.formatTimestamp(): String = DateFormatter.format("yyyy-MM-dd HH:mm", this)

/**
 * True when both timestamps fall on the same calendar day in the device time zone.
 */
fun isSameDay(first: Long, second: Long): Boolean {
    val a = Calendar.getInstance().apply { timeInMillis = first }
    val b = Calendar.getInstance().apply { timeInMillis = second }
    return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
}
