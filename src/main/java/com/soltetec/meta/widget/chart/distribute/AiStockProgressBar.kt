/*
 * Draws a horizontal bar made of a full-size rounded background and a progress fill whose width is
 * width * progress / 10. onSizeChanged stores the size and builds both rectangles, while
 * setProgress updates the fill rectangle and colour and then redraws. A setProgress call before
 * the first layout only stores progress, which onSizeChanged applies later. Colours and bar height
 * come from XML attributes, with defaults.
 */
package com.soltetec.meta.widget.chart.distribute

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import com.soltetec.meta.R

class AiStockProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var height: Int = 0
    private var width: Int = 0

    @ColorInt
    private var bgColor = context.getColorCompat(R.color.color_eee)

    @ColorInt
    private var progressColor = context.getColorCompat(R.color.color_E63535)
    /**
     * Used as the corner radius in onDraw and as the diameter of the dot drawn for very small
     * progress; the progress_height attribute overrides it.
     */
    private var progressHeight: Int = 8.dpToPx()
    private var progress: Float = 0f
    private val paint: Paint = Paint()
    private var backgroundRect: RectF? = null
    private var progressRect: RectF? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AiStockProgressBar)
        bgColor = typedArray.getColor(
            R.styleable.AiStockProgressBar_bg_color, ContextCompat.getColor(
                context, R.color.color_eee
            )
        )
        progressColor = typedArray.getColor(
            R.styleable.AiStockProgressBar_progress_color, ContextCompat.getColor(
                context, R.color.color_E63535
            )
        )
        progressHeight = typedArray.getDimensionPixelSize(
            R.styleable.AiStockProgressBar_progress_height, 8.dpToPx()
        )

        // All attributes must be read before recycle, since the typed array must not be used after
        // it.
        typedArray.recycle()
        initPaint()
    }

    private fun initPaint() {
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
    }

    fun setProgress(@ColorInt color: Int, progress: Float) {
        progressColor = color
        this.progress = progress
        // The rectangle stays null before the first size change, so it is set later in
        // onSizeChanged; for example, width 300 and progress 4 give a 120px fill.
        progressRect?.set(0f, 0f, width * progress / 10, height.toFloat())
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        paint.color = bgColor
        val radius = progressHeight.toFloat()
        val halfRadius = radius / 2
        backgroundRect?.let { rect -> canvas?.drawRoundRect(rect, radius, radius, paint) }
        paint.color = progressColor
        // A fill no wider than the corner radius cannot form a rounded rectangle, so a dot of
        // diameter progressHeight is drawn at the left edge instead; for example, width 300 with
        // progress 0.2 gives 6px.
        if (width * progress / 10 <= radius) {
            canvas?.drawCircle(halfRadius, halfRadius, halfRadius, paint)
        } else {
            progressRect?.let { rect -> canvas?.drawRoundRect(rect, radius, radius, paint) }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w
        height = h
        backgroundRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // progress is given in tenths of the full width
        progressRect = RectF(0f, 0f, width * progress / 10, height.toFloat())
        invalidate()
    }
}
