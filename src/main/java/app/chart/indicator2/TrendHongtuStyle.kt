/*
 * Supplies the "TREND_HONGTU" style with period 12, trend-line and volume names, and two charcoal
 * default colors.
 */
package app.chart.indicator2

import android.graphics.Color

class TrendHongtuStyle : IndicatorBase(
    "TREND_HONGTU",
    periods2,
    lineColors,
    lineNames
){

    companion object TrendHongtuAccessor {
        /**
         * Declared before lineColors, which reads it during companion initialization.
         */
        val charcoal       = Color.parseColor("#333333")

        private val periods2       = intArrayOf(12)
        private val lineNames      = arrayOf("趋势线", "成交量")
        /**
         * The public colors from here down are not among the values passed to IndicatorBase, and
         * sky and azure hold the same value.
         */
        val coral       = Color.parseColor("#FF345F")
        val mint     = Color.parseColor("#01C781")
        val sky         = Color.parseColor("#50A1F1")
        val crimson           = Color.parseColor("#ED3437")
        val emerald        = Color.parseColor("#0B9452")
        val azure       = Color.parseColor("#50A1F1")
        val gold           = Color.parseColor("#FFCC0D")

        //默认值设定
        private val lineColors     = intArrayOf(
            charcoal,
            charcoal )
    }
}
