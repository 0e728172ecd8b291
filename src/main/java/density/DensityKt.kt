package density

import android.content.Context

/**
 * dp to whole px with this context's density, rounded to the nearest pixel.
 */
fun Context.toPx(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
