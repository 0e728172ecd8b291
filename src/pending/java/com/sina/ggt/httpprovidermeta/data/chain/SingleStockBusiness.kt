/*
 * Formats nullable numbers as percent text: toPercentStrNotNull hands a percent formatter to
 * toStrNotNull, which returns the placeholder for null input and can prefix a plus sign.
 */
package com.sina.ggt.httpprovidermeta.data.chain

import com.sina.ggt.httpprovider.utils.BigDecimalUtil

/**
 * Description: 商业化项目工具类
 */

private const val PERCENT_SYMBOL = "%"

private const val PLACEHOLDER = "- -"

private const val PLUS_SYMBOL = "+"

private fun toPercentStr(value: Double, digit: Int) = BigDecimalUtil.format(value, digit) + PERCENT_SYMBOL

private const val EMPTY_STR = ""

/**
 * Only strictly positive values get '+'; zero and negatives get no prefix.
 */
private fun getSymbol(value: Double) = if (value > 0) PLUS_SYMBOL else EMPTY_STR

fun toPercentStrNotNull(
    num: Number?,
    defaultStr: String = PLACEHOLDER,
    digit: Int = 2,
    withSymbol: Boolean = false
) = toStrNotNull(num, defaultStr, digit, withSymbol) { value, d ->
    toPercentStr(value, d)
}

private fun toStrNotNull(
    num: Number?,
    defaultStr: String = PLACEHOLDER,
    digit: Int = 2,
    withSymbol: Boolean = false,
    p: (Double, Int) -> String = { value: Double, digit: Int -> BigDecimalUtil.format(value, digit) }
) = num?.let {
    val value = it.toDouble()
    // The sign is decided from the raw value, not the formatted text, so 0.001 formatted at 2
    // digits still gets '+'.
    p.invoke(value, digit).let {
        if (withSymbol) {
            "${getSymbol(value)}$it"
        } else {
            it
        }
    }
} ?: defaultStr
