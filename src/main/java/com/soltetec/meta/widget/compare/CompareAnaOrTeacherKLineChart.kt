/*
 * Draws two change-ratio lines on a shared left axis over a window of trading days, using a custom
 * renderer and no touch, zoom or legend. updateData is the entry point. It stores the days in
 * reverse of the given order for labels and aligns each incoming quote list into the held quote
 * lists through QuoteAligner. buildDataSets then turns those into two cubic line data sets, and
 * configureAxes and a redraw are posted to the UI thread. configureAxes has to run again after
 * each update because the x-axis maximum is derived from the current day count. Gaps are flagged
 * in each entry's data object rather than removed, so every aligned quote keeps an entry.
 */
package com.soltetec.meta.widget.compare

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import kotlin.collections.reversed
import renderer.FundamentalsLineChartRenderer
import com.nortevio.stock.chartmeta.model.QuoteData
import com.github.mikephil.chartingmeta.charts.LineChart
import com.github.mikephil.chartingmeta.components.AxisBase
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.github.mikephil.chartingmeta.interfaces.datasets.ILineDataSet
import com.github.mikephil.chartingmeta.utils.Utils
import com.soltetec.meta.R
import app.view.DateUtils2
import app.support.numbers.getColorCompat
import app.support.numbers.toFloatOrZero
import stock.format.toFloatOrZero
import quotation.util.QuotationUtils
import app.live.QuoteAligner
import app.stock.display.getChangeRatio
import app.ui.runOnUiThread
import kotlin.math.max
import kotlin.math.min
import extensions.getColorCompat

class CompareAnaOrTeacherKLineChart constructor(
    context: Context, attrs: AttributeSet?
) : LineChart(context, attrs) {

    /**
     * Loaded lazily from assets on first use, which happens during init through configureAxes;
     * both labelled axes share it.
     */
    private val tfBarlow: Typeface by lazy {
        Typeface.createFromAsset(getContext().assets, "Barlow-Medium.ttf")
    }

    /**
     * Colors resolve on first access: the first line uses firstColor, the second uses secondColor,
     * and grid and axis lines share chartGridColor.
     */
    private val firstColor by lazy {
        context.getColorCompat(R.color.color_FF111C)
    }
    private val secondColor by lazy {
        context.getColorCompat(R.color.color_1A5CED)
    }
    private val chartGridColor by lazy {
        context.getColorCompat(R.color.color_0D1C2245)
    }
    private val xAxisColor by lazy {
        context.getColorCompat(R.color.color_444444)
    }
    private val yAxisColor by lazy {
        context.getColorCompat(R.color.color_333333)
    }

    /**
     * These buffers are cleared and refilled on every buildDataSets call, so points from a
     * previous update never carry over.
     */
    private val firstEntries = ArrayList<Entry>()
    private val secondEntries = ArrayList<Entry>()
    /**
     * Label source for the x axis, indexed by entry x value. It must stay declared above init
     * because configureAxes reads its size during construction.
     */
    private val tradDays = ArrayList<Long>()
    /**
     * Hold the aligned quotes that buildDataSets reads; a null element still becomes an entry,
     * flagged as a gap.
     */
    private var firstQuotes = ArrayList<QuoteData?>()
    private var secondQuotes = ArrayList<QuoteData?>()

    init {
        // The renderer is swapped before any configuration, so every draw goes through it.
        mRenderer = FundamentalsLineChartRenderer(this, mAnimator, mViewPortHandler)
        initChart()
    }

    fun initChart() {
        setTouchEnabled(false)
        description.isEnabled = false
        setPinchZoom(false)
        setScaleEnabled(false)
        legend.isEnabled = false
        setDrawBorders(false)
        configureAxes()
        // Fixed insets in dp (left 12, top 2, right 12, bottom 15) keep the plot area at a set
        // size, with the widest margin below for the bottom x labels.
        setViewPortOffsets(
            Utils.convertDpToPixel(12f),
            Utils.convertDpToPixel(2f),
            Utils.convertDpToPixel(12f),
            Utils.convertDpToPixel(15f)
        )
    }

    /**
     * Truncates the axis value to an index into tradDays and formats that day as month-day. An
     * empty list or an index past the end yields an empty label. With 20 days and three forced
     * labels at 0, 9.5 and 19, the indices used are 0, 9 and 19.
     */
    private fun formatXAxisLabel(value: Float, axis: AxisBase?): String {
        val index = value.toInt()
        if (tradDays.size <= 0 || index >= tradDays.size) {
            return ""
        }
        return when (index) {
            in 0 until tradDays.size -> {
                tradDays.getOrNull(index)?.let { DateUtils2.formatMonthDay(it) } ?: ""
            }
            tradDays.size -> {
                DateUtils2.formatMonthDay(tradDays[index - 1])
            }
            else -> ""
        }
    }

    private fun configureAxes() {
        xAxis?.apply {
            setRenderNormal(true)
            yOffset = 2f
            granularity = 1f
            position = XAxis.XAxisPosition.BOTTOM
            // Exactly three labels are forced, spread evenly from axisMinimum to axisMaximum, so
            // the first, middle and last days are labelled.
            setLabelCount(3, true)
            setAvoidFirstLastClipping(true)
            setDrawGridLines(false)
            setDrawLabels(true)
            textSize = 10f
            typeface = tfBarlow
            setTextColor(xAxisColor)
            gridColor = chartGridColor
            gridLineWidth = 1f
            setDrawAxisLine(false)
            setValueFormatter { value, axis ->
                formatXAxisLabel(value, axis)
            }
            // The range spans index 0 to the last day. Before any update tradDays is empty and the
            // maximum is -1, which is why updateData reruns configureAxes.
            axisMinimum = 0f
            axisMaximum = (tradDays.size - 1).toFloat()
        }

        axisLeft?.apply {
            setSpaceBottom(10f)
            textSize = 10f
            typeface = tfBarlow
            setTextColor(yAxisColor)
            gridColor = chartGridColor
            gridLineWidth = 1f
            axisLineColor = chartGridColor
            axisLineWidth = 1f
            setDrawGridLines(true)
            setDrawAxisLine(true)
            setDrawZeroLine(false)
            setLabelCount(5, true)
            setDrawLabels(true)
            setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
            // Values are ratios, so they are scaled by 100 before formatting and get a percent
            // sign appended; 0.0123 is formatted from 1.23.
            setValueFormatter { value, axis ->
                "${QuotationUtils.formatPrice(value.toDouble() * 100, false, 2)}%"
            }
            // With no fixed bounds the left axis fits both lines, and 10 percent extra space is
            // added below the lowest value.
            resetAxisMaximum()
            resetAxisMinimum()
            yOffset = -5f
            xOffset = 2f
        }

        // The right axis draws only its line, which closes the plot box opposite the labelled left
        // axis.
        axisRight?.apply {
            isEnabled = true
            axisLineColor = chartGridColor
            axisLineWidth = 1f
            setDrawLabels(false)
            setDrawGridLines(false)
            setDrawAxisLine(true)
        }
    }

    /**
     * Uses the list position as x and the converted change ratio as y, so quotes [q0, null, q2]
     * give x values 0, 1 and 2, with the null one flagged as a gap. Both sets depend on the left
     * axis, so the two lines share one scale.
     */
    fun buildDataSets(
        firstQuotes: List<QuoteData?>,
        secondQuotes: List<QuoteData?>
    ): List<ILineDataSet> {
        var maxValue = 0f
        var minValue = 0f
        firstEntries.clear()
        firstQuotes.forEachIndexed { index, quote ->
            val value = quote?.getChangeRatio().toFloatOrZero()
            minValue = min(minValue, value)
            maxValue = max(maxValue, value)
            // Entry data flags a gap: no quote, or status off with zero change
            val isSpace = quote == null || (!quote.status && value == 0f)
            firstEntries.add(Entry(index.toFloat(), value, !(!isSpace)))
        }

        secondEntries.clear()
        secondQuotes.forEachIndexed { index, quote ->
            val value = quote?.getChangeRatio().toFloatOrZero()
            minValue = min(minValue, value)
            maxValue = max(maxValue, value)
            val isSpace = quote == null || (!quote.status && value == 0f)
            secondEntries.add(Entry(index.toFloat(), value, !(!isSpace)))
        }

        // Both sets are styled the same apart from color: no circles or value labels, smoothed
        // cubic lines, and no highlight label or horizontal highlight line.
        val firstDataSet = LineDataSet(firstEntries, "first").apply {
            color = firstColor
            setDrawCircles(false)
            lineWidth = 1.21f
            setDrawValues(false)
            axisDependency = YAxis.AxisDependency.LEFT
            setEnableHighlightLabel(false)
            setDrawHorizontalHighlightIndicator(false)
            mode = LineDataSet.Mode.CUBIC_BEZIER
        }

        val secondDataSet = LineDataSet(secondEntries, "second").apply {
            color = secondColor
            setDrawCircles(false)
            lineWidth = 1.21f
            setDrawValues(false)
            axisDependency = YAxis.AxisDependency.LEFT
            setEnableHighlightLabel(false)
            setDrawHorizontalHighlightIndicator(false)
            mode = LineDataSet.Mode.CUBIC_BEZIER
        }
        val dataSets: MutableList<ILineDataSet> = mutableListOf()
        dataSets.add(firstDataSet)
        dataSets.add(secondDataSet)
        return dataSets
    }

    /**
     * The parameters shadow the quote fields, hence the this. qualifiers; buildDataSets is fed the
     * aligned fields, not the raw arguments.
     */
    fun updateData(
        firstQuotes: List<QuoteData>?,
        secondQuotes: List<QuoteData>?,
        tradDayList: MutableList<Long>
    ) {
        this.tradDays.clear()
        // Labels are read from the reversed list, while QuoteAligner receives tradDayList in the
        // order given.
        this.tradDays.addAll(tradDayList.reversed())
        QuoteAligner.alignQuotes(firstQuotes, this.firstQuotes, tradDayList)
        QuoteAligner.alignQuotes(secondQuotes, this.secondQuotes, tradDayList)

        val data = LineData(buildDataSets(this.firstQuotes, this.secondQuotes))
        // Data is assigned on the calling thread; only the axis refresh and the redraw are posted
        // to the UI thread.
        this.data = data
        context.runOnUiThread {
            configureAxes()
            invalidate()
        }
    }

}
