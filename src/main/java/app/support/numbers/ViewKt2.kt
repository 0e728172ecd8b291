/*
 * View helpers cover throttled clicks, screen position, visibility and single-side padding. The
 * click helpers subscribe to the click stream from ViewClicks and drop clicks that come within the
 * interval after an accepted one. The padding helpers rewrite one or two sides and keep the rest.
 */
@file:JvmName("ViewKt2")

package app.support.numbers

import android.annotation.SuppressLint
import android.view.View
import viewclicks.ViewClicks
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
fun View.setThrottleClickListener(interval: Long, listener: ((View) -> Unit)?) {
    // With an interval of 500, clicks at 0, 300 and 600 ms invoke the listener only for the first
    // and the third.
    ViewClicks.clicks(this).throttleFirst(interval, TimeUnit.MILLISECONDS).subscribe { listener?.invoke(this) }
}

@SuppressLint("CheckResult")
infix fun View.setClickListener(listener: ((View) -> Unit)?) {
    // The window is fixed at 1500 ms; a null listener still subscribes but does nothing on click.
    ViewClicks.clicks(this).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe {
        listener?.invoke(this)
    }
}

fun View.getLocationOnScreen(): IntArray = IntArray(2).apply { getLocationOnScreen(this) }

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.isGone(): Boolean = visibility == View.GONE
fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.setInvisibleOrVisible(invisible: Boolean) {
    if (invisible) setInvisible() else setVisible()
}

fun View.setPaddingBottom(padding: Int) = setPadding(paddingLeft, paddingTop, paddingRight, padding)
fun View.setPaddingHorizontal(padding: Int) = setPadding(padding, paddingTop, padding, paddingBottom)
fun View.setPaddingStart(padding: Int) = setPadding(padding, paddingTop, paddingRight, paddingBottom)
fun View.setPaddingEnd(padding: Int) = setPadding(paddingLeft, paddingTop, padding, paddingBottom)
fun View.setPaddingTop(padding: Int) = setPadding(paddingLeft, padding, paddingRight, paddingBottom)
fun View.setPaddingVertical(padding: Int) = setPadding(paddingLeft, padding, paddingRight, padding)

infix fun View.setVisibleOrGone(visible: Boolean) {
    if (visible) setVisible() else setGone()
}
fun View.setVisible() {
    visibility = View.VISIBLE
}
