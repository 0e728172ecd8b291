/*
 * Draws a labelled up/flat/down bar from a LevelPercentWithText, sizing each segment from its
 * adapterHigh, adapterMiddle and adapterLow fractions and drawing each segment's text below it in
 * the same color. Setting levelPercent invalidates the view, and onDraw recomputes every width
 * from measuredWidth on each pass, so apart from the Paints and the Path nothing is kept between
 * draws. Each present segment gets a fixed cellWidth, plus its fraction of whatever width is left
 * after gaps and cells. Gap width, slant width, bar height, colors and optional rounded ends come
 * from styled attributes read in init.
 */
package com.nortevio.archmeta.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.View
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.toFloatOrZero
import com.nortevio.logutil.AppLog
import com.soltetec.meta.R
import com.sina.ggt.httpprovidermeta.data.optional.fennero.LevelPercentWithText

/**
 * 带文字的   涨平跌 条
 */
class HorizontalPercentWithTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(
    context, attrs, defStyleAttr
) {

    private var gapWidth = 10f//间隙宽度
    private var diffWidth = 10f//倾斜部分宽度
    private var progressHeight = 5f
    private var textMargin = dpToPx(5)
    private val paint by lazy { Paint() }
    private val textPaint by lazy { Paint() }
    private var colorUp: Int = 0
    private var colorMiddle: Int = 0
    private var colorDown: Int = 0
    private var clipRect: Rect? = null
    private val path = Path()

    var cellWidth = dpToPx(40)
    var levelPercent: LevelPercentWithText? = null
        set(value) {
            field = value
            invalidate()
        }

    private var hasArc = false//是否有弧

    /**
     * descent is positive and ascent negative, so the difference is the full line height of the
     * paint's current font.
     */
    fun getTextHeight(paint: Paint): Float {
        val fontMetrics = paint.fontMetrics
        return fontMetrics.descent - fontMetrics.ascent
    }

    init {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalPercentWithTextView)
            // Defaults here are converted from dp; without attrs the fields keep their initial
            // pixel values and hasArc stays false.
            gapWidth = typedArray.getDimensionPixelSize(
                R.styleable.HorizontalPercentWithTextView_pt_gap_width,
                dpToPx(3)
            )
                .toFloat()
            diffWidth = typedArray.getDimensionPixelSize(
                R.styleable.HorizontalPercentWithTextView_pt_diff_width,
                dpToPx(3)
            )
                .toFloat()
            progressHeight = typedArray.getDimensionPixelSize(
                R.styleable.HorizontalPercentWithTextView_pt_progress_height,
                dpToPx(5)
            )
                .toFloat()
            colorUp = typedArray.getColor(
                R.styleable.HorizontalPercentWithTextView_pt_color_up, context.getColorCompat(R.color.common_quote_red)
            )
            colorMiddle = typedArray.getColor(
                R.styleable.HorizontalPercentWithTextView_pt_color_middle,
                context.getColorCompat(R.color.common_quote_gray)
            )
            colorDown = typedArray.getColor(
                R.styleable.HorizontalPercentWithTextView_pt_color_down,
                context.getColorCompat(R.color.common_quote_green)
            )
            hasArc = typedArray.getBoolean(
                R.styleable.HorizontalPercentWithTextView_pt_has_arc, false
            )
            typedArray.recycle()
        } else {
            colorUp = context.getColorCompat(R.color.common_quote_red)
            colorMiddle = context.getColorCompat(R.color.common_quote_gray)
            colorDown = context.getColorCompat(R.color.common_quote_green)

        }
        // FILL_AND_STROKE with a 0.6 stroke makes the label glyphs slightly bolder than a plain
        // fill.
        paint.isAntiAlias = true
        path.fillType = Path.FillType.WINDING
        textPaint.isAntiAlias = true
        textPaint.textSize = dpToPx(12).toFloat()
        textPaint.strokeWidth = 0.6f
        textPaint.style = Paint.Style.FILL_AND_STROKE
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (clipRect == null) {
            val rect = Rect()
            clipRect = rect
            getDrawingRect(rect)
        }
        // Nothing is drawn until levelPercent is set.
        val levelValue = levelPercent ?: return
        val viewWidth = measuredWidth.toFloat()
        // gapOneCount is the gap before the flat segment and gapTwoCount the gap before the down
        // segment. When one fraction is 1 only one segment shows, so no gap is needed. When the
        // flat fraction is 0, a single gap separates up from down; for example high 0.4, middle 0,
        // low 0.6 gives 1 and 0.
        var gapOneCount = 1
        var gapTwoCount = 1
        if (levelValue.adapterHigh == 0f) {
            gapOneCount = 0
        }
        if (levelValue.adapterLow == 0f) {
            gapTwoCount = 0
        }
        if (levelValue.adapterHigh == 1f) {
            gapOneCount = 0
            gapTwoCount = 0
        } else if (levelValue.adapterLow == 1f) {
            gapOneCount = 0
            gapTwoCount = 0
        } else if (levelValue.adapterMiddle == 1f) {
            gapOneCount = 0
            gapTwoCount = 0
        } else if (levelValue.adapterMiddle == 0f) {
            gapOneCount = 1
            gapTwoCount = 0
        }
        AppLog.debug("TAG", "gapOneCount = ${gapOneCount}  gapTwoCount=${gapTwoCount}")

        val gapCount = gapOneCount + gapTwoCount
        val rightSpaceWidth = gapCount * gapWidth
        val adapterHigh = levelValue.adapterHigh.toFloatOrZero()
        val adapterMiddle = levelValue.adapterMiddle.toFloatOrZero()
        val adapterLow = levelValue.adapterLow.toFloatOrZero()

        val hasHigh = adapterHigh > 0f
        val hasMiddle = adapterMiddle > 0f
        val hasLow = adapterLow > 0f

        // Counts the segments with a positive fraction; each one reserves one cellWidth.
        val realCount = when {
            hasLow -> when {
                hasMiddle -> if (hasHigh) 3 else 2
                hasHigh -> 2
                else -> 1
            }

            hasMiddle -> if (hasHigh) 2 else 1
            else -> if (hasHigh) 1 else 0
        }
        // For example, with viewWidth 300, two gaps of 3, three segments and cellWidth 40 this is
        // 300-6-120 = 174. With high 0.5, middle 0.2 and low 0.3 the widths become 127, 74.8 and
        // 92.2, and together with the gaps they fill exactly 300.
        val summationLength = viewWidth - rightSpaceWidth - realCount.toFloat() * cellWidth

        val highWidth = (if (hasHigh) adapterHigh * summationLength + cellWidth else 0f)
        val middleWidth = if (hasMiddle) adapterMiddle * summationLength + cellWidth else 0f//横向绘制的长度
        val lowWidth = if (hasLow) adapterLow * summationLength + cellWidth else 0f

        // Baseline y for all labels: below the bar by one text line height plus textMargin.
        val textTop = progressHeight + getTextHeight(textPaint) + textMargin
        //涨
        if (hasHigh) {
            path.reset()
            paint.color = colorUp
            // With hasArc the straight edge starts progressHeight in, leaving room for the left
            // half-circle. The right end slants by diffWidth when another segment follows or there
            // are no rounded ends; otherwise it is rounded at the view's right edge on Lollipop
            // and up, and square below that.
            path.moveTo((if (hasArc) progressHeight else 0f), 0f)
            path.lineTo(highWidth, 0f)
            if (hasMiddle || hasLow || !hasArc) {
                path.lineTo(
                    if (highWidth == viewWidth) viewWidth else highWidth - diffWidth, progressHeight
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                path.arcTo(viewWidth - progressHeight, 0f, viewWidth, progressHeight, -90f, 180f, false)
            } else {
                path.lineTo(highWidth, progressHeight)
            }
            path.lineTo(if (hasArc) progressHeight else 0f, progressHeight)
            if (hasArc && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                path.arcTo(0f, 0f, progressHeight, progressHeight, 90f, 180f, false)
            }
            canvas.drawPath(path, paint)
            textPaint.color = colorUp
            canvas.drawText(levelValue.upText ?: "", 0f, textTop, textPaint)
        }

        //平
        if (hasMiddle) {
            path.reset()
            paint.color = colorMiddle
            val gapMultiple = gapOneCount.toFloat()
            // The top-left corner sits one gap right of highWidth. The bottom-left corner is at
            // highWidth-(diffWidth-gapWidth): with highWidth 127 and both widths 3 the top starts
            // at 130 and the bottom at 127, while the up segment's bottom ends at 124, so the
            // 3-pixel gap is kept along the whole slant.
            path.moveTo(highWidth + gapWidth * gapMultiple, 0f)
            path.lineTo(highWidth + gapWidth * gapMultiple + middleWidth, 0f)
            when {
                !hasLow -> when {
                    hasArc -> path.arcTo(viewWidth - progressHeight, 0f, viewWidth, progressHeight, -90f, 180f, false)
                    else -> path.lineTo(
                        if (middleWidth == viewWidth) viewWidth
                        else viewWidth - lowWidth - gapWidth * gapTwoCount, progressHeight
                    )
                }

                else -> path.lineTo(
                    if (middleWidth == viewWidth) viewWidth else viewWidth - lowWidth - diffWidth - gapWidth * gapTwoCount,
                    progressHeight
                )
            }
            path.lineTo(
                highWidth - (diffWidth - gapWidth) * gapMultiple,
                progressHeight
            )
            if (!hasHigh && hasArc) {
                path.arcTo(0f, 0f, progressHeight, progressHeight, 90f, 180f, false)
            }
            canvas.drawPath(path, paint)
            textPaint.color = colorMiddle
            val flatText = levelValue.flatText ?: ""
            val textWidth = textPaint.measureText(flatText)
            // The flat label is left-aligned when no up segment exists and right-aligned when it
            // is the last segment; otherwise it is centered over the middle width, starting from
            // the segment's bottom-left corner.
            val start = when {
                !hasHigh -> 0f
                hasHigh && !hasLow -> viewWidth - textWidth
                else -> highWidth - (diffWidth - gapWidth) * gapMultiple + (middleWidth - textWidth) / 2
            }

            canvas.drawText(flatText, start, textTop, textPaint)
        }

        //跌
        if (hasLow) {
            path.reset()
            paint.color = colorDown
            // The down segment is right-anchored at viewWidth. Its bottom-left corner moves
            // diffWidth further left so its slant parallels the flat segment's right edge; in the
            // example above, the top starts at 207.8 and the bottom at 204.8.
            val downLeft = viewWidth - lowWidth
            path.moveTo(downLeft, 0f)
            path.lineTo(if (hasArc) viewWidth - progressHeight else viewWidth * 1f, 0f)
            when {
                hasArc && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> path.arcTo(
                    viewWidth - progressHeight, 0f, viewWidth * 1f, progressHeight, -90f, 180f, false
                )
                else -> path.lineTo(viewWidth * 1f, progressHeight)
            }
            path.lineTo((downLeft - diffWidth), progressHeight)
            if (!hasMiddle && !hasHigh && hasArc) {
                path.arcTo(0f, 0f, progressHeight, progressHeight, 90f, 180f, false)
            }
            canvas.drawPath(path, paint)
            textPaint.color = colorDown
            var downText = levelValue.downText ?: ""
            val downTextWidth = textPaint.measureText(downText)
            // The down label is right-aligned when other segments are present, and starts at 0
            // when the bar is down-only.
            canvas.drawText(
                downText,
                if (hasHigh || hasMiddle) viewWidth - downTextWidth else 0f,
                textTop,
                textPaint
            )
        }

    }
}
