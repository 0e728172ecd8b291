/*
 * Slides a view vertically between its resting place and slideOffset pixels above it, entering in
 * 150 ms and leaving in 300 ms.
 */
package app.common3

import android.animation.ObjectAnimator
import android.view.View
import extensions.dpToPx

val slideOffset = dpToPx(282)

fun slideIn(view: View) {
    ObjectAnimator.ofFloat(view, "translationY", -slideOffset.toFloat(), 0f)
        .setDuration(150)
        .start()
}

fun slideOut(view: View) {
    ObjectAnimator.ofFloat(view, "translationY", 0f, -slideOffset.toFloat())
        .setDuration(300)
        .start()
}
