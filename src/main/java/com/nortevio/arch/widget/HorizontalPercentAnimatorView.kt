/*
 * Draws a horizontal bar of up to three filled parts, left to right in colorUp, colorMiddle and
 * colorDown. Each part has a slanted edge where it meets the next part. Attributes set gaps,
 * slant, colors and cap radius during construction. Callers then set percentHeight, the three
 * widths as pixel extents, and the gap counts. onDraw lays out each part from these fields and the
 * view width, reusing one Path and one Paint, which it resets for each part.
 */
package com.nortevio.arch.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.nortevio.uiframework.R
import app.support.numbers.dpToPx
import extensions.dpToPx
import kotlin.math.max

/**
 *  high 涨  middle 平  low 跌
 */
class HorizontalPercentAnimatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val styleName: String = "HorizontalPercentView"

    /**
     * 10f applies only when no attrs are passed; with attrs, the default becomes 3 px.
     */
    private var gapWidth: Float = 10f //分割线宽度
    private var diffWidth = 10f //凸起宽度

    //bar的颜色
    private var colorUp: Int = 0
    private var colorMiddle: Int = 0
    private var colorDown: Int = 0

    /**
     * The default fill style closes each open path when it is drawn.
     */
    private val mPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private var drawingRect: Rect? = null
    /**
     * This must stay above init, because readAttributes sets its fill type during construction and
     * initializers run in declaration order.
     */
    private val path: Path = Path()
    private val rect: RectF = RectF()

    /**
     * Read with getInteger, so an XML value is a plain number used as pixels.
     */
    private var capRadius: Int = dpToPx(4)

    init {
        readAttributes(context, attrs)
    }

    /**
     * Each count multiplies gapWidth. A gapTwoCount of 0 also removes the middle part's slant.
     */
    var gapOneCount: Int = 1 //high middle 分割线数量
    var gapTwoCount: Int = 1 //middle low 分割线数量

    private var duration: Long = 300L

    /**
     * Bar height in pixels. On Lollipop and later, it is also the diameter of the end-cap ovals.
     */
    var percentHeight: Float = 0f
    var highWidth = 0f //高涨数Percent
    var middleWidth = 0f //平数Percent
    var lowWidth = 0f //跌数Percent

    /**
     * Progress values: highRight is the right end of the high part's top edge, middleSegment is
     * the middle part's top length, and lowOffset is the low part's distance from the right edge.
     */
    private var highRight = 0f
    private var middleSegment = 0f
    private var middleEnd = 0f
    private var lowOffset = 0f
    var animatedValue: Float = 0f

    private var started = false

    /**
     * Without attrs the gaps keep 10f, and the middle color uses title grey instead of gray
     * pattern.
     */
    fun readAttributes(context: Context, attrs: AttributeSet?) {
        val res = context.resources
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalPercentView)
            gapWidth = a.getDimensionPixelSize(
                R.styleable.HorizontalPercentView_percent_gap_width,
                3
            ).toFloat()
            diffWidth = a.getDimensionPixelSize(
                R.styleable.HorizontalPercentView_percent_diff_width,
                3
            ).toFloat()
            colorUp = a.getColor(
                R.styleable.HorizontalPercentView_percent_color_up,
                res.getColor(R.color.common_quote_red)
            )
            colorMiddle = a.getColor(
                R.styleable.HorizontalPercentView_percent_color_middle,
                res.getColor(R.color.common_quote_gray_pattern)
            )
            colorDown = a.getColor(
                R.styleable.HorizontalPercentView_percent_color_down,
                res.getColor(R.color.common_quote_green)
            )
            capRadius = a.getInteger(
                R.styleable.HorizontalPercentView_percent_cap_radius,
                dpToPx(4)
            )
            a.recycle()
        } else {
            colorUp = resources.getColor(R.color.common_quote_red)
            colorMiddle = resources.getColor(R.color.common_quote_title_grey)
            colorDown = resources.getColor(R.color.common_quote_green)
        }
        path.fillType = Path.FillType.WINDING; //填充方向，可形成边框空心镂空效果等
    }

    override fun onDraw(canvas: Canvas) {
        // Captured on the first draw only; it is not refreshed if the view resizes.
        if (drawingRect == null) {
            drawingRect = Rect().also {
                getDrawingRect(it)
            }
        }
        startAnimation()

        //绘制高
        if (highWidth != 0f && highRight <= highWidth) {
            // This runs only when highWidth is nonzero and highRight has not passed it.
            mPaint.color = colorUp

            path.reset()
            path.moveTo((capRadius).toFloat(), 0f)
            path.lineTo(highRight, 0f)
            // Example: width 300, highRight 120 and diffWidth 3 end the bottom edge at 117, which
            // makes the slant. A full-width part keeps a straight edge, and max stops a small
            // highRight from going below 0.
            val moveHigh = if (highRight == width.toFloat()) {
                highRight
            } else {
                max(highRight - diffWidth, 0f)
            }
            path.lineTo(moveHigh, percentHeight)
            path.lineTo((capRadius).toFloat(), percentHeight)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The oval is a percentHeight square at the left. Sweeping 180° from 90° runs from
                // the bottom, through the left, to the top, which rounds the left end.
                path.arcTo(0f, 0f, percentHeight, percentHeight, 90f, 180f, false)
            } else {
                // Older APIs add a separate rounded rect 2*capRadius wide instead of the arc.
                rect.set(0f, 0f, (capRadius * 2).toFloat(), percentHeight)
                path.addRoundRect(rect, capRadius.toFloat(), capRadius.toFloat(), Path.Direction.CW)
            }

            canvas.drawPath(path, mPaint)
        }
        //绘制平
        if (middleWidth != 0f && middleSegment <= middleWidth) {
            mPaint.color = colorMiddle

            path.reset()
            // Starts after the high part plus its gaps. For example, highWidth 100, gapWidth 3 and
            // gapOneCount 1 give x 103.
            path.moveTo(highWidth + gapWidth * gapOneCount, 0f)
            path.lineTo(highWidth + gapWidth * gapOneCount + middleSegment, 0f)
            //gapTwoCount 为 0 时无凸起
            middleEnd = if (gapTwoCount == 0) {
                // A middle part that fills the whole width has no neighbour, so its bottom edge
                // ends at middleSegment.
                if (middleWidth.toInt() == this.width) {
                    middleSegment
                } else {
                    this.width - lowWidth - gapWidth * gapTwoCount
                }
            } else {
                if (middleWidth.toInt() == this.width) {
                    middleSegment
                } else {
                    // Example: width 300, lowWidth 60, gapWidth 3 and gapTwoCount 1, with
                    // diffWidth 3, give 234. With gapTwoCount 0 the result is 240 and there is no
                    // slant.
                    this.width - lowWidth - diffWidth - gapWidth * gapTwoCount
                }
            }
            path.lineTo(middleEnd, percentHeight)
            // The bottom edge is as long as the top edge, so both sides keep the same slope.
            path.lineTo(middleEnd - middleSegment, percentHeight)

            canvas.drawPath(path, mPaint)
        }
        //绘制低
        if (lowWidth != 0f && lowOffset <= lowWidth) {
            mPaint.color = colorDown

            path.reset()
            // Built from the right edge inward: the top edge, then the cap, then the bottom edge,
            // shifted left by diffWidth so the left side slants.
            path.moveTo(this.width - lowOffset, 0f)
            path.lineTo(this.width.toFloat() - capRadius, 0f)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The oval is the percentHeight square at the right edge. Sweeping 180° from -90°
                // runs from the top, through the right, to the bottom.
                path.arcTo(
                    this.width - percentHeight,
                    0f,
                    this.width.toFloat(),
                    percentHeight,
                    -90f,
                    180f,
                    false
                )
            }
            path.lineTo(this.width.toFloat() - capRadius, percentHeight)
            path.lineTo(this.width - lowOffset - diffWidth, percentHeight)

            // Older APIs add a rounded rect 2*capRadius wide instead of the arc.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                rect.set(
                    this.width.toFloat() - capRadius * 2,
                    0f,
                    this.width.toFloat(),
                    percentHeight
                )
                path.addRoundRect(rect, capRadius.toFloat(), capRadius.toFloat(), Path.Direction.CW)
            }

            canvas.drawPath(path, mPaint)
        }
    }
    /**
     * onDraw calls this on every frame; the flag lets only the first call set started.
     */
    fun startAnimation() {
        if (started) {
            return
        }
        started = true
    }
}
