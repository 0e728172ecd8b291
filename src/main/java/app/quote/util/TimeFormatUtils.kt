package app.quote.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date and time texts for lists and detail pages. Timestamps are epoch milliseconds; values
 * below 10^11 are taken as epoch seconds (some services send those). A new formatter is made
 * per call, so these are safe on any thread.
 */
object TimeFormatUtils {

    private const val SECONDS_LIMIT = 100_000_000_000L
    private val WEEK_DAYS = arrayOf("日", "一", "二", "三", "四", "五", "六")

    private fun millis(time: Long): Long = if (time in 1 until SECONDS_LIMIT) time * 1000 else time

    private fun fmt(pattern: String, time: Long): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis(time)))

    /** "HH:mm" */
    @JvmStatic
    fun format(time: Long): String = fmt("HH:mm", time)

    /** "HH:mm" */
    @JvmStatic
    fun formatTime(time: Long): String = fmt("HH:mm", time)

    /** "yyyy-MM-dd" */
    @JvmStatic
    fun formatDate(time: Long): String = fmt("yyyy-MM-dd", time)

    @JvmStatic
    fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(date)

    /** "yyyyMMdd" */
    @JvmStatic
    fun formatYmd(time: Long): String = fmt("yyyyMMdd", time)

    /** "yyyy-MM-dd HH:mm"; empty for a missing time. */
    @JvmStatic
    fun formatDateTime(time: Long?): String = if (time == null || time <= 0) "" else fmt("yyyy-MM-dd HH:mm", time)

    /** "yyyy年MM月dd日 HH:mm" */
    @JvmStatic
    fun formatTimeByYear(time: Long): String = fmt("yyyy年MM月dd日 HH:mm", time)

    /** Day of month, "dd". */
    @JvmStatic
    fun formatDay(time: Long): String = fmt("dd", time)

    /** Day label of the selected day, "MM/dd". */
    @JvmStatic
    fun formatSelectedDay(time: Long): String = fmt("MM/dd", time)

    /** "一" … "日" */
    @JvmStatic
    fun formatWeekDay(time: Long): String {
        val calendar = Calendar.getInstance().apply { timeInMillis = millis(time) }
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }

    /**
     * Message time: "HH:mm" today, "MM-dd HH:mm" this year, "yyyy-MM-dd HH:mm" before.
     */
    @JvmStatic
    fun formatTimeStamp(time: Long): String {
        if (time <= 0) return ""
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = millis(time) }
        return when {
            now.get(Calendar.YEAR) != then.get(Calendar.YEAR) -> fmt("yyyy-MM-dd HH:mm", time)
            now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR) -> fmt("MM-dd HH:mm", time)
            else -> fmt("HH:mm", time)
        }
    }

    /** A time that was never set (0 or negative). */
    @JvmStatic
    fun isInvalidTime(time: Long): Boolean = time <= 0
}
