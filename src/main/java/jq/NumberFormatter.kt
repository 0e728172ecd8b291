package jq

import android.content.Context

/**
 * Rate texts and colours of the profit lists (make-money page): a rate given in percent, or a
 * fraction scaled to percent first.
 */
object NumberFormatter {

    /** A value already in percent, signed with two decimals: 12.345 -> "+12.35%". */
    @JvmStatic
    fun formatPercent(percent: Double?): String =
        if (percent == null) "- -" else QuoteUtils.toPercentWithSign(percent)

    /** [value] times [scale] as a signed percent, e.g. (0.1234, 100.0) -> "+12.34%". */
    @JvmStatic
    fun formatScaledPercent(value: Double, scale: Double): String = QuoteUtils.toPercentWithSign(value * scale)

    /** Red above zero, green below, gray at zero. */
    @JvmStatic
    fun getValueColor(context: Context, value: Double?): Int = QuoteUtils.redOrGreen(context, value)
}
