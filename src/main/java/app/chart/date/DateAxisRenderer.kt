/*
 * Draws bottom-axis date labels by pairing each axis entry with a subset of the caller-supplied
 * timestamps. selectLabels keeps the first and last timestamps, or first, middle and last,
 * depending on the axis entry count. drawLabels maps entry positions to pixels and formats the
 * selected timestamp at the same index. Callers must set timestamps before the chart draws. Edge
 * offsets apply only while first/last clipping avoidance is on, and the middle offset also needs
 * avoidMiddleClip.
 */
package app.chart.date

import android.graphics.Canvas
import com.nortevio.stock.chartmeta.util.FormatUtils
import com.github.mikephil.chartingmeta.charts.BarLineChartBase
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.renderer.XAxisRenderer
import com.github.mikephil.chartingmeta.utils.MPPointF
import com.github.mikephil.chartingmeta.utils.Utils

/**
 * 底部日期轴渲染
 */
class DateAxisRenderer(chart: BarLineChartBase<*>,
                       private val datePattern: String = "yyyy-MM-dd",
                       private val avoidMiddleClip: Boolean = false) :
        XAxisRenderer(chart.viewPortHandler, chart.xAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)) {

    /**
     * Values passed to FormatUtils.formatDate; while empty, selectLabels returns nothing and no
     * label is drawn.
     */
    var timestamps: List<Long> = mutableListOf()

    /**
     * Picks by index in one pass, so no index is added twice: entryCount 2 keeps 0 and size-1,
     * else 0, size/2-1 and size-1; 7 timestamps give indices 0, 2, 6, and 2 timestamps give both.
     */
    fun selectLabels(entryCount: Int): List<Long> = mutableListOf<Long?>().apply {
        for (i in timestamps.indices) {
            if (entryCount == 2) {
                // 两个标签时只取首尾
                if (i == 0 || i == timestamps.size - 1) {
                    add(timestamps[i])
                }
            } else {
                // 其余情况取首、中、尾三个点
                if (i == 0 || i == timestamps.size / 2 - 1 || i == timestamps.size - 1) {
                    add(timestamps[i])
                }
            }
        }
    }.filterNotNull()


    override fun drawLabels(c: Canvas?, pos: Float, anchor: MPPointF?) {

        val labelRotationAngleDegrees = mXAxis.labelRotationAngle
        val centeringEnabled = mXAxis.isCenterAxisLabelsEnabled

        // Interleaved x,y pairs as pointValuesToPixel expects; only the even x slots are filled.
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
        // The i-th entry gets the i-th selected timestamp, so labels line up only when the entry
        // count matches the selection size.
        val selectedLabels = selectLabels(mXAxis.mEntryCount)
        i = 0
        while (i < positions.size) {

            var x = positions[i]

            if (mViewPortHandler.isInBoundsX(x)) {

                val index = i / 2
                // Entries past the selection get no label: 5 entries with 3 selected timestamps
                // leave entries 3 and 4 blank.
                if (selectedLabels.size - 1 < index) {
                    i += 2
                    continue
                }
                val label: String = FormatUtils.formatDate(selectedLabels[index], pattern = datePattern)

                if (mXAxis.isAvoidFirstLastClippingEnabled) {//修复第一个点和最后一个点 XAxis字被切问题

                    val ll = mXAxis.mEntryCount - 1
                    // Index of the middle entry: 3 entries give (3-1)/2 = 1.
                    val labelLength = ll / 2

                    // The last label moves only when its text would pass contentRight, and is then
                    // pinned half its width inside the edge.
                    if (index == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        val width = Utils.calcTextWidth(mAxisLabelPaint,
                                label).toFloat()

                        if (width + x > mViewPortHandler.contentRight()) { // avoid clipping of the last
                            x = mViewPortHandler.contentRight()
                            x -= width / 2f
                        }

                    } else if (i == 0) {

                        // The first label is always moved right by half its width.
                        x += Utils.calcTextWidth(mAxisLabelPaint, label).toFloat() / 2f

                    } else if (avoidMiddleClip && index == labelLength) {
                        x -= Utils.calcTextWidth(mAxisLabelPaint, label).toFloat() / 3f
                    }
                }

                drawLabel(c, label, x, pos, anchor, labelRotationAngleDegrees)
            }
            i += 2

        }
    }
}
