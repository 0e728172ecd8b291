/*
 * Draws two stacked lines per radar spoke: a name from firstLabels raised by labelMargin, and
 * below it the value of the matching entry in the first data set, or "- -". renderAxisLabels
 * places each pair just outside the web and hands drawing to drawAxisLabel. The x axis formatter's
 * output only sets the gap between the lines and whether the second appears.
 */
package radar.chart

import android.graphics.Canvas
import android.graphics.Rect

import com.github.mikephil.chartingmeta.charts.RadarChart
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.data.RadarData
import com.github.mikephil.chartingmeta.data.RadarDataSet
import com.github.mikephil.chartingmeta.data.RadarEntry
import com.github.mikephil.chartingmeta.renderer.XAxisRendererRadarChart
import com.github.mikephil.chartingmeta.utils.MPPointF
import com.github.mikephil.chartingmeta.utils.Utils
import com.github.mikephil.chartingmeta.utils.ViewPortHandler

import app.support.numbers.dpToPx as dpInt
import app.support.numbers.dpf

class RadarXAxisRenderer(
    viewPortHandler: ViewPortHandler?, xAxis: XAxis?, radarChart: RadarChart,
    firstLabels: List<String>, marginTop: Float
) : XAxisRendererRadarChart(
    viewPortHandler, xAxis,
    radarChart
) {
    private val firstLabels: List<String> = firstLabels
    private val labelMargin: Float = marginTop
    private val radarChart: RadarChart = radarChart

    private fun drawAxisLabel(
        entry: RadarEntry?,
        index: Int,
        c: Canvas?,
        formattedLabel: String?,
        x: Float,
        y: Float,
        anchor: MPPointF,
        angle: Float
    ) {
        // firstLabels must have at least as many items as the largest data set has entries.
        drawLabel(
            c,
            firstLabels[index],
            x,
            y - labelMargin.dpf(),
            anchor,
            angle
        )
        if (formattedLabel != null) {
            // Only an entry whose data equals 2 shows its value, truncated (87.9 shows 87); all
            // others, and null, show "- -".
            val formattedValue = if (entry != null && entry.data == 2) {
                entry.value.toInt().toString()
            } else {
                "- -"
            }
            val bounds = Rect()
            // The gap is measured on formattedLabel, not the drawn name: the value sits one
            // formatted-label height plus 5 dp lower.
            mAxisLabelPaint.getTextBounds(formattedLabel, 0, formattedLabel.length, bounds)
            Utils.drawXAxisValue(
                c,
                formattedValue,
                x,
                y + bounds.height() + 5.dpInt() - labelMargin.dpf(),
                mAxisLabelPaint,
                anchor,
                angle
            )
        }
    }


    override fun renderAxisLabels(canvas: Canvas?) {
        if (!mXAxis.isEnabled || !mXAxis.isDrawLabelsEnabled) return

        val labelRotationAngleDegrees = mXAxis.labelRotationAngle
        val drawLabelAnchor = MPPointF.getInstance(0.5f, 0.25f)

        mAxisLabelPaint.typeface = mXAxis.typeface
        mAxisLabelPaint.textSize = mXAxis.textSize
        mAxisLabelPaint.color = mXAxis.textColor

        val sliceangle = radarChart.sliceAngle

        // calculate the factor that is needed for transforming the value to
        // pixels
        val factor = radarChart.factor * 1.1f

        val center = radarChart.centerOffsets

        val pOut = MPPointF.getInstance(0f, 0f)
        val radarData = radarChart.data as RadarData
        val radarDataSet = radarData.dataSets[0] as RadarDataSet
        // The loop follows the largest data set, yet values come from set 0, which needs an entry
        // at every index.
        val maxEntryCount = radarChart.data.maxEntryCountSet.entryCount
        for (i in 0 until maxEntryCount) {
            val label = mXAxis.valueFormatter.getFormattedValue(i.toFloat(), mXAxis)
            // Wrapped into 0–360: slice 72 at i 5 with rotation 270 gives 630 % 360 = 270.
            val angle = (sliceangle * i.toFloat() + radarChart.rotationAngle) % 360f
            Utils.getPosition(
                center,
                radarChart.yRange * factor + mXAxis.mLabelRotatedWidth / 2f,
                angle,
                pOut
            )
            val entry = radarDataSet.values?.get(i)
            drawAxisLabel(
                entry,
                i,
                canvas,
                label,
                pOut.x,
                pOut.y - mXAxis.mLabelRotatedHeight / 2f,
                drawLabelAnchor,
                labelRotationAngleDegrees
            )
        }

        MPPointF.recycleInstance(center)
        MPPointF.recycleInstance(pOut)
        MPPointF.recycleInstance(drawLabelAnchor)
    }
}
