/*
 * Draws three line series from the DtDishUpDownRateBean values v1, v2 and v3, plotted by list
 * index against the right y axis under three fixed time labels. Each constructor runs initChart,
 * which swaps in a string-label x renderer and an edge y renderer and styles the axes. setData
 * stores the list, rebuilds the datasets and reapplies the axis styling. It then sets a right-axis
 * range symmetric about zero from the largest absolute value and redraws.
 */
package com.soltetec.newstar.module.quote.dragon.home.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.chart.axis.EdgeYAxisRenderer
import app.chart.axis.StringXAxisRenderer
import app.quote.util.loadBarlowMedium
import app.support.numbers.dpToPx
import extensions.dpToPx
import com.nortevio.stock.chartmeta.util.FormatUtils
import com.github.mikephil.chartingmeta.charts.LineChart
import com.github.mikephil.chartingmeta.components.AxisBase
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.github.mikephil.chartingmeta.interfaces.datasets.ILineDataSet
import com.github.mikephil.chartingmeta.utils.Utils
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.data.dragon.DtDishUpDownRateBean
import kotlin.math.abs

class DtDishUpDownRateChart : LineChart {
    /**
     * Kotlin runs property initializers, including tfBarlow's lazy delegate and dataList, before
     * these constructor bodies, so initChart can use them.
     */
    constructor(context: Context) : super(context) { initChart() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initChart() }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { initChart() }

    private val tfBarlow: Typeface by lazy {
        loadBarlowMedium(context)
    }
    /**
     * Kept so updateAxisRange can scan the latest values.
     */
    private var dataList: List<DtDishUpDownRateBean>? = null

    companion object {
        /**
         * Three labels, matching the x-axis label count of 3 forced in configureAxes.
         */
        val xAxisLabels = arrayListOf("9:30", "11:30/13:00", "15:00")
        val textColor = Color.parseColor("#FF333333")
        val gridColor = Color.parseColor("#FFF4F4F4")
    }

    // Axis label: two decimals, empty for NaN or infinite values
    private fun formatAxisValue(value: Float, axis: AxisBase?): String {
        if (!value.isNaN() && !value.isInfinite()) {
            return FormatUtils.formatSignedNumber(value.toDouble(), 2, false)
        }
        return ""
    }

    private fun createLineDataSets(list: List<DtDishUpDownRateBean>?): List<ILineDataSet> {
        val entries1 = ArrayList<Entry>()
        val entries2 = ArrayList<Entry>()
        val entries3 = ArrayList<Entry>()
        // Each bean yields one entry per series at the same x index, and null values are stored as
        // NaN so the three series stay aligned. A null list gives empty series.
        list?.forEachIndexed { index, it ->
            entries1.add(Entry(index.toFloat(), it.v1 ?: Float.NaN, it))
            entries2.add(Entry(index.toFloat(), it.v2 ?: Float.NaN, it))
            entries3.add(Entry(index.toFloat(), it.v3 ?: Float.NaN, it))
        }
        // Only this first series is filled below its line, using the color resource at alpha 20.
        val bxzj =
            LineDataSet(entries1, DragonChannel.BXZJ.tag)
                .apply {
                    color = DragonChannel.BXZJ.colorRes
                    setDrawCircles(false)
                    lineWidth = 1f
                    setDrawValues(false)
                    // Every series depends on the right axis, so the limits from updateAxisRange
                    // scale all three.
                    axisDependency = YAxis.AxisDependency.RIGHT
                    isHighlightEnabled = false
                    setDrawFilled(true)
                    fillColor = ContextCompat.getColor(context, R.color.color_0F447EFF)// 设置填充色
                    fillAlpha = 20
                }
        val hgt =
            LineDataSet(entries2, DragonChannel.HGT.tag)
                .apply {
                    color = DragonChannel.HGT.colorRes
                    setDrawCircles(false)
                    lineWidth = 1f
                    setDrawValues(false)
                    axisDependency = YAxis.AxisDependency.RIGHT
                    isHighlightEnabled = false
                }
        val sgt =
            LineDataSet(entries3, DragonChannel.SGT.tag)
                .apply {
                    color = DragonChannel.SGT.colorRes
                    setDrawCircles(false)
                    lineWidth = 1f
                    setDrawValues(false)
                    axisDependency = YAxis.AxisDependency.RIGHT
                    isHighlightEnabled = false
                }
        return arrayListOf(bxzj, hgt, sgt)
    }

    private fun initChart() {
        description.isEnabled = false
        setPinchZoom(false)
        setScaleEnabled(false)
        legend.isEnabled = false
        setDrawBorders(false)
        //x轴渲染器处理
        mXAxisRenderer = StringXAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer)
        (rendererXAxis as? StringXAxisRenderer)?.labels = xAxisLabels
        configureAxes()
        // 右y轴渲染器处理
        mAxisRendererRight = EdgeYAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer)
        // Only the bottom edge is padded, by 15dp converted to pixels, which leaves room for the x
        // labels while the lines reach the other edges.
        setViewPortOffsets(0f, 0f, 0f, Utils.convertDpToPixel(15f))
    }

    private fun configureAxes() {
        xAxis?.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setLabelCount(3, true)
            setAvoidFirstLastClipping(true)
            textSize = 10f
            typeface = tfBarlow
            textColor = Companion.textColor
            gridColor = Companion.gridColor
            gridLineWidth = 1f
            setDrawAxisLine(false) // 关闭x轴线
            setDrawLabels(true)
        }
        axisLeft?.apply {
            textSize = 10f
            typeface = tfBarlow
            textColor = Companion.textColor
            gridColor = Companion.gridColor
            gridLineWidth = 1f
            // The left axis draws no labels, grid lines or axis line, since no series depends on
            // it.
            setDrawLabels(false)
            setDrawGridLines(false)
            setDrawAxisLine(false)
        }

        axisRight?.apply {
            textSize = 10f
            typeface = tfBarlow
            textColor = Companion.textColor
            gridColor = Companion.gridColor
            gridLineWidth = 1f
            setLabelCount(3, true)
            setAvoidFirstLastClipping(true)
            setDrawLabels(true)
            setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
            setDrawAxisLine(false)//关闭y轴线
            // With the symmetric range from updateAxisRange and three forced labels, the ticks
            // fall at the minimum, at zero and at the maximum.
            setValueFormatter { value, axis -> formatAxisValue(value, axis) }
            //设置y轴虚线
            enableGridDashedLine(dpToPx(3).toFloat(), dpToPx(4).toFloat(), 0f)
            setDashLines(IntArray(2))
            setGridDashColor(Companion.gridColor)
            setGridDashLineWidth(0.5f)
            setZeroLineWidth(0.5f)
        }
    }

    private fun updateAxisRange() {
        // The range is the largest absolute v1, v2 or v3, with nulls counted as 0, and a null or
        // empty list gives 0. For example, values 2.0, -3.5 and 1.0 give 3.5, so with 10% headroom
        // the axis spans -3.85 to 3.85.
        val range = dataList?.maxOfOrNull {
            maxOf(maxOf(abs(it.v1 ?: 0f), abs(it.v2 ?: 0f)), abs(it.v3 ?: 0f))
        } ?: 0f
        axisRight?.apply {
            axisMaximum = range * 1.1f
            axisMinimum = -(range * 1.1f)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mLeftAxisTransformer.setPerScreenNumber(241)
        mRightAxisTransformer.setPerScreenNumber(241)
    }

    /**
     * dataList must be set before updateAxisRange reads it. configureAxes is reapplied after the
     * new data is set, and only then is the range set and the view invalidated.
     */
    fun setData(list: List<DtDishUpDownRateBean>?) {
        dataList = list
        setData(LineData(createLineDataSets(list)))
        configureAxes()
        updateAxisRange()
        invalidate()
    }
}
