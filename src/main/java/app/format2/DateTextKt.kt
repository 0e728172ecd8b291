package app.format2

import java.text.SimpleDateFormat
import java.util.Locale

/** Shared "yyyy-MM-dd" format (see [DateFormats.getDateOnlyFormat]); not thread-safe. */
val dateOnlyFormat: SimpleDateFormat
    get() = DateFormats.getDateOnlyFormat()

/** Pattern of a trading day label. */
fun dayPattern(): String = "yyyy-MM-dd"

fun Long.formatWith(format: SimpleDateFormat): String = DateFormats.formatWith(this, format)

/** "--" for a missing time. */
fun Long?.formatDate(pattern: String): String =
    this?.takeIf { it > 0 }?.let { SimpleDateFormat(pattern, Locale.CHINA).format(it) } ?: "--"

/** "MM-dd HH:mm" in UTC+8. */
fun Long.formatMonthDayTimeGmt8(): String = TimeUtils.formatMonthDayTimeGmt8(this)

/** Net buy share of the turnover, a ratio shown as a signed percentage ("+12.34%"). */
fun Double?.formatNetForAmount(): String = formatSignedPercent(2)

/** A ratio shown as a percentage ("12.34%"). */
fun Double?.formatRate(): String = formatPercent(2)
