/*
 * Converts dp values to pixels using either the system display density or a given context's
 * density, and reads the default display's height in pixels.
 */
package app.format2

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.view.WindowManager

class DisplayUtil {
    companion object {
        val density: Float
            get() = Resources.getSystem().displayMetrics.density

        @JvmStatic
        fun dpToPx(dp: Float): Int {
            // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.625
            // gives 26.25 + 0.5 = 26.75, which becomes 26.
            return (dp * density + 0.5f).toInt()
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
        }

        fun getScreenHeight(context: Context): Int {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val point = Point()
            windowManager.defaultDisplay.getSize(point)
            return point.y
        }
    }
}
