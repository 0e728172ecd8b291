/*
 * A LinearLayout that inflates a layout holding a Lottie view and plays its animation while the
 * window has focus or the view is made visible. The animation is cancelled when focus is lost or
 * the view becomes GONE. The start and stop helpers are shared by both callbacks.
 */
package com.soltetec.newstar.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.soltetec.common.data.R

class LoadingView @JvmOverloads constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block, so the null initializer runs first, and inflateLayout then
     * assigns the real view without being overwritten.
     */
    var animationView: LottieAnimationView? = null

    init {
        inflateLayout(context)
    }

    constructor(context: Context?) : this(context, null)

    fun inflateLayout(context: Context?) {
        LayoutInflater.from(context).inflate(R.layout.widget_loading_view, this, true)
        // Throws if R.id.iv_loading is absent from the inflated layout or is not a
        // LottieAnimationView.
        animationView = findViewById(R.id.iv_loading) as LottieAnimationView
    }

    /**
     * The isAnimating() check means repeated focus or visibility callbacks call playAnimation() only when that check is
     * false.
     */
    fun startAnimation() {
        animationView?.let {
            if (!it.isAnimating()) {
                it.playAnimation()
            }
        }

    }
    /**
     * Cancels only while an animation is running, so repeated hide or focus-loss calls do nothing.
     */
    fun stopAnimation() {
        animationView?.let {
            if (it.isAnimating()) {
                it.cancelAnimation()
            }

        }

    }
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            startAnimation()
        } else {
            stopAnimation()
        }
    }

    /**
     * INVISIBLE matches neither check, so a running animation keeps playing while the view is
     * invisible.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            startAnimation()
        }
        if (visibility == View.GONE) {
            stopAnimation()
        }
    }
}
