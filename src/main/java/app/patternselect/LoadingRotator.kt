/*
 * Spins a loading ImageView endlessly, one turn every 3 s, through a single shared animator.
 */
package app.patternselect

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView

object LoadingRotator {
private var rotateAnimator: ObjectAnimator? = null

fun startRotation(ivLoading: ImageView?) {
    if (ivLoading == null) return
    // The old animator is ended only if it targets this same view or its view is not shown;
    // otherwise it keeps running, and stopRotation then ends only the newest animator.
    rotateAnimator?.let { old ->
        val oldView = old.target as? android.view.View
        if (oldView === ivLoading || oldView?.isShown != true) old.end()
    }
    rotateAnimator = ObjectAnimator.ofFloat(ivLoading, "rotation", 0f, 360f).apply {
	duration = 3000
	interpolator = LinearInterpolator()
	repeatCount = ValueAnimator.INFINITE
	repeatMode = ValueAnimator.RESTART
    }
    rotateAnimator?.start()
}

fun stopRotation() {
    rotateAnimator?.end()
}
}
