/*
 * Draws a data-free placeholder chart with three fixed time labels along the bottom and six
 * horizontal grid lines, the fourth of which is dashed. onSizeChanged builds the three clip
 * rectangles from the view size, yAxisWidth and xLabelsEnabled, and onDraw only reads them. Those
 * settings must therefore be in place before the size is set.
 */
package com.nortevio.stock.chartmeta.charts.empty

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.withClip
import com.github.mikephil.chartingmeta.utils.Utils

class EmptyChartView : View {

    var leftAxisRect: RectF? = null
    var bottomAxisRect: RectF? = null
    var chartRect: RectF? = null

    var textPaint: Paint
    var axisPaint: Paint
    var dashedPaint: Paint

    val textHeight: Float
    var yAxisWidth = 0f

    var xLabelsEnabled = false

    /**
     * This is declared before init so the lazy delegate exists when init reads tfBarlow, which
     * loads the font asset during construction.
     */
    val tfBarlowLazy = lazy(BarlowTypefaceLoader(this))
    private val tfBarlow: Typeface by tfBarlowLazy

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FF333333")
            textSize = Utils.convertDpToPixel(10f)
            typeface = tfBarlow
        }
        axisPaint = Paint().apply {
            color = Color.parseColor("#FFF4F4F4")
            strokeWidth = Utils.convertDpToPixel(1f)
        }
        dashedPaint = Paint().apply {
            color = Color.parseColor("#C6C6C6")
            strokeWidth = Utils.convertDpToPixel(1f)
            pathEffect = DashPathEffect(floatArrayOf(8f, 4f), 0f)
        }
        // Measured on a sample date string plus 3dp, this serves both as the label baseline offset
        // and as the height of the bottom label strip.
        textHeight = Utils.calcTextHeight(textPaint, "2021/06/01") + Utils.convertDpToPixel(3f)
    }

    /**
     * The extra 3dp means "15:00" ends 3dp short of the right edge, and the middle label is
     * centred using the padded width.
     */
    fun measureLabelWidth(text: String): Float {
        return Utils.calcTextWidth(textPaint, text) + Utils.convertDpToPixel(3f)
    }

    override fun onDraw(canvas: Canvas) {
        // The rectangles are only set, all together, in onSizeChanged, so before the first size
        // change all three are null and nothing is drawn.
        if (bottomAxisRect == null && leftAxisRect == null && chartRect == null) {
            return
        }

        canvas.withClip(bottomAxisRect!!) {
            val drawY = bottomAxisRect!!.top + textHeight
            // 绘制09:30
            drawText("09:30", bottomAxisRect!!.left, drawY, textPaint)
            val centerX = bottomAxisRect!!.centerX()
            // 绘制11:30/13:00
            drawText("11:30/13:00", centerX - measureLabelWidth("11:30/13:00") / 2, drawY, textPaint)
            // 绘制15:00
            drawText("15:00", bottomAxisRect!!.right - measureLabelWidth("15:00"), drawY, textPaint)
        }

        var needDrawHeight = 0f
        canvas.withClip(leftAxisRect!!) {
            // 横线间距：去掉x轴标签高度后五等分
            val height = chartRect!!.bottom - chartRect!!.top
            // Example with h=300, textHeight=20 and 3dp=6px: the chart height of 280 minus a 26px
            // label strip gives 254, so the lines are 50.8px apart.
            needDrawHeight = (height - bottomAxisRect!!.height()) / 5f
        }

        canvas.withClip(chartRect!!) {
            // 绘制chart
            val top = leftAxisRect!!.bottom - bottomAxisRect!!.height()
            drawLine(chartRect!!.left, top, chartRect!!.right, top, axisPaint)
            val bottomToTop = needDrawHeight
            drawLine(chartRect!!.left, top - bottomToTop, chartRect!!.right, top - bottomToTop, axisPaint)
            drawLine(chartRect!!.left, top - bottomToTop * 2, chartRect!!.right, top - bottomToTop * 2, axisPaint)
            drawLine(chartRect!!.left, top - bottomToTop * 3, chartRect!!.right, top - bottomToTop * 3, dashedPaint)
            drawLine(chartRect!!.left, top - bottomToTop * 4, chartRect!!.right, top - bottomToTop * 4, axisPaint)
            drawLine(chartRect!!.left, top - bottomToTop * 5, chartRect!!.right, top - bottomToTop * 5, axisPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // use the minimum size which is 50dp x 50dp by default.
        val minw = Utils.convertDpToPixel(50.0f).toInt()
        val minh = Utils.convertDpToPixel(50.0f).toInt()

        // resolveSize returns 50dp under UNSPECIFIED, the smaller of 50dp and the limit under
        // AT_MOST, and the exact size under EXACTLY. The suggested minimum can still raise the
        // result.
        val w = Math.max(suggestedMinimumWidth, View.resolveSize(minw, widthMeasureSpec))
        val h = Math.max(suggestedMinimumHeight, View.resolveSize(minh, heightMeasureSpec))

        setMeasuredDimension(w, h)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bottomAxisRect = if (xLabelsEnabled) {
            RectF(yAxisWidth, h - textHeight - Utils.convertDpToPixel(3f), w.toFloat(), h.toFloat())
        } else {
            // With labels off the strip is empty, so its clip draws nothing and its zero height
            // leaves the grid spacing at a fifth of the chart height.
            RectF(0f, 0f, 0f, 0f)
        }
        leftAxisRect = RectF(0f, 0f, yAxisWidth + Utils.convertDpToPixel(2f), h.toFloat())
        chartRect = RectF(yAxisWidth, 0f, w.toFloat(), h - textHeight)
    }

    fun setXLabelsEnable(enabled: Boolean) {
        // The flag is only stored here; the rectangles change at the next onSizeChanged, not on
        // this call.
        xLabelsEnabled = enabled
    }
}
