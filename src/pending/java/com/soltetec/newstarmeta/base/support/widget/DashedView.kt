/*
 * Draws one dashed line along the top edge, or along the left edge when dv_orientation is
 * non-zero. The paint is configured once from XML attributes in the constructor, and only the two
 * setters change it later.
 */
package com.soltetec.newstarmeta.base.support.widget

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
import extensions.dpToPx
import com.soltetec.meta.R

/**
 * 虚线view
 */
class DashedView @JvmOverloads constructor(context: Context,
                                           attrs: AttributeSet? = null,
                                           defStyle: Int = 0) : View(context, attrs, defStyle) {

    private var paint = Paint()
    /**
     * Defaults to 1dp and is replaced by the stroke_width attribute when that attribute is
     * present.
     */
    private var strokeWidth = dpToPx(1).toFloat()
    private val bounds = RectF()
    private var orientation = 0//HORIZONTAL

    init {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // Load attributes
        val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.DashedView)
        val color = attrsArray.getColor(R.styleable.DashedView_color, Color.parseColor("#40999999"))
        strokeWidth = attrsArray.getDimension(R.styleable.DashedView_stroke_width, dpToPx(1).toFloat())
        // The same interval is used for both dash and gap: with the 3dp default, each 3dp of line
        // is followed by 3dp of space, starting at phase 0.
        val interval = attrsArray.getDimension(R.styleable.DashedView_interval, dpToPx(3).toFloat())
        orientation = attrsArray.getInteger(R.styleable.DashedView_dv_orientation, 0)
        // The typed array is recycled only after every attribute has been read, since it must not
        // be used after recycling.
        attrsArray.recycle()

        paint.color = color
        paint.strokeWidth = strokeWidth
        paint.pathEffect = DashPathEffect(floatArrayOf(interval, interval), 0f)
    }

    override fun onDraw(canvas: Canvas) {
        // Bounds follow the measured size, so a horizontal line spans the full measured width at y
        // = 0 and a vertical line spans the full height at x = 0.
        bounds.set(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
        if (orientation == 0) {
            canvas.drawLine(bounds.left, bounds.top, bounds.right, bounds.top, paint)
        } else {
            canvas.drawLine(bounds.left, bounds.top, bounds.left, bounds.bottom, paint)
        }
    }

    fun setDashedColor(@ColorInt color: Int) {
        // This changes only the paint, so the new color appears on the next draw.
        paint.color = color
    }

    fun setDashedStrokeWidth(strokeWidth: Float) {
    paint.strokeWidth = strokeWidth
    }
}
