/*
 * Draws x-axis labels as formatted dates taken from the timestamps list rather than from the axis
 * values. drawLabels places the axis entries in pixel space, and pickLabelTimestamps chooses which
 * timestamps fill those slots, in order. timestamps therefore has to be filled before a draw.
 */
package app.chart.axis

import android.graphics.Canvas
import com.nortevio.stock.chartmeta.util.FormatUtils
import com.github.mikephil.chartingmeta.charts.BarLineChartBase
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.renderer.XAxisRenderer
import com.github.mikephil.chartingmeta.utils.MPPointF
import com.github.mikephil.chartingmeta.utils.Utils

/**
 * Uses the chart's own viewport, x axis and left-axis transformer.
 */
class TimestampXAxisRenderer(chartView: BarLineChartBase<*>) : XAxisRenderer(
    chartView.viewPortHandler,
    chartView.xAxis,
    chartView.getTransformer(YAxis.AxisDependency.LEFT)
) {
    var timestamps: MutableList<Long> = mutableListOf()

    /**
     * A count of 2 keeps the first and last timestamps; any other count keeps the first, middle
     * (size / 2) and last, so 5 timestamps give indices 0, 2 and 4. Indices that coincide are
     * added once: one timestamp gives a one-item list, two give two, and an empty list gives none.
     */
    private fun pickLabelTimestamps(count: Int): MutableList<Long> {
        val result: MutableList<Long> = mutableListOf()
        for (i in timestamps.indices) {
            if (count == 2) {
                if (i == 0 || i == timestamps.size - 1) {
                    result.add(timestamps[i])
                }
            } else {
                if (i == 0 || i == timestamps.size / 2 || i == timestamps.size - 1) {
                    result.add(timestamps[i])
                }
            }
        }
        return result
    }

    override fun drawLabels(c: Canvas?, pos: Float, anchor: MPPointF?) {
        val rotationAngleDegrees = mXAxis.labelRotationAngle
        val centeringEnabled = mXAxis.isCenterAxisLabelsEnabled
        val positions = FloatArray(mXAxis.mEntryCount * 2)
        var i = 0
        while (i < positions.size) {
            if (centeringEnabled) {
                positions[i] = mXAxis.mCenteredEntries[i / 2]
            } else {
                positions[i] = mXAxis.mEntries[i / 2]
            }
            i += 2
        }
        mTrans.pointValuesToPixel(positions)
        var realTimestamp: MutableList<Long> = pickLabelTimestamps(mXAxis.mEntryCount)
        i = 0
        while (i < positions.size) {
            val x = positions[i]
            if (mViewPortHandler.isInBoundsX(x)) {
                // Slots beyond the picked timestamps get no label, so 3 axis entries with only 2
                // timestamps leave the third slot empty.
                if (realTimestamp.size - 1 >= i / 2) {
                    val label = FormatUtils.formatDate(realTimestamp[i / 2])
                    var xOffset = x
                    if (mXAxis.isAvoidFirstLastClippingEnabled) {
                        // The first label is always shifted right by half its width. The last
                        // moves left by half its width only when it is wider than twice the right
                        // offset and runs past the chart width.
                        if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                            val width = Utils.calcTextWidth(mAxisLabelPaint, label)
                            if (width > mViewPortHandler.offsetRight() * 2 && x + width > mViewPortHandler.chartWidth) xOffset -= width / 2
                        } else if (i == 0) {
                            val width = Utils.calcTextWidth(mAxisLabelPaint, label)
                            xOffset += width / 2
                        }
                    }
                    drawLabel(c, label, xOffset, pos, anchor, rotationAngleDegrees)
                }
            }
            i += 2
        }
    }
}
