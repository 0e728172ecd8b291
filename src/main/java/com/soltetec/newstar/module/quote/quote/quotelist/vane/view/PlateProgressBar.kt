/*
 * A plain view that fills its whole area with a light background rectangle, then paints a second
 * rectangle in the progress color on top. The background rectangle is resized in onSizeChanged,
 * and both rectangles share one fill paint whose color is switched before each draw.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.vane.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import app.support.numbers.dpToPx
import extensions.dpToPx

import com.soltetec.common.data.R

class PlateProgressBar : View {

    private var paint = Paint()

    private var backgroundRect = RectF()

    private var progressRect = RectF()

    private var backgroundColor: Int

    private var progressColor: Int

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        backgroundColor = ContextCompat.getColor(context, R.color.color_EEEEEE)
        progressColor = ContextCompat.getColor(context, R.color.color_F43737)
        initPaint()
    }

    private fun initPaint() {
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            strokeWidth = 1f.dpToPx().toFloat()
        }
    }

    /**
     * The order matters: the background is drawn first, so the progress rectangle covers it
     * wherever they overlap.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        paint.color = backgroundColor
        canvas?.drawRect(backgroundRect, paint)
        paint.color = progressColor
        canvas?.drawRect(progressRect, paint)
    }

    /**
     * Keeps the background equal to the view bounds; for example, a 300 by 8 pixel view gives a
     * rectangle from 0,0 to 300,8.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        backgroundRect.apply {
            left = 0f
            top = 0f
            right = w.toFloat()
            bottom = h.toFloat()
        }

    }


}
