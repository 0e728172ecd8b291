/*
 * A text view that uses the platform layout only to break text into lines, then measures and draws
 * those lines itself with a custom gap between rows. onMeasure lets the superclass measure, splits
 * the layout into per-line strings, takes one line's height from the text bounds and sets its own
 * height. onDraw paints the stored strings at the left padding without calling the superclass
 * draw, and each setText makes the next measure run once more with exact specs.
 */
package com.belromex.view.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.Layout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import androidx.annotation.Px
import androidx.appcompat.widget.AppCompatTextView
import app.support.numbers.dpToPx
import extensions.dpToPx

open class YtxTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attributeSet, defStyle) {

    private var needsMeasure: Boolean = false
    private var cachedWidth = -1
    private var lines: Array<String?> = arrayOfNulls<String>(0)

    /**
     * Fallback gap of 8 dp, replaced in init by the lineSpacingExtra from XML when that is
     * positive; each gap between rows is this value times the multiplier.
     */
    private var defaultLineSpacingExtra = dpToPx(8).toFloat()
    private var defaultLineSpacingMultiplier = 1.2f
    private var textPaint: TextPaint? = paint
    private var textBounds: Rect? = Rect()

    init {
        defaultLineSpacingExtra = resolveLineSpacingExtra()
        defaultLineSpacingMultiplier = resolveLineSpacingMultiplier()
    }

    @Px
    private fun resolveLineSpacingExtra(): Float {
        return if (lineSpacingExtra > 0) {
            lineSpacingExtra
        } else {
            defaultLineSpacingExtra
        }
    }

    private fun resolveLineSpacingMultiplier(): Float {
        // Only multipliers above 1 are used, so the platform default of 1.0 falls back to 1.2.
        return if (lineSpacingMultiplier > 1) {
            lineSpacingMultiplier
        } else {
            defaultLineSpacingMultiplier
        }
    }

    private fun splitLines(layout: Layout) {
        // Rebuilt from the current layout on every measure pass, with one entry per layout line.
        lines = arrayOfNulls(layout.lineCount)

        for (i in 0 until layout.lineCount) {
            val start = layout.getLineStart(i)
            val end = layout.getLineEnd(i)
            lines[i] = text.subSequence(start, end).toString()
        }
    }

    /**
     * 根据行数与行距计算测量宽高
     */
    private fun computeMeasuredSize(
        heightMeasureSpec: Int,
        lineCount: Int,
        oneLineHeight: Int
    ): IntArray {
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Unless the mode is EXACTLY, the height is the line count times one line plus the gaps.
        // For example, 3 lines of 20 px with extra 24 and multiplier 1.2 give 60 + 57 (57.6
        // truncated) = 117.
        val measuredHeight = if (mode != MeasureSpec.EXACTLY) {
            if (lineCount > 1) {
                val extra =
                    (defaultLineSpacingExtra * defaultLineSpacingMultiplier * (lineCount - 1)).toInt()
                lineCount * oneLineHeight + extra
            } else {
                lineCount * oneLineHeight
            }
        } else {
            height - paddingTop - paddingBottom
        }
        // Vertical padding is added in both modes; with EXACTLY it is taken out of the spec height first.
        return intArrayOf(measuredWidth, measuredHeight + paddingTop + paddingBottom)
    }

    private fun cacheLayoutWidth(layout: Layout) {
        if (cachedWidth < 0) {
            cachedWidth = layout.width
        }
    }

    private fun applyMeasuredSize(heightMeasureSpec: Int) {
        val layout = layout
        val tempString: String = if (TextUtils.isEmpty(text)) "" else text.toString()
        val length = tempString.length
        textPaint?.let {
            // Bounds taken across the whole text set the single-line height for both measure and
            // draw, so a tall glyph anywhere makes every row taller.
            it.getTextBounds(tempString, 0, length, textBounds)
            it.textSize = it.textSize
            it.color = currentTextColor
        }

        splitLines(layout)
        // Bounds top is negative above the baseline, so -top + bottom is the ink height: top -15
        // and bottom 4 give 19.
        val oneLineHeight = -textBounds!!.top + textBounds!!.bottom
        cacheLayoutWidth(layout)


        val computeMeasuredSize = computeMeasuredSize(heightMeasureSpec, layout.lineCount, oneLineHeight)
        setMeasuredDimension(computeMeasuredSize[0], computeMeasuredSize[1])


        // The nested measure re-enters onMeasure and this method; clearing the flag first keeps it
        // from recursing again.
        if (needsMeasure) {
            needsMeasure = false
            measure(
                MeasureSpec.makeMeasureSpec(computeMeasuredSize[0], MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(computeMeasuredSize[1], MeasureSpec.EXACTLY)
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        val oneLineHeight = (-textBounds!!.top + textBounds!!.bottom).toFloat()
        var lineSpace = defaultLineSpacingExtra * defaultLineSpacingMultiplier

        for (i in lines.indices) {
            var line = lines[i]
            line = line ?: ""
            val x = paddingLeft.toFloat()
            // Offsetting by -top places the first row's ink at the top padding. With a height of
            // 19 and a gap of 28.8, row 2 sits 95.6 px lower.
            val y = -textBounds!!.top + (oneLineHeight + lineSpace) * i + paddingTop
            canvas.drawText(
                line,
                x,
                y,
                textPaint!!
            )
        }
    }

    /**
     * 按自定义行距重新计算测量高度
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        applyMeasuredSize(heightMeasureSpec)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        // Requests one extra exact measure pass sized for the new text.
        needsMeasure = true
    }
}
