package format

import app.format2.DateFormats
import app.format2.TimeUtils
import app.quote.format.QuoteFormatter
import app.quote.util.TimeFormatUtils
import app.stock.display.NumberFormatter
import app.support.numbers.orDashes
import stock.format.DecimalFormatter
import util.DecimalUtils

/**
 * Amount with a 万/亿/万亿 unit and a minus sign for losses, e.g. -2534000000 gives "-25.34亿".
 * Null gives "- -".
 */
fun formatSignedCompact(value: Double?): String = DecimalFormatter.formatSignedCompact(value)

@JvmName("formatSignedCompactOf")
fun Double?.formatSignedCompact(): String = DecimalFormatter.formatSignedCompact(this)

/**
 * Money with a 万/亿/万亿 unit and two decimals, e.g. 2534000000.0 gives "25.34亿".
 */
fun Double.formatMoney(): String = QuoteFormatter.formatMoney(this)

/**
 * Two decimals, e.g. 3.14159 gives "3.14"; null gives "--".
 */
fun Double?.format2Decimal(): String = if (this == null) "--" else DecimalUtils.formatDecimal(this, 2)

/**
 * A ratio as a percent with two decimals, e.g. 0.4567 gives "45.67%"; null gives "--".
 */
fun Double?.formatAsPercentage(): String = if (this == null) "--" else DecimalUtils.formatDecimal(this * 100, 2) + "%"

/**
 * A value that already is a percent, with [digits] decimals and no sign added, e.g. 12.5 with 2
 * gives "12.50%"; null gives "--".
 */
fun Double?.formatPercent(digits: Int): String = if (this == null) "--" else DecimalUtils.formatDecimal(this, digits) + "%"

/**
 * A percent value rounded to [decimals] places, exactly zero gives "0%".
 */
fun Float.formatPercentFloat(decimals: Int): String = NumberFormatter.formatPercentFloat(this, decimals)

fun Double.formatPercentFloat(decimals: Int): String = NumberFormatter.formatPercentFloat(this.toFloat(), decimals)

/**
 * At most one decimal, trailing zero dropped, e.g. 2.0 gives "2" and 2.25 gives "2.2".
 */
fun Number.formatDecimal(): String = DecimalFormatter.formatDecimal(this.toDouble())

/**
 * Text for a label: null or empty gives "--".
 */
fun formatText(text: String?): String = text.orDashes()

fun String?.orDashDefault(): String = orDashes()

/**
 * Clock time "HH:mm" of a millisecond timestamp.
 */
fun Long.formatTime(): String = TimeFormatUtils.formatTime(this)

/**
 * Date and time "yyyy-MM-dd HH:mm" of a millisecond timestamp; empty when it is not positive.
 */
fun Long.formatDateTime(): String = TimeFormatUtils.formatDateTime(this)

/**
 * How long ago a millisecond timestamp (a publish time) was, in its largest whole unit: "5分钟前" (at least
 * "1分钟前"), "3小时前", "2天前"; empty for a missing time (0 or less).
 */
fun Long.formatDuration(): String {
    if (this <= 0) return ""
    val minutes = ((System.currentTimeMillis() - this) / 60_000).coerceAtLeast(1)
    return when {
        minutes < 60 -> "${minutes}分钟前"
        minutes < 24 * 60 -> "${minutes / 60}小时前"
        else -> "${minutes / (24 * 60)}天前"
    }
}

/**
 * Count with a 万 unit for viewers and likes, e.g. 12345 gives "1.2w"; see
 * [app.quote.util.formatVolume].
 */
fun Long?.formatVolume(showEmptyWhenNull: Boolean = false): String = app.quote.util.formatVolume(this, showEmptyWhenNull)

/**
 * "MM-dd" and "MM-dd HH:mm" in Beijing time, whatever the device zone is.
 */
fun formatMonthDayGmt8(millis: Long): String = TimeUtils.formatMonthDayGmt8(millis)

fun formatMonthDayTimeGmt8(millis: Long): String = TimeUtils.formatMonthDayTimeGmt8(millis)

/**
 * "1分钟前", "5分钟前", "HH:mm" the same day, and a date further back; see [DateFormats.friendlyTime].
 */
fun Long.friendlyTime(): String = DateFormats.friendlyTime(this)

/**
 * One-character Chinese weekday of a timestamp, e.g. "日" for Sunday.
 */
fun Long.chineseWeekday(): String = DateFormats.chineseWeekday(this)

/**
 * Number in text form, zero when missing or not a number.
 */
fun String?.toDouble(): Double = this?.trim()?.toDoubleOrNull() ?: 0.0

fun Number?.toDouble(): Double = this?.toDouble() ?: 0.0

/**
 * Colour resource for a change: red for a rise, green for a fall, grey for none or missing.
 */
fun Double?.getQuoteColor(): Int = app.format2.getQuoteColor(this)

/**
 * A change that already is a percent, signed with two decimals, e.g. 1.5 gives "+1.50%".
 */
fun formatSignedPercent(percent: Double): String = app.common2.formatSignedPercent(percent)

@JvmName("formatSignedPercentOf")
fun Double.formatSignedPercent(): String = app.common2.formatSignedPercent(this)
