/*
 * Adds a View extension that starts a scale animation on the view itself.
 */
package app.ui.helper

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/**
 * 开始播放放大缩小动画
 */
fun View.startScaleAnimation(
    fromX: Float,
    toX: Float,
    fromY: Float,
    toY: Float,
    duration: Long = 1000,
    repeatCount: Int = Animation.INFINITE,
    repeatMode: Int = Animation.REVERSE
) {
    // The pivot is half the view's own size on both axes, so it scales about its centre; with the
    // defaults it grows and shrinks endlessly, one second each way.
    ScaleAnimation(
        fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
        0.5f
    ).apply {
        this.duration = duration
        this.repeatCount = repeatCount
        this.repeatMode = repeatMode
        this@startScaleAnimation.startAnimation(this)
    }
}
