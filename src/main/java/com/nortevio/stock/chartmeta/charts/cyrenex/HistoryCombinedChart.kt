/*
 * Draws a history of records as bars on the left Y axis with an index line on the right Y axis,
 * both over one x axis whose values are record positions. Callers go through scheduleUpdate, which
 * only acts while the view is attached and posts a single reused ChartUpdateTask to the view's
 * queue. That task sorts the records by timestamp, builds bar and line entries, installs a
 * timestamp x-axis renderer, sets the combined data and then fixes the left axis range. Axis
 * styling is set once at construction, and a ChartGestureController passed as gesture listener
 * gets this chart registered as its highlight listener.
 */
package com.nortevio.stock.chartmeta.charts.cyrenex

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import app.chart.axis.TimestampXAxisRenderer
import app.chart3.ChartGestureController
import app.index.model.CyreNexHistoryBean2
import com.nortevio.stock.chartmeta.marker.CyreNexHistorySimpleMarker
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
import com.github.mikephil.chartingmeta.formatter.IAxisValueFormatter
import com.github.mikephil.chartingmeta.listener.OnChartGestureListener
import com.github.mikephil.chartingmeta.utils.Utils

class HistoryCombinedChart : CombinedChart, ChartGestureController.HighlightListener {

    companion object {
        private val LABEL_COLOR = Color.parseColor("#FF333333")
        private val GRID_COLOR = Color.parseColor("#FFF4F4F4")
        private val HIGHLIGHT_COLOR = Color.parseColor("#FF999999")

        /**
         * 左侧Y轴数值格式化
         */
        private fun formatAxisValue(value: Float, base: AxisBase): String {
            if (value.isNaN() || value.isInfinite()) return ""
            return FormatUtils.formatNumber(value.toDouble())
        }

        /**
         * 右侧Y轴数值格式化
         */
        private fun formatPercentAxis(value: Float, base: AxisBase): String {
            if (value.isNaN() || value.isInfinite()) return ""
            return FormatUtils.formatPercent(value.toDouble())
        }

        /**
         * Bars depend on the left axis, so its range comes from bar values only; rise and fall get
         * separate colors, and with the horizontal highlight line off a touch is marked only
         * across the index.
         */
        private fun buildBarDataSet(values: List<BarEntry>): BarDataSet {
            return BarDataSet(values, IndicatorType.VOLUME.type).apply {
                setIncreaseColor(Color.parseColor("#ED3437"))
                setDecreaseColor(Color.parseColor("#0B9452"))
                setDrawValues(false)
                setCustomHighLight(true)
                setEnableHighlightLabel(false)
                setHighLightColor(HIGHLIGHT_COLOR)
                setDrawHorizontalHighlightIndicator(false)
                axisDependency = YAxis.AxisDependency.LEFT
            }
        }

        /**
         * A null lineColor falls back to IndicatorType.INDEX.colorRes; the line depends on the
         * right axis, so its scale is independent of the bars.
         */
        private fun buildLineDataSet(values: List<Entry>, lineColor: Int?): LineDataSet {
            return LineDataSet(values, IndicatorType.INDEX.type).apply {
                color = lineColor ?: IndicatorType.INDEX.colorRes
                setDrawCircles(false)
                setDrawValues(false)
                lineWidth = 1f
                setEnableHighlightLabel(false)
                setDrawHorizontalHighlightIndicator(false)
                highlightLineWidth = 0.5f
                setHighLightColor(HIGHLIGHT_COLOR)
                mode = LineDataSet.Mode.LINEAR
                axisDependency = YAxis.AxisDependency.RIGHT
            }
        }
    }

    /** Barlow Medium for the axis labels, loaded once on first use in configureAxes. */
    private val tfBarlow: Typeface by lazy {
        Typeface.createFromAsset(context.assets, "Barlow-Medium.ttf")
    }

    constructor(context: Context) : super(context) {
        initChart()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initChart()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initChart()
    }

    /**
     * Pads the x range by half a bar width on each side so the first and last bars are not cut
     * off; e.g. 10 records at x 0..9 with width 0.55 give an axis from -0.275 to 9.275. Each Y
     * axis gets the min and max of only the data sets bound to it, and the `!!` calls throw if no
     * data is set yet.
     */
    override fun calcMinMax() {
        mXAxis.calculate(data!!.xMin - data!!.barData.barWidth / 2f, data!!.xMax + data!!.barData.barWidth / 2f)
        mAxisLeft.calculate(data!!.getYMin(YAxis.AxisDependency.LEFT), data!!.getYMax(YAxis.AxisDependency.LEFT))
        getAxisRight()
            .calculate(data!!.getYMin(YAxis.AxisDependency.RIGHT), data!!.getYMax(YAxis.AxisDependency.RIGHT))
    }

    /**
     * Runs from every constructor: zoom, scaling, double-tap and automatic highlighting are turned
     * off, and only the bottom viewport offset is non-zero, keeping 15dp for the x labels.
     */
    private fun initChart() {
        description = null
        isScaleYEnabled = false
        isScaleXEnabled = false
        isDoubleTapToZoomEnabled = false
        isLogEnabled = false
        setAutoPerformHighlight(false)
        setCustomScaleEnable(false)
        legend.isEnabled = false
        marker = CyreNexHistorySimpleMarker(this)
        setPinchZoom(false)
        configureAxes()
        setViewPortOffsets(0f, 0f, 0f, Utils.convertDpToPixel(15f))
    }

    /**
     * Left axis shows values with a dashed grid, right axis shows percentages without grid; both
     * draw labels inside the chart with no x offset, and reading tfBarlow here loads the font from
     * assets.
     */
    private fun configureAxes() {
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setAvoidFirstLastClipping(true)
            setDrawLabels(true)
            setRenderNormal(true)
            setTextSize(10f)
            typeface = tfBarlow
            setTextColor(LABEL_COLOR)
            // Forced to exactly 3 labels; updateLabelCount may later switch this to 2 when a
            // screen size is given.
            setLabelCount(3, true)
            setDrawGridLines(false)
            setDrawAxisLine(false)
            resetAxisMaximum()
            resetAxisMinimum()
        }
        axisLeft.apply {
            setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
            setAvoidFirstLastClipping(true)
            setDrawLabels(true)
            textSize = 10f
            typeface = tfBarlow
            textColor = LABEL_COLOR
            setGridDashColor(GRID_COLOR)
            gridColor = GRID_COLOR
            enableGridDashedLine(8f, 8f, 0f)
            setLabelCount(6, true)
            setDrawGridLines(true)
            setDrawAxisLine(false)
            setDrawFirstLastGridLine(true)
            xOffset = 0f
            valueFormatter = IAxisValueFormatter { value, axis ->
                formatAxisValue(value, axis)
            }
        }

        axisRight.apply {
            setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
            setAvoidFirstLastClipping(true)
            setDrawLabels(true)
            textSize = 10f
            typeface = tfBarlow
            textColor = LABEL_COLOR
            setLabelCount(6, true)
            setDrawGridLines(false)
            setDrawAxisLine(false)
            xOffset = 0f
            valueFormatter = IAxisValueFormatter { value, axis ->
                formatPercentAxis(value, axis)
            }
        }
    }

    /**
     * Flipped by onAttachedToWindow and onDetachedFromWindow; scheduleUpdate checks it before
     * posting.
     */
    private var attached: Boolean = false

    /**
     * One task instance is reused, so each scheduleUpdate overwrites the arguments of any run
     * still pending.
     */
    private val updateTask = ChartUpdateTask()

    fun scheduleUpdate(
        records: List<CyreNexHistoryBean2>?,
        perScreenNumber: Int? = null,
        lineColor: Int = IndicatorType.INDEX.colorRes
    ) {
        // Calls made while detached are dropped, not queued, so data must be scheduled again after
        // attachment.
        if (!attached) {
            return
        }
        // Dropping the pending post first means several calls in a row lead to one run, with the
        // last arguments.
        removeCallbacks(updateTask)
        updateTask.chart = this
        updateTask.records = records
        updateTask.perScreenNumber = perScreenNumber
        updateTask.lineColor = lineColor
        post(updateTask)
    }

    /**
     * Bars are drawn first and the line on top; the order is set before super.init so it is in
     * place when the base setup runs.
     */
    override fun init() {
        setDrawOrder(
            arrayOf(
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
            )
        )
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
     * The chart leaves the previous controller before the listener is swapped, so an old
     * controller stops sending highlights to it.
     */
    override fun setOnChartGestureListener(gestureListener: OnChartGestureListener?) {
        // remove listener
        if (onChartGestureListener != null && onChartGestureListener is ChartGestureController) {
            val oldController = onChartGestureListener as ChartGestureController
            oldController.removeHighlightListener(this)
        }
        // add listener
        super.setOnChartGestureListener(gestureListener)
        // Only an ChartGestureController drives highlights here; other listeners are set without
        // registration.
        if (gestureListener != null && gestureListener is ChartGestureController) {
            val newController = gestureListener
            newController.registerHighlightListener(this)
        }
    }

    /**
     * Fields are filled by scheduleUpdate just before posting; run reads them on the main thread.
     */
    class ChartUpdateTask : Runnable {
        var chart: CombinedChart? = null
        var records: List<CyreNexHistoryBean2>? = null
        var perScreenNumber: Int? = null
        var lineColor: Int? = null

        class TimestampComparator : Comparator<CyreNexHistoryBean2> {
            override fun compare(o1: CyreNexHistoryBean2, o2: CyreNexHistoryBean2): Int {
                return o1.timestamp.compareTo(o2.timestamp)
            }
        }

        /**
         * Null records skip the rebuild but still trigger a redraw. Records are sorted by
         * timestamp ascending and each one's x is its sorted position, so records at t=3,1,2 land
         * at x=0 (t=1), 1 and 2. A record with a null bar or line value still takes a timestamp
         * slot, so bars and line stay aligned by index.
         */
        override fun run() {
            val records = this.records
            if (records != null) {
                val sortedRecords = records.sortedWith(TimestampComparator())
                val timestamps = ArrayList<Long>()
                val barEntries = ArrayList<BarEntry>()
                val lineEntries = ArrayList<Entry>()
                for (index in sortedRecords.indices) {
                    val coreRecord = sortedRecords[index]
                    timestamps.add(coreRecord.timestamp)

                    coreRecord.barValue?.toFloat()?.let {
                        barEntries.add(BarEntry(index.toFloat(), it, coreRecord))
                    }

                    coreRecord.indexLineValue?.toFloat()?.let {
                        lineEntries.add(Entry(index.toFloat(), it, coreRecord))
                    }
                }

                chart?.apply {
                    updateLabelCount(timestamps.size)
                    // The right axis is shown only when at least one record has a line value.
                    getAxisRight().isEnabled = lineEntries.isNotEmpty()
                    val timestampXAxisRenderer = TimestampXAxisRenderer(this)
                    // A new renderer is set on every run, carrying the timestamp list that
                    // reduceTimes returns.
                    timestampXAxisRenderer.timestamps = reduceTimes(timestamps).toMutableList()
                    setXAxisRenderer(timestampXAxisRenderer)

                    val data = CombinedData()
                    val barDataSet = buildBarDataSet(barEntries)
                    val barData = BarData(barDataSet)
                    // Bar width is in x units, the same width calcMinMax uses to pad the axis.
                    barData.setBarWidth(0.55f)
                    data.setData(barData)

                    val indexDataSet = buildLineDataSet(lineEntries, lineColor)
                    data.setData(LineData(indexDataSet))
                    setData(data)
                }
                // Runs after the new data is set, so the left axis limits apply to it.
                updateAxisRange(barEntries)
            }
            // Posted so the redraw is also safe from a non-UI thread, and happens even when
            // records were null.
            chart?.postInvalidate()
        }


        private fun updateLabelCount(size: Int) {
            val perScreenNumber = this.perScreenNumber ?: return
            // The x labels and transformers are left untouched when no perScreenNumber is given.
            // Fewer records than one screen get 2 labels, a full screen or more gets 3.
            if (size < perScreenNumber) {
                chart?.xAxis?.setLabelCount(2, true)
            } else {
                chart?.xAxis?.setLabelCount(3, true)
            }
            // Both transformers get the same screen size; the fallback to 0 never applies, since
            // null returned above.
            chart?.getTransformer(YAxis.AxisDependency.LEFT)?.setPerScreenNumber(this@ChartUpdateTask.perScreenNumber ?: 0)
            chart?.getTransformer(YAxis.AxisDependency.RIGHT)?.setPerScreenNumber(this@ChartUpdateTask.perScreenNumber ?: 0)
        }

        // With fewer points than half a screen only the last timestamp is labelled
        private fun reduceTimes(timestamps: List<Long>): List<Long> {
            // With no screen size every timestamp is kept. Integer halving: with perScreenNumber
            // 60, 20 timestamps give only the last one, while 30 keep all; an empty list is
            // returned as an empty copy.
            val perScreenNumber = this.perScreenNumber ?: return timestamps.toList()
            val count = timestamps.size
            if (count < perScreenNumber / 2) {
                timestamps.lastOrNull() ?: return timestamps.toList()
                return listOf(timestamps.last())
            }
            return timestamps.toList()
        }

        private fun updateAxisRange(barEntries: ArrayList<BarEntry>) {
            // A single bar pins the axis between 0 and 110% of its value: y=50 gives 0..55, y=-20
            // gives -22..0, and y=0 gives 0..0.
            if (barEntries.size == 1) {
                chart?.axisLeft?.axisMinimum = if (barEntries[0].y < 0) barEntries[0].y * 1.1f else 0f
                chart?.axisLeft?.axisMaximum = if (barEntries[0].y > 0) barEntries[0].y * 1.1f else 0f
            } else {
                // Otherwise the limits go back to automatic and notifyDataSetChanged works out the
                // range again from the data.
                chart?.axisLeft?.resetAxisMinimum()
                chart?.axisLeft?.resetAxisMaximum()
                chart?.notifyDataSetChanged()
            }
        }
    }
}
