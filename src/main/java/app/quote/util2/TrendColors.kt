package app.quote.util2

import androidx.annotation.ColorRes
import com.soltetec.meta.R

/**
 * Colour of a fund flow or change: red for inflow/rise, green for outflow/fall, grey for none.
 */
object TrendColors {

    @ColorRes
    @JvmStatic
    fun colorResFor(value: Double?): Int = when {
        value == null || value == 0.0 || value.isNaN() -> R.color.common_quote_gray
        value > 0 -> R.color.common_quote_red
        else -> R.color.common_quote_green
    }

    @ColorRes
    @JvmStatic
    fun getTrendColorRes(value: Double?): Int = colorResFor(value)
}
