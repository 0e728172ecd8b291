/*
 * Supplies the "index_overlay_kline" style: no periods, one line name for the overlaid K-line, and
 * its single blue color.
 */
package app.chart.indicator2

import android.graphics.Color

class OverlayKlineStyle : IndicatorBase(
    "index_overlay_kline",
    periods18,
    lineColors,
    lineNames
){
    companion object OverlayKlineAccessor{

        private val blue          =  Color.parseColor("#0186F2")

        private val periods18   = IntArray(0)
        private val lineNames   = arrayOf("叠加K线")
        val lineColors  = intArrayOf(blue)
    }
}
