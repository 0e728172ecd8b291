/*
 * Draws a placeholder chart frame with no data: three fixed time labels along the bottom and six
 * horizontal grid lines, with the fourth line from the bottom dashed. onSizeChanged builds three
 * rects from the view size, gridLeft and xLabelsEnabled, and onDraw only reads those rects. Until
 * the first size change onDraw draws nothing. Because the rects are rebuilt only on a size change,
 * xLabelsEnabled and gridLeft must be set before layout to take effect. Each constructor measures
 * the label size once, using a sample date string in the label paint.
 */
package com.belromex.stock.fund.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.vacharting.utils.Utils

class FundEmptyChartView : View {
    lateinit var labelPaint: Paint
    lateinit var gridPaint: Paint
    lateinit var dashPaint: Paint

    /**
     * Sample text height plus 3dp. It places the baseline of the bottom labels and is also the
     * height that chartRect leaves free at the bottom.
     */
    val labelHeight: Float
    /**
     * Sample text width plus 3dp. It centres the middle label and right-aligns the last one, so
     * the positions follow the sample's width rather than each label's own width.
     */
    val labelWidth: Float

    /**
     * Read only in onSizeChanged. When false, bottomAxisRect is empty, so the labels are clipped
     * away and the grid spans the full chart height.
     */
    var xLabelsEnabled = false

    /**
     * Null until the first onSizeChanged, and replaced on every size change.
     */
    var bottomAxisRect: RectF? = null
    var leftAxisRect: RectF? = null
    var chartRect: RectF? = null

    /**
     * Pixel x where the grid and bottom labels start. It is read only in onSizeChanged.
     */
    var gridLeft = 0f

    /**
     * Font definition
     */
    private val tfBarlow: Typeface by lazy {
        Typeface.createFromAsset(context.assets, "Barlow-Medium.ttf")
    }

    constructor(context: Context?) : super(context) {
        labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FF333333")
            textSize = Utils.convertDpToPixel(10f)
            typeface = tfBarlow

        }

        gridPaint = Paint().apply {
            color = Color.parseColor("#FFF4F4F4")
            strokeWidth = Utils.convertDpToPixel(1f)
        }

        dashPaint = Paint().apply {
            color = Color.parseColor("#C6C6C6")
            strokeWidth = Utils.convertDpToPixel(1f)
            pathEffect = DashPathEffect(floatArrayOf(8f, 4f), 0f)
        }

        labelHeight =
            Utils.calcTextHeight(labelPaint, "2021/06/01") + Utils.convertDpToPixel(3f)
        labelWidth =
            Utils.calcTextWidth(labelPaint, "2021/06/01") + Utils.convertDpToPixel(3f)
    }

    override fun onDraw(canvas: Canvas) {
        // All three rects are assigned together in onSizeChanged, so a null here means the view
        // has not yet been sized.
        if (bottomAxisRect == null &&
            leftAxisRect == null &&
            chartRect == null
        ) return

        canvas.apply {
            // The save count is kept so that restoreToCount removes this block's clip before the
            // next block.
            canvas.save().let {
                canvas.clipRect(bottomAxisRect!!)

                // The baseline sits labelHeight below the rect's top, which keeps the text inside
                // the label strip.
                val labelY = bottomAxisRect!!.top + labelHeight
                drawText("09:10", bottomAxisRect!!.left, labelY, labelPaint)
                drawText(
                    "11:30/13:00",
                    bottomAxisRect!!.centerX() - labelWidth / 2,
                    labelY,
                    labelPaint
                )
                drawText(
                    "15:00",
                    bottomAxisRect!!.right - labelWidth,
                    labelY,
                    labelPaint
                )
                restoreToCount(it)
            }

            // Spacing between the horizontal grid lines
            val segment = canvas.save().let {
                canvas.clipRect(leftAxisRect!!)

                val yLength =
                    chartRect!!.bottom - chartRect!!.top - bottomAxisRect!!.height()

                restoreToCount(it)
                yLength / 5f
            }

            canvas.save().let {
                canvas.clipRect(chartRect!!)

                // Grid lines are drawn upward from the top of the label strip. In the example they
                // land at 277, 225.6, 174.2, 122.8, 71.4 and 20, so the top line ends labelHeight
                // below the view's top.
                var startY = leftAxisRect!!.bottom - bottomAxisRect!!.height()

                canvas.drawLine(
                    chartRect!!.left,
                    startY,
                    chartRect!!.right,
                    startY,
                    gridPaint
                )

                startY -= segment
                canvas.drawLine(
                    chartRect!!.left,
                    startY,
                    chartRect!!.right,
                    startY,
                    gridPaint
                )

                startY -= segment
                canvas.drawLine(
                    chartRect!!.left,
                    startY,
                    chartRect!!.right,
                    startY,
                    gridPaint
                )

                // The fourth line from the bottom uses the dashed paint (8px on, 4px off).
                startY -= segment
                canvas.drawLine(
                    chartRect!!.left,
                    startY,
                    chartRect!!.right,
                    startY,
                    dashPaint
                )

                startY -= segment
                canvas.drawLine(
                    chartRect!!.left,
                    startY,
                    chartRect!!.right,
                    startY,
                    gridPaint
                )

                startY -= segment
                canvas.drawLine(
                    chartRect!!.left,
                    startY,
                    chartRect!!.right,
                    startY,
                    gridPaint
                )

                restoreToCount(it)
            }
        }

    }

    /**
     * resolveSize gives 50dp when the spec is UNSPECIFIED, min(50dp, spec size) when it is
     * AT_MOST, and the spec size when it is EXACTLY. The result is never below the suggested
     * minimum from minWidth, minHeight or the background.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val minWidth = Utils.convertDpToPixel(50f).toInt()
        val minHeight = Utils.convertDpToPixel(50f).toInt()

        setMeasuredDimension(
            Math.max(
                suggestedMinimumWidth,
                View.resolveSize(minWidth, widthMeasureSpec)
            ),
            Math.max(
                suggestedMinimumHeight,
                View.resolveSize(minHeight, heightMeasureSpec)
            )
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The label strip is labelHeight plus 3dp tall, sits at the bottom and starts at gridLeft.
        bottomAxisRect = if (xLabelsEnabled) {
            RectF(
                gridLeft,
                h.toFloat() - labelHeight - Utils.convertDpToPixel(3f),
                w.toFloat(),
                h.toFloat()
            )
        } else {
            // A zero-size rect clips away every label, and its zero height lets the grid use the
            // full chartRect height.
            RectF(0f, 0f, 0f, 0f)
        }

        // Only the bottom of this rect, equal to h, affects what is drawn.
        leftAxisRect = RectF(
            0f,
            0f,
            gridLeft + Utils.convertDpToPixel(2f),
            h.toFloat()
        )

        // The bottom is reduced by labelHeight whether or not labels are enabled.
        chartRect = RectF(
            gridLeft,
            0f,
            w.toFloat(),
            h - labelHeight.toFloat()
        )
    }

    /**
     * 设置是否显示X轴标签
     */
    fun setXLabelsEnable(enable: Boolean) {
        // Takes effect only when onSizeChanged next rebuilds the rects.
        xLabelsEnabled = enable
    }

    /**
     * This runs the same paint and label-size setup as the other constructors, so any change must
     * be made in all three.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FF333333")
            textSize = Utils.convertDpToPixel(10f)
            typeface = tfBarlow

        }

        gridPaint = Paint().apply {
            color = Color.parseColor("#FFF4F4F4")
            strokeWidth = Utils.convertDpToPixel(1f)
        }

        dashPaint = Paint().apply {
            color = Color.parseColor("#C6C6C6")
            strokeWidth = Utils.convertDpToPixel(1f)
            pathEffect = DashPathEffect(floatArrayOf(8f, 4f), 0f)
        }

        labelHeight =
            Utils.calcTextHeight(labelPaint, "2021/06/01") + Utils.convertDpToPixel(3f)
        labelWidth =
            Utils.calcTextWidth(labelPaint, "2021/06/01") + Utils.convertDpToPixel(3f)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FF333333")
            textSize = Utils.convertDpToPixel(10f)
            typeface = tfBarlow

        }

        gridPaint = Paint().apply {
            color = Color.parseColor("#FFF4F4F4")
            strokeWidth = Utils.convertDpToPixel(1f)
        }

        dashPaint = Paint().apply {
            color = Color.parseColor("#C6C6C6")
            strokeWidth = Utils.convertDpToPixel(1f)
            pathEffect = DashPathEffect(floatArrayOf(8f, 4f), 0f)
        }

        labelHeight =
            Utils.calcTextHeight(labelPaint, "2021/06/01") + Utils.convertDpToPixel(3f)
        labelWidth =
            Utils.calcTextWidth(labelPaint, "2021/06/01") + Utils.convertDpToPixel(3f)
    }
}
