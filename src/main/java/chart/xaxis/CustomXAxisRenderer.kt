/*
 * Draws x-axis labels and vertical grid lines only at the x values stored in `labels`, not at the
 * entries the axis computes itself. Each key is turned into a pixel x through mTrans, and the
 * label text is drawn there. When avoid-first-last clipping is on, the first and last labels are
 * pushed inward so they stay inside the content area. A grid line is drawn for each label flagged
 * with drawGridLine, from the content top to the content bottom. `labels` must be filled before
 * the chart renders, and it is read by index in SparseArray key order.
 */
package chart.xaxis

import android.graphics.Canvas
import android.util.SparseArray
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.renderer.XAxisRenderer
import com.github.mikephil.chartingmeta.utils.MPPointF
import com.github.mikephil.chartingmeta.utils.Transformer
import com.github.mikephil.chartingmeta.utils.Utils
import com.github.mikephil.chartingmeta.utils.ViewPortHandler

/**
 * Takes the same viewport, axis and transformer as the base renderer, and replaces only how labels
 * and grid lines are placed.
 */
class CustomXAxisRenderer(
    handler: ViewPortHandler?,
    xAxis: XAxis,
    transformer: Transformer?
) : XAxisRenderer(handler, xAxis, transformer) {

    // key 为x轴的值，value 为该位置的标签
    var labels: SparseArray<XAxisLabel> = SparseArray()

    /**
     * SparseArray keeps its keys sorted, so index 0 is the smallest x value and the last index is
     * the largest one that clipping checks.
     */
    override fun drawLabels(c: Canvas?, pos: Float, anchor: MPPointF?) {
        val labelRotationAngleDegrees = mXAxis.labelRotationAngle
        // Only slot 0 matters, because the y value stays 0 and only the pixel x is read after the
        // conversion.
        val pointFArray = floatArrayOf(0f, 0f)
        val labelCount = labels.size()

        for (i in 0 until labelCount) {
            val xValue = labels.keyAt(i).toFloat()
            val label = labels.valueAt(i)
            pointFArray[0] = xValue
            // The conversion writes pixels back into the same array, so slot 0 must be reset from
            // the key on each pass, as it is just above.
            mTrans.pointValuesToPixel(pointFArray)
            if (mXAxis.isAvoidFirstLastClippingEnabled) {
                // 获取文字需要的长度，以便于偏移位置的计算
                val labelWidth = Utils.calcTextWidth(mAxisLabelPaint, label.label)
                // Only the two end labels are adjusted, so middle labels that overlap each other
                // or the edge are drawn as they are.
                if (i == 0) {
                    // 避免第一个文字被裁减
                    val val1 = pointFArray[0] - labelWidth / 2
                    if (val1 < mViewPortHandler.contentLeft()) {
                        // 此时说明第一个文字的位置越过图表view的左边，需要根据越过的位置进行偏移，这里选择全部偏移
                        pointFArray[0] = mViewPortHandler.contentLeft() + labelWidth / 2
                    }
                } else if (i == labelCount - 1) {
                    // 同样避免最后一个文字被裁减
                    val val2 = pointFArray[0] + labelWidth / 2
                    if (val2 > mViewPortHandler.contentRight()) {
                        // 此时说明最后一个文字的位置越过图表view的右边，需要根据越过的位置进行偏移，这里选择全部偏移
                        pointFArray[0] = mViewPortHandler.contentRight() - labelWidth / 2
                    }
                }
            }
            // The label is drawn 10 px above the y position the base renderer passes in.
            drawLabel(c, label.label, pointFArray[0], pos - 10, anchor, labelRotationAngleDegrees)
        }
    }

    override fun renderGridLines(c: Canvas?) {
        val count = labels.size()
        // With fewer than three labels no grid line is drawn at all, even for labels flagged to
        // have one.
        if (!mXAxis.isDrawGridLinesEnabled || !mXAxis.isEnabled || count < 3) return
        mGridPaint.color = mXAxis.gridColor
        mGridPaint.strokeWidth = mXAxis.gridLineWidth
        mGridPaint.pathEffect = mXAxis.gridDashPathEffect
        val position = floatArrayOf(0f, 0f)

        for (i in 0 until count) {
            val value = labels.keyAt(i).toFloat()
            val label = labels.valueAt(i)
            // drawGridLine is nullable, and a null value counts as false here even though the data
            // class defaults it to true.
            if (label.drawGridLine == true) {
                position[0] = value
                mTrans.pointValuesToPixel(position)
                c?.drawLine(
                    position[0],
                    mViewPortHandler.contentTop(),
                    position[0],
                    mViewPortHandler.contentBottom(),
                    mGridPaint
                )
            }
        }
    }

}
