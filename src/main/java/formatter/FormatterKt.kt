package formatter

import app.quote.util.TimeFormatUtils
import com.lorneza.data.Stock
import quote.text.StockFormats
import stock.format.DecimalFormatter
import util.DecimalUtils

/**
 * Change percent of a stock from its last price and previous close, e.g. "+1.23%".
 */
fun Stock.formatChangePercent(): String = StockFormats.formatChangePercent(this)

/**
 * Amount with a 万/亿/万亿 unit, decimals dropped for whole multiples, e.g. 30000.0 gives "3万".
 */
fun Double?.formatCompactTrimmed(): String = DecimalFormatter.formatCompactTrimmed(this)

fun Double?.formatSignedCompact(): String = DecimalFormatter.formatSignedCompact(this)

/**
 * "yyyy-MM-dd" of a millisecond timestamp; null or not positive gives "--".
 */
fun formatDate(time: Long?): String = if (time == null || time <= 0L) "--" else TimeFormatUtils.formatDate(time)

/**
 * "MM-dd" of a millisecond timestamp; null or not positive gives "--".
 */
fun formatMonthDay(time: Long?): String =
    if (time == null || time <= 0L) "--" else TimeFormatUtils.formatDate(java.util.Date(time), "MM-dd")

/**
 * [value] with [scale] decimals; [default] when it is not a finite number.
 */
fun formatDecimal(value: Double, scale: Int, default: String): String =
    if (value.isNaN() || value.isInfinite()) default else DecimalUtils.formatDecimal(value, scale)

/**
 * [value] with [scale] decimals; null gives "--".
 */
fun formatNumber(value: Double?, scale: Int): String = if (value == null) "--" else formatDecimal(value, scale, "--")
