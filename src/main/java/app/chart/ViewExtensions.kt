/*
 * Shows the view when true; otherwise sets GONE, so it takes no layout space.
 */
package app.chart

import android.view.View

fun View.setViewVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
