/*
 * Draws x-axis labels and vertical grid lines only at the x values keyed in labels, not at the
 * axis's computed entries. Each key is mapped from chart units to pixels through the transformer.
 * drawLabels writes the mapped text there, and renderGridLines draws a full-height line at each
 * key. Both walk the SparseArray in its ascending key order, so callers fill labels before the
 * chart draws.
 */
package app.chart.label

import android.graphics.Canvas
import android.util.SparseArray
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.renderer.XAxisRenderer
import com.github.mikephil.chartingmeta.utils.MPPointF
import com.github.mikephil.chartingmeta.utils.Transformer
import com.github.mikephil.chartingmeta.utils.Utils
import com.github.mikephil.chartingmeta.utils.ViewPortHandler

/**
 * 轴标签文案绘制
 */
class LabelAxisRenderer(viewPortHandler: ViewPortHandler?, xAxis: XAxis, trans: Transformer?)
    : XAxisRenderer(viewPortHandler, xAxis, trans) {

    /**
     * Key is the x value in chart units and value the text drawn there; index 0 is the smallest
     * key.
     */
    var labels: SparseArray<String> = SparseArray()

    override fun drawLabels(c: Canvas?, pos: Float, anchor: MPPointF?) {
        val labelRotationAngleDegrees = mXAxis.labelRotationAngle
        // Reused for every label; only the x slot is read after mapping.
        val mPointValuePosition: FloatArray = floatArrayOf(0f, 0f)
        val count = labels.size()
        for (i in 0 until count) {
            val index = labels.keyAt(i)
            val labelText = labels.valueAt(i)
            mPointValuePosition[0] = index.toFloat()
            mTrans.pointValuesToPixel(mPointValuePosition)
            if (mXAxis.isAvoidFirstLastClippingEnabled) {
                val itemLabelWidth: Int = Utils.calcTextWidth(mAxisLabelPaint, labelText)
                // Only the first and last labels are clamped, and with a single label only the
                // left clamp runs. Width 60 at pixel 10 with contentLeft 20 fails 10-30 < 20, so x
                // becomes 50.
                when (i) {
                    0 -> {
                        // Integer halving rounds odd widths down, so 61 gives 30.
                        val text_proportion = (itemLabelWidth / 2).toFloat()
                        if (mPointValuePosition[0] - text_proportion < mViewPortHandler.contentLeft()) {
                            mPointValuePosition[0] = mViewPortHandler.contentLeft() + text_proportion
                        }
                    }
                    count - 1 -> {
                        val text_proportion = (itemLabelWidth / 2).toFloat()
                        if (mPointValuePosition[0] + text_proportion > mViewPortHandler.contentRight()) {
                            mPointValuePosition[0] = mViewPortHandler.contentRight() - text_proportion
                        }
                    }
                }
            }
            // pos - 10 lifts every label ten pixels above the position the caller passes.
            drawLabel(c, labelText, mPointValuePosition[0], pos - 10, anchor, labelRotationAngleDegrees)
        }
    }

    override fun renderGridLines(c: Canvas?) {
        val count = labels.size()
        // Grid lines are skipped entirely with fewer than three labels, or when grid lines or the
        // axis are disabled.
        if (!mXAxis.isDrawGridLinesEnabled || !mXAxis.isEnabled || count < 3) {
            return
        }
        mGridPaint.color = mXAxis.gridColor
        mGridPaint.strokeWidth = mXAxis.gridLineWidth
        mGridPaint.pathEffect = mXAxis.gridDashPathEffect
        val mPointValuePosition: FloatArray = floatArrayOf(0f, 0f)
        for (i in 0 until count) {
            val index = labels.keyAt(i)
            mPointValuePosition[0] = index.toFloat()
            mTrans.pointValuesToPixel(mPointValuePosition)
            c?.drawLine(mPointValuePosition[0], mViewPortHandler.contentTop(), mPointValuePosition[0], mViewPortHandler.contentBottom(), mGridPaint)
        }
    }
}
