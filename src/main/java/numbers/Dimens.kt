package numbers

import android.content.res.Resources
import app.support.numbers.getDp10
import app.support.numbers.getDp2
import app.support.numbers.getDp4
import app.support.numbers.getDp8

/**
 * The common dp sizes in px as Float, for drawing code (text sizes, offsets). The values are the
 * ones app.support.numbers computes once from the system display metrics.
 */
val dp2: Float get() = getDp2().toFloat()
val dp4: Float get() = getDp4().toFloat()
val dp8: Float get() = getDp8().toFloat()
val dp10: Float get() = getDp10().toFloat()

/**
 * dp to px for Float sizes (corner radii, stroke widths), without truncation: 5f gives 12.5f at
 * density 2.5. Int sizes use Number.dpToPx in app.support.numbers.
 */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density
