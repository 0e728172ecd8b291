package shimmer

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

/**
 * Runs the shimmer of a set of placeholder views with one shared animator. Views added while it
 * runs join at once; [stop] ends the animation, gives every view back its own look and forgets
 * them (the next loading round adds its views again). A view added twice is animated once.
 */
class ShimmerController {

    private val items = LinkedHashMap<android.view.View, CloudSyncer>()
    private var animator: ValueAnimator? = null

    fun add(item: CloudSyncer) {
        items.put(item.view, item)?.takeIf { it !== item }?.restore()
        if (animator != null) item.apply()
    }

    fun start() {
        if (animator != null || items.isEmpty()) return
        items.values.forEach { it.apply() }
        val duration = items.values.maxOf { it.durationMillis }
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { a ->
                val fraction = a.animatedValue as Float
                items.values.forEach { it.update(fraction) }
            }
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
        items.values.forEach { it.restore() }
        items.clear()
    }

    fun isRunning(): Boolean = animator != null
}
