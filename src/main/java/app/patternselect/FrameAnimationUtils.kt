/*
 * Animates a FrameLayout's height between two pixel values over 300 ms and swaps its visibility
 * with a divider view. On expand, the frame is shown and the line hidden as the animation starts.
 * On collapse, the frame is hidden and the line shown only once it ends, so the shrinking is
 * visible.
 */
package app.patternselect

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout
import app.support.numbers.setGone as gone
import app.support.numbers.setVisible as visible

fun animateFrameHeight(
    expand: Boolean,
    frameLayout: FrameLayout,
    line: View,
    from: Int,
    to: Int
) {
    val valueAnimator = ValueAnimator.ofInt(from, to)
    valueAnimator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator?) {
            if (!expand) {
                frameLayout.gone()
                line.visible()
            }
        }

        override fun onAnimationRepeat(animation: Animator?) {}
        override fun onAnimationCancel(animation: Animator?) {}
        override fun onAnimationStart(animation: Animator?) {
            if (expand) {
                frameLayout.visible()
                line.gone()
            }
        }
    })
    valueAnimator.setDuration(300).addUpdateListener { animation ->
        updateFrameHeight(frameLayout, animation)
    }
    valueAnimator.start()
}

/**
 * Runs on every animation frame: it writes the current int into layoutParams.height, and
 * requestLayout makes the new height take effect.
 */
private fun updateFrameHeight(
    frameLayout: FrameLayout,
    animator: ValueAnimator
) {
    frameLayout.layoutParams.apply {
        height = animator.animatedValue as Int
    }
    frameLayout.requestLayout()
}
