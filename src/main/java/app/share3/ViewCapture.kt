/*
 * Sizes a view to the screen width by measuring and laying it out by hand. captureView reads the
 * display metrics and returns the same view once it is laid out.
 */
package app.share3

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View

fun captureView(view: View, activity: Activity): View {
    val dm = DisplayMetrics()
    activity.windowManager.defaultDisplay.getMetrics(dm)
    val width = dm.widthPixels
    val height = dm.heightPixels
    layoutView(view, width, height)
    return view
}

fun layoutView(shareView: View, width: Int, screenHeight: Int) {
    shareView.layout(0, 0, width, screenHeight)

    val childWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
    // Height is capped at 10000 px with AT_MOST, so the view may be taller than the screen. The
    // final layout uses the measured size, replacing the first screen-sized layout.
    val childHeight = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST)
    shareView.measure(childWidth, childHeight)

    shareView.layout(0, 0, shareView.measuredWidth, shareView.measuredHeight)
}
