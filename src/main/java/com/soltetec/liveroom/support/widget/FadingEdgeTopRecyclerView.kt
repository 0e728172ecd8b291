/*
 * A RecyclerView that fades only its top edge. Vertical fading is enabled with a 50 dp length, and
 * the top keeps the base strength. Forcing the bottom strength to 0 stops that edge from fading.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.support.numbers.dpToPx
import extensions.dpToPx

/**
 * <p>
 *      RecyclerView 上边缘 渐变到 透明
 */
class FadingEdgeTopRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    init {
        isVerticalFadingEdgeEnabled = true
        setFadingEdgeLength(50.dpToPx())
    }

    override fun getTopFadingEdgeStrength(): Float {
        return super.getTopFadingEdgeStrength()
    }

    override fun getBottomFadingEdgeStrength(): Float {
        return 0f
    }

}
