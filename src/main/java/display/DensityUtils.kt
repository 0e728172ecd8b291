package display

import android.content.Context

/**
 * dp to whole px with the context's density, rounded: 10 dp at density 2.75 gives 28.
 */
object DensityUtils {

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
