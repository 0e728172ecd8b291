/*
 * Supplies the "TJTREND" style: no periods, two opaque colors for the solid red and green lines,
 * and four solid and dashed line names.
 */
package app.chart.indicator2

import android.graphics.Color

class TjTrendStyle : IndicatorBase(
    "TJTREND",
    periods21,
    lineColors,
    lineNames
){
    companion object TjTrendAccessor {
        private val periods21 = IntArray(0)
        val lineColors = intArrayOf(
            Color.parseColor("#FFED3437"), // 红色实线
            Color.parseColor("#FF0B9452")  // 绿色实线
        )
        val lineNames = arrayOf(
            "红色实线", "绿色实线", "红色虚线", "绿色虚线"
        )
    }
}
