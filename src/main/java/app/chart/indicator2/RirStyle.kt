/*
 * Supplies the "RIR" style with periods 12, 9 and 26 and three lines named DIF, DEA and MACD.
 */
package app.chart.indicator2

import android.graphics.Color

class RirStyle : IndicatorBase(
    "RIR",
    periods20,
    lineColors,
    lineNames
){
    companion object RirAccessor
    {

        val crimson        = Color.parseColor("#ED3437")
        val emerald           = Color.parseColor("#0B9452")
        val magenta           = Color.parseColor("#E443FF")

        private val periods20  = intArrayOf(12, 9, 26)
        private val lineNames = arrayOf("DIF", "DEA", "MACD")
        // Index i colors lineNames[i], so reordering one array means reordering the other as well.
        private val lineColors = intArrayOf(Color.parseColor("#2ee6e6"), Color.parseColor("#d880ff"), Color.parseColor("#f5c749"))
//dif(2ee6e6),dea(d880ff),macd(f5c749)
    }
}
