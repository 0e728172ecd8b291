package com.soltetec.meta.view.industry

import android.graphics.Canvas
import android.graphics.Typeface
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.renderer.XAxisRenderer
import com.github.mikephil.chartingmeta.utils.MPPointF
import com.github.mikephil.chartingmeta.utils.Transformer
import com.github.mikephil.chartingmeta.utils.ViewPortHandler

/**
 * X axis of [StockIndustryChartView]: with a [LabelStyle] set, every label is drawn in the colour
 * and weight the style gives for the label's index (the entry value, i.e. the bar position).
 * Without a style the labels are drawn as usual.
 */
class IndustryXAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    interface LabelStyle {
        fun isBold(index: Int): Boolean

        fun getColor(index: Int): Int
    }

    private var style: LabelStyle? = null

    fun setStyle(style: LabelStyle?) {
        this.style = style
    }

    override fun drawLabels(c: Canvas, pos: Float, anchor: MPPointF) {
        val labelStyle = style ?: return super.drawLabels(c, pos, anchor)
        val count = mXAxis.mEntryCount
        val positions = FloatArray(count * 2)
        for (i in 0 until count) {
            positions[i * 2] = if (mXAxis.isCenterAxisLabelsEnabled) mXAxis.mCenteredEntries[i] else mXAxis.mEntries[i]
        }
        mTrans.pointValuesToPixel(positions)
        val color = mAxisLabelPaint.color
        val typeface = mAxisLabelPaint.typeface
        for (i in 0 until count) {
            val x = positions[i * 2]
            if (!mViewPortHandler.isInBoundsX(x)) continue
            val label = getLabel(i)
            if (label.isNullOrEmpty()) continue
            val index = mXAxis.mEntries[i].toInt()
            mAxisLabelPaint.color = labelStyle.getColor(index)
            mAxisLabelPaint.typeface = if (labelStyle.isBold(index)) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            drawLabel(c, label, x, pos, anchor, mXAxis.labelRotationAngle)
        }
        mAxisLabelPaint.color = color
        mAxisLabelPaint.typeface = typeface
    }
}
