/*
 * Fades a view's alpha from 0 to 1 with WaveInterpolator, playing count repeats after the first
 * run, and uses a weak map to skip views already marked.
 */
package app.util3

import android.animation.ObjectAnimator
import android.view.View
import app.animation.WaveInterpolator
import java.util.WeakHashMap

object ViewPulseAnimator {
    private val fadingViews = WeakHashMap<View, String>()

    fun pulseAlpha(view: View, count: Int, duration: Long) {
        if (fadingViews.containsKey(view)) return

        fadingViews[view] = ""

        ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
            this.duration = duration
            interpolator = WaveInterpolator()
            repeatCount = count
            start()
        }

        // start() returns before the animation ends, so the mark is cleared at once.
        if (fadingViews.containsKey(view)) {
            fadingViews.remove(view)
        }
    }
}
