/*
 * Picks a display color by comparing a price with a reference price. Missing or non-finite prices
 * get the neutral color.
 */
package com.nortevio.stock.chartmeta.util

import android.content.Context
import android.graphics.Color

import java.math.BigDecimal

fun getPriceColor(context: Context, price: Double?, referPrice: Double): Int {
    if (price == null || price.isNaN() || price.isInfinite()) {
        return Color.parseColor("#666666")
    }
    val greaterColor = Color.parseColor("#ED3437")
    val equalColor = Color.parseColor("#666666")
    val lessColor = Color.parseColor("#0B9452")
    // Going through toString and BigDecimal compares the decimal forms, so 10.5 against 10.0 gives
    // compare > 0 and greaterColor. referPrice must be finite, because BigDecimal rejects the
    // strings "NaN" and "Infinity".
    val price2BigDecimal = BigDecimal(price.toString())
    val referPriceBigDecimal = BigDecimal(referPrice.toString())
    val compare = price2BigDecimal.compareTo(referPriceBigDecimal)
    return when {
        compare > 0 -> greaterColor
        compare < 0 -> lessColor
        else -> equalColor
    }
}
