/*
 * Draws the two stock backgrounds side by side, each stretched over part of the view's width. The
 * first covers the left 150/284 and the second the right 160/284, so they overlap in a middle
 * band. The second is drawn last, so it lies on top in that band.
 */
package com.soltetec.meta.widget.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.soltetec.meta.R
import app.support.numbers.dpToPx

class MultiStocksHeaderBg @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Both bitmaps are decoded once, when the view is created, and are reused on every draw.
     */
    private val firstBitmap = BitmapFactory.decodeResource(resources, R.mipmap.meta_first_stock_bg)
    private val secondBitmap = BitmapFactory.decodeResource(resources, R.mipmap.meta_second_stock_bg)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // For a view 284 px wide, the first bitmap fills 0–150 and the second fills 124–284, which
        // gives an overlap of 124–150.
        val firstRect = RectF(0f, 0f, width * 150f / 284, height.toFloat())
        val secondRect = RectF(width * 124f / 284, 0f, width.toFloat(), height.toFloat())
        canvas?.drawBitmap(firstBitmap, Rect(0, 0, firstBitmap.width, firstBitmap.height), firstRect, paint)
        canvas?.drawBitmap(secondBitmap, Rect(0, 0, secondBitmap.width, secondBitmap.height), secondRect, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        // An exact height spec is honoured. In any other mode the view is 52dp tall. The width
        // always takes the spec's size, whatever its mode.
        val height = if (mode == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            52.dpToPx()
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }
}
