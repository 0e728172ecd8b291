/*
 * Stacks ViewPager pages into a card deck: each page at or right of the current one is pulled back
 * over the current slot, narrowed to leave room for the card edges, shifted right by cardSpacing
 * per step and made shorter by scaleStep per step.
 */
package com.soltetec.widget.viewpager.transformer

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.support.numbers.dpToPx

class CardTransformer : ViewPager.PageTransformer {
    /**
     *视图的offset
     */
    private val cardSpacing = 8.dpToPx()
    private val scaleStep = 0.08f

    /**
     * Number of cards whose edges are visible; it decides how much width is reserved for the
     * spacing.
     */
    private var cardCount = 3

    fun setCardCount(count: Int) {
        cardCount = count
    }

    override fun transformPage(page: View, position: Float) {
        if (page.width == 0) {
            return
        }
        if (position >= 0) {
             // For example, width 400 px, cardCount 3 and cardSpacing 24 px give (400 - 48) / 400
             // = 0.88.
             val sf = (page.width - (cardCount - 1f) * cardSpacing) / page.width.toFloat()
             page.scaleX = sf
             page.translationX = -page.width * position - (cardCount - 1f) * cardSpacing / 2 + cardSpacing * position
             page.scaleY = sf - scaleStep * position
            page.translationY = position
        }
    }
}
