/*
 * Draws a filled dark-grey triangle that points downward, with its base along the top edge and
 * spanning the full width. The path is rebuilt only in onSizeChanged and painted in onDraw, so
 * nothing shows until the view has been given a size.
 */
package com.soltetec.meta.view.rating

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class IndicatorView : View {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    constructor(context: Context) : super(context) {
        initPaint(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initPaint(context)
    }

    private fun initPaint(context: Context) {
        paint.color = Color.parseColor("#333333")
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawPath(path, paint)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // Clearing first keeps each size change from adding a second triangle to the old one.
        path.reset()
        path.moveTo(0F, 0F)
        path.lineTo(width.toFloat(), 0F)
        // tan(45°) is 1, so the apex sits at (width/2, width/4) and its depth ignores height; for
        // example, width 40 puts the apex at (20, 10).
        path.lineTo((width / 2).toFloat(), (width / 2 * Math.tan(Math.toRadians(45.0)) / 2).toFloat())
        path.close()
    }
}
