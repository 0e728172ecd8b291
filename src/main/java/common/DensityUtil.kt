package common

import android.content.res.Resources

object DensityUtil {

    /** dp to whole px with the system density, rounded to the nearest pixel. */
    @JvmStatic
    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
