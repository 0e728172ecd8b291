/*
 * Picks a colour resource by the sign of a nullable Double and resolves it through getColorCompat;
 * resolveTrendColor supplies the three resources.
 */
package app.util3

import android.content.Context
import androidx.annotation.ColorInt
import app.support.numbers.getColorCompat

@ColorInt
internal fun Double?.resolveColor(
    context: Context,
    setPositiveColor: () -> Int,
    setNegativeColor: () -> Int,
    setDefaultColor: () -> Int,
): Int {
    // Null, zero and NaN all fail both comparisons and take the default; e.g. 1.5 picks the
    // positive lambda and -0.2 the negative one.
    val color = if (this != null) {
        when {
            this > 0f -> setPositiveColor()
            this < 0f -> setNegativeColor()
            else -> setDefaultColor()
        }
    } else {
        setDefaultColor()
    }

    return context.getColorCompat(color)
}

@ColorInt
fun Double?.resolveTrendColor(context: Context) =
    resolveColor(
        context,
        { R.color.color_FD4850 },
        { R.color.color_00ff00 },
        { com.soltetec.common.data.R.color.color_666666 },
    )
