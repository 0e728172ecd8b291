/*
 * Draws a one-line legend: the low end's text at the left edge, the high end's text at the right
 * edge, and a rounded gradient bar filling the room between them. setValueRange formats both ends
 * and requests a redraw. onMeasure sizes the view to one text line or the bar, whichever is
 * taller, plus padding. onDraw lays the pieces out from the current width.
 */
package com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import java.util.Locale
import kotlin.math.abs

/**
 * Colour legend under the plate cloud map: a green-to-red bar with the most negative value at the
 * left and the largest value at the right. Values are percent changes (sortType 0) or net inflow
 * amounts (sortType 1).
 */
class StockCloudBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#666666")
        textSize = sp(11f)
    }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val barRect = RectF()
    private val barHeight = dp(6f)
    private val gap = dp(6f)
    /**
     * No positions are given, so the gradient spreads these colours evenly: green at the left end,
     * grey in the middle and red at the right end.
     */
    private val colors = intArrayOf(Color.parseColor("#0BB26E"), Color.parseColor("#C9CDD4"), Color.parseColor("#F0353E"))

    private var minText = ""
    private var maxText = ""

    /**
     * @param max the largest value (0 when none is positive)
     * @param min the most negative value (0 when none is negative)
     * @param sortType 0 for percent change, 1 for net inflow
     */
    fun setValueRange(max: Double, min: Double, sortType: Int) {
        maxText = format(max, sortType)
        minText = format(min, sortType)
        invalidate()
    }

    private fun format(value: Double, sortType: Int): String {
        // Percent is signed with two decimals: 5.0 gives "+5.00%", -5.0 gives "-5.00%" and 0 gives
        // "+0.00%". Locale.CHINA keeps the decimal separator a dot.
        if (sortType == 0) return String.format(Locale.CHINA, "%+.2f%%", value)
        // For amounts the sign is split off and the magnitude is scaled. For example, 123456789
        // gives 1.23亿, -56000 gives -5.60万 and 900 stays 900.
        val sign = if (value < 0) "-" else ""
        val a = abs(value)
        return when {
            a >= 1e8 -> sign + String.format(Locale.CHINA, "%.2f亿", a / 1e8)
            a >= 1e4 -> sign + String.format(Locale.CHINA, "%.2f万", a / 1e4)
            else -> sign + String.format(Locale.CHINA, "%.0f", a)
        }
    }

    private fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, resources.displayMetrics)

    private fun sp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, resources.displayMetrics)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fm = textPaint.fontMetrics
        val textHeight = fm.descent - fm.ascent
        // resolveSize keeps this wanted height within whatever limit the parent's spec sets.
        val height = (maxOf(textHeight, barHeight) + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val fm = textPaint.fontMetrics
        // Offsetting the baseline by half of ascent plus descent centres the text vertically on
        // the bar's centre line.
        val baseline = centerY - (fm.ascent + fm.descent) / 2f
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        canvas.drawText(minText, left, baseline, textPaint)
        val maxWidth = textPaint.measureText(maxText)
        canvas.drawText(maxText, right - maxWidth, baseline, textPaint)
        val barLeft = left + textPaint.measureText(minText) + gap
        val barRight = right - maxWidth - gap
        // When the two texts leave no room between them, the bar is skipped and only the texts are
        // drawn.
        if (barRight <= barLeft) return
        barRect.set(barLeft, centerY - barHeight / 2f, barRight, centerY + barHeight / 2f)
        // The gradient is rebuilt on each draw because it is tied to the bar's current left and
        // right edges.
        barPaint.shader = LinearGradient(barLeft, 0f, barRight, 0f, colors, null, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(barRect, barHeight / 2f, barHeight / 2f, barPaint)
    }
}
