/*
 * Defines the UPSPACE chart style by passing BaseStyle its key plus three sizes and three colors
 * matched by position to three labels.
 */
package app.chart.style

import android.graphics.Color

class UpspaceStyle : BaseStyle(
    "UPSPACE",
    sizes,
    colors7,
    labels7
) {
    companion object {


        val colorRed = Color.parseColor("#FE2F32")
        val colorPurple = Color.parseColor("#E443FF")
        val colorViolet = Color.parseColor("#9F46F5")
        val colorYellow = Color.parseColor("#FFCC0D")
        val colorDarkGray = Color.parseColor("#333333")
        val sizes: IntArray = intArrayOf(
            12,
            9,
            26
        )
        val labels7: Array<String> = arrayOf(
            "带宽","上层空间","速率差"
        )
        /**
         * Reads named colors declared above; companion initializers run in order, so they must
         * stay earlier or this array would hold zeros.
         */
        val colors7: IntArray = intArrayOf(
            //带宽
            colorRed,
            //上层空间
            colorPurple,
            //速率差
            colorYellow
        )

    }

}
