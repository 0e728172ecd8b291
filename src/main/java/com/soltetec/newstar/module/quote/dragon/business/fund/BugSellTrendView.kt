/*
 * Draws a line chart of net buy/sell sums per trading day. bindTrendData splits each
 * BuySellTrendData into a value list and a timestamp list. The values become line entries indexed
 * from 0, and the timestamps go to a DateAxisRenderer for the x labels. The same source list goes
 * to BuySellTrendMarkerView, so a highlighted point can show its date and amount. Styling is
 * applied once in init, and the left axis is rebuilt on each bind to sit symmetrically around
 * zero.
 */
package com.soltetec.newstar.module.quote.dragon.business.fund

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.chart.date.DateAxisRenderer
import com.nortevio.stock.chartmeta.util.FormatUtils
import com.github.mikephil.chartingmeta.components.AxisBase
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.data.CombinedData
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.dragon.widget.ChildItemView
import com.soltetec.newstar.module.quote.dragon.widget.LineChartView
import com.sina.ggt.httpprovider.data.dragon.BuySellTrendData
import app.chart8.LineChartViewRenderer
import kotlin.math.abs
import kotlin.math.max

class BugSellTrendView(
    context: Context, attrs: AttributeSet?
) : ChildItemView(context, attrs) {

    companion object {

        const val COLOR_TEXT = "#333333"
        const val COLOR_GRID = "#F4F4F4"
        const val COLOR_HIGHLIGHT = "#999999"

        /**
         * NaN and infinite values get an empty label; any other value is formatted with two
         * decimals through FormatUtils.
         */
        fun formatAxisLabel(value: Float, axis: AxisBase?): String {
            if (value.isNaN() || value.isInfinite()) {
                return ""
            }
            return FormatUtils.formatNumber(value.toDouble(), 2)
        }

    }

    private val markerView: BuySellTrendMarkerView by lazy { BuySellTrendMarkerView(context) }
    private var lineColor = ContextCompat.getColor(context, R.color.color_447EFF)
    /**
     * Stays null if the inflated layout has no R.id.lineChart, which is why every later use goes
     * through a safe call.
     */
    var lineChart: LineChartView? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_buy_sell_trend_chart, this)
        lineChart = view?.findViewById(R.id.lineChart)
        lineChart?.apply {
            markerView.setChartView(this)
            xAxis?.apply {
                setDrawLabels(true)
                // With force on, the two labels fall on the two ends of the x range, so only the
                // first and last dates are shown.
                setLabelCount(2, true)
                setDrawAxisLine(false)
                setDrawGridLines(false)
                position = XAxis.XAxisPosition.BOTTOM
                setAvoidFirstLastClipping(true)
                textSize = 10f
                textColor = Color.parseColor(COLOR_TEXT)
            }
            axisLeft?.apply {
                setAvoidFirstLastClipping(true)
                setDrawAxisLine(false)
                setDrawLabels(true)
                // Five forced labels over a range symmetric around zero put the middle label at
                // zero; for example, a range of ±110 gives -110, -55, 0, 55, 110.
                setLabelCount(5, true)
                textSize = 10f
                textColor = Color.parseColor(COLOR_TEXT)
                gridColor = Color.parseColor(COLOR_GRID)
                gridLineWidth = 1f
                setDrawFirstLastGridLine(true)
                setValueFormatter { value, axis ->
                    formatAxisLabel(value, axis)
                }
                yOffset = -5f
            }
            axisRight?.apply {
                setDrawAxisLine(false)
                setDrawLabels(false)
                setDrawGridLines(false)
            }
            description?.apply {
                isEnabled = false
            }
            legend?.apply {
                isEnabled = false
            }
            setScaleEnabled(false)

            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            setDrawBorders(false)
            setMarker(markerView)
            setOnChartGestureListener(mGestureListener)
            // Replaces the default renderer with LineChartViewRenderer, built with this chart's
            // own animator and viewport handler.
            renderer = LineChartViewRenderer(this, animator, viewPortHandler)
        }

    }

    /**
     * Called through ChildItemView; hiding the highlight also removes the marker popup.
     */
    override fun onGestureFinished() {
        lineChart?.hideHighlight()
    }

    private fun createCombinedData(dataList: List<Float>): CombinedData {
        val data = CombinedData()
        data.setData(createLineData(dataList))
        return data
    }

    private fun createLineData(dataList: List<Float>): LineData {
        val lineData = LineData()
        val entries = java.util.ArrayList<Entry>()

        // x is the list index, not the date; for example, the third value gets x = 2. The marker
        // and the date renderer both rely on this index matching their own lists.
        for (index in dataList.indices) {
            entries.add(Entry(index.toFloat(), dataList[index]))
        }

        //line
        val lineDataSet = LineDataSet(entries, "")
        //折线-颜色
        lineDataSet.color = lineColor
        // 不显示值
        lineDataSet.setDrawValues(false)
        //折线值的文本大小
        lineDataSet.valueTextSize = 10f
        //不显示数据圆点孔
        lineDataSet.setDrawCircleHole(false)
        //不显示数据圆点
        lineDataSet.setDrawCircles(false)
        lineDataSet.setCircleColor(lineColor)
        lineDataSet.setCircleColorHole(Color.WHITE)
        //圆点半径
        lineDataSet.circleRadius = 3f
        //线条模式
        lineDataSet.mode = LineDataSet.Mode.LINEAR
        //不显示横向高亮指示线
        lineDataSet.setDrawHorizontalHighlightIndicator(false)
        lineDataSet.highLightColor = Color.parseColor(COLOR_HIGHLIGHT)
        //曲线宽度
        lineDataSet.lineWidth = 1.5f
        //将数据放入lineData
        lineData.addDataSet(lineDataSet)

        return lineData
    }


    private fun updateAxisRange(chart: LineChartView?, dataList: List<Float>?) {
        // v ends as the largest absolute value. For [30, -80, 50], v becomes 80 and the axis spans
        // -88 to 88. A null or empty list leaves v at 0, so both bounds are 0.
        var v = 0f
        dataList?.forEach {
            v = max(abs(v), abs(it))
        }
        chart?.axisLeft?.apply {
            axisMaximum = v * 1.1f
            axisMinimum = -v * 1.1f
        }
    }


    fun bindTrendData(dataList: List<BuySellTrendData>?) {
        // On null or empty input, the chart and marker keep whatever they showed before.
        if (dataList.isNullOrEmpty()) {
            return
        }
        markerView.setFlowData(dataList)

        val lineData = mutableListOf<Float>()
        val timeList = mutableListOf<Long>()
        // Missing netSum is plotted as 0 and missing tradingDay as 0L, so both lists keep one
        // element per source item and stay aligned by index.
        dataList.forEach {
            lineData.add(it.netSum ?: 0f)
            timeList.add(it.tradingDay ?: 0L)
        }

        lineChart?.apply {
            // A new renderer on each bind makes the x labels use this call's timestamps.
            val renderer = DateAxisRenderer(this)
            renderer.timestamps = timeList
            setXAxisRenderer(renderer)
            updateAxisRange(this, lineData)
        }

        val data = createCombinedData(lineData);
        data.setDrawValues(false)
        // Assigning data and then invalidating makes the chart redraw with the new entries and
        // axis range.
        lineChart?.data = data
        lineChart?.invalidate()
    }

}
