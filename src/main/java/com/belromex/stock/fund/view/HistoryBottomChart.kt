/*
 * Shows volume bars for a history list. Zoom, the legend and the left axis are turned off, and the
 * right axis shows two formatted labels inside the chart. updateData hands the list and visible
 * count to one reused UpdateTask and posts it to the view's queue after cancelling any pending
 * post, so only the latest call runs; calls made while the chart is detached are ignored. When it
 * runs, the task sorts the beans by timestamp, builds bars at the sorted indices, sets the label
 * count and per-screen number, installs a new x-axis renderer with the chosen timestamps, sets the
 * data and fixes the right-axis range. The chart also registers itself as a highlight listener on
 * whichever ChartGestureHandler is its current gesture listener.
 */
package com.belromex.stock.fund.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import app.chart2.BarXAxisRenderer
import com.nortevio.stock.vachart.util.ValueFormatter
import com.github.mikephil.vacharting.charts.BarChart
import com.github.mikephil.vacharting.components.XAxis
import com.github.mikephil.vacharting.components.YAxis
import com.github.mikephil.vacharting.data.BarData
import com.github.mikephil.vacharting.data.BarDataSet
import com.github.mikephil.vacharting.data.BarEntry
import com.github.mikephil.vacharting.listener.OnChartGestureListener
import com.github.mikephil.vacharting.utils.Utils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.belromex.stock.fund.data.HistoryDataTypeEnum
import com.belromex.stock.fund.data.CyreNexHistoryBean
import app.chart.highlight.ChartGestureHandler

/**
 * Description: 底部显示成交量的图表
 *
 */
class HistoryBottomChart : BarChart, ChartGestureHandler.HighlightListener {

    companion object {
        val labelColor = Color.parseColor("#FF333333")

        val borderColor = Color.parseColor("#FFECECEC")

        val highlightColor = Color.parseColor("#FF999999")


        /**
         * Increasing and decreasing bars get separate colours. Values are not drawn, the highlight
         * uses no label and no horizontal indicator, and the set is bound to the right axis, which
         * is the only enabled y axis.
         */
        fun createVolumeDataSet(entries: List<BarEntry>): BarDataSet {
            return BarDataSet(
                entries,
                HistoryDataTypeEnum.VOLUME.type
            ).apply {
                setIncreaseColor(Color.parseColor("#FE2F32"))
                setDecreaseColor(Color.parseColor("#00A622"))
                setDrawValues(false)
                setCustomHighLight(true)
                setEnableHighlightLabel(false)
                setHighLightColor(highlightColor)
                setDrawHorizontalHighlightIndicator(false)
                setAxisDependency(YAxis.AxisDependency.RIGHT)
            }
        }
    }


    /**
     * Set by onAttachedToWindow and cleared by onDetachedFromWindow. While it is false, updateData
     * drops its input.
     */
    private var attached = false

    /**
     * This single instance is shared by every updateData call, and each call overwrites its chart,
     * list and count.
     */
    private val updateTask = UpdateTask()

    /**
     * Font definition
     */
    private val tfBarlow: Typeface by lazy {
        Typeface.createFromAsset(context.assets, "Barlow-Medium.ttf")
    }

    constructor(context: Context) : super(context) {
        configureChart()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        configureChart()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        configureChart()
    }

    /**
     * Called from every constructor, so the setup runs whichever constructor inflates the view.
     */
    fun configureChart() {
        description = null
        // Disable zoom
        setScaleYEnabled(false)
        setScaleXEnabled(false)
        isDoubleTapToZoomEnabled = false
        setLogEnabled(false)
        setAutoPerformHighlight(false)
        setCustomScaleEnable(false)

        legend.isEnabled = false
        // Disable pinch gesture (pinch zoom)
        setPinchZoom(false)
        // Draw chart borders
        setBorderWidth(1f)
        setBorderColor(borderColor)
        setDrawBorders(true)

        configureAxes()
        // Offsets are 4dp at the top and 15dp at the bottom, with none on the sides.
        setViewPortOffsets(0f, Utils.convertDpToPixel(4f), 0f, Utils.convertDpToPixel(15f))
    }

    fun configureAxes() {
        val x = xAxis
        x.position = XAxis.XAxisPosition.BOTTOM
        x.setDrawLabels(true)
        x.setRenderNormal(true)
        x.textSize = 10f
        x.typeface = tfBarlow
        x.textColor = labelColor
        // Starts with three forced labels; UpdateTask switches between two and three.
        x.setLabelCount(3, true)
        x.setAvoidFirstLastClipping(true)
        x.setDrawGridLines(false)
        x.setDrawAxisLine(false)
        x.resetAxisMaximum()
        x.resetAxisMinimum()

        val yRight = axisRight
        yRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        yRight.setDrawLabels(true)
        yRight.textSize = 10f
        yRight.typeface = tfBarlow
        yRight.textColor = labelColor
        yRight.setDrawFirstLastGridLine(false)
        yRight.setAvoidFirstLastClipping(true)
        yRight.setLabelCount(2, true)
        yRight.setDrawGridLines(false)
        yRight.setDrawAxisLine(false)
        // NaN or infinite values get an empty label, and every other value goes through
        // formatLargeAmount.
        yRight.setValueFormatter { value, _ ->
            if (value.isNaN() || value.isInfinite()) {
                ""
            } else {
                ValueFormatter.formatLargeAmount(value.toDouble(), 2)
            }
        }

        val yLeft = axisLeft
        yLeft.isEnabled = false

    }

    fun updateData(history: List<CyreNexHistoryBean>?, visibleCount: Int? = null) {
        if (!attached) return

        // Removing the task first means at most one copy is queued, and it runs with whatever the
        // last call stored.
        removeCallbacks(updateTask)
        updateTask.setChart(this)
        updateTask.setHistory(history)
        updateTask.setVisibleCount(visibleCount)
        post(updateTask)
    }


    @NBSInstrumented
    class UpdateTask : Runnable {


        private var chart: BarChart? = null

        private var historyList: List<CyreNexHistoryBean>? = null

        private var visibleCount: Int? = null

        fun setChart(chart: BarChart?) {
            this.chart = chart
        }

        fun setHistory(history: List<CyreNexHistoryBean>?) {
            this.historyList = history
        }

        fun setVisibleCount(visibleCount: Int?) {
            this.visibleCount = visibleCount
        }

        /**
         * 数据不足半屏时只取最后一个时间点.
         */
        fun pickTimestamps(timestamps: List<Long>): List<Long> {
            visibleCount ?: let {
                return timestamps.toMutableList()
            }

            if ((timestamps.size < visibleCount!! / 2)
                && timestamps.lastOrNull() != null
            ) {
                return listOf(timestamps.last())
            }

            return timestamps.toMutableList()
        }

        /**
         * With a null visibleCount nothing changes. Otherwise the x axis gets two labels when the
         * data fills less than a screen and three when it does not, and both transformers take
         * visibleCount as their per-screen number.
         */
        fun updateLabelCount(size: Int) {
            visibleCount ?: let {
                return
            }

            if (size < visibleCount!!) {
                chart?.xAxis?.setLabelCount(2, true)
            } else {
                chart?.xAxis?.setLabelCount(3, true)
            }
            chart?.getTransformer(YAxis.AxisDependency.LEFT)?.setPerScreenNumber(visibleCount ?: 0)
            chart?.getTransformer(YAxis.AxisDependency.RIGHT)
                ?.setPerScreenNumber(visibleCount ?: 0)
        }

        private class TimestampComparator : Comparator<CyreNexHistoryBean> {
            override fun compare(o1: CyreNexHistoryBean, o2: CyreNexHistoryBean): Int {
                // sortedWith is stable, so beans with equal timestamps keep their input order.
                return compareValues(o1.timestamp, o2.timestamp)
            }
        }

        /**
         * A single bar gets a fixed range from zero to 1.1 times its value. For example, y=1000
         * gives 0..1100, y=-50 gives -55..0, and y=0 gives 0..0. Any other count, including zero,
         * resets the range to automatic and recomputes it through notifyDataSetChanged.
         */
        fun updateAxisRange(
            volume: List<BarEntry>
        ) {
            if (volume.size == 1) {
                chart?.axisRight?.axisMinimum = if (volume[0].y < 0) volume[0].y * 1.1f else 0f
                chart?.axisRight?.axisMaximum = if (volume[0].y > 0) volume[0].y * 1.1f else 0f
            } else {
                chart?.axisRight?.resetAxisMinimum()
                chart?.axisRight?.resetAxisMaximum()
                chart?.notifyDataSetChanged()
            }
        }


        override fun run() {
            historyList?.let {
                val sortedList = it.sortedWith(TimestampComparator())

                val timestamps = mutableListOf<Long>()
                val value = mutableListOf<BarEntry>()

                for (i in sortedList.indices) {
                    val bean = sortedList[i]
                    // Every bean adds a timestamp, including one with a null barValue. Timestamp
                    // index i therefore matches bar x position i, and a null value leaves a gap
                    // instead of shifting later bars.
                    timestamps += bean.timestamp

                    // 过滤掉空数据
                    bean.barValue?.let {
                        BarEntry(i.toFloat(), it.toFloat(), bean)
                    }?.let {
                        value += it
                    }
                }

                chart?.run {
                    updateLabelCount(timestamps.size)
                    // Inside run on the chart, updateLabelCount and pickTimestamps still resolve
                    // to this task. A new renderer is built on each run.
                    val temp = BarXAxisRenderer(this).apply {
                        this.setTimestamps(pickTimestamps(timestamps))
                    }
                    setXAxisRenderer(temp)
                    setData(
                        BarData(
                            HistoryBottomChart.createVolumeDataSet(value)
                        ).also { barData -> barData.barWidth = 0.55f }
                    )
                }

                // 更新右轴最大最小值
                updateAxisRange(value)
            }

            // Runs even when no list was given, so the chart is redrawn with its existing state.
            chart?.postInvalidate()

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

    override fun setOnChartGestureListener(l: OnChartGestureListener?) {
        // Unregisters from the previous handler and registers with the new one, so highlight
        // callbacks come only from the current ChartGestureHandler. A listener of any other type
        // is set without registration.
        val oldListener = onChartGestureListener
        if (oldListener != null && oldListener is ChartGestureHandler) {
            oldListener.removeHighlightListener(this)
        }

        super.setOnChartGestureListener(l)

        if (l != null && l is ChartGestureHandler) {
            l.addHighlightListener(this)
        }
    }

}
