package com.sina.ggt.httpprovider.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Decimal rounding and formatting for quote values (half-up, like the figures shown elsewhere in
 * the app). Values are taken through their decimal text, so 2.675 rounds to 2.68.
 */
object BigDecimalUtil {

    /**
     * [value] with exactly [scale] decimals, e.g. format(12.3, 2) = "12.30". A value that is not a
     * finite number gives "--".
     */
    @JvmStatic
    fun format(value: Number, scale: Int): String {
        val d = value.toDouble()
        if (d.isNaN() || d.isInfinite()) return "--"
        return BigDecimal.valueOf(d).setScale(scale.coerceAtLeast(0), RoundingMode.HALF_UP).toPlainString()
    }

    /** [value] rounded half-up to [scale] decimals. A value that is not finite is returned as is. */
    @JvmStatic
    fun scale(value: Number, scale: Int): Double {
        val d = value.toDouble()
        if (d.isNaN() || d.isInfinite()) return d
        return BigDecimal.valueOf(d).setScale(scale.coerceAtLeast(0), RoundingMode.HALF_UP).toDouble()
    }

    /** Same rounding as [scale]. */
    @JvmStatic
    fun round(value: Number, scale: Int): Double = scale(value, scale)
}
