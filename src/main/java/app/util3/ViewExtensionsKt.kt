/*
 * Shows the view, or hides it as GONE so it takes no layout space.
 */
package app.util3

import android.view.View

fun View.setVisibleOrGone(b: Boolean) {
    visibility = if (b) View.VISIBLE else View.GONE
}
