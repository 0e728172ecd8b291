/*
 * Turns quote numbers into display strings through BigDecimalUtil.format. The price helpers treat
 * 0.0 as missing unless useActual is set. They differ only in the placeholder ("- -" or "0.00")
 * and in whether a positive value gets a plus sign. The stock helpers need both dynaQuotation and
 * statistics, and they pass lastPrice and preClosePrice on to the price or change-rate helpers.
 */
package app.patternselect

import com.sina.ggt.httpprovider.utils.BigDecimalUtil
import com.lorneza.data.Stock

/**
 * useActual forces formatting even at 0.0; otherwise 0.0 shows the placeholder.
 */
internal fun formatPrice(value: Double, useActual: Boolean, decimals: Int): String =
    if (useActual || value != 0.0) BigDecimalUtil.format(value, decimals) else "- -"

internal fun formatSignedPrice(value: Double, useActual: Boolean, decimals: Int): String =
    if (useActual || value != 0.0) {
        // The sign is tested on the raw value, and a negative already carries its minus from
        // format, so 0.0 with useActual stays unsigned.
        BigDecimalUtil.format(value, decimals).let { if (value > 0) "+$it" else it }
    } else "- -"

internal fun formatRatePercent(value: Double, useActual: Boolean, decimals: Int): String =
    if (useActual || value != 0.0) BigDecimalUtil.format(value, decimals) + "%" else "0.00%"

fun formatPriceOrZero(value: Double, useActual: Boolean, decimals: Int): String =
    if (useActual || value != 0.0) BigDecimalUtil.format(value, decimals) else "0.00"

internal fun formatSignedPriceOrZero(value: Double, useActual: Boolean, decimals: Int): String =
    if (useActual || value != 0.0) {
        BigDecimalUtil.format(value, decimals).let { if (value > 0) "+$it" else it }
    } else "0.00"

fun formatStockChange(stock: Stock?, decimals: Int, signed: Boolean): String {
    val dynaQuotation = stock?.dynaQuotation
    if (dynaQuotation == null || stock?.statistics == null) return "0.00"
    // useActual is false here, so a zero last price reads "0.00".
    return if (signed) formatSignedPriceOrZero(dynaQuotation.lastPrice, false, decimals)
    else formatPriceOrZero(dynaQuotation.lastPrice, false, decimals)
}

fun formatSignedPercent(value: Float, decimals: Int): String =
    if (value != 0f) {
        // The sign is taken from the rounded value rather than the input.
        val v = BigDecimalUtil.round(value.toDouble(), decimals).toFloat().toDouble()
        if (v > 0) "+" + BigDecimalUtil.format(v, decimals) + "%" else BigDecimalUtil.format(v, decimals) + "%"
    } else "- -"

internal fun formatStockChangeRate(stock: Stock?, decimals: Int): String =
    if (stock?.dynaQuotation != null && stock.statistics != null) {
        formatChangeRate(stock.dynaQuotation.lastPrice.toFloat(), stock.statistics.preClosePrice.toFloat(), decimals)
    } else "- -"

internal fun formatStockPrice(stock: Stock?, decimals: Int, signed: Boolean): String {
    val dq = stock?.dynaQuotation
    if (dq == null || stock?.statistics == null) return "- -"
    return if (signed) formatSignedPrice(dq.lastPrice, false, decimals)
    else formatPrice(dq.lastPrice, false, decimals)
}

fun formatStockChangePercent(stock: Stock?, decimals: Int): String =
    if (stock?.dynaQuotation != null && stock.statistics != null) {
        formatChangeRatePercent(stock.dynaQuotation.lastPrice.toFloat(), stock.statistics.preClosePrice.toFloat(), decimals)
    } else "0.00%"

internal fun formatChangeRate(price: Float, preClose: Float, decimals: Int): String {
    // A non-positive or NaN price or close gives "- -", which also keeps the division below from
    // dividing by zero.
    if (!(price > 0 && preClose > 0)) return "- -"
    val p = BigDecimalUtil.round(price.toDouble(), 3).toFloat()
    val pc = BigDecimalUtil.round(preClose.toDouble(), 3).toFloat()
    // Both inputs are rounded to three places first; price 10.5 and close 10 give about 5,
    // formatted to the requested decimals with a plus.
    val rate = BigDecimalUtil.format(((p - pc) / pc * 100).toDouble(), decimals)
    // A plus appears only when the price is above the close; equal values give an unsigned zero
    // rate.
    return if (p > pc) "+$rate%" else "$rate%"
}

internal fun formatChangeRatePercent(price: Float, preClose: Float, decimals: Int): String {
    // Same as formatChangeRate except that invalid input reads "0.00%".
    if (!(price > 0 && preClose > 0)) return "0.00%"
    val p = BigDecimalUtil.round(price.toDouble(), 3).toFloat()
    val pc = BigDecimalUtil.round(preClose.toDouble(), 3).toFloat()
    val rate = BigDecimalUtil.format(((p - pc) / pc * 100).toDouble(), decimals)
    return if (p > pc) "+$rate%" else "$rate%"
}
