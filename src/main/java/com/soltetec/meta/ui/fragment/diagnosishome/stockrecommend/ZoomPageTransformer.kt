/*
 * Scales and fades ViewPager pages by their distance from the centre, so the current page is full
 * size and opaque while its neighbours shrink toward 0.88 scale and fade toward mTransAlpha.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.stockrecommend

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * 个股推荐 - 页面改变回调
 */
class ZoomPageTransformer : ViewPager.PageTransformer {

    /**
     * Alpha for pages at least one page width from the centre; it stays 0 here, so those pages are
     * fully transparent.
     */
    private var mTransAlpha = 0f

    override fun transformPage(view: View, position: Float) {
        when {
            position < -1 -> { // [-∞, -1)
                // 不可见
                // Before -1
                view.scaleX = mTransScale
                view.scaleY = mTransScale
                view.alpha = mTransAlpha
            }
            // Worked example at position ±0.5: scale is 0.88 + 0.5 × 0.12 = 0.94 and alpha is 0 +
            // 1 × 0.5 = 0.5; at position 0 both are 1.
            position < 1 -> { // [-1, 1)
                // 可见
                val scaleFactor =
                    mTransScale + (1 - abs(position)) * (1 - mTransScale)
                // The shift is scaleFactor pixels, at most 1 px, pushing pages on the right
                // slightly left and pages on the left slightly right; the centred page keeps its
                // translationX.
                if (position > 0) {
                    view.translationX = -scaleFactor
                } else if (position < 0) {
                    view.translationX = scaleFactor
                }
                view.scaleY = scaleFactor
                view.scaleX = scaleFactor
                view.alpha = mTransAlpha + ((1 - mTransAlpha) * (1 - abs(position)))
            }
            else -> { // [1, +∞)
                // 不可见
                // After 1
                view.scaleX = mTransScale
                view.scaleY = mTransScale
                view.alpha = mTransAlpha
            }
        }
    }

    companion object {
        private const val mTransScale = 0.88f
    }
}
