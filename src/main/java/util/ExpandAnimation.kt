package util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View

/**
 * Unfolds this view: its height grows from 0 to the height its content needs over 300 ms (the
 * 0-to-target height animation the meta panels use), then its own layout height is put back.
 */
fun View.startExpandAnimation(duration: Long = 300) {
    val parentWidth = (parent as? View)?.width ?: 0
    val widthSpec = if (parentWidth > 0) View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.AT_MOST)
    else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    val targetHeight = measuredHeight
    val params = layoutParams ?: return
    val originalHeight = params.height
    ValueAnimator.ofInt(0, targetHeight).apply {
        this.duration = duration
        addUpdateListener {
            params.height = it.animatedValue as Int
            layoutParams = params
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                params.height = originalHeight
                layoutParams = params
            }
        })
        start()
    }
}
