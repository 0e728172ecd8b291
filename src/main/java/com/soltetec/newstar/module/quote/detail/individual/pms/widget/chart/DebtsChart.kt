/*
 * Draws a line chart of debt-to-assets ratios, with one point per reporting period ordered by end
 * date. updateData hands the list to a single DataRefresher, which is posted to the view's queue.
 * When it runs, it builds one cubic line data set, sets the left axis range and invalidates the
 * chart. X positions are indices into the sorted list and each entry keeps its DebtsItem, so
 * formatDateLabel can turn an x value back into a quarter label. The chart also registers itself
 * as a highlight listener on any ChartGestureController set as its gesture listener.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.widget.chart

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import app.chart3.ChartGestureController
import com.github.mikephil.chartingmeta.charts.LineChart
import com.github.mikephil.chartingmeta.components.AxisBase
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.BaseEntry
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.github.mikephil.chartingmeta.formatter.IAxisValueFormatter
import com.github.mikephil.chartingmeta.formatter.IValueFormatter
import com.github.mikephil.chartingmeta.interfaces.datasets.ILineDataSet
import com.github.mikephil.chartingmeta.listener.OnChartGestureListener
import com.soltetec.newstar.module.quote.detail.individual.pms.RatioChartType
import com.sina.ggt.httpprovider.stockpms.DebtsItem
import util.format.ValueFormatter

/**
 * desc: 负债分析折线图
 */
class DebtsChart : LineChart, ChartGestureController.HighlightListener {

    /**
     * Loaded from assets on first use, which happens during construction when the axes are styled.
     */
    private val tfBarlow by lazy {
        Typeface.createFromAsset(context.assets, "Barlow-Medium.ttf")
    }
    /**
     * Set when the view is attached to a window. updateData ignores data until then.
     */
    var attached: Boolean = false
    private val axisTextColor = Color.parseColor("#FF333333")
    private val gridColor = Color.parseColor("#FFDDDDDD")
    private val valueColor = Color.parseColor("#FF999999")
    /**
     * One reused runnable, so a pending refresh can be cancelled before a newer one is posted.
     */
    private val refresher = DataRefresher()

    constructor(context: Context) : super(context) {
        initChartStyle()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initChartStyle()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initChartStyle()
    }

    /**
     * Turns off zooming, automatic highlighting, the legend and the description.
     */
    private fun initChartStyle() {
        this.description = null
        this.isScaleYEnabled = false
        this.isScaleXEnabled = false
        this.setPinchZoom(false)
        this.isDoubleTapToZoomEnabled = false
        this.setLogEnabled(false)
        this.setAutoPerformHighlight(false)
        this.setCustomScaleEnable(false)
        this.legend.isEnabled = false
        initAxes()
    }

    private fun initAxes() {
        // X轴
        with(this.xAxis) {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawLabels(true)
            setRenderNormal(true)
            this.textSize = 10f
            this.typeface = tfBarlow
            this.textColor = axisTextColor
            this.setDrawGridLines(false)
            this.setDrawAxisLine(false)
            this.resetAxisMinimum()
            this.resetAxisMaximum()
            this.valueFormatter = IAxisValueFormatter { value, axis -> formatDateLabel(value, axis) }
        }

        // Y轴
        with(this.axisLeft) {
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            setDrawLabels(false)
            textSize = 10f
            typeface = tfBarlow
            textColor = axisTextColor
            setGridDashColor(this@DebtsChart.gridColor)
            gridColor = this@DebtsChart.gridColor
            // Dashes of length 8 with gaps of 8 and no phase offset.
            enableGridDashedLine(8f, 8f, 0f)
            // Forces seven evenly spaced positions. With labels hidden, they show only as dashed
            // grid lines.
            this.setLabelCount(7, true)
            setDrawGridLines(true)
            setDrawAxisLine(false)
            setDrawFirstLastGridLine(true)
            valueFormatter = IAxisValueFormatter { value, axis -> formatAxisValue(value, axis) }
        }
        this.axisRight.isEnabled = false

    }

    fun updateData(data: List<DebtsItem>?) {
        // Data that arrives before attachment is dropped. Otherwise any queued refresh is
        // cancelled so only the latest list is drawn.
        if (attached) {
            removeCallbacks(refresher)
            refresher.items = data
            post(refresher)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
    }

    /**
     * Moves this chart's highlight registration from the old ChartGestureController to the new
     * one, so highlights come only from the current controller.
     */
    override fun setOnChartGestureListener(l: OnChartGestureListener?) {
        if (onChartGestureListener != null && onChartGestureListener is ChartGestureController) {
            (onChartGestureListener as ChartGestureController).removeHighlightListener(this)
        }
        super.setOnChartGestureListener(l)
        if (l != null && l is ChartGestureController) {
            l.registerHighlightListener(this)
        }
    }

    /**
     * 刷新图表数据
     */
    inner class DataRefresher : Runnable {
        var items: List<DebtsItem>? = null
            set(value) {
                field = value
            }

        override fun run() {
            val dataItems = items
            // compareValues puts null end dates first. For example, endDates 300, null, 100 become
            // null, 100, 300 at x 0, 1 and 2.
            val assets = dataItems?.sortedWith(EndDateComparator())
            if (assets != null) {
                val dataEntries = ArrayList<Entry>()
                assets.forEachIndexed { index, item ->
                    val debtAssetsRatio = item.debtAssetsRatio
                    if (debtAssetsRatio != null) {
                        val ratioValue = debtAssetsRatio.toFloat()
                        //保存原始数据，供X轴日期格式化使用
                        val value = Entry(index.toFloat(), ratioValue, item)
                        dataEntries.add(value)
                    } else {
                        // A missing ratio is plotted as 0 rather than skipped, so every period
                        // keeps its x index and its label.
                        dataEntries.add(Entry(index.toFloat(), 0f, item))
                    }
                }
                // One forced label per entry, so each period gets exactly one date label.
                xAxis.setLabelCount(dataEntries.size, true)
                data = LineData(createDataSet(dataEntries))
                // If every point is zero, including when all ratios are missing, the left axis is
                // fixed to 0..1. Otherwise its range follows the data.
                if (hasOnlyZeroEntries(dataEntries)) {
                    axisLeft.axisMaximum = 1f
                    axisLeft.axisMinimum = 0f
                } else {
                    axisLeft.resetAxisMaximum()
                    axisLeft.resetAxisMinimum()
                }

            }
            // Runs even when items is null, in which case the current data stays in place.
            postInvalidate()
        }

        private fun createDataSet(entries: List<Entry>): LineDataSet {
            val lineType = RatioChartType.LINE
            val set = LineDataSet(entries, lineType.label)
            //线
            set.color = lineType.colorRes
            //点
            set.setDrawCircles(true)
            set.setDrawCircleHole(false)
            //文本
            set.setDrawValues(true)
            set.valueTextColor = valueColor
            set.valueTextSize = 11f
            set.valueTypeface = tfBarlow
            // Point labels show two decimals through formatSigned, and NaN or infinite values show
            // nothing.
            set.valueFormatter = IValueFormatter { value, entry, dataSetIndex, viewPortHandler ->
                return@IValueFormatter if (value.isNaN() || value.isInfinite()) {
                    ""
                } else {
                    ValueFormatter.formatSigned(value.toDouble(), 2)
                }
            }
            //线宽
            set.lineWidth = 1f
            //点大小
            set.circleRadius = 3f
            set.setCircleColor(lineType.colorRes)
            //曲线（贝塞尔曲线）
            set.mode = LineDataSet.Mode.CUBIC_BEZIER
            return set
        }

        inner class EndDateComparator : Comparator<DebtsItem> {
            override fun compare(o1: DebtsItem, o2: DebtsItem): Int {
                // Orders by endDate with compareValues, where null counts as smaller than any
                // value.
                return compareValues(o1.endDate, o2.endDate)
            }

        }

    }

    /**
     * Also true for an empty list, so having no data pins the left axis to 0..1 as well.
     */
    private fun hasOnlyZeroEntries(data: List<out Entry>): Boolean {
        return data.all {
            it.y == 0f
        }
    }

    /**
     * Floors the axis value to an index, so 2.7 becomes 2. It then takes the first data set whose
     * entry at that x carries a DebtsItem and formats that item's endDate, scaled by 1000, as a
     * quarter. A null endDate is formatted as 0, and no match or no data gives an empty string.
     */
    private fun formatDateLabel(value: Float, axis: AxisBase): String {
        if (value.isNaN() || value.isInfinite()) {
            return ""
        }
        val data = data
        if (data != null && data.dataSetCount != 0) {
            val position = Math.floor(value.toDouble()).toFloat()
            var firstEntry: BaseEntry? = null
            for (i in 0 until data.dataSetCount) {
                val set = data.getDataSetByIndex(i) as ILineDataSet
                val entry = set.getFirstNotNaNEntryForXValue(position)
                if (entry != null && entry.data != null && entry.data is DebtsItem) {
                    firstEntry = entry
                    break
                }
            }
            return if (firstEntry == null || firstEntry.data == null) {
                ""
            } else {
                val debtsItem: DebtsItem = firstEntry.data as DebtsItem
                val endData = debtsItem.endDate ?: 0L
                return ValueFormatter.formatQuarter(endData * 1000)
            }
        } else {
            return ""
        }
    }

    companion object {
        /**
         * Formats left-axis values with the default precision of formatSigned, and NaN or infinite
         * values give an empty string.
         */
        private fun formatAxisValue(f: Float, axis: AxisBase): String {
            return if (f.isNaN() || f.isInfinite()) {
                ""
            } else {
                ValueFormatter.formatSigned(f.toDouble())
            }
        }

    }

}
