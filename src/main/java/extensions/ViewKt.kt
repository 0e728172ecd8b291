package extensions

import android.view.View

/**
 * Reads only this view's own flag, like the function form; parents are not considered.
 */
val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

// Own JVM name: the View.isVisible getter above compiles to the same isVisible(View) signature.
@JvmName("isViewVisible")
fun isVisible(view: View?): Boolean = view != null && view.visibility == View.VISIBLE
