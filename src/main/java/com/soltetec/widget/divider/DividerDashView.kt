package com.soltetec.widget.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.soltetec.base.R

/**
 * A dashed divider line through the middle of the view: horizontal by default, vertical with
 * divider_orientation = 1. dashLength, dashGap, dashThickness and divider_line_color style it.
 */
class DividerDashView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val vertical: Boolean

    init {
        // Sorted by attribute id, as obtainStyledAttributes requires.
        val a = context.obtainStyledAttributes(
            attrs,
            intArrayOf(R.attr.dashGap, R.attr.dashLength, R.attr.dashThickness, R.attr.divider_line_color, R.attr.divider_orientation),
            defStyleAttr, 0
        )
        val gap = a.getDimension(0, dp(3f))
        val length = a.getDimension(1, dp(3f))
        val thickness = a.getDimension(2, dp(0.5f))
        val color = a.getColor(3, Color.parseColor("#E6E6E6"))
        vertical = a.getInt(4, 0) == 1
        a.recycle()

        paint.style = Paint.Style.STROKE
        paint.color = color
        paint.strokeWidth = thickness
        paint.pathEffect = DashPathEffect(floatArrayOf(length, gap), 0f)
        // Dash effects on lines are not drawn by hardware layers on older devices.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (vertical) {
            val x = width / 2f
            canvas.drawLine(x, 0f, x, height.toFloat(), paint)
        } else {
            val y = height / 2f
            canvas.drawLine(0f, y, width.toFloat(), y, paint)
        }
    }
}
