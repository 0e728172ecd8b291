/*
 * Slides a view horizontally over 300 ms, speeding up as it goes. The listener, if given, receives
 * the same show flag when the animation ends.
 */
package app.live

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import app.support.numbers.dpToPx

fun animateTranslationX(view: View, show: Boolean, listener: ((show: Boolean) -> Unit)? = null) {
    // With show true, translationX runs from 80 dp (converted by dpToPx) to 0, sliding the view
    // in. With show false, it runs from 0 to 80 dp.
    val animator = ObjectAnimator.ofFloat(
        view, "translationX",
        if (show) 80.0f.dpToPx().toFloat() else 0f,
        if (!show) 80.0f.dpToPx().toFloat() else 0f
    )
    animator.duration = 300
    animator.interpolator = AccelerateInterpolator()
    if (listener != null) {
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                listener(show)
            }
        })
    }
    animator.start()
}
