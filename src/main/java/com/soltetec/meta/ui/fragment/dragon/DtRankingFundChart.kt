/*
 * A CombinedChart that plots each bean's netSum as a bar on the left axis and its onNum as a cubic
 * line on the right axis, with x taken from the bean's position in a list sorted by trading day.
 * refresh() only acts while the view is attached: it loads one reused FundChartUpdater with the
 * new input and posts it, first removing any pending post, so only the latest data is drawn. The
 * updater builds the entries, installs a date axis renderer and the data, sets symmetric axis
 * ranges, and then narrows the left axis when there is a single bar. setOnChartGestureListener
 * keeps this chart's highlight registration matched to the current ChartGestureController.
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
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.components.YAxis.AxisDependency
import com.github.mikephil.chartingmeta.data.BarData
import com.github.mikephil.chartingmeta.data.BarDataSet
import com.github.mikephil.chartingmeta.data.BarEntry
import com.github.mikephil.chartingmeta.data.CombinedData
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.github.mikephil.chartingmeta.listener.OnChartGestureListener
import com.github.mikephil.chartingmeta.utils.Utils
import com.soltetec.meta.data.MetaTormeVanChartBean
import kotlin.math.abs

/**
 * 龙虎榜资金图：X 轴为日期，左轴为净买额（柱状），右轴为上榜数目（折线）。
 */
class DtRankingFundChart : CombinedChart, ChartGestureController.HighlightListener {

    constructor(context: Context) : super(context) {
        setupChart()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupChart()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupChart()
    }

    /**
     * The x range is padded by half a bar width on each side so the first and last bars are not
     * clipped, e.g. xMin 0, xMax 9 and width 0.55 give -0.275 to 9.275.
     */
    override fun calcMinMax() {
        xAxis.calculate(
            data.xMin - data.barData.barWidth / 2f,
            data.xMax + data.barData.barWidth / 2f
        )
        axisLeft.calculate(data.getYMin(AxisDependency.LEFT), data.getYMax(AxisDependency.LEFT))
        axisRight.calculate(data.getYMin(AxisDependency.RIGHT), data.getYMax(AxisDependency.RIGHT))
    }

    /**
     * Scaling, double-tap zoom and automatic highlighting are switched off, and the viewport
     * insets are fixed at 30, 16, 16 and 30 dp for left, top, right and bottom.
     */
    private fun setupChart() {
        description = null
        setScaleYEnabled(false)
        setScaleXEnabled(false)
        setDoubleTapToZoomEnabled(false)
        setAutoPerformHighlight(false)
        legend.isEnabled = false
        marker = DtRankingFundMarker(this)
        setupAxes()
        setViewPortOffsets(
            Utils.convertDpToPixel(30F),
            Utils.convertDpToPixel(16F),
            Utils.convertDpToPixel(16F),
            Utils.convertDpToPixel(30F)
        )
    }

    private fun setupAxes() {
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setAvoidFirstLastClipping(true)
            setDrawLabels(true)
            textSize = 10F
            typeface = tfBarlow
            textColor = DtRankingFundChart.textColor
            // Three evenly spaced date labels by default; updateScreenCount may replace this count
            // on refresh.
            setLabelCount(3, true)
            setDrawGridLines(false)
            setDrawAxisLine(false)
            resetAxisMaximum()
            resetAxisMinimum()
        }

        axisLeft.apply {
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            setAvoidFirstLastClipping(true)
            setDrawLabels(true)
            textSize = 10F
            typeface = tfBarlow
            textColor = DtRankingFundChart.textColor
            gridColor = DtRankingFundChart.gridColor
            gridLineWidth = 1f
            setLabelCount(5, true)
            setDrawAxisLine(false)
            setDrawFirstLastGridLine(true)
            // Non-finite values get an empty label, and every other value goes through
            // FormatUtils.formatYiAmount with 2 decimals.
            setValueFormatter { value, _ ->
                if (value.isNaN() || value.isInfinite()) {
                    ""
                } else {
                    FormatUtils.formatYiAmount(value.toDouble(), scale = 2)
                }
            }
            yOffset = -5f
            xOffset = 2f
        }

        axisRight.apply {
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            setAvoidFirstLastClipping(true)
            setDrawLabels(true)
            textSize = 10F
            typeface = tfBarlow
            textColor = DtRankingFundChart.textColor
            setLabelCount(5, true)
            setDrawGridLines(false)
            setDrawAxisLine(false)
            // Negative labels are blanked because updateAxisRanges makes this axis symmetric
            // around zero while the counts plotted on it come from onNum.
            setValueFormatter { value, _ ->
                if (value.isNaN() || value.isInfinite() || value < 0) {
                    ""
                } else {
                    FormatUtils.formatSignedNumber(value.toDouble())
                }
            }
            yOffset = -5f
            xOffset = 2f
        }
    }

    /**
     * When the view is detached the call is ignored and the data is dropped. A null visibleMax
     * leaves the x label count as it was.
     */
    fun refresh(beans: List<MetaTormeVanChartBean>?, visibleMax: Int? = null) {
        if (attached) {
            removeCallbacks(updater)
            updater.chart = this
            updater.beans = beans
            updater.visibleCount = visibleMax
            post(updater)
        }
    }

    /**
     * Bars are drawn first and the line on top of them; the order is set before super.init() so
     * the renderer built there already sees it.
     */
    override fun init() {
        drawOrder = arrayOf(CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE)
        super.init()
    }

    /**
     * refresh() writes these fields and then posts this Runnable, so run() executes later on the
     * view's thread with the most recently written values.
     */
    private class FundChartUpdater : Runnable {

        var chart: CombinedChart? = null
        var beans: List<MetaTormeVanChartBean>? = null
        var visibleCount: Int? = null

        override fun run() {
            // Sorted ascending by tradingDay; beans without a day are left out so that every x
            // index has a date label. A bean's index in this list becomes its x value.
            val safeBeans = beans?.filter { it.tradingDay != null }?.sortedWith(TradingDayComparator())
            if (safeBeans != null) {
                // daysList[i] is the trading day of the bean at x = i, which is what
                // DateAxisRenderer uses to label index i.
                val daysList = ArrayList<Long>()
                val netBarValues = ArrayList<BarEntry>()
                val countLineValues = ArrayList<Entry>()

                // A bean without netSum gets no bar and one without onNum gets no line point, but
                // both keep their x index and date; an onNum of 0 is still plotted.
                safeBeans.forEachIndexed { idx, bean ->
                    bean?.tradingDay?.let { daysList += it.toLong() }
                    bean?.netSum?.let { netSum ->
                        netBarValues += BarEntry(idx.toFloat(), netSum.toFloat(), bean)
                    }
                    val countValue = if (bean?.onNum != null) (bean.onNum ?: 0).toFloat() else null
                    countValue?.let { v ->
                        countLineValues += Entry(idx.toFloat(), v, bean)
                    }
                }

                val drawChart = chart
                if (drawChart != null) {
                    // The label count is based on the number of days, including days whose bean
                    // has no bar or line value.
                    updateScreenCount(daysList.size)

                    // With no count points there is nothing to read on the right axis, so it is
                    // hidden.
                    if (countLineValues.isEmpty()) {
                        drawChart.axisRight.isEnabled = false
                    } else {
                        drawChart.axisRight.isEnabled = true
                    }

                    // A new renderer is installed on each refresh so its timestamps match the
                    // current data.
                    val dateAxisRenderer = DateAxisRenderer(drawChart, avoidMiddleClip = true)
                    dateAxisRenderer.timestamps = copyDays(daysList)
                    drawChart.setXAxisRenderer(dateAxisRenderer)

                    // 构建Data
                    val combinedData = CombinedData()

                    val barDataSet = buildBarDataSet(netBarValues)
                    combinedData.setData(BarData(barDataSet).apply { barWidth = 0.55f })

                    val lineDataSet = buildLineDataSet(countLineValues)
                    combinedData.setData(LineData(lineDataSet))

                    drawChart.data = combinedData
                    // updateAxisRanges sets symmetric ranges first, and adjustLeftAxis may then
                    // replace the left range, so the two calls must stay in this order.
                    updateAxisRanges(drawChart, safeBeans)
                }
                adjustLeftAxis(netBarValues)
            }
            // Runs even when beans is null, which redraws whatever data the chart already has.
            chart?.postInvalidate()
        }

        /**
         * Returns a new copy of the day list whether or not visibleCount is set, so the renderer
         * does not share the list built in run().
         */
        private fun copyDays(days: ArrayList<Long>): ArrayList<Long> {
            return if (visibleCount == null) {
                ArrayList(days)
            } else {
                ArrayList(days)
            }
        }

        /**
         * With exactly one bar the left axis runs from zero to the bar's value plus 10 %: a value
         * of 50 gives 0 to 55, and a value of -20 gives -22 to 0.
         */
        private fun adjustLeftAxis(netBarValues: ArrayList<BarEntry>) {
            if (netBarValues.size == 1) {
                chart?.axisLeft?.axisMinimum = if (netBarValues[0].y < 0) {
                    netBarValues[0].y * 1.1f
                } else {
                    0f
                }
                chart?.axisLeft?.axisMaximum = if (netBarValues[0].y > 0) {
                    netBarValues[0].y * 1.1f
                } else {
                    0f
                }
            }
        }

        /**
         * This only acts when visibleCount is set and differs from the day count: for visible 20,
         * 10 days give 2 labels and 30 days give 15. Both transformers receive the same per-screen
         * number.
         */
        private fun updateScreenCount(count: Int) {
            val visible = visibleCount
            if (visible != null && visible != count) {
                if (count < visible) {
                    chart?.xAxis?.setLabelCount(2, true)
                } else {
                    chart?.xAxis?.setLabelCount(count / 2, true)
                }
                chart?.getTransformer(AxisDependency.LEFT)?.setPerScreenNumber(visibleCount ?: 0)
                chart?.getTransformer(AxisDependency.RIGHT)?.setPerScreenNumber(visibleCount ?: 0)
            }
        }

        private fun buildBarDataSet(entries: List<BarEntry>): BarDataSet {
            return BarDataSet(entries, IndicatorType.VOLUME.type).apply {
                setIncreaseColor(Color.parseColor("#ED3437"))
                setDecreaseColor(Color.parseColor("#0B9452"))
                setDrawValues(false)
                setCustomHighLight(true)
                setEnableHighlightLabel(false)
                highLightColor = DtRankingFundChart.labelColor
                setDrawHorizontalHighlightIndicator(false)
                axisDependency = AxisDependency.LEFT
            }
        }

        private fun buildLineDataSet(entries: List<Entry>): LineDataSet {
            return LineDataSet(entries, IndicatorType.INDEX.type).apply {
                color = Color.parseColor("#FFFE9100")
                setDrawCircles(false)
                setDrawValues(false)
                lineWidth = 1f
                setEnableHighlightLabel(false)
                setDrawHorizontalHighlightIndicator(false)
                highlightLineWidth = 0.5f
                highLightColor = DtRankingFundChart.labelColor
                mode = LineDataSet.Mode.CUBIC_BEZIER
                axisDependency = AxisDependency.RIGHT
            }
        }

        /**
         * The maximum absolute value of each series is tracked, and each axis is made symmetric
         * with 10 % headroom: netSum values 30, -80 and 50 give a left axis from -88 to 88. Null
         * values count as 0.
         */
        private fun updateAxisRanges(chart: CombinedChart, beans: List<MetaTormeVanChartBean>) {
            var maxNet = 0.0
            var maxCount = 0.0
            beans.forEach { bean ->
                maxNet = maxOf(abs(maxNet), abs(bean?.netSum ?: 0.0))
                maxCount = maxOf(abs(maxCount), abs(bean?.onNum ?: 0).toDouble())
            }
            chart.axisLeft?.apply {
                axisMaximum = (maxNet * 1.1f).toFloat()
                axisMinimum = (-maxNet * 1.1f).toFloat()
            }
            chart.axisRight?.apply {
                axisMaximum = (maxCount * 1.1f).toFloat()
                axisMinimum = (-maxCount * 1.1f).toFloat()
            }
        }

        /**
         * compareValues puts null days first, although run() has already removed beans without a
         * day.
         */
        class TradingDayComparator : Comparator<MetaTormeVanChartBean> {
            override fun compare(o1: MetaTormeVanChartBean?, o2: MetaTormeVanChartBean?): Int {
                return compareValues(o1?.tradingDay, o2?.tradingDay)
            }
        }
    }

    /**
     * Set by the attach and detach callbacks below; refresh() checks it before posting.
     */
    private var attached = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
    }

    /**
     * Highlight registration moves from the old ChartGestureController to the new one. Without
     * this, a replaced listener would keep notifying this chart.
     */
    override fun setOnChartGestureListener(l: OnChartGestureListener?) {
        onChartGestureListener?.let { listener ->
            if (listener is ChartGestureController) {
                listener.removeHighlightListener(this)
            }
        }
        // The old listener has to be unregistered before this call, because afterwards
        // onChartGestureListener already returns the new one.
        super.setOnChartGestureListener(l)
        l?.let { listener ->
            if (listener is ChartGestureController) {
                listener.registerHighlightListener(this)
            }
        }
    }

    /**
     * One updater is reused for every refresh so that removeCallbacks can cancel a post that has
     * not run yet.
     */
    private val updater = FundChartUpdater()

    /**
     * Colours shared by the axis labels, the left grid lines and the highlight lines of both data
     * sets.
     */
    companion object {
        /**
         * 文字颜色
         */
        val textColor = Color.parseColor("#333333")

        /**
         * 表格颜色
         */
        val gridColor = Color.parseColor("#F4F4F4")

        /**
         * 高亮线颜色
         */
        val labelColor = Color.parseColor("#999999")
    }
}
