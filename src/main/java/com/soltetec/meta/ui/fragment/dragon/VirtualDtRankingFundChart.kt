/*
 * Plots one bar and one smoothed line per trading day from a list of beans: netSum becomes a bar
 * on the left axis, onNum becomes a line on the right axis, and the x axis shows dates. Callers
 * hand data to refreshData. While the view is attached, that call loads the beans and visible
 * count into one reused Runnable and posts it to the view. When it runs, the Runnable sorts the
 * beans by day and builds entries keyed by list position. It then installs a date axis renderer
 * and fresh CombinedData, and fixes each y axis to a range that is symmetric around zero. With a
 * single bar, it instead sets a one-sided left range. calcMinMax pads the x range, and the
 * highlight listener registration follows whichever gesture listener is set.
 */
package com.soltetec.meta.ui.fragment.dragon

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import app.chart.date.DateAxisRenderer
import com.nortevio.stock.chartmeta.charts.cyrenex.IndicatorType
import app.chart3.ChartGestureController
import com.nortevio.stock.chartmeta.util.FormatUtils
import com.github.mikephil.chartingmeta.charts.CombinedChart
import com.github.mikephil.chartingmeta.components.AxisBase
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.BarData
import com.github.mikephil.chartingmeta.data.BarDataSet
import com.github.mikephil.chartingmeta.data.BarEntry
import com.github.mikephil.chartingmeta.data.CombinedData
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.github.mikephil.chartingmeta.listener.OnChartGestureListener
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.soltetec.meta.data.MetaTormeVanChartBean
import kotlin.math.absoluteValue
import kotlin.math.max

/**
 * The view registers itself as a highlight listener on any ChartGestureController passed to
 * setOnChartGestureListener, and unregisters from the previous one.
 */
class VirtualDtRankingFundChart :
    CombinedChart,
    ChartGestureController.HighlightListener {

    /**
     * Every constructor finishes with initChart, so the same fixed axis and offset setup applies
     * however the view is created.
     */
    constructor(context: Context) : super(context) {
        initChart()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initChart()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initChart()
    }

    /**
     * Set in onAttachedToWindow and cleared on detach; refreshData silently drops data while this
     * is false, and nothing replays it after attach.
     */
    private var attached = false
    /**
     * A single updater is reused for every refresh, so data handed over before a posted run
     * executes replaces the earlier data instead of queuing a second run.
     */
    private val updater = FundChartUpdater()

    // The x range is padded by half a bar width on each side so the outer bars are not clipped
    override fun calcMinMax() {
        // Example: 10 beans give x values 0 to 9 and a bar width of 0.55, so the axis spans -0.275
        // to 9.275.
        xAxis.calculate(
            data.xMin - data.barData.barWidth / 2,
            data.xMax + data.barData.barWidth / 2
        )
        // Each y axis is computed only from datasets bound to it: bars use LEFT and the line uses
        // RIGHT.
        axisLeft.calculate(data.getYMin(YAxis.AxisDependency.LEFT), data.getYMax(YAxis.AxisDependency.LEFT))
        axisRight.calculate(data.getYMin(YAxis.AxisDependency.RIGHT), data.getYMax(YAxis.AxisDependency.RIGHT))
    }

    /**
     * The chart is display-only: scaling, double-tap zoom, automatic highlighting, legend and
     * touch are all turned off.
     */
    private fun initChart() {
        description = null
        isScaleYEnabled = false
        isScaleXEnabled = false
        setDoubleTapToZoomEnabled(false)
        setAutoPerformHighlight(false)
        legend.isEnabled = false
        setTouchEnabled(false)
        configureAxes()
        setMinOffset(5f)
        setExtraOffsets(4f, 16f, 4f, 10f)
    }

    private fun configureAxes() {
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setAvoidFirstLastClipping(true)
            setDrawLabels(true)
            textSize = 10f
            typeface = tfBarlow
            textColor = axisTextColor
            // Three forced labels is only the default; updateVisibleCount may replace this count
            // on each refresh.
            setLabelCount(3, true)
            setDrawGridLines(false)
            setDrawAxisLine(false)
            // No fixed x limits are kept, so the x range comes from calcMinMax.
            resetAxisMaximum()
            resetAxisMinimum()
        }

        axisLeft.apply {
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            setAvoidFirstLastClipping(true)
            setDrawLabels(true)
            textSize = 10f
            typeface = tfBarlow
            textColor = axisTextColor
            // Qualified with the class name because an unqualified gridColor inside apply would
            // refer to the axis's own property.
            gridColor = VirtualDtRankingFundChart.gridColor
            gridLineWidth = 1f
            // Five forced labels on a range symmetric around zero always include zero. For
            // example, a scale of 100 gives an axis of ±110 and labels at -110, -55, 0, 55 and
            // 110.
            setLabelCount(5, true)
            setDrawAxisLine(false)
            setDrawFirstLastGridLine(true)
            setValueFormatter { value, axis ->
                formatLeftAxis(value, axis)
            }
            setYOffset(-5f)
            xOffset = 2f
        }

        axisRight.apply {
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            setAvoidFirstLastClipping(true)
            setDrawLabels(true)
            textSize = 10f
            typeface = tfBarlow
            textColor = axisTextColor
            setLabelCount(5, true)
            setDrawGridLines(false)
            setDrawAxisLine(false)
            // Negative values format to an empty string, so only the upper half of the symmetric
            // right axis shows labels.
            setValueFormatter { value, axis ->
                formatRightAxis(value, axis)
            }
            setYOffset(-5f)
            xOffset = 2f
        }

    }



    companion object {
        private val axisTextColor = Color.parseColor("#333333")
        val gridColor = Color.parseColor("#171C2245")

        private val highlightColor: Int = Color.parseColor("#999999")

        /**
         * NaN or infinite values become an empty label; any other value is formatted with
         * formatYiAmount at two decimal places.
         */
        private fun formatLeftAxis(value: Float, axis: AxisBase?): String {
            val valueStr = if (java.lang.Float.isNaN(value) || java.lang.Float.isInfinite(value)) {
                ""
            } else {
                FormatUtils.formatYiAmount(value.toDouble(), scale = 2)
            }
            return valueStr
        }

        private fun formatRightAxis(value: Float, axis: AxisBase?): String {
            return if (java.lang.Float.isNaN(value) || java.lang.Float.isInfinite(value) || value < 0) {
                ""
            } else {
                FormatUtils.formatSignedNumber(value.toDouble())
            }
        }

        /**
         * Bars are bound to the LEFT axis and use their own increase and decrease colours; value
         * text and the horizontal highlight line are off.
         */
        private fun createBarDataSet(barEntries: List<BarEntry>): BarDataSet {
            val barDataSet = BarDataSet(barEntries, IndicatorType.VOLUME.type)
            barDataSet.setIncreaseColor(Color.parseColor("#ED3437"))
            barDataSet.setDecreaseColor(Color.parseColor("#0B9452"))
            barDataSet.setDrawValues(false)
            barDataSet.setCustomHighLight(true)
            barDataSet.setEnableHighlightLabel(false)
            barDataSet.highLightColor = highlightColor
            barDataSet.setDrawHorizontalHighlightIndicator(false)
            barDataSet.axisDependency = YAxis.AxisDependency.LEFT
            return barDataSet
        }

        /**
         * The line is bound to the RIGHT axis and drawn as a cubic Bezier without circles; that
         * smoothing can overshoot between points.
         */
        private fun createLineDataSet(entries: List<Entry>): LineDataSet {
            val lineDataSet = LineDataSet(entries, IndicatorType.INDEX.type)
            lineDataSet.color = Color.parseColor("#FFFE9100")
            lineDataSet.setDrawCircles(false)
            lineDataSet.setDrawValues(false)
            lineDataSet.lineWidth = 1f
            lineDataSet.setEnableHighlightLabel(false)
            lineDataSet.setDrawHorizontalHighlightIndicator(false)
            lineDataSet.highlightLineWidth = 0.5f
            lineDataSet.highLightColor = highlightColor
            lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
            lineDataSet.axisDependency = YAxis.AxisDependency.RIGHT
            return lineDataSet
        }
    }

    /**
     * A null visibleCount leaves the x label count and the per-screen numbers as they were.
     */
    fun refreshData(beans: List<MetaTormeVanChartBean?>?, visibleCount: Int? = null) {
        // Data is only applied while attached; the update is posted to run on the UI thread
        if (attached) {
            // Removing the callback before posting keeps at most one pending run of the shared
            // updater.
            removeCallbacks(updater)
            updater.setChart(this)
            updater.setBeans(beans)
            updater.setVisibleCount(visibleCount)
            post(updater)
        }
    }

    /**
     * drawOrder is set before super.init() so the bars are drawn first and the line sits on top of
     * them.
     */
    override fun init() {
        drawOrder = arrayOf(CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE)
        super.init()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
    }

    /**
     * Unregistering from the old controller stops it from calling back into this chart after it
     * has been replaced.
     */
    override fun setOnChartGestureListener(listener: OnChartGestureListener?) {
        if (onChartGestureListener != null && onChartGestureListener is ChartGestureController) {
            val gestureController: ChartGestureController =
                onChartGestureListener as ChartGestureController
            gestureController.removeHighlightListener(this)
        }
        super.setOnChartGestureListener(listener)
        if (listener != null && listener is ChartGestureController) {
            listener.registerHighlightListener(this)
        }
    }

    @NBSInstrumented
    private class FundChartUpdater : Runnable {
        private var chart: CombinedChart? = null
        private var beans: List<MetaTormeVanChartBean?>? = null
        private var visibleCount: Int? = null

        /**
         * preRunMethod and sufRunMethod bracket the body of run.
         */
        @Transient
        private val runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

        fun setChart(chart: CombinedChart?) {
            this.chart = chart
        }

        fun setBeans(beans: List<MetaTormeVanChartBean?>?) {
            this.beans = beans
        }

        fun setVisibleCount(count: Int?) {
            visibleCount = count
        }

        override fun run() {
            runnableInspect?.preRunMethod()
            // Reading the field into a local keeps the null check valid for the rest of the run.
            val localBeans = this.beans
            if (localBeans != null) {
                val tradingDays = ArrayList<Long>()
                val barEntries = ArrayList<BarEntry>()
                val lineEntries = ArrayList<Entry>()
                // Items without a tradingDay, including null beans, are left out so that every x
                // index has a matching date label.
                val sortedBeans = localBeans.filter { it?.tradingDay != null }
                    .sortedWith(TradingDayComparator())
                val size = sortedBeans.size
                var i = 0
                // The x value is the position in the sorted list, so days are spaced evenly
                // whatever the real calendar gaps. A bean with a null netSum still adds a date but
                // leaves a gap with no bar at that index.
                while (i < size) {
                    val item: MetaTormeVanChartBean? = sortedBeans[i]
                    item?.tradingDay?.let {
                        tradingDays.add(it)
                    }
                    item?.netSum?.let {
                        val barEntry = BarEntry(i.toFloat(), it.toFloat(), item)
                        barEntries.add(barEntry)
                    }
                    item?.onNum?.let {
                        val lineEntry = Entry(i.toFloat(), it.toFloat(), item)
                        lineEntries.add(lineEntry)
                    }
                    ++i
                }
                val safeChart = this.chart
                if (safeChart != null) {
                    // Called with the number of dated items, which equals the number of x indices.
                    updateVisibleCount(tradingDays.size)
                    // The right axis is hidden when no bean carries onNum.
                    safeChart.axisRight.isEnabled = !lineEntries.isEmpty()
                    // Date labels use the "MM-dd" pattern and read their timestamps by x index
                    // from the list set on the next line.
                    val renderer = DateAxisRenderer(safeChart, "MM-dd", true)
                    renderer.timestamps = copyTradingDays(tradingDays)
                    safeChart.setXAxisRenderer(renderer)
                    val chartData = CombinedData()
                    val barDataSet: BarDataSet = createBarDataSet(barEntries)
                    val barData = BarData(barDataSet)
                    // This width is also what calcMinMax uses to pad the x range.
                    barData.barWidth = 0.55f
                    chartData.setData(barData)
                    val inflowDataSet: LineDataSet =
                        createLineDataSet(lineEntries)
                    val lineData = LineData(inflowDataSet)
                    chartData.setData(lineData)
                    // The data is set before updateAxisRange, so the fixed axis limits are applied
                    // to the new data.
                    safeChart.data = chartData
                    updateAxisRange(safeChart, sortedBeans)
                }
                // Runs after updateAxisRange so its left range wins. If no chart is set, the
                // chart?. calls make it a no-op.
                adjustAxisForSingleBar(barEntries)
            }
            // The chart is redrawn even when beans is null, which leaves the previous data in
            // place.
            chart?.postInvalidate()
            runnableInspect?.sufRunMethod()
        }

        /**
         * Example with visibleCount 20: a size of 12 gives 2 labels, a size of 30 gives 15 labels,
         * and a size of exactly 20 changes nothing. In both changing cases, each transformer gets
         * a per-screen number of 20.
         */
        private fun updateVisibleCount(size: Int) {
            if (this.visibleCount != null && this.visibleCount != size) {
                if (size < visibleCount!!) {
                    chart?.xAxis?.setLabelCount(2, true)
                } else {
                    chart?.xAxis?.setLabelCount(size / 2, true)
                }
                chart?.getTransformer(YAxis.AxisDependency.LEFT)?.setPerScreenNumber(visibleCount ?: 0)
                chart?.getTransformer(YAxis.AxisDependency.RIGHT)?.setPerScreenNumber(visibleCount ?: 0)
            }
        }

        /**
         * Returns a new mutable list, so the renderer's timestamps are separate from the list
         * built in run.
         */
        private fun copyTradingDays(tradingDays: List<Long>): MutableList<Long> {
            return if (visibleCount == null) {
                tradingDays.toMutableList()
            } else {
                tradingDays.toMutableList()
            }
        }

        // Both axes are symmetric around zero, scaled to the largest absolute value plus 10%
        private fun updateAxisRange(
            safeChart: CombinedChart,
            beans: List<MetaTormeVanChartBean?>?
        ) {
            // Both scales start at zero, so when every value is null the axes become 0 to 0.
            // Example: netSum values of -50 and 80 give a scale of 80 and a left axis of ±88.
            var leftRightScale = 0.00
            var rightMax = 0.00
            beans?.forEach {
                leftRightScale = max(leftRightScale.absoluteValue, it?.netSum?.absoluteValue ?: 0.00)
                rightMax = max(rightMax.absoluteValue, it?.onNum?.absoluteValue?.toDouble() ?: 0.00)
            }

            safeChart.axisLeft?.let {
                it.axisMaximum = (leftRightScale * 1.1f).toFloat()
                it.axisMinimum = (-leftRightScale * 1.1f).toFloat()
            }
            safeChart.axisRight?.let {
                it.axisMaximum = (rightMax * 1.1f).toFloat()
                it.axisMinimum = (-rightMax * 1.1f).toFloat()
            }
        }

        /**
         * With only one bar, the left axis range is set from that bar's value
         * so the bar is drawn in full.
         */
        private fun adjustAxisForSingleBar(barEntries: List<BarEntry>) {
            // Example: a single y of -20 gives -22 to 0, a y of 30 gives 0 to 33, and a y of 0
            // gives 0 to 0.
            if (barEntries.size == 1) {
                chart?.axisLeft?.axisMinimum =
                    if (barEntries.get(0).y < 0) barEntries.get(0).y * 1.1f else 0f
                chart?.axisLeft?.axisMaximum =
                    if (barEntries.get(0).y > 0) barEntries.get(0).y * 1.1f else 0f
            }
        }

        /**
         * compareValues sorts days in ascending order and places a null tradingDay first, although
         * run filters such beans out before sorting.
         */
        private class TradingDayComparator : Comparator<MetaTormeVanChartBean?> {
            override fun compare(o1: MetaTormeVanChartBean?, o2: MetaTormeVanChartBean?): Int {
                return compareValues(o1?.tradingDay, o2?.tradingDay)
            }

        }

    }
}
