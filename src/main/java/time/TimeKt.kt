package time

import app.format2.TimeUtils

/**
 * Receiver form of TimeUtils.formatMonthDayTimeGmt8: the millis as "MM-dd HH:mm" in GMT+8.
 */
fun Long.formatMonthDayTimeGmt8(): String = TimeUtils.formatMonthDayTimeGmt8(this)
