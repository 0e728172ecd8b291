/*
 * Shows a short message by adding a fresh MovingToast to the activity's content frame, centred
 * horizontally below the given action bar height. After a delay, the text slides up and the toast
 * removes itself. The instance that showToast is called on only creates and places the new toast,
 * keeping references to it in movingToast and parentView for animateAndRemove. The context must be
 * an Activity, because it is cast to one.
 */
package com.soltetec.newstar.support.widget

import com.soltetec.jupiter.R
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

class MovingToast(
    activity: Activity, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(activity, attrs, defStyleAttr) {

    /**
     * One params object per instance, mutated on every showToast call and shared by every toast
     * that instance adds.
     */
    private var layoutParams: FrameLayout.LayoutParams
    private lateinit var movingToast: MovingToast
    private lateinit var parentView: ViewGroup
    private val location: IntArray
    private var contentView: TextView

    init {
        inflate(context, R.layout.layout_toast_moving, this)
        contentView = findViewById(R.id.tv_toast_content) // R.id.tv_toast_content
        val toastContent = findViewById<LinearLayout>(R.id.ll_toast) // R.id.ll_toast
        location = IntArray(2)
        layoutParams = FrameLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
    }

    private fun setContentText(content: String) {
        contentView.text = content
    }

    fun showToast(str: String, actionBarHeight: Int) {
        val activity = context as Activity
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
        parentView = contentView
        parentView.getLocationOnScreen(location)

        // A new view is created on each call, so overlapping calls stack separate toasts.
        movingToast = MovingToast(context as Activity, null, 0)
        movingToast.setContentText(str)
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        // Margin in pixels from the top of the content frame. For example, an action bar height of
        // 56 gives 126.
        layoutParams.topMargin = actionBarHeight + 70
        parentView.removeView(movingToast)
        parentView.addView(movingToast, layoutParams)

        animateAndRemove()
    }

    fun animateAndRemove() {
        // Copied into locals so that the end listener removes this toast even if a later showToast
        // reassigns the fields before the animation ends.
        val toast = movingToast
        val parent = parentView
        // Only the inner TextView moves; the toast root stays in place until it is removed.
        val animator = ObjectAnimator.ofFloat(
            movingToast.contentView, "translationY", 0f, -300f
        )
        animator.startDelay = 1500;
        val set = AnimatorSet()
        set.play(animator)
        // The set's duration applies to its child, while the child's 1500 ms delay still holds.
        // The text stays still for 1.5 s, rises 300 px over 665 ms, and is removed at about 2165
        // ms.
        set.duration = 665
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                /* ignore */
            }

            override fun onAnimationEnd(animation: Animator) {
                parent.removeView(toast)
            }

            override fun onAnimationCancel(animation: Animator) {
                /* ignore */
            }

            override fun onAnimationRepeat(animation: Animator) {
                /* ignore */
            }
        })
        set.start()
    }
}
