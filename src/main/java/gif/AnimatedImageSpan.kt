package gif

import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan

/**
 * Image span showing an (animated) drawable in text, aligned to the baseline. The drawable keeps
 * its own bounds; the host view redraws it when the drawable asks for a new frame.
 */
class AnimatedImageSpan(private val animatedDrawable: Drawable) : DynamicDrawableSpan(ALIGN_BASELINE) {
    override fun getDrawable(): Drawable = animatedDrawable
}
