package common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates of the diagnosis history, from millisecond timestamps in the device time zone.
 */
object DateFormatter {

    /** "yyyy-MM-dd", e.g. 2024-03-05. */
    @JvmStatic
    fun formatYmd(time: Long): String = format("yyyy-MM-dd", time)

    /** "MM-dd", e.g. 03-05. */
    @JvmStatic
    fun formatMonthDay(time: Long): String = format("MM-dd", time)

    internal fun format(pattern: String, time: Long): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))
}
