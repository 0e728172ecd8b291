package support

import android.view.View
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setInvisible
import app.support.numbers.setPaddingBottom
import app.support.numbers.setPaddingTop
import app.support.numbers.setThrottleClickListener
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone

/**
 * Argument forms of the view helpers in app.support.numbers, for call sites that pass the view,
 * e.g. `setGone(binding.tvTitle)` or `setVisibleOrGone(ivNews, hasNews)`. Same effect as the
 * extension forms.
 */
fun setGone(view: View) = view.setGone()

fun setVisible(view: View) = view.setVisible()

fun setInvisible(view: View) = view.setInvisible()

fun setVisibleOrGone(view: View, visible: Boolean) = view.setVisibleOrGone(visible)

fun setClickListener(view: View, listener: ((View) -> Unit)?) = view.setClickListener(listener)

fun setPaddingTop(view: View, padding: Int) = view.setPaddingTop(padding)

fun setPaddingBottom(view: View, padding: Int) = view.setPaddingBottom(padding)

/**
 * Boolean form: true shows the view, false takes it out of the layout (GONE), like
 * setVisibleOrGone.
 */
fun View.setVisible(visible: Boolean) = setVisibleOrGone(visible)

/**
 * Property form of isGone(): only this view's own flag, parents are not considered.
 */
val View.isGone: Boolean
    get() = visibility == View.GONE

/**
 * Throttled click with the window given in ms as an Int, e.g.
 * `setThrottleClickListener(duration = 800) { ... }`.
 */
fun View.setThrottleClickListener(duration: Int, listener: ((View) -> Unit)?) =
    setThrottleClickListener(duration.toLong(), listener)

/**
 * Hides the view but keeps its space in the layout (INVISIBLE), unlike gone().
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * true shows the view, false takes it out of the layout (GONE).
 */
fun View.visibleOrGone(visible: Boolean) = setVisibleOrGone(visible)
