/*
 * Shows a tappable text banner over an activity's content view that slides up out of sight when
 * tapped. show attaches it to android.R.id.content, centred horizontally below a top margin, and a
 * tap runs animateOut and then the caller's listener. animateOut moves the inner llToast up 300px
 * over 665ms and detaches the whole view when the animation ends. One instance can be shown again,
 * because show resets the translation and drops any earlier attachment first.
 */
package com.soltetec.newstar.module.chain.main

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.soltetec.jupiter.R

class NewDataToast(
    activity: Activity,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(
    activity, attrs, defStyle
) {
    /**
     * Assigned only in show, so removeFromParent needs a prior show call.
     */
    private lateinit var parentView: ViewGroup
    lateinit var tvToast: TextView
    lateinit var llToast: LinearLayout

    private val location = IntArray(2)

    private lateinit var layoutParams: FrameLayout.LayoutParams

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_new_data_toast, this, true)
        tvToast = findViewById(R.id.tv_toast_content)
        llToast = findViewById(R.id.ll_toast)
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun setContentText(text: String) {
        tvToast.text = text
    }

    fun removeFromParent() {
        parentView.removeView(this)
    }

    fun show(text: String, offsetY: Int, listener: () -> Unit) {
        val v = (context as Activity).findViewById<View>(android.R.id.content)
        parentView = v as ViewGroup
        v.getLocationOnScreen(location)
        setContentText(text)
        llToast.translationY = 0f
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        // Margin is the caller's offset plus 70 pixels, e.g. offsetY 100 puts the banner 170px
        // below the content top.
        layoutParams.topMargin = offsetY + 70
        // Detaches this view if it is still shown, since addView fails on a view that already has
        // a parent.
        removeFromParent()
        parentView.addView(this, layoutParams)

        this.setOnClickListener {
            animateOut()
            listener()
        }
    }

    fun animateOut() {
        val animator = ObjectAnimator.ofFloat(llToast, "translationY", 0f, (-300f))
        val animatorSet = AnimatorSet()
        with(animatorSet) {
            play(animator)
            duration = 665L

        }
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                removeFromParent()

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        animatorSet.start()
    }
}
