/*
 * Supplies the "FUND_PLAY" style to IndicatorBase with no periods and four order-size series.
 */
package app.chart.indicator2

import android.graphics.Color

class FundPlayStyle : IndicatorBase(
    "FUND_PLAY",
    periods12,
    sizeColors,
    sizeNames
){
    companion object FundPlayAccessor{
        val pink        =  Color.parseColor("#FF345F") // 超大单
        val sky         =  Color.parseColor("#50A1F1") // 大单
        val olive       =  Color.parseColor("#DCC000") // 中单
        val mint     =  Color.parseColor("#01C781") // 小单

        private val periods12 = IntArray(0)
        private val sizeNames = arrayOf("超大", "大单", "中单", "小单")
        /**
         * Same order as sizeNames: index 0 pairs "超大" with pink, and index 3 pairs "小单" with mint.
         */
        private val sizeColors = intArrayOf(pink, sky, olive, mint)

    }
}
