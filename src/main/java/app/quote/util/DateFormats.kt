/*
 * Turns epoch-millisecond timestamps and volume counts into short display strings. The two
 * relative formatters compare the value with the current moment through two Calendar instances and
 * print the coarsest part that differs: year, then day, then more than an hour, then minutes. The
 * two shared formatters below are reused by every call. In the time formatters, both null and any
 * thrown exception give the "- -" placeholder.
 */
package app.quote.util

import android.annotation.SuppressLint
import com.nortevio.logutil.AppLog
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Shared instance; it formats in the device default time zone and locale.
 */
@JvmField
@SuppressLint("SimpleDateFormat")
val MM_DD_HH_MM_FORMAT = SimpleDateFormat("MM-dd HH:mm")

@JvmField
@SuppressLint("SimpleDateFormat")
val HH_MM_FORMAT = SimpleDateFormat("HH:mm")

/**
 * Volumes 1..9999 print as they are, and 10000..100000 are divided by 10000 and printed with one
 * decimal plus "w", e.g. 12345 gives "1.2w"; larger values are capped at "10.0w+". Zero and
 * negatives miss every range, so showEmptyWhenNull picks "0" or an empty string for them, while
 * null always gives "- -".
 */
fun formatVolume(volume: Long?, showEmptyWhenNull: Boolean = false): String {
    return when {
        volume == null -> "- -"
        volume in 1..9999 -> volume.toString()
        volume in 10000..100000 -> DecimalFormat("#.0").format(volume.toFloat() / 10000) + "w"
        volume > 100000 -> "10.0w+"
        showEmptyWhenNull -> "0"
        else -> ""
    }
}

@SuppressLint("SimpleDateFormat")
fun formatRelativeTime(originalTimeInMillis: Long?): String {
    return try {
        // Zero is treated like null here, unlike formatDayLabel.
        if (originalTimeInMillis == null || originalTimeInMillis == 0L) {
            "- -"
        } else {
            val now = Calendar.getInstance()
            val originalTime = Date(originalTimeInMillis)
            val calendar1 = Calendar.getInstance().also { it.time = originalTime }
            when {
                now[Calendar.YEAR] != calendar1[Calendar.YEAR] -> {
                    SimpleDateFormat("yyyy-MM-dd HH:mm").format(originalTime)
                }
                // Reached only within the same year, so a different DAY_OF_YEAR means a different
                // calendar day.
                now[Calendar.MONTH] != calendar1[Calendar.MONTH] || now[Calendar.DAY_OF_YEAR] != calendar1[Calendar.DAY_OF_YEAR] -> {
                    MM_DD_HH_MM_FORMAT.format(originalTime)
                }
                // Same day: a time more than one hour old prints only the clock time.
                now.time.time - originalTimeInMillis > 1000L * 60 * 60 -> {
                    HH_MM_FORMAT.format(originalTime)
                }
                else -> {
                    val time = (now.time.time - originalTimeInMillis) / (1000L * 60)
                    // Minutes are truncated and 0 is shown as 1, e.g. 150000 ms ago gives "2分钟前".
                    StringBuffer().append(if (time == 0L) 1 else time).append("分钟前").toString()
                }
            }
        }
    } catch (ignore: Exception) {
        "- -"
    }
}

@SuppressLint("SimpleDateFormat")
fun formatTradeTime(originalTimeInMillis: Long?): String {
    return try {
        if (originalTimeInMillis == null || originalTimeInMillis == 0L) {
            "- -"
        } else {
            val now = Calendar.getInstance()
            val originalTime = Date(originalTimeInMillis)
            val calendar1 = Calendar.getInstance().also { it.time = originalTime }
            when {
                // Unlike formatRelativeTime, a time in another year still prints without the year.
                now[Calendar.YEAR] != calendar1[Calendar.YEAR] -> {
                    MM_DD_HH_MM_FORMAT.format(originalTime)
                }
                now[Calendar.MONTH] != calendar1[Calendar.MONTH] || now[Calendar.DAY_OF_YEAR] != calendar1[Calendar.DAY_OF_YEAR] -> {
                    MM_DD_HH_MM_FORMAT.format(originalTime)
                }
                now.time.time - originalTimeInMillis > 1000L * 60 * 60 -> {
                    HH_MM_FORMAT.format(originalTime)
                }
                else -> {
                    val time = (now.time.time - originalTimeInMillis) / (1000L * 60)
                    StringBuffer().append(if (time == 0L) 1 else time).append("分钟前").toString()
                }
            }
        }
    } catch (ignore: Exception) {
        "- -"
    }
}

@SuppressLint("SimpleDateFormat")
fun formatDayLabel(originalTimeInMillis: Long?): String {
    if (originalTimeInMillis == null) {
        return "- -"
    }
    return try {
        val now = Calendar.getInstance()
        val originalTime = Date(originalTimeInMillis)
        val calendar1 = Calendar.getInstance()
        calendar1.time = originalTime
        val year = now[Calendar.YEAR]
        val month = now[Calendar.MONTH]
        val day = now[Calendar.DAY_OF_YEAR]
        val year1 = calendar1[Calendar.YEAR]
        val month1 = calendar1[Calendar.MONTH]
        val day1 = calendar1[Calendar.DAY_OF_YEAR]
        when {
            year == year1 && month == month1 && day == day1 -> {
                StringBuffer().append("今天").append(HH_MM_FORMAT.format(originalTime)).toString()
            }
            // Tomorrow is matched only within the same year: 31 Dec to 1 Jan fails the year test
            // and falls through to MM-dd HH:mm.
            year == year1 && day + 1 == day1 -> {
                StringBuffer().append("明天").append(HH_MM_FORMAT.format(originalTime)).toString()
            }
            else -> {
                MM_DD_HH_MM_FORMAT.format(originalTime)
            }
        }
    } catch (e: Exception) {
        AppLog.debug(e.message)
        "- -"
    }
}
