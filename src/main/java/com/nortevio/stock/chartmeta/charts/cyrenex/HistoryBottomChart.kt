/*
 * Draws a bar chart of history records: each bar's height comes from the record's barValue, and
 * its x position is the record's index after sorting by timestamp. Callers pass data to
 * updateData. While the view is attached, it reuses one Runnable, cancels any pending run and
 * posts it again, so rapid calls collapse into one refresh with the latest arguments. On the UI
 * thread the task sorts a copy of the records, builds bar entries and a timestamp axis renderer,
 * tunes label counts from the optional visible count, assigns the data and fixes the right axis
 * range when only one bar exists. Replacing the gesture listener moves this chart's highlight
 * registration to the new controller.
 */
package com.nortevio.stock.chartmeta.charts.cyrenex

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import app.chart3.ChartGestureController
import com.nortevio.stock.chartmeta.util.FormatUtils
import com.github.mikephil.chartingmeta.charts.BarChart
import com.github.mikephil.chartingmeta.components.AxisBase
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.BarData
import com.github.mikephil.chartingmeta.data.BarDataSet
import com.github.mikephil.chartingmeta.data.BarEntry
import com.github.mikephil.chartingmeta.listener.OnChartGestureListener
import com.github.mikephil.chartingmeta.utils.Utils
import app.index.model.CyreNexHistoryBean2
import app.chart.axis.TimestampXAxisRenderer
import java.util.ArrayList

/**
 * 历史界面底部柱状图
 * 已拆分子逻辑：
 *   - buildBarDataSet()：柱状图数据构建、样式与色彩定义
 *   - formatAxisValue()：Y轴刻度文本格式化逻辑
 *   - updateLabelCount()：X轴标签数量与每屏数据个数设置
 *   - updateAxisLimits()：仅一条数据时动态设置Y轴上下限
 *   - thinTimeLabels()：X轴时间标签稀疏化
 */
class HistoryBottomChart : BarChart, ChartGestureController.HighlightListener {

    companion object {
        private val axisTextColor = Color.parseColor("#FF333333")
        private val borderColor = Color.parseColor("#FFECECEC")
        private val highlightColor = Color.parseColor("#FF999999")

        /** Y 轴刻度文本格式化，NaN 与无穷值返回空串 */
        fun formatAxisValue(value: Float, axis: AxisBase?): String {
            if (value.isNaN() || value.isInfinite()) return ""
            return FormatUtils.formatNumber(value.toDouble())
        }

        /**
         * The set is bound to the right axis, which matches the left axis being disabled in
         * configureAxes. Bar values are not drawn, and the highlight uses the custom indicator
         * with no horizontal line and no label.
         */
        private fun buildBarDataSet(entries: List<BarEntry>): BarDataSet {
            val dataSet = BarDataSet(entries, IndicatorType.VOLUME.type).apply {
                increaseColor = Color.parseColor("#ED3437")
                decreaseColor = Color.parseColor("#0B9452")
                setDrawValues(false)
                setCustomHighLight(true)
                setEnableHighlightLabel(false)
                setHighLightColor(highlightColor)
                setDrawHorizontalHighlightIndicator(false)
                axisDependency = YAxis.AxisDependency.RIGHT
            }
            return dataSet
        }
    }

    constructor(context: Context) : super(context) {
        initChart()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initChart()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initChart()
    }

    /**
     * The font asset is read once, on first access in configureAxes, and the same typeface is
     * shared by both axes.
     */
    private val typefaceBarlowLazy = lazy {
        Typeface.createFromAsset(context.assets, "Barlow-Medium.ttf")
    }
    private val tfBarlow get() = typefaceBarlowLazy.value

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // updateData drops calls while this flag is false, so data sent before attachment or after
        // detachment never reaches the chart.
        isAttachedToWindowFlag = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isAttachedToWindowFlag = false
    }

    private fun initChart() {
        description = null
        setScaleYEnabled(false)
        setScaleXEnabled(false)
        setDoubleTapToZoomEnabled(false)
        setLogEnabled(false)
        // Touch does not highlight bars on its own; highlighting comes through the
        // HighlightListener this class implements.
        setAutoPerformHighlight(false)
        setCustomScaleEnable(false)

        legend.isEnabled = false
        setPinchZoom(false)
        setBorderWidth(1f)
        setBorderColor(borderColor)
        setDrawBorders(true)
        configureAxes()
        setViewPortOffsets(0f, Utils.convertDpToPixel(4f), 0f, Utils.convertDpToPixel(15f))
    }

    private fun configureAxes() {
        val xAxis = xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawLabels(true)
        xAxis.setRenderNormal(true)
        xAxis.textSize = 10f
        xAxis.typeface = tfBarlow
        xAxis.textColor = axisTextColor
        // Three forced labels is only the starting value; each refresh with a visible count may
        // switch it to two.
        xAxis.setLabelCount(3, true)
        xAxis.setAvoidFirstLastClipping(true)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.resetAxisMaximum()
        xAxis.resetAxisMinimum()

        axisLeft.isEnabled = false
        axisRight.apply {
            setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
            setDrawLabels(true)
            textSize = 10f
            typeface = tfBarlow
            textColor = axisTextColor
            setDrawFirstLastGridLine(false)
            setAvoidFirstLastClipping(true)
            // Two forced labels on the right axis show only the bottom and top of the value range.
            setLabelCount(2, true)
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setValueFormatter { value, axis -> formatAxisValue(value, axis) }
        }

    }

    /** 通过 post 执行的图表数据刷新任务 */
    private class ChartRefreshTask : Runnable {
        /**
         * updateData overwrites these fields before each post, and run reads them only when it
         * executes, so it always uses the latest values.
         */
        var chart: BarChart? = null
        var entries: List<CyreNexHistoryBean2>? = null
        var visibleCount: Int? = null

        override fun run() {
            // When entries is null, the current chart data stays as it is and only a redraw is
            // requested.
            entries?.let { source ->
                val list = ArrayList(source)

                // 按时间戳升序排列
                list.sortWith(TimestampComparator())

                val xValues = mutableListOf<Long>()
                val barEntries = mutableListOf<BarEntry>()

                // X 坐标取数据在排序后列表中的下标
                list.forEachIndexed { i, bean ->
                    val x = i.toFloat()
                    xValues.add(bean.timestamp)

                    bean.barValue?.toFloat()?.let {
                        // BarEntry 携带原始数据对象
                        barEntries.add(BarEntry(x, it, bean))
                    }
                }

                // Apply data to chart
                chart?.apply {
                    updateLabelCount(xValues.size)
                    val xAxisRenderer = TimestampXAxisRenderer(this)
                    xAxisRenderer.timestamps = thinTimeLabels(xValues).toMutableList()
                    setXAxisRenderer(xAxisRenderer)

                    val barDataSet = buildBarDataSet(barEntries)
                    val barData = BarData(barDataSet).apply {
                        barWidth = 0.55f
                    }
                    // Resetting the limits before assigning data stops a fixed range from an
                    // earlier single-bar refresh from carrying over; updateAxisLimits may set it
                    // again afterwards.
                    axisRight.resetAxisMinimum()
                    axisRight.resetAxisMaximum()
                    data = barData
                }

                // Runs after the data is assigned, so the limits it sets apply to the new data.
                updateAxisLimits(barEntries)
            }
            chart?.postInvalidate()
        }

        /**
         * Without a visible count nothing changes and the label count keeps its last value. With
         * visibleCount 30, 12 points give 2 labels and 40 points give 3. The same count is passed
         * to both transformers as the number of bars per screen.
         */
        private fun updateLabelCount(dataCount: Int) {
            val visibleCount = visibleCount ?: return
            if (dataCount < visibleCount) {
                chart?.xAxis?.setLabelCount(2, true)
            } else {
                chart?.xAxis?.setLabelCount(3, true)
            }
            chart?.getTransformer(YAxis.AxisDependency.LEFT)?.setPerScreenNumber(visibleCount)
            chart?.getTransformer(YAxis.AxisDependency.RIGHT)?.setPerScreenNumber(visibleCount)
        }

        private fun updateAxisLimits(entries: List<BarEntry>) {
            if (entries.size == 1) {
                // A lone bar gets a range from zero to 10% beyond its value: y 200 gives 0 to 220,
                // y -50 gives -55 to 0, and y 0 gives 0 to 0.
                chart?.axisRight?.axisMinimum = if (entries[0].y < 0f) entries[0].y * 1.1f else 0f
                chart?.axisRight?.axisMaximum = if (entries[0].y > 0f) entries[0].y * 1.1f else 0f
            }
        }

        private fun thinTimeLabels(xValues: List<Long>): List<Long> {
            val visibleCount = visibleCount ?: return xValues
            // The threshold uses integer division. With visibleCount 20, 9 timestamps collapse to
            // just the latest one; with visibleCount 1 the threshold is 0, so the list is never
            // thinned.
            if (xValues.size < (visibleCount / 2) && xValues.lastOrNull() != null) {
                return listOf(xValues.last()!!)
            }
            return xValues
        }

        /** 时间戳升序比较器 */
        private class TimestampComparator : Comparator<CyreNexHistoryBean2> {
            override fun compare(o1: CyreNexHistoryBean2, o2: CyreNexHistoryBean2): Int {
                return compareValues(o1.timestamp, o2.timestamp)
            }
        }
    }

    private val refreshTask = ChartRefreshTask()
    private var isAttachedToWindowFlag = false

    fun updateData(entries: List<CyreNexHistoryBean2>?, visibleCount: Int? = null) {
        // 视图未挂载时不刷新
        if (!isAttachedToWindowFlag) return
        // Cancelling the pending run first stops the same task from being queued twice.
        removeCallbacks(refreshTask)
        refreshTask.chart = this
        refreshTask.entries = entries
        refreshTask.visibleCount = visibleCount
        post(refreshTask)
    }

    override fun setOnChartGestureListener(listener: OnChartGestureListener?) {
        // The chart unregisters from the old controller before the listener is replaced, so the
        // old controller stops calling it. A new listener that is a ChartGestureController gets
        // this chart registered as a highlight listener.
        onChartGestureListener.let { currentListener ->
            if (currentListener != null && currentListener is ChartGestureController) {
                currentListener.removeHighlightListener(this)
            }
        }
        super.setOnChartGestureListener(listener)
        listener.let { newListener ->
            if (newListener != null && newListener is ChartGestureController) {
                newListener.registerHighlightListener(this)
            }
        }
    }

}
