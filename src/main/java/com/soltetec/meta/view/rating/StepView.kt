/*
 * Draws a bar fixed at 8dp tall, split into five equal segments in five fixed colours. onMeasure
 * forces the height, onSizeChanged rebuilds the segment rectangles, and onDraw paints rectangle i
 * in colors[i]. Because of that, colors and segments must both hold five entries.
 */
package com.soltetec.meta.view.rating

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import app.support.numbers.dpToPx
import extensions.dpToPx

class StepView : View {

    constructor(context: Context) : super(context) {
        initPaint(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    ) {
        initPaint(context)
    }

    /**
     * Each segment's right edge is pulled in by this amount, leaving a gap after every segment,
     * including the last.
     */
    private val gap = dpToPx(1)
    private var stepWidth = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val colors = arrayListOf(
        Color.parseColor("#22A640"),
        Color.parseColor("#53E775"),
        Color.parseColor("#C5C5C5"),
        Color.parseColor("#FD9494"),
        Color.parseColor("#E63535")
    )
    private val segments = arrayListOf<Rect>()

    private fun initPaint(context: Context) {
        paint.style = Paint.Style.FILL
    }

    /**
     * Segments must already be filled by onSizeChanged before the first draw.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        colors.forEachIndexed { index, color ->
            paint.color = color
            canvas?.drawRect(segments[index], paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width request passes through unchanged, but the height is always exactly 8dp,
        // whatever the layout asks for.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(dpToPx(8), MeasureSpec.EXACTLY)
        )
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // Integer division drops any remainder. A width of 303 gives segments 60 wide, and the
        // last 3 px stay unpainted.
        stepWidth = width / 5
        segments.clear()
        for (index in 0..4) {
            segments.add(
                Rect(
                    stepWidth * index,
                    0,
                    stepWidth * (index + 1) - gap,
                    height
                )
            )
        }
    }
}
