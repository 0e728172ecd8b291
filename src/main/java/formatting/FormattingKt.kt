package formatting

import app.quote.dragon.formatPercentage
import app.quote.dragon.formatWithUnit
import stock.format.DecimalFormatter
import util.DecimalUtils

/**
 * An amount with two decimals in 万, or in 亿 from 100,000,000, e.g. 138000000.0 gives "1.38亿".
 */
fun Double.format2(): String = DecimalFormatter.formatWanYi(this, 2)

/**
 * Amounts and prices with a 万/亿/万亿 unit once they reach 10,000, and a minus sign for net
 * selling, e.g. -153000000.0 gives "-1.53亿"; null gives "- -".
 */
fun Double.formatAmount(): String = DecimalFormatter.formatSignedCompact(this)

fun formatNumber(value: Double?): String = DecimalFormatter.formatSignedCompact(value)

fun Double?.formatValue(): String = DecimalFormatter.formatSignedCompact(this)

/**
 * Signed value with two decimals, e.g. 1.5 gives "+1.50" and -1.5 gives "-1.50"; null gives "--".
 */
fun formatSigned(value: Double?): String = when {
    value == null -> "--"
    value > 0 -> "+" + DecimalUtils.formatDecimal(value, 2)
    else -> DecimalUtils.formatDecimal(value, 2)
}

/**
 * A value that already is a percent, signed with two decimals, e.g. 1.5 gives "+1.50%".
 */
fun formatPercent(percent: Double): String = app.stock.display.formatPercent(percent)

@JvmName("formatPercentOf")
fun Double.formatPercent(): String = app.stock.display.formatPercent(this)

/**
 * Receiver forms of the dragon-tiger list formatters: an amount with its unit, and a ratio as a
 * percent.
 */
fun Double?.formatWithUnit(forceShow: Boolean = false, placeholder: String = "--"): String =
    formatWithUnit(this, forceShow, placeholder)

fun Double?.formatPercentage(forceShow: Boolean = false, defaultStr: String = "--"): String =
    formatPercentage(this, forceShow, defaultStr)
