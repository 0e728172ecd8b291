package com.soltetec.jupiter.widget

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import app.support.numbers.isVisible

/**
 * View.isShown normally also requires every ancestor to be visible; this view replaces that check
 * with isVisible().
 */
class NewLottieAnimationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    // Delegates to the shared view visibility check
    override fun isShown(): Boolean = isVisible()

    /** Plays the animation from its first frame. */
    fun startPlay() {
        progress = 0f
        playAnimation()
    }
}
