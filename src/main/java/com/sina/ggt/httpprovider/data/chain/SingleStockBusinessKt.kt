/*
 * Formats nullable numbers into display strings. A null number gives a placeholder; any other
 * value gives an optional plus sign followed by the formatter's output. toPercentStrNotNull passes
 * toPercentStr to toStrNotNull as the formatter, so percent text gets the same null and sign
 * handling.
 */
@file:JvmName("SingleStockBusinessKt")

package com.sina.ggt.httpprovider.data.chain

import com.sina.ggt.httpprovider.utils.BigDecimalUtil

private const val PLACEHOLDER = "- -"

private const val EMPTY_STR = ""
private const val PLUS_SYMBOL = "+"
private const val PERCENT_SYMBOL = "%"


fun Number?.toStrNotNull(placeHolder: String = PLACEHOLDER,
                          count: Int = 2,
                          withSymbol: Boolean = false,
                          transfer: (Double, Int) -> String = { d, num -> BigDecimalUtil.format(d, num) }): String {
    return if (this == null) {
        placeHolder
    } else {
        val value = toDouble()
        // Only values above zero get "+". Zero and negative values get no added symbol.
        val symbol = if (withSymbol) getSymbol(value) else EMPTY_STR
        symbol + transfer.invoke(value, count)
    }
}

/**
 * No scaling by 100 happens here. For example, 12.5 becomes the formatter's text for 12.5 at scale
 * 2, followed by "%".
 */
fun Number?.toPercentStrNotNull(placeHolder: String = PLACEHOLDER,
                                 count: Int = 2,
                                 withSymbol: Boolean = false ): String{
    return this.toStrNotNull(placeHolder, count, withSymbol, ::toPercentStr)
}

private fun getSymbol(value: Double): String {
    return if (value > 0) PLUS_SYMBOL else EMPTY_STR
}

private fun toPercentStr(value: Double, scale: Int): String {
    return BigDecimalUtil.format(value, scale) + PERCENT_SYMBOL
}
