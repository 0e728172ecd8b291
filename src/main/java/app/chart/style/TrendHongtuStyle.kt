/*
 * Defines the TREND_HONGTU chart style by passing BaseStyle its key plus one size, two colors and
 * two labels from the companion object.
 */
package app.chart.style

import android.graphics.Color

class TrendHongtuStyle : BaseStyle(
    "TREND_HONGTU",
    sizes,
    colors6,
    labels6
) {
    companion object {
        val sizes: IntArray = intArrayOf(
            12
        )
        /**
         * Both entries parse the same hex as colorDarkGray but separately, so changing
         * colorDarkGray does not alter this array.
         */
        val colors6: IntArray = intArrayOf(
            Color.parseColor("#333333"),
            Color.parseColor("#333333")
        )
        val labels6: Array<String> = arrayOf(
            "趋势线","成交量"
        )
        /**
         * None of these named colors feed colors6; colorBlue and colorSkyBlue parse the same hex,
         * so both hold one value.
         */
        val colorPink = Color.parseColor("#FF345F")
        val colorGreen = Color.parseColor("#01C781")
        val colorBlue = Color.parseColor("#50A1F1")
        val colorDarkGray = Color.parseColor("#333333")

        val colorRed = Color.parseColor("#FE2F32")
        val colorDeepGreen = Color.parseColor("#00A622")
        val colorSkyBlue = Color.parseColor("#50A1F1")
        val colorYellow = Color.parseColor("#FFCC0D")
    }

}
