/*
 * ViewPager page transformer that scales each page's height and opacity linearly, from full at one
 * peak point down to minimum values one page away on either side. ViewPager calls transformPage
 * for each attached page as scrolling changes its position.
 */
package com.soltetec.widgetmeta.viewpager.transformer

import android.view.View
import androidx.viewpager.widget.ViewPager

class LoopTransformer : ViewPager.PageTransformer {

    val minAlpha = 0.5f
    val minScale = 0.8f

    override fun transformPage(page: View, position: Float) {
        var position = position
        // Shifting by 0.15 puts full size at raw position 0.15. A centred page (raw 0) becomes
        // -0.15, which gives scaleY 0.8+0.2×0.85=0.97 and alpha 0.5+0.5×0.85=0.925.
        position -= 0.15f
        when {
            // Pages more than one page from the peak stay at the minimum values, so scaleY never
            // drops below 0.8 and alpha never drops below 0.5.
            position > 1 -> {
                page.scaleY = minScale
                page.alpha = minAlpha
            }
            position <= -1 -> {
                page.scaleY = minScale
                page.alpha = minAlpha
            }
            position < 0 -> {
                page.scaleY = computeScale(position)
                page.alpha = computeAlpha(position)
            }
            else -> {
                page.scaleY = computeScale(position)
                page.alpha = computeAlpha(position)
            }
        }
    }

    fun computeAlpha(position: Float): Float {
        return if (position > 0) {
            minAlpha + (1 - minAlpha) * (1 - position)
        } else {
            minAlpha + (1 - minAlpha) * (position + 1)
        }
    }

    fun computeScale(position: Float): Float {
        return if (position > 0) {
            minScale + (1 - minScale) * (1 - position)
        } else {
            minScale + (1 - minScale) * (position + 1)
        }
    }
}
