/*
 * Defines the FUND_PLAY chart style by passing BaseStyle its key plus companion arrays: an empty
 * sizes array, four colors and four labels in the same order.
 */
package app.chart.style

import android.graphics.Color

class FundPlayStyle : BaseStyle(
    "FUND_PLAY",
    sizes,
    colors2,
    labels2
) {
    companion object {
        val sizes: IntArray = intArrayOf(
            //资金体现为超大、大单、中单、小单四个颜色来区分。
        )
        val colorRed = Color.parseColor("#FF345F")
        val colorBlue = Color.parseColor("#50A1F1")
        val colorYellow = Color.parseColor("#FFCC0D")
        val colorGreen = Color.parseColor("#01C781")
        val labels2: Array<String> = arrayOf(
            "超大","大单", "中单", "小单"
        )
        /**
         * Reads colorRed through colorGreen, which are declared above it; companion initializers
         * run top to bottom, so moving this array above them would store zeros.
         */
        val colors2: IntArray = intArrayOf(
            //红
            colorRed,
            //蓝
            colorBlue,
            //黄
            colorYellow,
            //绿
            colorGreen
        )

    }

}
