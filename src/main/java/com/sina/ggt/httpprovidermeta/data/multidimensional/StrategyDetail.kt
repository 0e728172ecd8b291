/*
 * Turns nullable numbers into display strings through BigDecimalUtil: null becomes a placeholder,
 * positives can get a leading plus, and the percent variant appends a percent sign.
 */
package com.sina.ggt.httpprovidermeta.data.multidimensional

import com.sina.ggt.httpprovider.utils.BigDecimalUtil

internal fun Number?.notNull(): Number = this ?: 0

/**
 * Null and empty strings both fall back to default.
 */
internal fun String?.notNullOrEmpty(default: String = PLACEHOLDER): String =
        if (this.isNullOrEmpty()) default else this

private const val EMPTY_STR = ""
private const val PLACEHOLDER = "- -"
private const val PERCENT_SYMBOL = "%"
private const val MINUS_SYMBOL = "-"
private const val PLUS_SYMBOL = "+"

private fun toPercentStr(value: Double, maxFraction: Int): String {
    return BigDecimalUtil.format(value, maxFraction) + PERCENT_SYMBOL
}

/**
 * Example: 0.0 with showSymbol true gets no prefix, because getSymbol adds a plus sign only for
 * values above zero.
 */
internal fun Number?.toStrNotNull(placeholder: String = PLACEHOLDER, maxFraction: Int = 2, showSymbol: Boolean = false, transform: (value: Double, maxFraction: Int) -> String = { value, maxFraction -> BigDecimalUtil.format(value, maxFraction) }): String {
    if (this == null) {
        return placeholder
    }
    var prefix = EMPTY_STR
    if (showSymbol) {
        prefix = getSymbol(this.toDouble())
    }
    return "$prefix${transform(this.toDouble(), maxFraction)}"
}

/**
 * Passes toPercentStr as the transform, so the value is suffixed with the percent sign without
 * scaling by 100.
 */
fun Number?.toPercentStrNotNull(placeholder: String = PLACEHOLDER, maxFraction: Int = 2, showSymbol: Boolean = false)
        = toStrNotNull(placeholder, maxFraction, showSymbol, ::toPercentStr)

// Only positive values get an explicit sign.
private fun getSymbol(value: Double): String = if (value > 0) PLUS_SYMBOL else EMPTY_STR
