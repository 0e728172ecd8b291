/*
 * Shrinks and fades pages vertically as they move away from a point slightly right of centre, so
 * the page 0.15 to the right of the current one gets full height and opacity.
 */
package com.soltetec.widget.viewpager.transformer

import android.view.View
import androidx.viewpager.widget.ViewPager

class LoopTransformer : ViewPager.PageTransformer {
    private val minScale = 0.8f
    private val minAlpha = 0.5F

    /**
     * Linear from 1 at v = 0 down to minScale at |v| = 1, for example v = 0.5 gives 0.8 + 0.2 *
     * 0.5 = 0.9.
     */
    private fun computeScale(v: Float): Float {
        if (v > 0) {
            return minScale + (1 - minScale) * (1 - v)
        }
        return minScale + (1 - minScale) * (1 + v)
    }

    private fun computeAlpha(v: Float): Float {
        if (v > 0) {
            return minAlpha + (1 - minAlpha) * (1 - v)
        }
        return minAlpha + (1 - minAlpha) * (1 + v)
    }

    override fun transformPage(page: View, position: Float) {
        // The shift moves the peak: a raw position of 0.15 becomes 0, full size.
        val position = position - 0.15f

        // Outside (-1, 1] pages sit at the minimum; only scaleY changes, never scaleX.
        if (position > 1 || position <= -1) {
            page.scaleY = minScale
            page.alpha = minAlpha
        } else if (position < 0) {
            page.scaleY = computeScale(position)
            page.alpha = computeAlpha(position)
        } else {
            page.scaleY = computeScale(position)
            page.alpha = computeAlpha(position)
        }
    }
}
