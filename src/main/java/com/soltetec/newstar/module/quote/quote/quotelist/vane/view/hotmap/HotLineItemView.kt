/*
 * Draws one thin vertical line the full height of the view, placed by setBean at the horizontal
 * center of a given rect.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.vane.view.hotmap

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

import zennetix.ZenneTixResultBean

/**
 * Description:十字线的view
 */
class HotLineItemView : View {

    private val linePaint: Paint

    private var lineColor: Int

    private var lineWidth: Int = 1.dpToPx()

    /**
     * Last known view height, zero until the first onSizeChanged.
     */
    private var lineBottom: Int = 0

    private var lineRect: RectF = RectF()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        lineColor = ContextCompat.getColor(context, R.color.color_F43737)
        linePaint = Paint()
        initPaint()
    }

    private fun initPaint() {
        linePaint.apply {
            isAntiAlias = true
            color = lineColor
        }
    }

    /**
     * Centers a line lineWidth pixels wide on the rect's horizontal midpoint. Example: a rect from
     * 40 to 60 with a 2 px width gives left 49 and right 51.
     */
    fun setBean(bean: ZenneTixResultBean) {
        lineRect.apply {
            left = (bean.rectF.left + bean.rectF.right) / 2 - lineWidth * 1.0f / 2
            top = 0f
            right = (bean.rectF.left + bean.rectF.right) / 2 + lineWidth * 1.0f / 2
            bottom = lineBottom.toFloat()
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawRect(lineRect, linePaint)
    }

    /**
     * Also updates the current line, so a line placed before layout, with bottom 0, grows to the
     * new height.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        lineBottom = h
        lineRect.bottom = h.toFloat()
    }
}
