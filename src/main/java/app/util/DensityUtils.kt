/*
 * Converts dp to pixels with the system display density, adding 0.5 so truncation rounds: 10dp at
 * density 2.5 gives 25.
 */
package app.util

import android.content.res.Resources

class DensityUtils {

    companion object DensityHelper {

        /**
         * 根据像素密度获得我们想在android里面用的值
         * 参数是dp为单位，
         */
        @JvmStatic
        fun dp2px(dpValue: Float): Int = (dpValue * getDensity() + 0.5f).toInt()

        fun getDensity(): Float {
            return Resources.getSystem().displayMetrics.density
        }
    }
}
