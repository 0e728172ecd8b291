/*
 * Draws x-axis labels from a caller-supplied string list, one label per axis entry, matched by
 * index. drawLabels hands off to drawLabelsNormal, which builds the entry x positions and converts
 * them to pixels. It then passes them with the labels to drawStringLabels. Labels are set through
 * labels or setXAxisGrowingDate before drawing; a null or empty list draws nothing.
 */
package app.chart.axis

import android.graphics.Canvas
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.renderer.XAxisRenderer
import com.github.mikephil.chartingmeta.utils.MPPointF
import com.github.mikephil.chartingmeta.utils.Transformer
import com.github.mikephil.chartingmeta.utils.Utils
import com.github.mikephil.chartingmeta.utils.ViewPortHandler

class StringXAxisRenderer(
    viewPortHandler: ViewPortHandler?,
    xAxis: XAxis?,
    trans: Transformer?
) : XAxisRenderer(viewPortHandler, xAxis, trans) {
    var labels: List<String>? = null

    private fun drawStringLabels(
        c: Canvas?,
        labels: List<String>, positions: FloatArray, pos: Float,
        anchor: MPPointF?, rotationAngleDegrees: Float
    ) {
        // positions holds x,y pairs, so i advances by 2 and i / 2 is the entry index. Entries
        // outside the view's x bounds, or past the end of labels, are skipped.
        var i = 0
        while (i < positions.size) {
            var x = positions[i]
            if (mViewPortHandler.isInBoundsX(x)) {
                if (i / 2 < labels.size) {
                    val label = labels[i / 2]
                    if (mXAxis.isAvoidFirstLastClippingEnabled) {
                        // The last label shifts left by half its width only when it is wider than
                        // twice the right offset and would run past the chart width.
                        if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                            val width = Utils.calcTextWidth(mAxisLabelPaint, label)
                            if (width > mViewPortHandler.offsetRight() * 2 && x + width > mViewPortHandler.chartWidth) x -= width / 2
                        } else if (i == 0) {
                            // The first label moves right by half its width when its left half
                            // would cross the content's left edge.
                            val width = Utils.calcTextWidth(mAxisLabelPaint, label) / 2
                            if (x - width < mViewPortHandler.contentLeft()) {
                                x += width
                            }
                        } else if (i == positions.size - 2) {
                            val width = Utils.calcTextWidth(mAxisLabelPaint, label) / 2
                            if (x + width > mViewPortHandler.contentRight()) {
                                x -= width
                            }
                        }
                    }
                    drawLabel(c, label, x, pos, anchor, rotationAngleDegrees)
                }
            }
            i += 2
        }
    }

    fun setXAxisGrowingDate(xAxisGrowingDate: List<String>) {
        labels = xAxisGrowingDate
    }

    override fun drawLabels(c: Canvas, pos: Float, anchor: MPPointF) {
        drawLabelsNormal(c, pos, anchor)
    }

    fun drawLabelsNormal(c: Canvas?, pos: Float, anchor: MPPointF?) {
        val rotationAngleDegrees = mXAxis.labelRotationAngle
        val centeringEnabled = mXAxis.isCenterAxisLabelsEnabled
        val positions = FloatArray(mXAxis.mEntryCount * 2)
        var i = 0
        while (i < positions.size) {
            // only fill x values
            if (centeringEnabled) {
                // Centered labels take the axis's centered entry values.
                positions[i] = mXAxis.mCenteredEntries[i / 2]
            } else {
                // Otherwise the first three entries get the fixed x values 0, 121 and 240, and any
                // further entries stay at 0f. Only the even (x) slots are filled; the y slots stay
                // 0f.
                when (i) {
                    0 -> {
                        positions[i] = 0f
                    }
                    2 -> {
                        positions[i] = 121f
                    }
                    4 -> {
                        positions[i] = 240f
                    }
                }
            }
            i += 2
        }
        // Converts the value pairs to pixels in place, which the bounds checks in drawStringLabels
        // rely on.
        mTrans.pointValuesToPixel(positions)
        if (labels.isNullOrEmpty()) {
            return
        }
        val stringLabels = labels!!
        drawStringLabels(c, stringLabels, positions, pos, anchor, rotationAngleDegrees)
    }
}
