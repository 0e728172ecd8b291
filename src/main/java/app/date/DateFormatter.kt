package app.date

import app.calendar3.DateUtils2

/**
 * Day keys of the trading calendar: "yyyy.MM.dd", the format the calendar dialog matches its
 * valid dates against.
 */
object DateFormatter {

    @JvmStatic
    fun formatYYMMDDTime(millis: Long): String = DateUtils2.formatDate(millis)
}
