/*
 * Supplies the "MAIN_JETTON" style to IndicatorBase: periods 12, 9 and 26, one line name and four
 * colors. Each value is parsed once, when the class loads. The five public companion colors are
 * separate from the four passed as lineColors.
 */
package app.chart.indicator2

import android.graphics.Color

class MainJettonStyle : IndicatorBase(
    "MAIN_JETTON",
    periods16,
    lineColors,
    lineNames
){
    companion object MainJettonAccessor {

        val orange         = Color.parseColor("#FE9100")
        val crimson              = Color.parseColor("#ED3437")
        val sky            = Color.parseColor("#50A1F1")
        val emerald           = Color.parseColor("#0B9452")
        val charcoal     = Color.parseColor("#333333")


        private val periods16  = intArrayOf(12, 9, 26)
        private val lineNames = arrayOf( "低位吸筹")

        private val lineColors = intArrayOf(Color.parseColor("#2ee6e6"), Color.parseColor("#FF345F"), Color.parseColor("#01C781"), Color.parseColor("#666666"))
    }
}
