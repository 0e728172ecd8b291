/*
 * Maps the sign of a price change to one of three color resource IDs: red when up, green when
 * down, gray otherwise.
 */
package app.stock.panel

import com.lorneza.data.Stock
import com.soltetec.common.data.R

/**
 * Determines color resource IDs for different quote types based on price change direction.
 */
object QuoteColorResolver {
    /**
     * Zero and NaN both reach the gray branch, since NaN fails both comparisons.
     */
    fun getValueColor(change: Float): Int {
        return when {
            change > 0 -> R.color.common_quote_red
            change < 0 -> R.color.common_quote_green
            // neutral color resource
            else -> R.color.quote_neutral_gray
        }
    }

    /**
     * A v of zero or below gives gray whatever val2 is. Otherwise the sign of v - val2 decides, so
     * 10.5 against 10.2 gives red.
     */
    fun getDiffColor(v: Float, val2: Float): Int {
        return if (v <= 0f) getValueColor(0.toFloat()) else getValueColor(v - val2)
    }

    fun getPriceChangeColor(stock: Stock): Int {
        return if (stock.dynaQuotation != null && stock.statistics != null) {
            // Only the sign matters: a last price of 12.30 against a close of 12.00 gives 30,
            // which is red.
            val changeRate = (stock.dynaQuotation.lastPrice - stock.statistics.preClosePrice).toFloat() * 100.toFloat()
            getValueColor(changeRate)
        } else {
            getValueColor(0.toFloat())
        }
    }
}
