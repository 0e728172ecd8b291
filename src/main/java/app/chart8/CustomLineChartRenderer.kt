/*
 * Draws line-chart highlights: for each highlight it paints a solid dot on every highlight-enabled
 * data set at the highlighted x, then draws the highlight lines for the highlighted set. Each line
 * sits on its entry's pixel position, or follows the touch when the set asks for it, and falls
 * back to NaN when the touch is outside the content rectangle. One shared Paint is recoloured for
 * each dot, and getChart exposes the chart provider.
 */
package app.chart8

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.chartingmeta.animation.ChartAnimator
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.highlight.Highlight
import com.github.mikephil.chartingmeta.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.chartingmeta.interfaces.datasets.ILineDataSet
import com.github.mikephil.chartingmeta.renderer.LineChartRenderer
import com.github.mikephil.chartingmeta.utils.Utils
import com.github.mikephil.chartingmeta.utils.ViewPortHandler

/**
 * Subclass of the LineChartRenderer to alter the drawing of highlighted values.
 * A circle is drawn on each highlighted entry and the highlight lines may follow the touch position.
 *
 * Extra public member methods give access to the chart not accessible
 * in the original superclass.
 */
class CustomLineChartRenderer : LineChartRenderer {

    constructor(
        chart: LineDataProvider,
        animator: ChartAnimator,
        viewPortHandler: ViewPortHandler,
    ) : super(chart, animator, viewPortHandler)

    /**
     * Shared by every highlight dot; drawHighlightCircles sets it to each data set's line colour
     * just before drawing, so the last colour used stays on it afterwards.
     */
    val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        init {
            highlightPaint.style = Paint.Style.FILL_AND_STROKE
        }

        fun drawHighlightCircles(c: Canvas, lineData: LineData, high: Highlight) {
            val dataSets: List<ILineDataSet?> = lineData.getDataSets()
            var lineDataSet: ILineDataSet?
            val circleCount = dataSets.size
            for (i in 0 until circleCount) {
                lineDataSet = dataSets[i]
                // Dots go on every data set in the chart, not only the one named by the highlight,
                // so one highlight marks each line at that x.
                if (lineDataSet == null || !lineDataSet.isHighlightEnabled()) continue
                val e = lineDataSet.getEntryForXValue(high.getX(), high.getY())
                if (!isInBoundsX(e, lineDataSet)) continue
                val pix = mChart.getTransformer(lineDataSet.getAxisDependency())
                    .getPixelForValues(e.getX(), e.getY())
                // 4 dp in pixels, truncated by toInt, so 10.9 pixels becomes 10.
                val circleRadius = Utils.convertDpToPixel(4.0f).toInt()
                highlightPaint.setColor(lineDataSet.getColor())
                c.drawCircle(
                    pix.x.toFloat(), pix.y.toFloat(),
                    circleRadius.toFloat(), highlightPaint
                )
            }
        }

        fun getChart(): LineDataProvider {
            return mChart
        }

        override fun drawHighlighted(c: Canvas, indices: Array<Highlight>) {
            val lineData: LineData = mChart.getLineData()
            for (high in indices) {
                val set = lineData.getDataSetByIndex(high.getDataSetIndex()) as ILineDataSet?
                drawHighlightCircles(c, lineData, high)

                if (set == null || !set.isHighlightEnabled()) continue
                val e = set.getEntryForXValue(high.getX(), high.getY())
                if (!isInBoundsX(e, set)) continue
                val pix = mChart.getTransformer(set.getAxisDependency())
                    .getPixelForValues(e.getX(), e.getY())
                var pixelX = pix.x.toFloat()
                val xHighlightFollowMotionEventEnabled: Boolean = set.isXHighlightFollowMotionEvent()
                if (xHighlightFollowMotionEventEnabled) {
                    if (high.isMotionInXScreen(mChart.getContentRect())) {
                        // Touch x is measured from the highlight's left edge, so a screenX of 300
                        // with a left of 40 gives 260.
                        pixelX = high.getScreenX() - high.getLeft()
                    } else {
                        pixelX = Float.NaN
                    }
                }
                var pixelY = pix.y.toFloat()
                // Records x together with the entry's own y, because the touch-following y is only
                // worked out below.
                high.setDraw(pixelX, pixelY)
                val yHighlightFollowMotionEventEnabled = set.isYHighlightFollowMotionEvent()
                if (yHighlightFollowMotionEventEnabled) {
                    if (high.isMotionInYScreen(mChart.getContentRect())) {
                        pixelY = high.getScreenY() - high.getTop()
                    } else {
                        pixelY = Float.NaN
                    }
                }

                // draw the lines
                drawHighlightLines(c, pixelX, pixelY, set)
            }
        }
}
