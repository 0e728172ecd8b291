/*
 * Wraps a Lottie animation inflated from a layout and runs it only while the window has focus and
 * the view is visible. playAnimation and stopAnimation check isAnimating first, so repeated focus
 * or visibility calls neither restart nor re-cancel it.
 */
package com.belromex.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.belromex.common.R

class LoadingView : LinearLayout {

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?) : this(context, null)

    var lottieView: LottieAnimationView? = null

    private fun init(context: Context?) {
        LayoutInflater.from(context).inflate(R.layout.jfcommon_widget_loading_view, this, true)
        // Stays null if the layout has no iv_loading view; both animation methods then do nothing.
        lottieView = findViewById(R.id.iv_loading)
    }

    fun playAnimation() {
        lottieView?.let {
            if (!it.isAnimating) {
                it.playAnimation()
            }
        }
    }

    fun stopAnimation() {
        lottieView?.let {
            if (it.isAnimating) {
                it.cancelAnimation()
            }
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            playAnimation()
        } else {
            stopAnimation()
        }
    }

    /**
     * INVISIBLE leaves the animation in whatever state it had; only VISIBLE starts it and only
     * GONE cancels it.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            playAnimation()
        }
        if (visibility == View.GONE) {
            stopAnimation()
        }
    }
}
