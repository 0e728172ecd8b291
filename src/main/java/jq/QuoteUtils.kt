package jq

import android.content.Context
import app.support.numbers.getColorCompat
import com.soltetec.common.data.R
import java.util.Locale

/**
 * Quote text and colour helpers of the market-watch (peldatec) lists.
 */
object QuoteUtils {

    /** Red for a rise, green for a fall, gray for flat or unknown. */
    @JvmStatic
    fun redOrGreen(context: Context, value: Double?): Int = when {
        value == null || value.isNaN() || value == 0.0 -> context.getColorCompat(R.color.common_quote_gray)
        value > 0 -> context.getColorCompat(R.color.common_quote_red)
        else -> context.getColorCompat(R.color.common_quote_green)
    }

    /** A value already in percent with two decimals and its sign: 1.234 -> "+1.23%", -0.5 -> "-0.50%". */
    @JvmStatic
    fun toPercentWithSign(percent: Double): String {
        if (percent.isNaN()) return "- -"
        val text = String.format(Locale.US, "%.2f%%", percent)
        return if (percent > 0) "+$text" else text
    }
}
