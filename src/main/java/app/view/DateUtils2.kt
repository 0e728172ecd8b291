package app.view

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date texts for the meta chart cards. Times are epoch milliseconds unless stated.
 */
object DateUtils2 {

    private fun fmt(pattern: String, millis: Long): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis))

    /**
     * @param inMillis false when [time] is in epoch seconds
     * @return the formatted time, or "" when [time] is missing
     */
    @JvmStatic
    fun formatDate(time: Long?, inMillis: Boolean, pattern: String): String {
        if (time == null || time <= 0) return ""
        return fmt(pattern, if (inMillis) time else time * 1000)
    }

    /** "HH:mm" */
    @JvmStatic
    fun formatTime(time: Long): String = fmt("HH:mm", time)

    /** "MM-dd" */
    @JvmStatic
    fun formatMonthDay(time: Long): String = fmt("MM-dd", time)

    /** Date of a plate fund-flow point, "MM/dd". */
    @JvmStatic
    fun formatStockPlateDate(time: Long): String = fmt("MM/dd", time)

    @JvmStatic
    fun isSameDay(time1: Long, time2: Long): Boolean {
        val c1 = Calendar.getInstance().apply { timeInMillis = time1 }
        val c2 = Calendar.getInstance().apply { timeInMillis = time2 }
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
            c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)
    }
}
