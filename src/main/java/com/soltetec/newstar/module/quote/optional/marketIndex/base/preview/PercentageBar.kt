/*
 * Draws a horizontal bar split into filled rectangles, one per value, each as wide as that value's
 * share of the sum of all values. Assigning values recomputes total and requests a redraw. onDraw
 * then lays the segments left to right across the measured width at full height.
 */
package com.soltetec.newstar.module.quote.optional.marketIndex.base.preview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.soltetec.common.data.R

/**
 * Description: 可视化百分比
 */
class PercentageBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    @JvmField
    var total = 0f
    var values: List<Float> = ArrayList()
        set(value) {
            // the backing list is reused: its content is replaced and the total recomputed
            (field as MutableList<Float>).clear()
            total = 0f
            (field as MutableList<Float>).addAll(value)
            for (num in value)
                total += num
            postInvalidate()
        }
    var colors =
        listOf(R.color.common_quote_red, R.color.common_quote_gray, R.color.common_quote_green)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = RectF()

    init {
        paint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var curX = 0f
        var curV: Float
        val vCount = values.size
        for (pos in 0 until vCount) {
            curV = values[pos] / total
            // Each segment starts where the previous one ended; for example, values [1, 3] on a
            // 200px-wide view give total 4 and segments 0–50 and 50–200.
            bounds.set(curX, 0f, curX + (curV) * measuredWidth, measuredHeight.toFloat())
            // Colors are resource ids picked by position modulo three, so a fourth value reuses
            // colors[0].
            paint.color = (this.resources.getColor(colors[pos % 3]))
            canvas.drawRect(bounds, paint)
            curX = bounds.right
        }
    }
}
