package shimmer

import android.graphics.drawable.Drawable
import android.view.View

/**
 * One placeholder view together with its shimmer: while a [ShimmerController] runs it, the view
 * shows [background] (when given) and its alpha pulses from [minAlpha] to 1 and back once per
 * [durationMillis]. Built with `CloudSyncer.Builder().setView(view).setShimmer(drawable).build()`.
 */
class CloudSyncer private constructor(
    val view: View,
    val background: Drawable?,
    val minAlpha: Float,
    val durationMillis: Long,
) {

    private var savedBackground: Drawable? = null
    private var savedAlpha = 1f
    private var applied = false

    /** Puts the style's background on the view, keeping the view's own to restore later. */
    internal fun apply() {
        if (applied) return
        applied = true
        savedBackground = view.background
        savedAlpha = view.alpha
        background?.let { view.background = it }
    }

    /** Sets the view's alpha for an animation fraction (0..1, a full pulse). */
    internal fun update(fraction: Float) {
        val wave = if (fraction < 0.5f) fraction * 2f else (1f - fraction) * 2f
        view.alpha = minAlpha + (1f - minAlpha) * wave
    }

    /** Gives the view back its own background and alpha. */
    internal fun restore() {
        if (!applied) return
        applied = false
        view.background = savedBackground
        view.alpha = savedAlpha
        savedBackground = null
    }

    class Builder {
        private var view: View? = null
        private var background: Drawable? = null
        private var minAlpha = 0.4f
        private var durationMillis = 1000L

        fun setView(view: View): Builder = apply { this.view = view }

        fun setShimmer(background: Drawable?): Builder = apply { this.background = background }

        fun setMinAlpha(minAlpha: Float): Builder = apply { this.minAlpha = minAlpha.coerceIn(0f, 1f) }

        fun setDuration(durationMillis: Long): Builder = apply { this.durationMillis = durationMillis.coerceAtLeast(1L) }

        fun build(): CloudSyncer {
            val target = requireNotNull(view) { "CloudSyncer needs a view" }
            return CloudSyncer(target, background, minAlpha, durationMillis)
        }
    }
}
