/*
 * Draws a rose chart: the circle is split into equal wedges, one per RoseChartData entry, and each
 * wedge's radius grows linearly with its value relative to the largest value. A white disc covers
 * the centre. setData stores the list and its maximum, onSizeChanged records the bounds and the
 * allowed radius range, and onDraw combines both. Before a size is known it draws nothing, and
 * with no data it draws a loading message.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.widget.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import pms.ui.RoseChartData
import com.github.mikephil.chartingmeta.utils.Utils
import app.support.numbers.dpToPx
import extensions.dpToPx
import kotlin.math.max

class SimpleRoseChart : View {

    /**
     * Radius in pixels of the white centre disc; computeRange also uses it to set the smallest
     * wedge radius.
     */
    private val holeRadius = dpToPx(15)
    private val holeRect = RectF()
    private var arcRect = RectF()
    private var data: List<RoseChartData>? = null
    /**
     * Largest entry value, with null values counted as 0; null when the list is empty.
     */
    private var maxValue: Int? = null
    private lateinit var textPaint: Paint
    private lateinit var fillPaint: Paint
    private lateinit var strokePaint: Paint

    /**
     * View area set in onSizeChanged; while it is null, onDraw draws nothing.
     */
    private var bounds: RectF? = null

    private val textWidth: Int
    private val textHeight: Int

    /**
     * first is the largest wedge radius and second the smallest, both in pixels; null until the
     * view has a size.
     */
    private var valueRange: Pair<Float, Float>? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    init {
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FF888888")
            textSize = dpToPx(10).toFloat()
        }

        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FF999999")
            style = Paint.Style.FILL
        }

        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FFFFFF")
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(1).toFloat()
        }

        // Measured once with the paint's fixed text size, so onDraw can centre the loading message
        // without measuring it each frame.
        textWidth = Utils.calcTextWidth(textPaint, "数据加载中，请稍候...")
        textHeight = Utils.calcTextHeight(textPaint, "数据加载中，请稍候...")
    }

    private fun computeRange() {
        val bounds = this.bounds
        if (bounds != null) {
            val length = if (bounds.width() > bounds.height()) {
                bounds.height()
            } else {
                bounds.width()
            }

            // Example: a 300 by 200 view with holeRadius 45 gives length 200, minValue 200/15 + 90
            // ≈ 103.3 and a range of (100, ≈51.7), so even the smallest wedge reaches past the
            // hole.
            val minValue = (length / 15) + (holeRadius * 2)
            valueRange = length / 2 to minValue / 2
        }
    }

    /**
     * Maps a value linearly onto valueRange: the maximum gets valueRange.first and 0 gets
     * valueRange.second. With the range (100, 51.7) and maxValue 80, a value of 40 gives 0.5 *
     * 48.3 + 51.7 ≈ 75.9. Returns null when the value or range is missing or maxValue is 0, and
     * onDraw then skips that wedge.
     */
    private fun scaleValue(value: Int?): Float? {
        val maxValue = this.maxValue ?: 0
        if (maxValue == 0 || value == null) return null
        val scale = value / maxValue.toFloat()
        val valueRange = this.valueRange ?: return null
        val length = valueRange.first - valueRange.second
        return (scale * length) + valueRange.second
    }

    private fun updateMax(list: List<RoseChartData>) {
        maxValue = list.maxOfOrNull { it.value ?: 0 }
    }

    /**
     * Can be called before layout; the chart appears once onSizeChanged has set the bounds.
     */
    fun setData(data: List<RoseChartData>) {
        this.data = data
        updateMax(data)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val bounds = bounds ?: return
        val data = data
        // An unset or empty list shows the loading message. Subtracting half the width centres it
        // horizontally, and because drawText takes a baseline, adding half the height centres it
        // vertically.
        if (data == null || data.isEmpty()) {
            // draw loading text
            canvas.drawText(
                "数据加载中，请稍候...",
                bounds.centerX() - textWidth / 2,
                bounds.centerY() + textHeight / 2,
                textPaint
            )
            return
        }
        // The clip keeps wedges larger than the view inside bounds; restoreToCount removes it
        // after the hole is drawn.
        val save = canvas.save()
        canvas.clipRect(bounds)
        // -90 degrees starts the first wedge at the top, and drawArc sweeps clockwise from there.
        var startAngle = -90f
        // Float division: the wedges together always cover the full 360 degrees.
        val sweepAngle = 360f / data.size
        // Every wedge gets the same angle, so only the radius shows the value.
        data.forEach {
            val value = scaleValue(it.value)
            if (value != null) {
                arcRect.set(
                    bounds.centerX() - value,
                    bounds.centerY() - value,
                    bounds.centerX() + value,
                    bounds.centerY() + value
                )
                fillPaint.color = it.color
                // Filling and then stroking the same arc gives each wedge a white outline that
                // separates it from its neighbours.
                canvas.drawArc(arcRect, startAngle, sweepAngle, true, fillPaint)
                canvas.drawArc(arcRect, startAngle, sweepAngle, true, strokePaint)
            }

            // Advanced even for skipped wedges, so each entry keeps its own angular slot.
            startAngle += sweepAngle
        }

        holeRect.set(
            bounds.centerX() - holeRadius,
            bounds.centerY() - holeRadius,
            bounds.centerX() + holeRadius,
            bounds.centerY() + holeRadius
        )
        // Drawn after the wedges so it covers their shared centre. fillPaint is reused here, and
        // each wedge sets its own colour again before drawing.
        fillPaint.color = Color.parseColor("#FFFFFF")
        canvas.drawArc(holeRect, 0f, 360f, true, fillPaint)
        canvas.restoreToCount(save)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 100dp default: resolveSize keeps it when unconstrained, caps it under AT_MOST and
        // replaces it under EXACTLY.
        val def = dpToPx(100)
        setMeasuredDimension(
            max(suggestedMinimumWidth, resolveSize(def, widthMeasureSpec)),
            max(suggestedMinimumHeight, resolveSize(def, heightMeasureSpec))
        )
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Bounds and radius range are rebuilt on every resize, so the stored values scale to the
        // current size.
        bounds = RectF(0f, 0f, w.toFloat(), h.toFloat())
        computeRange()
    }
}
