/*
 * Null-safe helpers that turn numbers and strings into display text, with "--" as the default for
 * missing values. toStrNotNull does the main work. It converts a non-null number to Double, adds
 * "+" in front if asked, and passes the value and scale to a formatter that defaults to
 * BigDecimalUtil.format. toPercentStrNotNull reuses it with a formatter that rounds through
 * BigDecimalUtil.scale, formats the result and appends "%".
 */
package com.sina.ggt.httpprovidermeta.data.dragon

import com.sina.ggt.httpprovider.utils.BigDecimalUtil

private const val PLACEHOLDER = "--"
private const val EMPTY_STR = ""
private const val PLUS_SYMBOL = "+"
private const val MINUS_SYMBOL = "-"
private const val PERCENT_SYMBOL = "%"

internal fun Number?.notNull(): Number {
    return this ?: 0
}

internal fun String?.notNullOrEmpty(less: String = PLACEHOLDER): String {
    return if (isNullOrEmpty()) less else this!!
}

private fun Double.toPercentStr(ratio: Double, scale: Int): String {
    return BigDecimalUtil.format(BigDecimalUtil.scale(ratio, scale), scale) + PERCENT_SYMBOL
}

private fun Number?.toPercentStrNotNull(default: String = PLACEHOLDER, scale: Int = 2, withSymbol: Boolean = false): String {
    return toStrNotNull(default, scale, withSymbol) { ratio, inScale ->
        ratio.toPercentStr(ratio, inScale)
    }
}

internal fun Number?.toStrNotNull(default: String = PLACEHOLDER,
                                 scale: Int = 2,
                                 withSymbol: Boolean = false,
                                 formatter: (Double, Int) -> String = { ratio, inScale ->
                                     BigDecimalUtil.format(ratio, inScale)
                                 }): String {
    return if (this != null) {
        val valueDouble = toDouble()
        // Only values strictly above zero get "+". Zero and negative values get an empty prefix,
        // so any sign on a negative value comes from the formatter's output.
        val prefix = if (withSymbol) {
            valueDouble.getSymbol()
        } else {
            EMPTY_STR
        }
        prefix + formatter(valueDouble, scale)
    } else {
        default
    }
}

private fun Double.getSymbol(): String {
    return if (this > 0) PLUS_SYMBOL else EMPTY_STR
}
