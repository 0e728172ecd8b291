/*
 * Supplies the "MOOD_PERIOD" style: two zero offsets and two opaque colors whose order follows the
 * thin-line A and thick-line B names.
 */
package app.chart.indicator2

import android.graphics.Color

class MoodPeriodStyle : IndicatorBase(
    "MOOD_PERIOD",
    offsets,
    lineColors,
    lineNames
){
    companion object MoodPeriodAccessor{

        private val offsets    = intArrayOf(0,0)
        val lineColors = intArrayOf(
            Color.parseColor("#FFFF345F"),
            Color.parseColor("#FF01C781")
        )
        val lineNames  = arrayOf("细线A", "粗线B")
    }
}
