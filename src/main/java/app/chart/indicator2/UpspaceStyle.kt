/*
 * Supplies the "UPSPACE" style with periods 12, 9 and 26 and three lines, bandwidth, upper space
 * and rate difference, colored crimson, magenta and gold.
 */
package app.chart.indicator2

import android.graphics.Color

class UpspaceStyle : IndicatorBase("UPSPACE", periods3, lineColors, lineNames) {
    companion object UpspaceAccessor {

        val crimson = Color.parseColor("#ED3437")
        val magenta  = Color.parseColor("#E443FF")
        val violet      = Color.parseColor("#9F46F5")
        val gold        = Color.parseColor("#FFCC0D")
        /**
         * violet and charcoal are public but are not passed in lineColors.
         */
        val charcoal  = Color.parseColor("#333333")


        private val periods3  = intArrayOf(12, 9, 26)
        private val lineNames = arrayOf("带宽", "上层空间", "速率差")
        private val lineColors = intArrayOf(crimson, magenta, gold)
    }
}
