/*
 * Draws one rounded bar per adapter page of a ViewPager bound through setViewPager, which stores
 * the current item and redraws on each page selection. onMeasure sizes the row from the two bar
 * sizes and the page count. onDraw lays the bars out left to right, centred on one horizontal
 * line, with the selected bar in its own paint and size.
 */
package com.soltetec.newstar.module.nordebex.main

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Page indicator drawn as rounded bars: the current page is a longer bar ([setSelectedSize]),
 * the others short ones ([setNormalSize]). Loop pagers report their real page, so the bar follows
 * the real position.
 */
class RectanglePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#D8D8D8") }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#ED3437") }
    private val rect = RectF()

    private var normalWidth = 0
    private var normalHeight = 0
    private var selectedWidth = 0
    private var selectedHeight = 0
    private var viewPager: ViewPager? = null
    private var current = 0

    /**
     * Sizes are in pixels; both setters request a new layout because the measured width and height
     * are built from them.
     */
    fun setNormalSize(width: Int, height: Int) {
        normalWidth = width
        normalHeight = height
        requestLayout()
    }

    fun setSelectedSize(width: Int, height: Int) {
        selectedWidth = width
        selectedHeight = height
        requestLayout()
    }

    fun setViewPager(pager: ViewPager) {
        viewPager = pager
        current = pager.currentItem
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // currentItem is the real page for loop pagers too.
                current = pager.currentItem
                invalidate()
            }
        })
        requestLayout()
    }

    private val pageCount: Int
        get() = viewPager?.adapter?.count ?: 0

    /** Gap between bars: the height of a normal bar. */
    private val spacing: Int
        get() = normalHeight

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        // For example, 5 pages with a selected bar 20 wide and normal bars 8 wide and 8 high (so
        // the gap is 8) gives 20 + 4 × (8 + 8) = 84 pixels, before horizontal padding.
        val width = if (count > 0) selectedWidth + (count - 1) * (normalWidth + spacing) else 0
        // Bars share one vertical centre, so the height is the taller of the two bar kinds.
        val height = maxOf(normalHeight, selectedHeight)
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        // With zero or one page nothing is drawn, although onMeasure still reserves the selected
        // bar's width when there is exactly one page.
        if (count <= 1) return
        val centerY = paddingTop + maxOf(normalHeight, selectedHeight) / 2f
        var left = paddingLeft.toFloat()
        for (i in 0 until count) {
            // The modulo maps a current item at or beyond the page count back into 0 until count,
            // so exactly one bar is drawn as selected.
            val selected = i == current % count
            val w = if (selected) selectedWidth else normalWidth
            val h = if (selected) selectedHeight else normalHeight
            rect.set(left, centerY - h / 2f, left + w, centerY + h / 2f)
            // A corner radius of half the bar height gives fully rounded ends.
            canvas.drawRoundRect(rect, h / 2f, h / 2f, if (selected) selectedPaint else normalPaint)
            left += w + spacing
        }
    }
}
