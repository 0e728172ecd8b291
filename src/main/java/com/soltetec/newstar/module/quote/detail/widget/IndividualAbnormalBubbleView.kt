/*
 * Fades the bubble in or out by animating alpha for 600 ms; after a fade-out it calls setGone, and
 * after a completed fade-in it posts a delayed call that runs animateBubble(false) five seconds
 * later.
 */
package com.soltetec.newstar.module.quote.detail.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.support.numbers.setGone
import com.soltetec.newstar.base.support.widget.MediumBoldTextView

class IndividualAbnormalBubbleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : MediumBoldTextView(context, attrs, defStyle) {

    fun animateBubble(show: Boolean) {
        // Skips calls whose target alpha is already reached, so repeated show or hide requests
        // start no extra animation.
        if (show && alpha == 1.0f) {
            return
        }
        if (!show && alpha == 0.0f) {
            return
        }

        if (show) visibility = View.VISIBLE
        // A bubble caught mid-fade, say at alpha 0.4, restarts from 0 when shown or from 1 when
        // hidden.
        alpha = if (show) 0f else 1f
        val animator = ValueAnimator.ofFloat(if (show) 0f else 1f, if (show) 1f else 0f)
        animator.duration = 600
        animator.addUpdateListener { animation -> alpha = animation.animatedValue as Float }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                if (!show) setGone()
                // Once fully shown, fade out again after five seconds
                if (alpha == 1f && show) postDelayed({
                    // Alpha is checked again when the delay ends, so a bubble that is no longer
                    // fully shown is not faded out a second time.
                    if (alpha == 1f && show) {
                        animateBubble(false)
                    }
                }, 5000)
            }
        })
        animator.start()
    }

}
