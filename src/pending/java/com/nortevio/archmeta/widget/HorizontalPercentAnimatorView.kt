/*
 * Draws a horizontal three-part bar: a left segment in colorUp, a middle segment in colorMiddle
 * and a right segment in colorDown, each as a filled path with slanted inner edges. Colors, gap
 * width, slant width and cap radius come from the HorizontalPercentView styled attributes, read
 * once from init. Callers set highWidth, middleWidth, lowWidth, gapOneCount, gapTwoCount and
 * percentHeight, and onDraw reads them on every pass. The private upRight, middleSegment and
 * downOffset fields set how far each segment reaches, and one Path and one Paint are reset and
 * reused for all three segments.
 */
package com.nortevio.archmeta.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import app.support.numbers.dpToPx
import extensions.dpToPx
import com.soltetec.meta.R

class HorizontalPercentAnimatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(
    context, attrs
) {

    private val tag = "HorizontalPercentView"

    private var gapWidth = 10f//间隙宽度
    private var diffWidth = 10f//倾斜部分宽度
    private val paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private var colorUp: Int = 0
    private var colorMiddle: Int = 0
    private var colorDown: Int = 0
    private var clipRect: Rect? = null
    private val path = Path()
    private val pathBounds = RectF()

    private var capRadius = dpToPx(4)
    var percentHeight: Float = 0f

    /**
     * Initializers run in declaration order, so initAttributes may only rely on properties
     * declared above this block; path is already built when it sets the fill type.
     */
    init {
        initAttributes(context, attrs)
    }

    var gapOneCount = 1
    var gapTwoCount = 1
    var highWidth = 0f
    var middleWidth = 0f
    var lowWidth = 0f

    var animatedValue = 0f//执行动画的值

    private var duration = 300L


    private var started = false


    private var upRight = 0f
    private var downOffset = 0f
    private var middleSegment = 0f//中态分段

    private var middleEnd = 0f

    private fun start() {
        if (started) return
        started = true
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val resource = context.resources
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalPercentView)
            // Both defaults are 3 raw pixels, not dp; when attrs is null, gapWidth and diffWidth
            // keep their 10f initial values instead.
            gapWidth = typedArray.getDimensionPixelSize(R.styleable.HorizontalPercentView_percent_gap_width, 3)
                .toFloat()
            diffWidth = typedArray.getDimensionPixelSize(R.styleable.HorizontalPercentView_percent_diff_width, 3)
                .toFloat()
            colorUp =
                typedArray.getColor(
                    R.styleable.HorizontalPercentView_percent_color_up,
                    resource.getColor(R.color.common_quote_red)
                )
            colorMiddle = typedArray.getColor(
                R.styleable.HorizontalPercentView_percent_color_middle, resource.getColor(R.color.common_quote_gray)
            )

            colorDown = typedArray.getColor(
                R.styleable.HorizontalPercentView_percent_color_down, resource.getColor(R.color.common_quote_green)
            )
            // Read with getInteger, so the attribute value is used as a pixel count with no
            // dimension-unit conversion.
            capRadius = typedArray.getInteger(R.styleable.HorizontalPercentView_percent_cap_radius, dpToPx(4))
            typedArray.recycle()
        } else {
            colorUp = resource.getColor(R.color.common_quote_red)
            colorMiddle = resource.getColor(R.color.common_quote_gray)
            colorDown = resource.getColor(R.color.common_quote_green)
        }

        // On pre-Lollipop devices a round-rect contour is added on top of each segment's outline,
        // and WINDING fills the union of both contours.
        path.fillType = Path.FillType.WINDING
    }

    override fun onDraw(canvas: Canvas) {
        if (clipRect == null) {
            val rect = Rect()
            clipRect = rect
            getDrawingRect(rect)
        }
        start()
        // The top edge runs from capRadius to upRight and the right edge slants back by diffWidth,
        // clamped at 0; for example upRight 120 and diffWidth 10 put the bottom-right corner at
        // 110, unless upRight equals the full width, which keeps the edge vertical.
        if (highWidth != 0f && upRight <= highWidth) {//画涨部分
            paint.color = colorUp
            path.reset()
            path.moveTo(capRadius.toFloat(), 0f)
            path.lineTo(upRight, 0f)
            path.lineTo(
                if (upRight == width.toFloat()) width.toFloat() else Math.max(
                    upRight - diffWidth, 0f
                ), percentHeight
            )
            path.lineTo(capRadius.toFloat(), percentHeight)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // This half-circle, with a diameter equal to percentHeight, sweeps from the bottom
                // (90°) through the left to the top, rounding the bar's left end.
                path.arcTo(0f, 0f, percentHeight, percentHeight, 90f, 180f, false)
            } else {
                pathBounds.set(0f, 0f, capRadius * 2.toFloat(), percentHeight)
                path.addRoundRect(pathBounds, capRadius.toFloat(), capRadius.toFloat(), Path.Direction.CW)
            }
            canvas.drawPath(path, paint)
        }

        if (middleWidth != 0f && middleSegment <= middleWidth) {////画平 部份
            paint.color = colorMiddle
            path.reset()
            // The segment starts one gap right of the up segment, or directly at highWidth when
            // gapOneCount is 0.
            path.moveTo(highWidth + gapWidth * gapOneCount, 0f)
            path.lineTo(highWidth + gapWidth * gapOneCount + middleSegment, 0f)
            // middleEnd is the bottom-right corner: for width 300, lowWidth 80, diffWidth 10,
            // gapWidth 10 and gapTwoCount 1 it is 300-80-10-10 = 200, leaving room for the down
            // segment's slant and the gap.
            middleEnd = if (gapTwoCount == 0) {
                if (middleWidth.toInt() == width) {
                    middleSegment
                } else {
                    width - lowWidth - gapWidth * gapTwoCount
                }
            } else {
                if (middleWidth.toInt() == width) {
                    middleSegment
                } else {
                    width - lowWidth - diffWidth - gapWidth * gapTwoCount
                }
            }
            path.lineTo(middleEnd, percentHeight)
            path.lineTo(middleEnd - middleSegment, percentHeight)
            canvas.drawPath(path, paint)

        }

        if (lowWidth != 0f && downOffset <= lowWidth) //跌部分
        {
            paint.color = colorDown
            path.reset()
            // The down segment's left edge sits downOffset from the right border, and its
            // bottom-left corner is shifted a further diffWidth left so the slant runs parallel to
            // the other segments.
            path.moveTo((width - downOffset), 0f)
            path.lineTo(width - capRadius * 1f, 0f)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                path.arcTo(width - percentHeight, 0f, width * 1f, percentHeight, -90f, 180f, false)
            }

            path.lineTo((width - capRadius * 1f), percentHeight)
            path.lineTo((width - downOffset - diffWidth), percentHeight)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                pathBounds.set(width - capRadius * 2.toFloat(), 0f, width.toFloat(), percentHeight)
                path.addRoundRect(pathBounds, capRadius.toFloat(), capRadius.toFloat(), Path.Direction.CW)
            }
            canvas.drawPath(path, paint)


        }
    }
}
