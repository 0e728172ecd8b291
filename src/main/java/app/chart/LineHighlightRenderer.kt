/*
 * Draws line chart highlights. For each highlight it first puts a 4dp dot on each
 * highlight-enabled data set, then positions the highlight lines at the entry's pixel or, when the
 * set follows the touch, at the touch position. Both steps map entries to pixels through the
 * chart's transformer for the set's axis.
 */
package app.chart

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.vacharting.animation.ChartAnimator
import com.github.mikephil.vacharting.data.LineData
import com.github.mikephil.vacharting.highlight.Highlight
import com.github.mikephil.vacharting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.vacharting.interfaces.datasets.ILineDataSet
import com.github.mikephil.vacharting.renderer.LineChartRenderer
import com.github.mikephil.vacharting.utils.Utils
import com.github.mikephil.vacharting.utils.ViewPortHandler

/**
 * 修复LineChartRenderer源码中修改highlight的x或y偏移后在绘画时不准确的问题
 */
class LineHighlightRenderer(
    chart: LineDataProvider, animator: ChartAnimator, viewPortHandler: ViewPortHandler
) : LineChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Shared by every dot; its colour is reset to each data set's colour before drawing.
     */
    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        highlightPaint.style = Paint.Style.FILL_AND_STROKE
    }

    val chart: LineDataProvider
        @SuppressLint("RestrictedApi")
        get() = mChart

    /**
     * Uses the highlight's x and y to find the nearest entry in every data set, not only the
     * highlighted one.
     */
    private fun drawHighlightCircles(canvas: Canvas, data: LineData, highlight: Highlight) {
        val dataSets = data.dataSets
        for (i in dataSets.indices) {
            val set = dataSets[i] ?: continue
            // don't draw if we don't need to
            if (!set.isHighlightEnabled) continue
            val e = set.getEntryForXValue(highlight.x, highlight.y)
            if (!isInBoundsX(e, set)) continue
            val pix = mChart.getTransformer(set.axisDependency)
                .getPixelForValues(e.x, e.y)
            // Radius is rounded down to whole pixels.
            val dp = Utils.convertDpToPixel(4f).toInt()
            highlightPaint.color = set.color
            canvas.drawCircle(pix.x.toFloat(), pix.y.toFloat(), dp.toFloat(), highlightPaint)
        }
    }

    override fun drawHighlighted(c: Canvas, indices: Array<Highlight>) {
        val lineData = mChart.lineData
        for (high in indices) {
            // Highlights whose index has no line data set are skipped, so they draw no dots
            // either.
            val set = lineData.getDataSetByIndex(high.dataSetIndex) as? ILineDataSet ?: continue
            drawHighlightCircles(c, lineData, high)
            if (!set.isHighlightEnabled) continue
            val e = set.getEntryForXValue(high.x, high.y)
            if (!isInBoundsX(e, set)) continue
            val pix = mChart.getTransformer(set.axisDependency)
                .getPixelForValues(e.x, e.y)
            var x = pix.x.toFloat()
            var y = pix.y.toFloat()
            if (set.isXHighlightFollowMotionEvent) {
                // Example: screenX 300 with left 20 gives x 280; a touch outside the content rect
                // gives NaN.
                x = if (high.isMotionInXScreen(mChart.contentRect)) {
                    (high.screenX - high.left).toFloat()
                } else {
                    Float.NaN
                }
            }
            // Recorded before the Y follow step, so the stored y is always the entry's pixel y.
            high.setDraw(x, y)
            if (set.isYHighlightFollowMotionEvent) {
                y = if (high.isMotionInYScreen(mChart.contentRect)) {
                    (high.screenY - high.top).toFloat()
                } else {
                    Float.NaN
                }
            }

            // draw the lines
            drawHighlightLines(c, x, y, set)
        }
    }
}
