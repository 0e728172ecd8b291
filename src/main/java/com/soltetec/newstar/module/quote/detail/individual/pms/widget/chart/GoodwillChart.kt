/*
 * Renders a combined bar-and-line chart of GoodwillItem records: bars use the left axis and show
 * goodWill divided by 10000, and the line uses the right axis and shows rate. updateData takes
 * effect only after onAttachedToWindow has set attached. It cancels any pending run of the shared
 * GoodwillUpdater, stores the new list on it and posts it, so only the latest list is drawn. The
 * updater sorts items by endDate, builds one entry per position, sets barWidth and the axis
 * bounds, and installs CombinedData. The x-axis label formatter then maps each label value back to
 * an item through barWidth to print its quarter.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.widget.chart

import numbers.dpToPx
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.chart3.ChartGestureController
import app.support.numbers.dpToPx
import com.github.mikephil.chartingmeta.charts.CombinedChart
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.BarData
import com.github.mikephil.chartingmeta.data.BarDataSet
import com.github.mikephil.chartingmeta.data.BarEntry
import com.github.mikephil.chartingmeta.data.CombinedData
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.github.mikephil.chartingmeta.interfaces.datasets.IBarLineScatterCandleBubbleDataSet
import com.github.mikephil.chartingmeta.listener.OnChartGestureListener
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.detail.individual.pms.GoodwillChartType
import com.sina.ggt.httpprovider.stockpms.GoodwillItem
import util.format.ValueFormatter as FormatUtils

/**
 * Implements HighlightListener so setOnChartGestureListener can register it with a
 * ChartGestureController.
 */
class GoodwillChart : CombinedChart, ChartGestureController.HighlightListener {

    constructor(context: Context) : super(context) {
        setupChart()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupChart()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setupChart()
    }

    /**
     * One Runnable is reused for every update, so removeCallbacks in updateData can cancel a
     * pending run before its items are replaced.
     */
    private val updater = GoodwillUpdater()

    private val textColor = Color.parseColor("#FF333333")
    private val gridColor = Color.parseColor("#FFDDDDDD")

    /**
     * 是否已加载到window上
     */
    var attached = false

    /**
     * Width of each bar in x units. It starts at 0.5, the updater resets it to size*0.5/6, and the
     * x-axis formatter reads it to turn a label value into an entry index.
     */
    var barWidth = .5f

    private fun setupChart() {
        description = null
        isScaleYEnabled = false
        isScaleXEnabled = false
        setPinchZoom(false)
        isDoubleTapToZoomEnabled = false
        isLogEnabled = false
        isAutoPerformHighlight = false
        isCustomScaleEnable = false
        legend.isEnabled = false
        // The marker shows the highlighted entry's GoodwillItem fields and uses this chart's size
        // to place itself.
        marker = GoodwillMarker(this)
        setDrawHalfRound(true)
        setRoundRadius(3.dpToPx().toFloat())

        setupAxes()
    }

    /**
     * drawOrder is set before super.init so bars are drawn first and the line is painted over
     * them.
     */
    override fun init() {
        drawOrder = arrayOf(
            DrawOrder.BAR, DrawOrder.LINE
        )
        super.init()
    }

    private fun setupAxes() {
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawLabels(true)
            isRenderNormal = true
            textSize = 10F
            typeface = tfBarlow
            textColor = this@GoodwillChart.textColor
            setDrawGridLines(false)
            setDrawAxisLine(false)
            resetAxisMaximum()
            resetAxisMinimum()
            // Each label is the quarter of the GoodwillItem behind the entry at that position; NaN
            // or infinite values, or no data sets, give an empty label.
            setValueFormatter { value, _ ->
                if (value.isNaN() || value.isInfinite() ||
                    data == null || data.dataSetCount == 0
                ) {
                    return@setValueFormatter ""
                }

                for (i in 0 until data.dataSetCount) {
                    //防止无效的字符产生
                    val xValue = if (kotlin.math.floor(this@GoodwillChart.barWidth / 2f + value) < 0f) {
                        0f
                    } else {
                        kotlin.math.floor(this@GoodwillChart.barWidth / 2f + value)
                    }

                    val dataSet = data.getDataSetByIndex(i) as IBarLineScatterCandleBubbleDataSet
                    val e = dataSet.getFirstNotNaNEntryForXValue(xValue)

                    // When an entry carries no GoodwillItem, the next data set is tried; if none
                    // match, the label is empty.
                    if (e == null || e.data == null || e.data !is GoodwillItem) {
                        continue
                    }

                    val data = e.data as GoodwillItem
                    // endDate is multiplied by 1000, turning seconds into milliseconds for
                    // formatting; a null endDate is formatted as 0.
                    return@setValueFormatter FormatUtils.formatQuarter((data.endDate ?: 0L) * 1000L)
                }
                ""
            }
        }

        axisLeft.apply {
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            setDrawLabels(true)
            // The left axis floor is fixed at 0, while the updater decides its maximum.
            axisMinimum = 0F
            textSize = 10F
            typeface = tfBarlow
            textColor = this@GoodwillChart.textColor
            gridDashColor = this@GoodwillChart.gridColor
            gridColor = this@GoodwillChart.gridColor
            enableGridDashedLine(8F, 8F, 0F)
            // Forces exactly seven evenly spaced labels from the axis minimum to the maximum.
            setLabelCount(7, true)

            setDrawGridLines(true)
            setDrawAxisLine(false)
            setDrawFirstLastGridLine(true)
            setValueFormatter { value, _ ->
                if (value.isNaN() || value.isInfinite()) {
                    return@setValueFormatter ""
                }
                FormatUtils.formatSigned(value.toDouble())
            }
        }

        // The right axis carries the rate line, labelled as a signed percent with 2 decimals; it
        // draws no grid, so the grid comes only from the left axis.
        axisRight.apply {
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            setDrawLabels(true)
            textSize = 10F
            typeface = tfBarlow
            textColor = this@GoodwillChart.textColor
            setLabelCount(7, true)

            setDrawGridLines(false)
            setDrawAxisLine(false)
            setValueFormatter { value, _ ->
                if (value.isNaN() || value.isInfinite()) {
                    return@setValueFormatter ""
                }

                FormatUtils.formatSignedPercent(value.toDouble(), 2)
            }
        }
    }

    /**
     * 更新表格
     */
    fun updateData(items: List<GoodwillItem>?) {
        // Calls made before attach are dropped, not queued.
        if (attached) {
            removeCallbacks(updater)
            // A null list leaves the current chart data in place, and run then only invalidates.
            updater.items = items
            // Posting defers the work to the UI thread, so quick successive calls collapse into
            // one rebuild with the last list.
            post(updater)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // From here on, updateData posts updates.
        attached = true
    }

    /**
     * 内部的商誉表格绘制数据
     */
    internal inner class GoodwillUpdater : Runnable {

        /**
         * Set by updateData just before posting and read in run.
         */
        var items: List<GoodwillItem>? = null

        /**
         * 创建BarDataSet
         */
        private fun createBarDataSet(values: List<BarEntry>): BarDataSet {
            val chartType = GoodwillChartType.BAR
            val dataSet = BarDataSet(values, chartType.label)
            dataSet.color = chartType.colorRes
            dataSet.setIncreaseColor(chartType.colorRes)
            dataSet.setDecreaseColor(chartType.colorRes)
            dataSet.setDrawValues(false)
            // Transparent highlight colours hide the default highlight line and label, leaving the
            // marker and the selected-bar background to show the selection.
            dataSet.highLightColor = Color.parseColor("#00000000")
            dataSet.setEnableHighlightLabel(false)
            dataSet.highlightLabelBgColor = Color.parseColor("#00000000")
            dataSet.highlightLabelColor = Color.parseColor("#00000000")
            dataSet.highlightLineWidth = .5F
            dataSet.axisDependency = YAxis.AxisDependency.LEFT
            // Styles the background drawn behind the selected bar, which run turns on with
            // setDrawBarChartSelectedBackground(true).
            dataSet.barSelectedBgRadius = 5f.dpToPx()
            dataSet.barSelectedBgColor =
                ContextCompat.getColor(this@GoodwillChart.context, R.color.color_ECECEC)
            dataSet.barSelectedBgWidth = 1.5f
            dataSet.setBarSelectedBgMarginTop(14.dpToPx().toFloat())
            dataSet.setBarSelectedMarginBottom(10.dpToPx().toFloat())

            return dataSet
        }

        /**
         * 创建LineDataSet
         */
        private fun createLineDataSet(values: List<Entry>): LineDataSet {
            val chartType = GoodwillChartType.LINE
            val dataSet = LineDataSet(values, chartType.label)
            dataSet.color = chartType.colorRes
            dataSet.setDrawCircles(true)
            dataSet.setDrawCircleHole(false)
            dataSet.setDrawValues(false)
            dataSet.lineWidth = 1F
            dataSet.circleRadius = 4F
            dataSet.highLightColor = Color.parseColor("#00000000")
            dataSet.setEnableHighlightLabel(false)
            dataSet.highlightLabelBgColor = Color.parseColor("#00000000")
            dataSet.highlightLabelColor = Color.parseColor("#00000000")
            dataSet.highlightLineWidth = .5F
            dataSet.setCircleColor(chartType.colorRes)
            dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
            // The line plots against the right axis, so rate is scaled separately from the bar
            // values.
            dataSet.axisDependency = YAxis.AxisDependency.RIGHT
            return dataSet
        }

        override fun run() {
            items?.run {
                // Sorts by endDate ascending so index 0 is the earliest period; compareValues puts
                // a null endDate first.
                sortedWith(
                    Comparator { o1, o2 ->
                        return@Comparator compareValues(o1.endDate, o2.endDate)
                    }
                ).apply {
                    val barValues = ArrayList<BarEntry>()
                    val lineValues = ArrayList<Entry>()

                    // Each item yields one bar and one line entry at x = its sorted index,
                    // carrying the item as entry data for the formatter and the marker.
                    for (i in this.indices) {
                        val it = this[i]

                        if (it.goodWill != null) {
                            // Bar height is goodWill divided by 10000; for example, 2500000
                            // becomes 250.
                            barValues.add(BarEntry(i.toFloat(), it.goodWill!!.toFloat() / 10000f, it))
                        } else {
                            // A missing value becomes 0 so every index has both a bar and a point.
                            barValues.add(BarEntry(i.toFloat(), 0f, it))
                        }

                        if (it.rate != null) {
                            lineValues.add(Entry(i.toFloat(), it.rate!!.toFloat(), it))
                        } else {
                            lineValues.add(Entry(i.toFloat(), 0f, it))
                        }
                    }

                    // One x label per item.
                    this@GoodwillChart.xAxis.setLabelCount(lineValues.size, true)
                    this@GoodwillChart.xAxis.setAvoidFirstLastClipping(true)
                    // Bar width grows with the item count: 6 items give 6*0.5/6 = 0.5, and 12
                    // items give 1.0.
                    this@GoodwillChart.barWidth = (lineValues.size * .5 / 6f).toFloat()
                    val barDataSet = createBarDataSet(barValues)
                    val barData = BarData(barDataSet)
                    // The same width is stored on the chart so the x-axis formatter snaps labels
                    // with it.
                    barData.barWidth = this@GoodwillChart.barWidth
                    this@GoodwillChart.setDrawBarChartSelectedBackground(true)

                    val lineDataSet = createLineDataSet(lineValues)
                    val lineData = LineData(lineDataSet)

                    // Both sets go into one CombinedData, drawn in the order set in init.
                    this@GoodwillChart.data = CombinedData().apply {
                        setData(barData)
                        setData(lineData)
                    }

                    // With all bars at zero and the minimum fixed at 0, the left axis would have
                    // no span, so its maximum is fixed at 6; with seven forced labels, that gives
                    // steps of 1.
                    if (isAllYZero(barValues)) {
                        this@GoodwillChart.axisLeft.axisMaximum = 6f
                    } else {
                        this@GoodwillChart.axisLeft.resetAxisMaximum()
                    }

                    // An all-zero rate line gets a fixed 0..1 range; otherwise both bounds follow
                    // the data.
                    if (isAllYZero(lineValues)) {
                        this@GoodwillChart.axisRight.axisMaximum = 1f
                        this@GoodwillChart.axisRight.axisMinimum = 0f
                    } else {
                        this@GoodwillChart.axisRight.resetAxisMaximum()
                        this@GoodwillChart.axisRight.resetAxisMinimum()
                    }
                }
            }
            // Runs even when items is null, so the chart always redraws.
            this@GoodwillChart.postInvalidate()
        }
    }

    /**
     * Pads the x range by 0.3 on each side to leave room beside the first and last bars; 6 items
     * (x 0..5) give -0.3..5.3. Each y axis is sized only from the data sets bound to it.
     */
    override fun calcMinMax() {
        xAxis.calculate(
            data.xMin - 0.3F,
            data.xMax + 0.3F
        )

        axisLeft.calculate(
            data.getYMin(
                YAxis.AxisDependency.LEFT
            ), data.getYMax(
                YAxis.AxisDependency.LEFT
            )
        )

        axisRight.calculate(
            data.getYMin(
                YAxis.AxisDependency.RIGHT
            ), data.getYMax(
                YAxis.AxisDependency.RIGHT
            )
        )
    }

    /**
     * Returns true for an empty list as well.
     */
    private fun isAllYZero(values: List<Entry>): Boolean {
        values.forEach {
            if (it.y != 0f) {
                return false
            }
        }
        return true
    }

    /**
     * Removes this chart from the old ChartGestureController before swapping listeners and
     * registers it with the new one, so a replaced controller stops sending this chart highlight
     * callbacks.
     */
    override fun setOnChartGestureListener(listener: OnChartGestureListener?) {
        if (onChartGestureListener != null && onChartGestureListener is ChartGestureController) {
            (onChartGestureListener as ChartGestureController).removeHighlightListener(this)
        }

        super.setOnChartGestureListener(listener)

        if (listener != null && listener is ChartGestureController) {
            listener.registerHighlightListener(this)
        }
    }
}
