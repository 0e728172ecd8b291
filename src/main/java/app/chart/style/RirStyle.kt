/*
 * Defines the RIR chart style by passing BaseStyle its key plus three sizes, three colors and
 * three labels from the companion object.
 */
package app.chart.style

import android.graphics.Color

class RirStyle : BaseStyle(
    "RIR",
    sizes,
    colors5,
    labels5
) {
    companion object {
        val sizes: IntArray = intArrayOf(
                12,
                9,
                26
        )


        /**
         * Positions match labels5, so the first color sits with "DIF", the second with "DEA" and
         * the third with "MACD".
         */
        val colors5: IntArray = intArrayOf(
            Color.parseColor("#2ee6e6"),
            Color.parseColor("#d880ff"),
            Color.parseColor("#f5c749")
        )

        val labels5: Array<String> = arrayOf(
            "DIF","DEA","MACD"
        )
        /**
         * These colors are separate from colors5; changing them does not affect the array passed
         * to BaseStyle.
         */
        val colorRed = Color.parseColor("#FE2F32")
        val colorGreen = Color.parseColor("#00A622")
        val colorPurple = Color.parseColor("#E443FF")
    }

}
