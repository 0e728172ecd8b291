/*
 * Draws one trading day's predicted energy as a filled line against a dashed baseline at the
 * previous total energy, on a chart with touch and scaling turned off. setEnergyData is the single
 * entry point: it builds the entries, stores preTotalEnergy, installs a fresh left-axis renderer,
 * widens the Y range to include the baseline and sizes the left margin to fit the widest percent
 * label. The Y-axis formatter, that renderer and the limit line all read preTotalEnergy, so it
 * must be set before they run. A custom X renderer draws three fixed session-time labels.
 */
package com.soltetec.newstar.module.peldatec.eneger

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.SparseArray
import app.chart.axis.ColoredYAxisRenderer as EnergyYAxisRenderer
import com.github.mikephil.chartingmeta.charts.LineChart
import com.github.mikephil.chartingmeta.components.LimitLine
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.github.mikephil.chartingmeta.renderer.XAxisRenderer
import com.github.mikephil.chartingmeta.utils.Utils
import com.github.mikephil.chartingmeta.utils.ViewPortHandler
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.EnergyBean
import util.format.ValueFormatter
import chart.xaxis.XAxisLabel as TimeLabel
import util.log.DensityUtil
import utils.ResourceUtils
import kotlin.math.abs

/**
 * Property initializers and the init block run in declaration order, so the fields above init are
 * ready when configureAxes reads them.
 */
class MarketEnergyLineChat @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LineChart(context, attrs) {

    /**
     * Baseline for the percent labels and the dashed limit line; 0 turns both off.
     */
    var preTotalEnergy: Double = 0.0

    private val tfBarlowLazy = lazy {
        Typeface.createFromAsset(context.assets, "Barlow-Medium.ttf")
    }

    /**
     * Used only to measure the widest Y label when sizing the left margin, not for drawing.
     */
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = tfBarlowLazy.value
        textSize = DensityUtil.dp2px(12).toFloat()
    }

    /**
     * Ignores the axis's computed label entries and draws only the fixed labels below, placed by x
     * value through the transformer.
     */
    private inner class TimeAxisRenderer(
        viewPortHandler: ViewPortHandler?,
        xAxis: com.github.mikephil.chartingmeta.components.XAxis,
        trans: com.github.mikephil.chartingmeta.utils.Transformer?
    ) : XAxisRenderer(viewPortHandler, xAxis, trans) {

        /**
         * SparseArray keys stay sorted, so index 0 is the leftmost label and the last index the
         * rightmost, which the clipping check depends on.
         */
        private val labels = SparseArray<TimeLabel>().apply {
            put(0, TimeLabel("09:30"))
            put(120, TimeLabel("11:30/13:00"))
            put(240, TimeLabel("15:00"))
        }

        override fun drawLabels(c: Canvas?, pos: Float, anchor: com.github.mikephil.chartingmeta.utils.MPPointF?) {
            val labelRotationAngleDegrees = mXAxis.labelRotationAngle
            val pts = floatArrayOf(0f, 0f)
            val labelCount = labels.size()

            for (i in 0 until labelCount) {
                val key = labels.keyAt(i)
                val label = labels.valueAt(i)
                pts[0] = key.toFloat()
                // Only pts[0] is used; the y slot is ignored because drawLabel receives its y from
                // pos.
                mTrans.pointValuesToPixel(pts)

                // Keep the first and last labels inside the content area
                if (mXAxis.isAvoidFirstLastClippingEnabled) {
                    val width = Utils.calcTextWidth(mAxisLabelPaint, label.label)
                    // Example: a label 40px wide at pixel 10 with contentLeft 20 has its left edge
                    // at -10, so it is moved to 40 and its left edge sits at 20.
                    if (i == 0) {
                        val offsetLeft = pts[0] - width / 2
                        if (offsetLeft < mViewPortHandler.contentLeft()) {
                            pts[0] = mViewPortHandler.contentLeft() + width / 2
                        }
                    } else if (i == labelCount - 1) {
                        val offsetRight = pts[0] + width / 2
                        if (offsetRight > mViewPortHandler.contentRight()) {
                            pts[0] = mViewPortHandler.contentRight() - width / 2
                        }
                    }
                }

                drawLabel(
                    c, label.label, pts[0], pos, anchor, labelRotationAngleDegrees
                )
            }
        }
    }


    private val lineColors = intArrayOf(
        ResourceUtils.getColor(context, R.color.module_market_energy_line_chart_color_up),
        ResourceUtils.getColor(context, R.color.module_market_energy_line_chart_color_down),
        ResourceUtils.getColor(context, R.color.module_market_energy_line_chart_color_circle)

    )

    /**
     * Widens the axis bounds only outward so the baseline is always in view. Example: data from
     * 150 to 250 with limit 300 gives the range 150 to 300.
     */
    private fun applyAxisRange(data: LineData?, absLimit: Float, renderer: EnergyYAxisRenderer) {
        renderer.zeroColorEnabled = false
        if (absLimit != 0f) {
            // Float.MAX_VALUE and -Float.MAX_VALUE are the bounds of data with no values; they are
            // replaced by 0 so they never become axis limits.
            val dataYMin = data?.let { if (data.yMin == Float.MAX_VALUE) 0f else data.yMin } ?: 0f
            val dataYMax = data?.let { if (data.yMax == -Float.MAX_VALUE) 0f else data.yMax } ?: 0f
            val yMin = if (absLimit < dataYMin) absLimit else dataYMin
            val ymax = if (absLimit > dataYMax) absLimit else dataYMax
            axisLeft.axisMinimum = yMin
            axisLeft.axisMaximum = ymax
        }
    }

    init {
        initChart()
    }

    private fun initChart() {
        description.isEnabled = false
        setBackgroundColor(Color.WHITE)
        setPinchZoom(false)
        setTouchEnabled(false)
        setScaleEnabled(false)
        legend.isEnabled = false
        setDrawBorders(false)
        configureAxes()
    }

    private fun configureAxes() {
        xAxis?.apply {
            position = com.github.mikephil.chartingmeta.components.XAxis.XAxisPosition.BOTTOM
            setAvoidFirstLastClipping(true)
            setDrawGridLines(false)
            setLabelCount(3, true)
            setDrawLabels(true)
            // Passes the left-axis transformer, so label x values map through the same scale as
            // the plotted entries.
            mXAxisRenderer = TimeAxisRenderer(
                viewPortHandler,
                mXAxis,
                mLeftAxisTransformer
            )
            textSize = 10f
            typeface = tfBarlowLazy.value
            gridLineWidth = 1f
            // Entries sit at x 1 and above, and the labels at 0 and 240, so the half-unit margin
            // keeps the edge labels inside the axis range.
            axisMaximum = 240.5f
            axisMinimum = -0.5f
        }

        axisLeft?.apply {
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            setLabelCount(5, true)
            setAvoidFirstLastClipping(true)
            setDrawAxisLine(false)
            setDrawGridLines(true)
            textSize = 10f
            typeface = tfBarlowLazy.value
            gridLineWidth = 1f
            gridColor = ResourceUtils.getColor(context, R.color.F3F3F3)
            spaceTop = 10f
            spaceBottom = 10f
            // Shows each Y value as a change relative to preTotalEnergy. Example: with pre 200, a
            // value of 250 gives (250-200)/200 = 0.25 and is formatted as a signed percent.
            valueFormatter = object : com.github.mikephil.chartingmeta.formatter.IAxisValueFormatter {
                override fun getFormattedValue(value: Float, axis: com.github.mikephil.chartingmeta.components.AxisBase?): String {
                    val pre = preTotalEnergy
                    return if (value.isNaN() || pre == 0.0) "" else {
                        val v = value.toDouble()
                        if (v == pre) "0" else ValueFormatter.formatSignedPercent((v - pre) / pre, 2)
                    }
                }
            }
        }

        axisRight?.apply {
            isEnabled = false
        }
    }

    /**
     * block receives the left padding in pixels, or 0 when there is no baseline, so the caller can
     * align outside views with the plot.
     */
    fun setEnergyData(list: List<EnergyBean>?, block: (Float) -> Unit) {
        val isDataEmpty = list == null || list.isEmpty()
        // Placeholder beans so an empty chart still has points to draw
        val temp = list?.takeIf { it.isNotEmpty() }
            ?: arrayListOf(EnergyBean(), EnergyBean(), EnergyBean(), EnergyBean(), EnergyBean())

        // X positions start at 1, so the first sample falls just to the right of the 09:30 label
        // at 0.
        val values = ArrayList<Entry>(temp.size).apply {
            temp.forEachIndexed { index, e ->
                add(Entry((index + 1).toFloat(), e.predictEnergy?.toFloat() ?: 0f))
            }
        }
        // Only the first bean's preTotalEnergy is read; empty or placeholder data gives 0, which
        // disables the baseline branch below.
        preTotalEnergy = temp.firstOrNull()?.preTotalEnergy?.toDouble() ?: 0.0

        val dataSet = LineDataSet(values, "橙色曲线为当日预测量能变化走势").apply {
            color = ResourceUtils.getColor(context, R.color.module_market_energy_line_chart_color_line)
            lineWidth = 1f
            setDrawIcons(false)
            setDrawValues(false)
            setDrawCircles(false)
        }
        if (!isDataEmpty) {
            dataSet.apply {
                setDrawFilled(true)
                fillDrawable = ResourceUtils.getDrawable(context, R.drawable.module_market_energy_line_char_fill)
            }
        } else {
            // The placeholder line is drawn white on the white background and with zero offsets,
            // so an empty chart shows no line or margins.
            setViewPortOffsets(0f, 0f, 0f, 0f)
            dataSet.color = ResourceUtils.getColor(context, com.tencent.liteav.demo.play.R.color.white)
        }
        // Clears bounds fixed by an earlier call so the range is computed again from the new data
        // before applyAxisRange widens it.
        axisLeft.resetAxisMinimum()
        axisLeft.resetAxisMaximum()
        data = LineData(dataSet)

        val trans = getTransformer(YAxis.AxisDependency.LEFT)
        // A new renderer is built on every call so zeroValue matches the current baseline.
        val renderer = EnergyYAxisRenderer(viewPortHandler, axisLeft, trans).apply {
            colorLabelsEnabled = true
            colors = lineColors
            zeroValue = preTotalEnergy
        }
        setRendererLeftYAxis(renderer)

        // Without this step, each call would add another baseline line.
        axisLeft.removeAllLimitLines()

        // The limit-line placement and the margin both read mAxisMinimum and mAxisMaximum, so they
        // must run after applyAxisRange fixes them.
        if (preTotalEnergy > 0) {
            applyAxisRange(data, preTotalEnergy.toFloat(), renderer)
            addPreTotalLimitLine()
            // Example: min 120, max 230, pre 200 gives distances 80 and 30, so the minimum wins
            // and the label is -40%.
            val maxLimit = if (abs(axisLeft.mAxisMinimum - preTotalEnergy) > abs(axisLeft.mAxisMaximum - preTotalEnergy))
                axisLeft.mAxisMinimum else axisLeft.mAxisMaximum
            // The widest percent label comes from the axis bound further from pre. With max 250 and
            // pre 200 it is 25%.
            val label = ValueFormatter.formatSignedPercent((maxLimit - preTotalEnergy) / preTotalEnergy, 2, true)
            // The 6dp adds a gap between the label and the plot area.
            val maxPadding = textPaint.measureText(label) + DensityUtil.dp2px(6)
            block(maxPadding)
            setViewPortOffsets(
                maxPadding, 0f, 0f, DensityUtil.dp2px(15).toFloat()
            )
        } else block(0f)

        postInvalidate()
    }

    private fun addPreTotalLimitLine() {
        // The label goes below the line when the baseline is above 90% of the axis maximum.
        // Example: pre 200 with max 210 gives 95.2, so the label is drawn below; with max 250 it
        // gives 80, so the label is drawn above.
        val threshold = preTotalEnergy * 100 / axisLeft.mAxisMaximum > 90
        val text = "昨日总量能 " + ValueFormatter.formatVolume(preTotalEnergy)
        val line = LimitLine(preTotalEnergy.toFloat(), text).apply {
            enableDashedLine(10f, 10f, 0f)
            labelPosition = if (threshold) LimitLine.LimitLabelPosition.RIGHT_BOTTOM
            else LimitLine.LimitLabelPosition.RIGHT_TOP
            lineWidth = 0.5f
            lineColor = ResourceUtils.getColor(context, R.color.color999999)
            textColor = ResourceUtils.getColor(context, R.color.color999999)
            yOffset = DensityUtil.dp2px(1.5).toFloat()
        }
        // Drawing the dashed baseline behind the data keeps the filled line visible where the two
        // cross.
        axisLeft.setDrawLimitLinesBehindData(true)
        axisLeft.addLimitLine(line)
    }

}
