/*
 * Picks quote color resources by sign of a change: positive red, negative green, zero gray.
 */
package app.quote2

import com.soltetec.common.data.R

/**
 * 行情颜色判定工具。
 */
object QuoteColorHelper {

    /**
     * 按“当前价减昨收”计算颜色。
     */
    fun colorForPriceDiff(price: Float, prevPrice: Float): Int {
        // A non-positive current price counts as zero change and is always gray.
        if (price <= 0f) {
            return colorForChange(0f)
        }
        return colorForChange(price - prevPrice)
    }

    /**
     * 按变化值计算颜色。
     */
    @JvmStatic
    fun colorForChange(change: Float): Int {
        return when {
            change > 0f -> R.color.common_quote_red
            change < 0f -> R.color.common_quote_green
            else -> R.color.common_quote_gray
        }
    }
}
