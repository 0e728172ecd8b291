/*
 * Draws a filled sector around the view centre, a smaller dot under it, and two white lines from
 * the centre to the circle edge at the sector's start and end angles. Colours come from the
 * PieView styleable, with two colour resources as defaults. onSizeChanged stores the size and
 * computes the sector bounds and both line ends, and onMeasure repeats that from the stored size.
 * onDraw only paints from these cached values. Angles follow drawArc, counted in degrees clockwise
 * from three o'clock, so -90 is twelve o'clock.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.vane.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.soltetec.common.data.R
import com.soltetec.jupiter.R.styleable
import app.support.numbers.dpToPx
import extensions.dpToPx
import kotlin.math.cos
import kotlin.math.sin

class PieView(context: Context, var attrs: AttributeSet?) : View(context, attrs) {

    private var startAngle = -90f
    private var sweepAngle = 0f
    /**
     * Both sizes are whole pixels. The dot is 2dp smaller than the sector radius, and onDraw
     * paints the sector after the dot, so the dot shows only outside the wedge and the lines go on
     * top of both.
     */
    private var dotRadius = dpToPx(23)
    private var radius = dpToPx(25)

    private var fillPaint = Paint()
    private var arcRect = RectF()

    // 圆心所在的矩形
    private var circleRect = RectF()
    private var primaryColor = ContextCompat.getColor(context, R.color.color_F43737)
    private var secondaryColor = ContextCompat.getColor(context, R.color.color_5082FA)

    // 扇形的颜色
    private var arcColor = primaryColor

    // 圆心颜色
    private var dotColor = secondaryColor
    private var linePaint = Paint()

    //两条线的颜色
    private var lineColor = ContextCompat.getColor(context, R.color.white)

    // 控件的宽
    private var viewWidth = 0

    // 控件的高
    private var viewHeight = 0
    private var lineY1 = 0f
    private var lineX1 = 0f
    private var lineX2 = 0f
    private var lineY2 = 0f

    companion object {}

    /**
     * This block must stay below the property declarations. Kotlin runs initialisers in order, so
     * if it were placed earlier, loadAttributes and initPaints would find the colours and paints
     * unset.
     */
    init {
        loadAttributes()
        initPaints()
    }

    /**
     * Index 0 is the sector colour and index 1 the dot colour. A missing attribute keeps the
     * default already assigned.
     */
    private fun loadAttributes() {
        val typedArray = context.obtainStyledAttributes(attrs, styleable.PieView)
        if (typedArray.hasValue(0)) {
            arcColor = typedArray.getColor(0, primaryColor)
        }
        if (typedArray.hasValue(1)) {
            dotColor = typedArray.getColor(1, secondaryColor)
        }
        typedArray.recycle()
    }

    private fun initPaints() {
        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL
        fillPaint.color = arcColor
        linePaint.isAntiAlias = true
        linePaint.style = Paint.Style.FILL
        linePaint.color = lineColor
        linePaint.strokeWidth = dpToPx(2).toFloat()
    }

    private fun drawSweep(canvas: Canvas?) {
        // fillPaint is shared with the dot, so its colour is set again before every sector draw.
        fillPaint.color = arcColor
        canvas?.drawArc(arcRect, startAngle, sweepAngle, true, fillPaint)
    }

    private fun drawCenterDot(canvas: Canvas?) {
        fillPaint.color = dotColor
        canvas?.drawCircle(viewWidth * 1.0f / 2, viewHeight * 1.0f / 2, dotRadius.toFloat(), fillPaint)
    }

    private fun drawLines(canvas: Canvas?) {
        canvas?.drawLine(viewWidth * 1.0f / 2, viewHeight * 1.0f / 2, lineX1, lineY1, linePaint)
        canvas?.drawLine(viewWidth * 1.0f / 2, viewHeight * 1.0f / 2, lineX2, lineY2, linePaint)
    }

    /**
     * Each branch yields the edge point (cx + radius·cos θ, cy + radius·sin θ) for end angle θ,
     * built from sin and cos of an offset. The y axis grows downward, as in drawArc.
     */
    private fun computeSecondLineEnd(circleX: Float, circleY: Float) {
        // Kotlin's % keeps the sign of the left operand, so negative sums stay negative. Example:
        // start -90 and sweep 180 give 90, which takes the third branch with rad 0 and puts the
        // end at (cx, cy + radius), six o'clock.
        val angle = (startAngle + sweepAngle) % 270
        when {
            angle >= -90 && angle < 0 -> {
                val rad = (angle + 90) * (Math.PI / 180)
                lineX2 = circleX + radius * sin(rad).toFloat()
                lineY2 = (circleY - radius * cos(rad)).toFloat()
            }
            angle >= 0 && angle < 90 -> {
                val rad = (90 - angle) * (Math.PI / 180)
                lineX2 = (circleX + radius * sin(rad)).toFloat()
                lineY2 = (circleY + radius * cos(rad)).toFloat()
            }
            angle >= 90 && angle < 180 -> {
                val rad = (angle - 90) * (Math.PI / 180)
                lineX2 = (circleX - radius * sin(rad)).toFloat()
                lineY2 = (circleY + radius * cos(rad)).toFloat()
            }
            else -> {
                val rad = (angle - 180) * (Math.PI / 180)
                lineX2 = (circleX - radius * cos(rad)).toFloat()
                lineY2 = (circleY - radius * sin(rad)).toFloat()
            }
        }
    }

    /**
     * Applies the same point mapping to startAngle alone. With the default -90 the first branch
     * gives rad 0, so the first line ends at (cx, cy - radius), twelve o'clock.
     */
    private fun computeFirstLineEnd(circleX: Float, circleY: Float) {
        val angle = startAngle % 270
        when {
            angle >= -90 && angle < 0 -> {
                val rad = (angle + 90) * (Math.PI / 180)
                lineX1 = (circleX + radius * sin(rad)).toFloat()
                lineY1 = (circleY - radius * cos(rad)).toFloat()
            }
            angle >= 0 && angle < 90 -> {
                val rad = (90 - angle) * (Math.PI / 180)
                lineX1 = (circleX + radius * sin(rad)).toFloat()
                lineY1 = (circleY + radius * cos(rad)).toFloat()
            }
            startAngle >= 90 && startAngle < 180 -> {
                val rad = (angle - 90) * (Math.PI / 180)
                lineX1 = (circleX - radius * sin(rad)).toFloat()
                lineY1 = (circleY + radius * cos(rad)).toFloat()
            }
            else -> {
                val rad = (angle - 180) * (Math.PI / 180)
                lineX1 = (circleX - radius * cos(rad)).toFloat()
                lineY1 = (circleY - radius * sin(rad)).toFloat()
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        drawCenterDot(canvas)
        drawSweep(canvas)
        drawLines(canvas)
    }

    /**
     * Uses the size stored by the last onSizeChanged. Before the first call that size is 0×0, so
     * this geometry starts out centred at (0,0) until onSizeChanged recomputes it. The measured
     * size still comes from super.onMeasure.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        computeFirstLineEnd(viewWidth * 1.0f / 2, viewHeight * 1.0f / 2)
        computeSecondLineEnd(viewWidth * 1.0f / 2, viewHeight * 1.0f / 2)
        // Uses integer division. Example: a 200×200 view with a 75 px radius gives left and top 25
        // and right and bottom 175.
        arcRect.left = (viewWidth / 2 - radius).toFloat()
        arcRect.top = (viewHeight / 2 - radius).toFloat()
        arcRect.right = (viewWidth / 2 + radius).toFloat()
        arcRect.bottom = (viewHeight / 2 + radius).toFloat()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Runs when layout assigns a new size. It caches width and height for onMeasure and onDraw,
     * then rebuilds the dot rectangle, both line ends and the sector rectangle.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        // 圆心点所在的矩形大小，圆心就在这个矩形的正中心
        circleRect.left = (w / 2 - dotRadius).toFloat()
        circleRect.top = (h / 2 - dotRadius).toFloat()
        circleRect.right = (w / 2 + dotRadius).toFloat()
        circleRect.bottom = (h / 2 + dotRadius).toFloat()
        computeFirstLineEnd(w * 1.0f / 2, h * 1.0f / 2)
        computeSecondLineEnd(w * 1.0f / 2, h * 1.0f / 2)
        arcRect.set((w / 2 - radius).toFloat(), (h / 2 - radius).toFloat(), (w / 2 + radius).toFloat(), (h / 2 + radius).toFloat())
    }
}
