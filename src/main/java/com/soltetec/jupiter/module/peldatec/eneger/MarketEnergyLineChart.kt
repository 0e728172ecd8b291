/*
 * Draws one line of predicted energy values against a fixed 241-slot x axis, and labels the left
 * axis as signed percent change from a baseline. setEnergyData runs the whole flow. It turns list
 * indexes into entries and stores the first bean's preTotalEnergy, which both the left-axis
 * formatter and ColoredYAxisRenderer read. It then widens the y range to include that baseline,
 * adds a dashed limit line at it, and reports the reserved label width to the caller.
 * TimeAxisRenderer draws three fixed time labels at slots 0, 120 and 240 instead of the library's
 * spaced labels.
 */
package com.soltetec.jupiter.module.peldatec.eneger

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.SparseArray
import app.chart.axis.ColoredYAxisRenderer
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.getDrawableCompat
import chart.xaxis.XAxisLabel
import com.github.mikephil.chartingmeta.charts.LineChart
import com.github.mikephil.chartingmeta.components.AxisBase
import com.github.mikephil.chartingmeta.components.LimitLine
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.github.mikephil.chartingmeta.formatter.IAxisValueFormatter
import com.github.mikephil.chartingmeta.renderer.XAxisRenderer
import com.github.mikephil.chartingmeta.utils.MPPointF
import com.github.mikephil.chartingmeta.utils.Transformer
import com.github.mikephil.chartingmeta.utils.Utils
import com.github.mikephil.chartingmeta.utils.ViewPortHandler
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.data.EnergyBean
import util.format.ValueFormatter
import kotlin.math.abs
import dimens.dpToPx
import extensions.getColorCompat
import extensions.getDrawableCompat

class MarketEnergyLineChart @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : LineChart(context, attr) {

    /**
     * Lazy, but labelPaint below reads it during construction, so the asset is loaded when the
     * view is created.
     */
    private val tfBarlow: Typeface by lazy {
        Typeface.createFromAsset(context.assets, "Barlow-Medium.ttf")
    }

    /**
     * Only used to measure the widest left-axis label in setEnergyData. Its 12dp size, not the
     * axis text size, decides the reserved margin.
     */
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = tfBarlow
        textSize = dpToPx(12)
    }

    private val colors = intArrayOf(
        context.getColorCompat(R.color.stock_red),
        context.getColorCompat(R.color.white),
        context.getColorCompat(R.color.stock_green)
    )
    /**
     * Read at draw time by the left-axis formatter. While it is 0, every left label formats as an
     * empty string.
     */
    var preTotalEnergy = 0.0

    init {
        // This block sits below the property initializers, so tfBarlow, labelPaint and colors
        // already exist when configureAxes reads them.
        initChart()
    }

    /**
     * 初始化图表
     */
    fun initChart() {
        description.isEnabled = false
        setBackgroundColor(Color.WHITE)
        setPinchZoom(false)
        setTouchEnabled(false)//禁止触摸
        setScaleEnabled(false) //禁止缩放

        // 禁用图表右下方的图例
        legend.isEnabled = false
        setDrawBorders(false)
        configureAxes()
    }

    /**
     * 设置X轴Y轴等
     */
    fun configureAxes() {
        xAxis?.run {
            position = XAxis.XAxisPosition.BOTTOM
            setAvoidFirstLastClipping(true)
            setDrawGridLines(false)
            setLabelCount(3, true)
            setDrawLabels(true)
            // Replaces the default x renderer. The label count set above does not affect which
            // labels this renderer draws, because its drawLabels uses only its own keys.
            mXAxisRenderer = TimeAxisRenderer(
                mViewPortHandler,
                mXAxis,
                mLeftAxisTransformer
            )
            textSize = 10f
            typeface = tfBarlow
            gridLineWidth = 1f
            // Slots 0 to 240 give 241 points. Half a slot of padding on each side keeps the first
            // and last points off the edges.
            xAxis.axisMaximum = 241 - 0.5f
            xAxis.axisMinimum = -0.5f
        }

        axisLeft?.run {
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            setLabelCount(5, true)
            setAvoidFirstLastClipping(true)

            setDrawAxisLine(false)
            setDrawGridLines(true)
            textSize = 10f
            typeface = tfBarlow
            gridLineWidth = 1f
            gridColor = context.getColorCompat(R.color.color_F4F4F4)
            spaceTop = 10f
            spaceBottom = 10f
            // Turns an absolute value into change from pre. For example, pre 100 and value 110
            // give (110 - 100) / 100 = 0.1, formatted as a signed percent. An exact match returns
            // "0".
            axisLeft.setValueFormatter(object : IAxisValueFormatter {
                override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                    val pre = preTotalEnergy
                    if (!value.isNaN() && pre != 0.0) {
                        if (value.toDouble() == pre) {
                            return 0.toString()
                        }
                        return ValueFormatter.formatSignedPercent((value - pre) / pre, 2)
                    }
                    return ""
                }
            })
        }

        axisRight?.run {
            isEnabled = false
        }
    }

    /**
     * 设置数据
     */
    fun setEnergyData(list: List<EnergyBean>?, block: (width: Float) -> Unit) {
        // An empty or null list is replaced by five default beans, so the chart still has a
        // dataset. That dataset is drawn in white with no fill.
        val isEmpty = list.isNullOrEmpty()
        val realList = if (isEmpty) {
            listOf(
                EnergyBean(),
                EnergyBean(),
                EnergyBean(),
                EnergyBean(),
                EnergyBean()
            )
        } else list!!
        var x = 0
        val entry = realList.map {
            // Entry x is the index, so the first bean sits at x = 0. A null predictEnergy
            // plots as 0.
            Entry((x++).toFloat(), (it.predictEnergy ?: 0.0).toFloat())
        }
        // Only the first bean supplies the baseline. A null value there becomes 0, which skips the
        // range, limit line and margin branch below.
        preTotalEnergy = realList.firstOrNull()?.preTotalEnergy ?: 0.0

        val dataset = LineDataSet(
            entry, """橙色曲线为当日预测量能变化走势"""
        )
        dataset.color = context.getColorCompat(R.color.color_FE4E12)
        dataset.lineWidth = 1f
        dataset.setDrawIcons(false)
        dataset.setDrawValues(false)
        dataset.setDrawCircles(false)
        if (!isEmpty) {
            dataset.setDrawFilled(true)
            dataset.fillDrawable = context.getDrawableCompat(R.drawable.bg_market_energy)
        } else {
            // Zero offsets apply only to the placeholder chart. A positive baseline overwrites
            // them further down.
            setViewPortOffsets(0f, 0f, 0f, 0f)
            dataset.color = context.getColorCompat(R.color.white)
        }
        // Must come before applyAxisRange, which reads the yMin and yMax that this data computes.
        setData(LineData(dataset))

        // A new renderer is built on each call, so its zeroValue always matches the current
        // baseline.
        val colorAxisRenderer = ColoredYAxisRenderer(
            mViewPortHandler,
            axisLeft,
            getTransformer(YAxis.AxisDependency.LEFT)
        )
        colorAxisRenderer.colorLabelsEnabled = true
        colorAxisRenderer.colors = colors
        colorAxisRenderer.zeroValue = preTotalEnergy
        setRendererLeftYAxis(colorAxisRenderer)
        // Clears the previous baseline line so repeated calls do not stack lines.
        axisLeft.removeAllLimitLines()
        if (preTotalEnergy > 0) {
            applyAxisRange(data, preTotalEnergy.toFloat(), colorAxisRenderer)
            addPreTotalLimitLine()
            val max = if (abs(axisLeft.axisMinimum - preTotalEnergy) > abs(axisLeft.axisMaximum - preTotalEnergy))
                axisLeft.axisMinimum else axisLeft.axisMaximum
            // Sizes the left margin for the widest label, from the bound further from pre. For
            // example, bounds 80 to 120 with pre 100 use 120, giving +20%.
            val fmt = ValueFormatter.formatSignedPercent((max - preTotalEnergy) / preTotalEnergy, 2, true)
            // Adds 6dp of padding. The caller gets the same width that is then used as the left
            // viewport offset.
            val labelWidth = labelPaint.measureText(fmt) + dpToPx(6)
            block.invoke(labelWidth)
            setViewPortOffsets(labelWidth, 0f, 0f, dpToPx(15))
        } else {
            // Returns to automatic bounds and reports zero width. The viewport offsets are left as
            // they were.
            axisLeft.resetAxisMinimum()
            axisLeft.resetAxisMaximum()
            block.invoke(0f)
        }
        postInvalidate()
    }

    /**
     * Stretches the left axis so the baseline is always inside the range. For example, data 90 to
     * 120 with baseline 80 gives an axis from 80 to 120, and data 90 to 120 with baseline 130
     * gives 90 to 130. Float.MAX_VALUE and its negative are the empty-data sentinels for yMin and
     * yMax, and they are read as 0.
     */
    fun applyAxisRange(
        data: LineData?,
        preTotalEnergy: Float,
        renderer: ColoredYAxisRenderer
    ) {
        renderer.zeroColorEnabled = false
        if (preTotalEnergy != 0f) {
            val dataMin = if (data?.yMin == Float.MAX_VALUE) 0f else data?.yMin ?: 0f
            val dataMax = if (data?.yMax == -3.4028235E38f) 0f else data?.yMax ?: 0f
            val minAxis = if (preTotalEnergy < dataMin) preTotalEnergy else dataMin
            val maxAxis = if (preTotalEnergy > dataMax) preTotalEnergy else dataMax
            axisLeft.axisMinimum = minAxis
            axisLeft.axisMaximum = maxAxis
        }
    }

    /**
     * Expects the axis minimum and maximum already set by applyAxisRange. offsetStart is the
     * baseline's height as a percent of the axis span. For example, min 80, max 120 and pre 118
     * give 38 * 100 / 40 = 95. That is above 90, so the label goes below the line to stay inside
     * the chart.
     */
    fun addPreTotalLimitLine() {
        val offsetStart =
            abs(preTotalEnergy - axisLeft.axisMinimum) * 100 / abs(axisLeft.axisMaximum - axisLeft.axisMinimum)
        val isAbove = offsetStart > 90
        val ll =
            LimitLine(preTotalEnergy.toFloat(), "昨日总量能 ${ValueFormatter.formatVolume(preTotalEnergy)}")
        ll.enableDashedLine(10f, 10f, 0f)
        ll.labelPosition =
            if (isAbove) LimitLine.LimitLabelPosition.RIGHT_BOTTOM else LimitLine.LimitLabelPosition.RIGHT_TOP
        ll.lineWidth = 0.5f
        ll.lineColor = context.getColorCompat(R.color.color_447EFF)
        ll.textColor = context.getColorCompat(R.color.color_447EFF)
        ll.yOffset = dpToPx(1.5)
        // add limit line
        axisLeft.setDrawLimitLinesBehindData(true)
        axisLeft.addLimitLine(ll)
    }

    inner class TimeAxisRenderer(viewPortHandler: ViewPortHandler?, xAxis: XAxis, trans: Transformer?) : XAxisRenderer(viewPortHandler, xAxis, trans) {

        /**
         * Keys are x slots, and values are the labels drawn at them. Sorted key order makes index
         * 0 the leftmost label and the last index the rightmost.
         */
        private val timeLabels = SparseArray<XAxisLabel>()

        init {
            //x轴显示的数据
            timeLabels.put(0, XAxisLabel("09:30"))
            timeLabels.put(120, XAxisLabel("11:30/13:00"))
            timeLabels.put(240, XAxisLabel("15:00"))
        }

        /**
         * Each key is mapped to pixels through the transformer. When clipping avoidance is on, the
         * first and last labels are shifted by half their width so they stay inside the content
         * area. For example, with contentRight 1000, a label 60 wide at 990 moves to 970.
         */
        override fun drawLabels(c: Canvas?, pos: Float, anchor: MPPointF?) {
            val labelRotationAngleDegrees = mXAxis.labelRotationAngle
            // Only index 0 is read after each transform; index 1 is carried along unused.
            val positions = floatArrayOf(0f, 0f)
            val count = timeLabels.size()
            for (i in 0 until count) {
                val x = timeLabels.keyAt(i)
                val time = timeLabels.valueAt(i)
                positions[0] = x.toFloat()
                mTrans.pointValuesToPixel(positions)
                if (mXAxis.isAvoidFirstLastClippingEnabled) {

                    // avoid clipping of the last
                    if (i == count - 1) {
                        val width = Utils.calcTextWidth(mAxisLabelPaint, time.label)
                        if (positions[0] + (width / 2) > mViewPortHandler.contentRight()) {
                            positions[0] = mViewPortHandler.contentRight() - (width / 2)
                        }
                        // avoid clipping of the first
                    } else if (i == 0) {
                        val width = Utils.calcTextWidth(mAxisLabelPaint, time.label)
                        if (positions[0] - width / 2 < mViewPortHandler.contentLeft()) {
                            positions[0] = mViewPortHandler.contentLeft() + width / 2
                        }
                    }
                }
                drawLabel(c, time.label, positions[0], pos, anchor, labelRotationAngleDegrees)
            }
        }
    }
}
