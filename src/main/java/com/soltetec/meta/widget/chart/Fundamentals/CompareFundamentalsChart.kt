/*
 * Draws two series of ReportDataBean tongbi values as percentage lines on one shared left axis,
 * lined up on a single list of dates. updateData drives every refresh in a fixed order.
 * alignDataSets first fills firstData, secondData and dates so that each series has one slot per
 * date, with null where a date is missing. createDataSets then turns the slots into entries
 * indexed by position, and configureAxes runs again so the x range follows the new dates. The
 * x-axis formatter reads dates while the chart draws.
 */
package com.soltetec.meta.widget.chart.Fundamentals

import app.text2.toLongOrZero
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.github.mikephil.chartingmeta.charts.LineChart
import com.github.mikephil.chartingmeta.components.AxisBase
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.github.mikephil.chartingmeta.formatter.IAxisValueFormatter
import com.github.mikephil.chartingmeta.interfaces.datasets.ILineDataSet
import com.github.mikephil.chartingmeta.utils.Utils
import com.soltetec.meta.R
import com.soltetec.meta.data.ReportDataBean
import app.support.numbers.getColorCompat
import app.support.numbers.toFloatOrZero
import app.support.numbers.toLongOrZero
import quotation.util.QuotationUtils
import renderer.FundamentalsLineChartRenderer

class CompareFundamentalsChart(context: Context, attrs: AttributeSet?) : LineChart(context, attrs) {


    private val tfBarlow: Typeface by lazy { Typeface.createFromAsset(this.context.assets, "Barlow-Medium.ttf") }
    private val firstColor by lazy { context.getColorCompat(R.color.color_FF111C) }
    private val secondColor by lazy { context.getColorCompat(R.color.color_1A5CED) }
    private val chartGridColor by lazy { context.getColorCompat(R.color.color_0D1C2245) }
    private val xAxisColor by lazy { context.getColorCompat(R.color.color_333333) }
    private val yAxisColor by lazy { context.getColorCompat(R.color.color_333333) }

    /**
     * Aligned slots, one per entry in dates; a null slot marks a date this series has no report
     * for.
     */
    private val firstData = mutableListOf<ReportDataBean?>()
    private val secondData = mutableListOf<ReportDataBean?>()
    private val firstEntries = ArrayList<Entry>()
    private val secondEntries = ArrayList<Entry>()
    /**
     * Dates of the driving series parsed to Long; the position of a date in this list is the x
     * value of its entries.
     */
    private val dates = mutableListOf<Long>()

    /**
     * Runs after the property initializers above, so the lists already exist and dates is still
     * empty when initChart configures the axes.
     */
    init {
        mRenderer =
            FundamentalsLineChartRenderer(this, mAnimator, mViewPortHandler)
        initChart()
    }

    /**
     * Truncates the x value to an index. One past the end repeats the last date, so with 4 dates a
     * value of 4.0 shows dates[3]; any other out-of-range index, or an empty list, gives an empty
     * label.
     */
    private fun formatXLabel(chart: CompareFundamentalsChart, value: Float, axis: AxisBase): String {
        val index = value.toInt()
        if (chart.dates.isEmpty()) return ""
        return if (index in chart.dates.indices) {
            chart.dates[index].toString()
        } else if (index == chart.dates.size) {
            chart.dates[index - 1].toString()
        } else {
            ""
        }
    }


    /**
     * Treats y values as fractions: 0.05 is scaled to 5, passed to formatPrice with 2 as its last
     * argument, and given a trailing %.
     */
    private fun formatPercent(value: Float, axis: AxisBase): String = "${QuotationUtils.formatPrice(value.toDouble() * 100, false, 2)}%"
    /**
     * Each slot becomes an Entry at x equal to its position, with y set to its tongbi value, or
     * NaN when the slot is null. A report whose tongbi is null still plots at 0. Both lines use
     * the left axis and differ only in color.
     */
    private fun createDataSets(
        firstData: List<ReportDataBean?>?,
        secondData: List<ReportDataBean?>?,
    ): List<ILineDataSet> {
        var min = 0f
        var max = 0f
        firstEntries.clear()
        firstData?.forEachIndexed { index, item ->
            val value = (item?.tongbi).toFloatOrZero()
            min = minOf(min, value)
            max = maxOf(max, value)
            firstEntries.add(Entry(index.toFloat(), if (item == null) Float.NaN else value))
        }
        secondEntries.clear()
        secondData?.forEachIndexed { index, item ->
            val value = (item?.tongbi).toFloatOrZero()
            min = minOf(min, value)
            max = maxOf(max, value)
            secondEntries.add(Entry(index.toFloat(), if (item == null) Float.NaN else value))
        }
        val firstDataSet = LineDataSet(firstEntries, "first").apply {
            color = firstColor
            setDrawCircles(false)
            lineWidth = 1.5f
            setDrawValues(false)
            axisDependency = YAxis.AxisDependency.LEFT
            setEnableHighlightLabel(false)
            setDrawHorizontalHighlightIndicator(false)
        }
        val secondDataSet = LineDataSet(secondEntries, "second").apply {
            color = secondColor
            setDrawCircles(false)
            lineWidth = 1.5f
            setDrawValues(false)
            axisDependency = YAxis.AxisDependency.LEFT
            setEnableHighlightLabel(false)
            setDrawHorizontalHighlightIndicator(false)
        }
        return listOf(firstDataSet, secondDataSet)
    }

    /**
     * Whichever series starts on the later date, by its first date parsed as Long, drives the
     * axis. On equal starts both lists are taken whole and dates come from first. Otherwise the
     * driver is taken whole, and for each of its dates the first item of the other series with the
     * same date string is added, or null if none matches. Items of the other series on other dates
     * are dropped. If no branch applies, all three lists stay empty.
     */
    private fun alignDataSets(first: List<ReportDataBean>?, second: List<ReportDataBean>?) {
        firstData.clear()
        secondData.clear()
        dates.clear()
        val firstCompareKey = first?.firstOrNull()?.date.toLongOrZero()
        val secondCompareKey = second?.firstOrNull()?.date.toLongOrZero()
        if (!first.isNullOrEmpty() && firstCompareKey == secondCompareKey) {
            firstData.addAll(first)
            secondData.addAll(second!!)
            first.forEach {
                dates.add(it.date.toLongOrZero())
            }
        } else if (!first.isNullOrEmpty() && firstCompareKey > secondCompareKey) {
            firstData.addAll(first)
            first.forEachIndexed { index, item ->
                val key = item.date
                dates.add(key.toLongOrZero())
                if (!second.isNullOrEmpty()) {
                    for (value in second) {
                        if (key == value.date) {
                            secondData.add(value)
                            break
                        }
                    }
                    // Adds null only when nothing was appended in this round. With first dates
                    // [202, 203] and second [201, 203], index 0 finds no match, so null makes the
                    // size 1. Index 1 matches 203, and the new size of 2 passes the check.
                    if (index >= secondData.size) secondData.add(null)
                } else {
                    secondData.add(null)
                }
            }
        } else if (!second.isNullOrEmpty() && secondCompareKey > firstCompareKey) {
            secondData.addAll(second)
            second.forEachIndexed { index, item ->
                val key = item.date
                dates.add(key.toLongOrZero())
                if (!first.isNullOrEmpty()) {
                    for (value in first) {
                        if (key == value.date) {
                            firstData.add(value)
                            break
                        }
                    }
                    if (index >= firstData.size) firstData.add(null)
                } else {
                    firstData.add(null)
                }
            }
        }
    }

    private fun initChart() {
        setTouchEnabled(true)
        description.isEnabled = false
        setPinchZoom(false)
        setScaleEnabled(false)
        legend.isEnabled = false
        setDrawBorders(false)
        configureAxes()
        setViewPortOffsets(
            Utils.convertDpToPixel(12f),
            Utils.convertDpToPixel(2f),
            Utils.convertDpToPixel(12f),
            Utils.convertDpToPixel(25f)
        )
    }

    /**
     * Called from init and again from updateData. Only the x maximum depends on data: it is
     * dates.size - 1, which is -1 on the first call.
     */
    private fun configureAxes() {
        xAxis?.apply {
            setRenderNormal(true)
            yOffset = 2f
            granularity = 1f
            position = XAxis.XAxisPosition.BOTTOM
            // Five forced, evenly spaced labels land on fractional x values that formatXLabel
            // truncates. With 12 dates the range 0..11 gives 0, 2.75, 5.5, 8.25 and 11, shown as
            // dates[0], [2], [5], [8] and [11].
            setLabelCount(5, true)
            setAvoidFirstLastClipping(true)
            setDrawGridLines(false)
            setDrawLabels(true)
            textSize = 10f
            typeface = tfBarlow
            textColor = xAxisColor
            gridColor = chartGridColor
            gridLineWidth = 1f
            setDrawAxisLine(false)
            valueFormatter = IAxisValueFormatter { value, axis -> formatXLabel(this@CompareFundamentalsChart, value, axis) }
            axisMinimum = 0f
            axisMaximum = dates.size.toFloat() - 1
        }
        axisLeft?.apply {
            setSpaceBottom(10f)
            textSize = 10f
            typeface = tfBarlow
            textColor = yAxisColor
            gridColor = chartGridColor
            gridLineWidth = 0.5f
            axisLineColor = chartGridColor
            axisLineWidth = 0.5f
            setDrawGridLines(true)
            setDrawAxisLine(false)
            setDrawZeroLine(false)
            zeroLineColor = chartGridColor
            zeroLineWidth = 0.5f
            setLabelCount(5, true)
            setDrawLabels(true)
            setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
            valueFormatter = IAxisValueFormatter { value, axis -> formatPercent(value, axis) }
            // With both limits reset, the axis fits each new data set, plus the 10 percent bottom
            // space set above.
            resetAxisMaximum()
            resetAxisMinimum()
            yOffset = -5f
            xOffset = 2f
        }
        axisRight?.apply {
            isEnabled = true
            axisLineColor = chartGridColor
            axisLineWidth = 1f
            setDrawLabels(false)
            setDrawGridLines(false)
            setDrawAxisLine(false)
        }
    }

    /**
     * The inputs are copied with toList before alignment. The order matters: createDataSets reads
     * the aligned lists, and configureAxes reads dates.
     */
    fun updateData(
        firstData: List<ReportDataBean>?,
        secondData: List<ReportDataBean>?,
    ) {
        alignDataSets(firstData?.toList(), secondData?.toList())
        data = LineData(createDataSets(this.firstData, this.secondData))
        configureAxes()
        invalidate()
    }
}
