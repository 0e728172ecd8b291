/*
 * Draws two lines from a list of `CyreNexHistoryBean`: the pop value as a percent on the left axis
 * and the close value as an amount on the right axis. Callers pass data to `scheduleDataUpdate`.
 * Only while the view is attached, this posts a single reused `DataUpdater` runnable. The runnable
 * sorts the beans by time, uses each bean's sorted position as x, and replaces the chart data.
 * `calcMinMax` pads the x range and scales each y axis from its own line only. Setting a gesture
 * listener that is a `ChartGestureHandler` also registers this chart as its highlight listener.
 */
package com.belromex.stock.fund.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import app.chart.highlight.ChartGestureHandler
import com.nortevio.stock.vachart.util.ValueFormatter
import com.github.mikephil.vacharting.charts.LineChart
import com.github.mikephil.vacharting.components.AxisBase
import com.github.mikephil.vacharting.components.XAxis
import com.github.mikephil.vacharting.components.YAxis
import com.github.mikephil.vacharting.data.BarEntry
import com.github.mikephil.vacharting.data.Entry
import com.github.mikephil.vacharting.data.LineData
import com.github.mikephil.vacharting.data.LineDataSet
import com.github.mikephil.vacharting.listener.OnChartGestureListener
import com.github.mikephil.vacharting.utils.Utils
import com.belromex.stock.fund.data.HistoryDataTypeEnum
import com.belromex.stock.fund.data.CyreNexHistoryBean

class HistoryTopChart : LineChart, ChartGestureHandler.HighlightListener {

    companion object {
        private val COLOR_TEXT_DARK = Color.parseColor("#FF333333")
        private val COLOR_BORDER = Color.parseColor("#FFECECEC")
        private val COLOR_GRID = Color.parseColor("#FFDDDDDD")
        private val COLOR_HIGHLIGHT = Color.parseColor("#FF999999")

        /**
         * NaN or infinite values produce an empty label; other values become a percent with 2
         * decimals.
         */
        fun formatLeftValue(value: Float, axis: AxisBase?): String {
            return if (value.isNaN() || value.isInfinite()) "" else ValueFormatter.formatPercent(value.toDouble(), 2)
        }

        /**
         * Same guard as the left axis; valid values are formatted as a large amount with 2
         * decimals.
         */
        fun formatRightValue(value: Float, axis: AxisBase?): String {
            return if (value.isNaN() || value.isInfinite())""
            else ValueFormatter.formatLargeAmount(value.toDouble(), 2)
        }

        /**
         * The pop line draws no circles or values. Highlights show only a thin vertical line, and
         * the line is bound to the left axis.
         */
        private fun buildPopDataSet(yValues: List<Entry>): LineDataSet {
            val type = HistoryDataTypeEnum.POP
            val set1 = LineDataSet(yValues, type.type)
            set1.color = type.colorRes
            set1.setDrawValues(false)
            set1.setDrawCircles(false)
            set1.lineWidth = 1f
            set1.setEnableHighlightLabel(false)
            set1.setDrawHorizontalHighlightIndicator(false)
            set1.highlightLineWidth = 0.5f
            set1.highLightColor = COLOR_HIGHLIGHT
            set1.mode = LineDataSet.Mode.LINEAR
            set1.setAxisDependency(YAxis.AxisDependency.LEFT)
            return set1
        }

        /**
         * Uses the same styling as the pop line, but takes its colour and label from `CLOSE` and
         * binds to the right axis, so the two lines scale independently.
         */
        private fun buildCloseDataSet(yValues: List<Entry>): LineDataSet {
            val type = HistoryDataTypeEnum.CLOSE
            val set1 = LineDataSet(yValues, type.type)
            set1.color = type.colorRes
            set1.setDrawCircles(false)
            set1.setDrawValues(false)
            set1.lineWidth = 1f
            set1.setEnableHighlightLabel(false)
            set1.setDrawHorizontalHighlightIndicator(false)
            set1.highlightLineWidth = 0.5f
            set1.highLightColor = COLOR_HIGHLIGHT
            set1.mode = LineDataSet.Mode.LINEAR
            set1.setAxisDependency(YAxis.AxisDependency.RIGHT)
            return set1
        }
    }

    /**
     * A single runnable is reused so that `removeCallbacks` can cancel a pending update before the
     * next one is posted.
     */
    val updater = DataUpdater()

    /**
     * Toggled by the attach and detach callbacks below; `scheduleDataUpdate` does nothing while
     * this is false.
     */
    var attached = false

    constructor(context: Context) : super(context) {
        setupChart()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupChart()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupChart()
    }

    /**
     * The x range is padded by 0.55 on each side. For example, 10 points at x 0..9 give an axis of
     * -0.55..9.55, keeping the end points off the border. Each y axis takes its min and max only
     * from data sets bound to it.
     */
    override fun calcMinMax() {
        xAxis.calculate((data as LineData).xMin - 0.55f, (data as LineData).xMax + 0.55f)
        axisLeft.calculate(
            (data as LineData).getYMin(YAxis.AxisDependency.LEFT),
            (data as LineData).getYMax(YAxis.AxisDependency.LEFT)
        )
        axisRight.calculate(
            (data as LineData).getYMin(YAxis.AxisDependency.RIGHT),
            (data as LineData).getYMax(YAxis.AxisDependency.RIGHT)
        )
    }

    /**
     * Called from every constructor. It turns off zoom, automatic highlighting and the legend, and
     * installs the marker.
     */
    private fun setupChart() {
        description = null
        isScaleYEnabled = false
        isScaleXEnabled = false
        isDoubleTapToZoomEnabled = false
        setLogEnabled(false)
        isAutoPerformHighlight = false
        setCustomScaleEnable(false)
        //绘制图例
        legend.isEnabled = false
        // The marker takes this chart so it can place itself using the chart's width and height.
        marker = CyreNexHistoryDetailMarker(this)
        //只允许在一个方向上缩放
        setPinchZoom(false)

        // 设置边框样式
        setBorderWidth(1f)
        setBorderColor(COLOR_BORDER)
        setDrawBorders(true)

        setupAxes()
        // Content fills the view except for a 4 dp bottom strip; y labels are drawn inside the
        // chart.
        setViewPortOffsets(0f, 0f, 0f, Utils.convertDpToPixel(4f))
    }

    /**
     * The lazy delegate is created during property initialisation, which runs before the secondary
     * constructor bodies call `setupChart`, so `setupAxes` can use it.
     */
    private val tfBarlow by lazy {
        Typeface.createFromAsset(context.assets, "Barlow-Medium.ttf")
    }

    private fun setupAxes() {
        val xAxis = xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Labels are hidden because x holds sorted indices, not timestamps.
        xAxis.setDrawLabels(false)
        xAxis.setRenderNormal(true)
        xAxis.textSize = 10f
        xAxis.typeface = tfBarlow
        xAxis.textColor = COLOR_TEXT_DARK
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.resetAxisMaximum()
        xAxis.resetAxisMinimum()

        val axisLeft = axisLeft
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        axisLeft.setAvoidFirstLastClipping(true)
        axisLeft.setDrawLabels(true)
        axisLeft.textSize = 10f
        axisLeft.typeface = tfBarlow
        axisLeft.textColor = COLOR_TEXT_DARK
        axisLeft.gridDashColor = COLOR_GRID
        axisLeft.gridColor = COLOR_GRID
        axisLeft.enableGridDashedLine(8f, 8f, 0f)
        // Five labels are spread evenly from min to max. The right axis uses the same count, so
        // its labels sit on the left axis's grid rows.
        axisLeft.setLabelCount(5, true)
        axisLeft.setDrawGridLines(true)
        axisLeft.setDrawAxisLine(false)
        // The first and last grid lines are skipped because the chart border already draws those
        // edges.
        axisLeft.setDrawFirstLastGridLine(false)
        axisLeft.setValueFormatter { value, axis -> formatLeftValue(value, axis) }
        val axisRight = axisRight
        axisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        axisRight.setDrawLabels(true)
        axisRight.textSize = 10f
        axisRight.typeface = tfBarlow
        axisRight.textColor = COLOR_TEXT_DARK
        axisRight.setAvoidFirstLastClipping(true)
        axisRight.setLabelCount(5, true)
        axisRight.setDrawGridLines(false)
        axisRight.setDrawAxisLine(false)
        axisRight.setValueFormatter { value, axis -> formatRightValue(value, axis) }
    }

    /**
     * 生成并设置数据到图表
     * @param data 北向资金历史数据
     */
    fun scheduleDataUpdate(data: List<CyreNexHistoryBean>?, perScreenNumber: Int? = null) {
        // Calls made while detached are dropped, not queued.
        if (attached) {
            // Cancels an update not yet run, so several calls in a row end in one rebuild with the
            // latest arguments.
            removeCallbacks(updater)
            updater.chart = this
            updater.data = data
            updater.perScreenNumber = perScreenNumber
            post(updater)
        }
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
     * Moves the highlight registration from the old `ChartGestureHandler`, if any, to the new one.
     */
    override fun setOnChartGestureListener(l: OnChartGestureListener?) {
        val gestureListener = onChartGestureListener
        if (gestureListener != null && gestureListener is ChartGestureHandler) {
            (gestureListener as ChartGestureHandler).removeHighlightListener(this)
        }
        super.setOnChartGestureListener(l)
        if (l != null && l is ChartGestureHandler) {
            (l as ChartGestureHandler).addHighlightListener(this)
        }
    }

    /**
     * A nested class with no reference to the chart, so `chart` must be assigned before the
     * runnable is posted.
     */
    class DataUpdater : Runnable {
        var chart: LineChart? = null
        var data: List<CyreNexHistoryBean>? = null
        var perScreenNumber :Int? = null
        /**
         * Returns early when no count was given, leaving the transformers unchanged. Otherwise
         * both axes' transformers get the same count.
         */
        fun applyPerScreenNumber(number: Int) {            if (perScreenNumber == null) return
            chart?.getTransformer(YAxis.AxisDependency.LEFT)?.setPerScreenNumber(perScreenNumber?:0)
            chart?.getTransformer(YAxis.AxisDependency.RIGHT)?.setPerScreenNumber(perScreenNumber?:0)
        }

        override fun run() {
            data?.apply {
                // Ascending by timestamp, with x set to the sorted position. For example,
                // timestamps 300, 100, 200 get x 2, 0, 1, so gaps in time are not shown as gaps on
                // x.
                val sortedBeans = sortedBy { it.timestamp }
                val dataTimeList = mutableListOf<Long>()
                val dataSet1Value = mutableListOf<BarEntry>()
                val dataSet2Value = mutableListOf<Entry>()
                for (i in sortedBeans.indices) {
                    val bean = sortedBeans[i]
                    dataTimeList.add(bean.timestamp)
                    // A null value adds no entry for that line at index i, while the other line
                    // may still get one there.
                    bean.popLineValue?.toFloat()?.apply { dataSet1Value.add(BarEntry(i.toFloat(), this, bean)) }
                    bean.closeLineValue?.toFloat()?.apply { dataSet2Value.add(Entry(i.toFloat(), this, bean)) }
                }
                applyPerScreenNumber(dataTimeList.size)
                chart?.apply {
                    val dataSet = LineData(buildPopDataSet(dataSet1Value), buildCloseDataSet(dataSet2Value))
                    // Inside `chart?.apply`, `data` refers to the chart's data, not the bean list,
                    // so this replaces the chart's data with both sets.
                    data = dataSet
                }
            }
            // Runs even when the list is null, forcing a redraw of whatever data the chart already
            // holds.
            chart?.postInvalidate()
        }
    }
}
