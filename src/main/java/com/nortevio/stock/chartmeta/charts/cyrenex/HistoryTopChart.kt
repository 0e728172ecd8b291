/*
 * Draws two series from a list of history beans: a "pop" line scaled on the left axis and a
 * "close" line scaled on the right, both placed by their position in timestamp order. Callers pass
 * data through updateData, which works only while the view is attached. It stores the data in one
 * reused UpdateTask and posts that task to the view's queue, dropping any post still pending. When
 * the task runs, it sorts the beans, builds entries for both series, sets the per-screen count on
 * both axis transformers, installs new LineData and redraws. Setting a ChartGestureController as
 * the gesture listener also signs the chart up for its highlight callbacks.
 */
package com.nortevio.stock.chartmeta.charts.cyrenex

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import app.chart3.ChartGestureController
import app.index.model.CyreNexHistoryBean2
import com.nortevio.stock.chartmeta.marker.CyreNexHistoryDetailMarker
import com.nortevio.stock.chartmeta.util.FormatUtils
import com.github.mikephil.chartingmeta.charts.LineChart
import com.github.mikephil.chartingmeta.components.AxisBase
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.BarEntry
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.github.mikephil.chartingmeta.formatter.IAxisValueFormatter
import com.github.mikephil.chartingmeta.listener.OnChartGestureListener
import com.github.mikephil.chartingmeta.utils.Utils

class HistoryTopChart : LineChart, ChartGestureController.HighlightListener {

    /**
     * One task object is reused for every update, so each updateData call overwrites its fields.
     * Only the values from the latest call reach run.
     */
    private val updateTask: UpdateTask = UpdateTask()
    /**
     * updateData drops calls while this is false. Data passed before attach or after detach is
     * discarded, not queued.
     */
    private var attached: Boolean = false
    /**
     * The font is loaded from the asset on first access, which happens in configureAxes during
     * construction, and is then shared by all three axes.
     */
    private val typefaceLazy: Typeface by lazy {
        Typeface.createFromAsset(context.assets, "Barlow-Medium.ttf")
    }

    private val tfBarlow: Typeface
        get() = typefaceLazy

    companion object {
        private val TEXT_COLOR = Color.parseColor("#FF333333")
        private val BORDER_COLOR = Color.parseColor("#FFECECEC")
        private val GRID_COLOR = Color.parseColor("#FFDDDDDD")
        private val HIGHLIGHT_COLOR = Color.parseColor("#FF999999")

        /**
         * NaN or infinite values yield an empty label. Other values are formatted with two
         * decimals.
         */
        private fun formatLeftLabel(value: Float, axis: AxisBase?): String {
            if (value.isNaN() || value.isInfinite()) return ""
            return FormatUtils.formatNumber(value.toDouble(), 2)
        }

        /**
         * Same guard as the left axis, but the right axis uses the large-number formatter.
         */
        private fun formatRightLabel(value: Float, axis: AxisBase?): String {
            if (value.isNaN() || value.isInfinite()) return ""
            return FormatUtils.formatLargeNumber(value.toDouble(), 2)
        }

        /**
         * Pop series: no value text or circles, only a thin vertical highlight line, scaled
         * against the left axis.
         */
        private fun buildPopDataSet(entries: List<Entry>): LineDataSet {
            val dataSet = LineDataSet(entries, IndicatorType.POP.type)
            dataSet.color = IndicatorType.POP.colorRes
            dataSet.setDrawValues(false)
            dataSet.setDrawCircles(false)
            dataSet.lineWidth = 1f
            dataSet.setEnableHighlightLabel(false)
            dataSet.setDrawHorizontalHighlightIndicator(false)
            dataSet.highlightLineWidth = 0.5f
            dataSet.highLightColor = HIGHLIGHT_COLOR
            dataSet.mode = LineDataSet.Mode.LINEAR
            dataSet.axisDependency = YAxis.AxisDependency.LEFT
            return dataSet
        }

        /**
         * Same styling as the pop series, but with its own label and colour, and bound to the
         * right axis so its range is scaled apart from pop.
         */
        private fun buildCloseDataSet(entries: List<Entry>): LineDataSet {
            val dataSet = LineDataSet(entries, IndicatorType.CLOSE.type)
            dataSet.color = IndicatorType.CLOSE.colorRes
            dataSet.setDrawCircles(false)
            dataSet.setDrawValues(false)
            dataSet.lineWidth = 1f
            dataSet.setEnableHighlightLabel(false)
            dataSet.setDrawHorizontalHighlightIndicator(false)
            dataSet.highlightLineWidth = 0.5f
            dataSet.highLightColor = HIGHLIGHT_COLOR
            dataSet.mode = LineDataSet.Mode.LINEAR
            dataSet.axisDependency = YAxis.AxisDependency.RIGHT
            return dataSet
        }
    }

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
     * Reads data directly. The x range is padded by 0.55 on each side, so indices 0..9 give an
     * axis from -0.55 to 9.55 and the end points sit off the border. Each y axis takes its min and
     * max only from the sets bound to it.
     */
    override fun calcMinMax() {
        xAxis.calculate(
            data.xMin -0.55f,
            data.xMax+0.55f
        )
        axisLeft.calculate(
            data.getYMin(YAxis.AxisDependency.LEFT),
            data.getYMax(YAxis.AxisDependency.LEFT)
        )
        axisRight.calculate(
            data.getYMin(YAxis.AxisDependency.RIGHT),
            data.getYMax(YAxis.AxisDependency.RIGHT)
        )
    }

    /**
     * Turns off scaling, zoom and automatic highlighting, hides the legend, and installs the
     * detail marker.
     */
    fun initChart() {
        description = null
        isScaleYEnabled = false
        isScaleXEnabled = false
        isDoubleTapToZoomEnabled = false
        setLogEnabled(false)
        setAutoPerformHighlight(false)
        setCustomScaleEnable(false)
        legend.isEnabled = false
        marker = CyreNexHistoryDetailMarker(this, false)
        setPinchZoom(false)
        setBorderWidth(1f)
        setBorderColor(BORDER_COLOR)
        setDrawBorders(true)

        //设置xy轴
        configureAxes()
        // Fixed offsets: no margin except 4dp at the bottom. This is why both y axes draw their
        // labels inside the chart.
        setViewPortOffsets(0f, 0f, 0f, Utils.convertDpToPixel(4f))
    }

    /**
     * X labels stay hidden. The left axis draws grid lines but skips the first and last, and the
     * border stands in for them.
     */
    fun configureAxes() {
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawLabels(false)
            setRenderNormal(true)
            textSize = 10f
            typeface = tfBarlow
            textColor = TEXT_COLOR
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
            textColor = TEXT_COLOR
            gridColor = BORDER_COLOR
            // Forcing the count spreads exactly five labels from min to max, for example 10, 12.5,
            // 15, 17.5, 20 for a range of 10 to 20.
            setLabelCount(5, true)
            setDrawGridLines(true)
            setDrawAxisLine(false)
            setDrawFirstLastGridLine(false)
            valueFormatter = IAxisValueFormatter { value, axis -> formatLeftLabel(value, axis) }
        }
        axisRight.apply {
            setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
            setDrawLabels(true)
            textSize = 10f
            typeface = tfBarlow
            textColor = TEXT_COLOR
            setAvoidFirstLastClipping(true)
            setLabelCount(5, true)
            setDrawGridLines(false)
            setDrawAxisLine(false)
            valueFormatter = IAxisValueFormatter { value, axis -> formatRightLabel(value, axis) }
        }
    }

    fun updateData(entries: List<CyreNexHistoryBean2>?, perScreenNumber: Int? = null) {
        if (!attached) return
        // Removing the pending post before posting again means quick repeated calls collapse into
        // a single run on the UI thread.
        removeCallbacks(updateTask)
        updateTask.setChart(this)
        updateTask.setEntries(entries)
        updateTask.setPerScreenNumber(perScreenNumber)
        post(updateTask)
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
        val preListener = onChartGestureListener
        // Unregister from the old listener first, so that a replaced ChartGestureController no
        // longer calls back into this chart.
        if (preListener != null && preListener is ChartGestureController) {
            (preListener as ChartGestureController).removeHighlightListener(this)
        }
        super.setOnChartGestureListener(l)
        // Registering lets the new controller send highlight events back to this chart. The old
        // controller was already unregistered above.
        if (l != null && l is ChartGestureController) {
            (l as ChartGestureController).registerHighlightListener(this)
        }
    }

    /**
     * Carries the newest chart, bean list and per-screen count from updateData to the UI thread,
     * where run rebuilds the chart data.
     */
    class UpdateTask : Runnable {
        private var entries: List<CyreNexHistoryBean2>? = null
        private var chart: LineChart? = null
        private var perScreenNumber: Int? = null

        fun setChart(chart: LineChart?) {
            this.chart = chart
        }

        fun setEntries(entries: List<CyreNexHistoryBean2>?) {
            this.entries = entries
        }

        // Applies the stored per-screen count to both axis transformers; the passed size is not used.
        fun applyPerScreenNumber(perScreenNumber: Int) {
            // With no per-screen count stored, the transformers keep their current setting.
            if (this.perScreenNumber == null) return
            chart?.getTransformer(YAxis.AxisDependency.LEFT)?.setPerScreenNumber(this.perScreenNumber ?: 0)
            chart?.getTransformer(YAxis.AxisDependency.RIGHT)?.setPerScreenNumber(this.perScreenNumber ?: 0)

        }

        fun setPerScreenNumber(perScreenNumber: Int?) {
            this.perScreenNumber = perScreenNumber
        }

        override fun run() {
            // sortedWith returns a new list, so the caller's list keeps its order. Beans with
            // equal timestamps keep their input order.
            val entries = this.entries?.sortedWith(TimeComparator())
            if (entries != null) {
                val xValues = mutableListOf<Long>()
                val barEntries = mutableListOf<BarEntry>()
                val lineEntries = mutableListOf<Entry>()
                entries.apply {
                    // X is the position in sorted order, not the timestamp, so both series share
                    // indices. If bean 1 of 0..2 has no pop value, pop gets x=0 and x=2 and its
                    // linear line runs straight across.
                    forEachIndexed { index, data ->
                        xValues.add(data.timestamp)
                        data.popLineValue?.let {
                            // Each bean is attached to its entries as entry data.
                            barEntries.add(BarEntry(index.toFloat(), it.toFloat(), data))
                        }
                        data.closeLineValue?.let {
                            lineEntries.add(Entry(index.toFloat(), it.toFloat(), data))
                        }
                    }
                }
                // Only the count of x values is passed in.
                applyPerScreenNumber(xValues.size)

                chart?.apply {
                    val popSet = buildPopDataSet(barEntries)
                    val closeSet = buildCloseDataSet(lineEntries)
                    // Replacing the data swaps both series at once. calcMinMax then recomputes all
                    // three axis ranges from them.
                    this.data = LineData(popSet, closeSet)
                }
            }
            // This redraw happens even when the list was null and no data was rebuilt.
            chart?.postInvalidate()
        }

        /**
         * Orders beans by ascending timestamp.
         */
        class TimeComparator: Comparator<CyreNexHistoryBean2> {

            override fun compare(
                line1: CyreNexHistoryBean2,
                line2: CyreNexHistoryBean2
            ) = compareValues(line1.timestamp, line2.timestamp)

        }
    }
}
