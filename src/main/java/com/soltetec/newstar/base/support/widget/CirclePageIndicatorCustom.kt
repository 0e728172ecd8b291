/*
 * Draws one dot per page of a ViewPager's adapter and fills the current page's dot with the
 * selected paint. setViewPager records the pager's current item and adds a page listener that
 * updates current and redraws. onMeasure sizes the row from the adapter count, and onDraw centres
 * the same row across the view.
 */
package com.soltetec.newstar.base.support.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Row of small dots under a pager, the current page's dot filled in the accent colour.
 */
class CirclePageIndicatorCustom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, resources.displayMetrics)
    /**
     * The gap equals one diameter, so with a 3dp radius the dots are 6dp wide with 6dp between
     * them.
     */
    private val gap = radius * 2
    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#DDDDDD") }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#ED3437") }
    private var viewPager: ViewPager? = null
    private var current = 0

    fun setViewPager(pager: ViewPager) {
        viewPager = pager
        current = pager.currentItem
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                current = position
                invalidate()
            }
        })
        requestLayout()
    }

    private val pageCount: Int
        get() = viewPager?.adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        // With radius r and 3 pages, the width is 3·2r + 2·2r = 10r. With no pager or no adapter,
        // the count is 0 and only the padding is measured.
        val width = if (count > 0) (count * radius * 2 + (count - 1) * gap).toInt() else 0
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((radius * 2).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        // With zero pages or one page nothing is drawn, although onMeasure still reserves the
        // height.
        if (count <= 1) return
        val total = count * radius * 2 + (count - 1) * gap
        // The row is centred in the full view width; each step then moves one diameter plus the
        // gap to the next centre.
        var cx = (width - total) / 2f + radius
        val cy = height / 2f
        for (i in 0 until count) {
            canvas.drawCircle(cx, cy, radius, if (i == current) selectedPaint else normalPaint)
            cx += radius * 2 + gap
        }
    }
}
