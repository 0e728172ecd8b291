package ktx

import android.view.View
import app.support.numbers.dpToPx
import app.support.numbers.orSpacedDashes as spacedDashes

/**
 * Short forms of the view and value helpers in app.support.numbers, for the pages that call them
 * this way.
 */

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Reads only this view's own flag; the parents' visibility is not considered.
 */
fun View.isViewVisible(): Boolean = visibility == View.VISIBLE

fun setGone(view: View?) {
    view?.visibility = View.GONE
}

/**
 * dp to px, truncated like Number.dpToPx.
 */
fun dp2(dp: Number): Int = dp.dpToPx()

/**
 * "- -" for a null or empty text.
 */
fun orSpacedDashes(text: String?): String = text.spacedDashes()

/**
 * The number as text, "0" for null.
 */
fun Number?.orZeroStr(): String = (this ?: 0).toString()
