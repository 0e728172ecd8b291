package util.log

import android.content.Context
import android.content.res.Resources

/**
 * dp to px, rounded to the nearest pixel. The forms with a context use that context's density;
 * the others use the system density.
 */
object DensityUtil {

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = round(dp * context.resources.displayMetrics.density)

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = dp2px(context, dp.toFloat())

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = dp2px(context, dp)

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = dp2px(context, dp.toFloat())

    @JvmStatic
    fun toPixels(context: Context, dp: Float): Int = dp2px(context, dp)

    @JvmStatic
    fun toPixels(context: Context, dp: Int): Int = dp2px(context, dp.toFloat())

    @JvmStatic
    fun dp2px(dp: Number): Int = round(dp.toFloat() * Resources.getSystem().displayMetrics.density)

    @JvmStatic
    fun dp(dp: Number): Int = dp2px(dp)

    private fun round(px: Float): Int = (px + 0.5f).toInt()
}
