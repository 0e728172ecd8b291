/*
 * Draws one dashed line along an edge of the view, using the color, stroke width, dash interval
 * and orientation read from XML attributes. onDraw places the line from the measured size, and the
 * two setters change the shared paint afterwards.
 */
package com.soltetec.newstar.base.support.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import app.support.numbers.dpToPx
import com.soltetec.base.R

class DashedView : View {
    private var paint: Paint = Paint()
    private var strokeWidth: Float = 1.dpToPx().toFloat()
    private val rect = RectF()
    private var orientation: Int = 0//朝向，0为水平朝向，1为竖直朝向


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DashedView)
        val lineColor = attributes.getColor(R.styleable.DashedView_color, Color.parseColor("#40999999"))
        strokeWidth = attributes.getDimension(R.styleable.DashedView_stroke_width, 1.dpToPx().toFloat())
        // The interval is used as both dash length and gap length, so the default gives 3 dp
        // dashes separated by 3 dp gaps.
        val interval = attributes.getDimension(R.styleable.DashedView_interval, 3.dpToPx().toFloat())
        orientation = attributes.getInteger(R.styleable.DashedView_dv_orientation, 0)
        // Recycled once every value is read; the typed array must not be used after this.
        attributes.recycle()

        paint = paint.apply {
            color = lineColor
            strokeWidth = this@DashedView.strokeWidth
            pathEffect = DashPathEffect(floatArrayOf(interval, interval), 0f)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The endpoints come from the measured size, e.g. a 200 x 2 px view gives a horizontal
        // line from x 0 to x 200 at y 0.
        rect.set(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
        // Any orientation value other than 0 draws the vertical line down the left edge.
        if (orientation == 0) {
            //水平绘制
            canvas.drawLine(rect.left, rect.top, rect.right, rect.top, paint)
        } else {
            //垂直绘制
            canvas.drawLine(rect.left, rect.top, rect.left, rect.bottom, paint)
        }
    }

    /**
     * Only the paint changes here; the line shows the new color on the next draw.
     */
    fun setDashedColor(@ColorInt color: Int) {
        paint.color = color
    }

    fun setDashedStrokeWidth(width: Float) {
        paint.strokeWidth = width
    }

}
