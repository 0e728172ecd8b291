/*
 * Defines the MAIN_JETTON chart style by passing BaseStyle its key plus three sizes, four colors
 * and a single label from the companion object.
 */
package app.chart.style

import android.graphics.Color

class MainJettonStyle : BaseStyle(
    "MAIN_JETTON",
    sizes,
    colors3,
    labels3
) {
    companion object {
        val sizes: IntArray = intArrayOf(
            12,
            9,
            26
        )
        /**
         * The arrays differ in length (three sizes, four colors, one label) and are handed over as
         * they are.
         */
        val colors3: IntArray = intArrayOf(
            Color.parseColor("#2ee6e6"),
            //红色
            Color.parseColor("#FF345F"),
            Color.parseColor("#01C781"),
            Color.parseColor("#666666")
        )
        val labels3: Array<String> = arrayOf(
            "低位吸筹"
        )
        /**
         * These named colors are not part of colors3, so editing them leaves the arrays given to
         * BaseStyle unchanged.
         */
        val colorRed = Color.parseColor("#FE2F32")
        val colorOrange = Color.parseColor("#FE9100")
        val colorBlue = Color.parseColor("#50A1F1")
        val colorGreen = Color.parseColor("#00A622")
        val colorDarkGray = Color.parseColor("#333333")
    }

}
