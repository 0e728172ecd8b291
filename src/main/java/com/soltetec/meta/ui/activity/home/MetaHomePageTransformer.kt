package com.soltetec.meta.ui.activity.home

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class MetaHomePageTransformer: ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width
        when {
            position < -1f -> {
                // This page is way off-screen to the left.
                page.alpha = 0f
            }
            // Pages in [-1, 0] scroll normally.
            position <= 0f -> {
                // This page is moving out to the left.
                page.alpha = 1f
                page.translationX = 0f
            }
            position <= 1f -> {
                // Fade this page out while holding it in place.
                page.alpha = 1 - position
                // This cancels the scroll offset so the page stays in place behind the outgoing
                // one, e.g. position 0.5 on a 1080px page gives alpha 0.5, translationX -540.
                page.translationX = -pageWidth * position
            }
            else -> {
                // This page is way off-screen to the right.
                page.alpha = 0f
            }
        }
        // The settled or outgoing page is raised above its neighbours so it draws over the page held in place.
        val isHead = position > -1f && position <= 0f
        if (isHead) {
            page.elevation = 1f
        } else {
            page.elevation = 0f
        }
    }
}
