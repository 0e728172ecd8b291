/*
 * Renders daily net buy/sell amounts as a filled, smoothed line chart inflated from a layout, with
 * dates along the bottom and amounts on the left axis. updateData is the only entry point. It
 * hands the list to the marker view, gives a date renderer the trading days in list order, and
 * makes the Y range symmetric around zero from the largest absolute value. It then builds one data
 * set whose X values are list indices, so axis labels and markers find each point's record through
 * the entry's data. The chart reference is shared, and the fill formatter reads the axis minimum
 * from it when drawing.
 */
package com.soltetec.newstar.module.quote.dragonnew.hotmoneytrend

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.chart.date.DateAxisRenderer
import com.nortevio.stock.chartmeta.util.FormatUtils
import com.github.mikephil.chartingmeta.charts.LineChart
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.dragon.widget.ChildItemView
import com.sina.ggt.httpprovider.data.dragon.BuySellTrendData
import app.support.numbers.getColorCompat
import app.support.numbers.getDrawableCompat
import app.support.numbers.toFloatOrZero
import stock.format.toFloatOrZero
import kotlin.math.abs
import extensions.getColorCompat
import extensions.getDrawableCompat

/**
 * 净买入/卖出趋势图
 *
 * 展示游资净买入/净卖出趋势折线图
 */
class NetPurchaseTrendView(
    context: Context,
    attrs: AttributeSet?
) : ChildItemView(context, attrs) {

    companion object {
        /** 文字颜色 */
        val TEXT_COLOR_DARK: Int = Color.parseColor("#333333")

        /** 网格颜色（灰色） */
        val GRID_COLOR: Int = Color.parseColor("#F4F4F4")

        /** 高亮颜色 */
        val HIGHLIGHT_COLOR: Int = Color.parseColor("#999999")
    }

    /**
     * Lazy, but the init block touches it, so it is built during construction and the same
     * instance serves as the chart marker and receives each new list.
     */
    private val markerView by lazy {
        NetPurchaseTrendMarkerView(context)
    }

    /** 图表颜色 */
    private var lineColor: Int = ContextCompat.getColor(context, R.color.color_FE4E12)

    /** 图表 */
    private var chart: LineChart? = null

    /**
     * Configures the chart once. Data arrives only later through updateData, so until then the
     * chart has axes but no data.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_net_purchase_trend, this)
        chart = view?.findViewById(R.id.lineChart)
        chart?.apply {
            markerView.chartView = this

            xAxis?.apply {
                setDrawLabels(true)
                // Forces exactly three evenly spaced X labels, whatever the number of data points.
                setLabelCount(3, true)
                setDrawAxisLine(false)
                setDrawGridLines(false)
                position = XAxis.XAxisPosition.BOTTOM
                setAvoidFirstLastClipping(true)
                textSize = 10f
                textColor = TEXT_COLOR_DARK
                // X values are plain indices, so each label is taken from the date in the entry's
                // attached record rather than from the X value.
                setEntryFormatter { entry, _ -> formatDateLabel(entry) }
            }

            axisLeft?.apply {
                setAvoidFirstLastClipping(true)
                setDrawAxisLine(false)
                setDrawLabels(true)
                // Five forced labels over a range centred on zero put the middle label at zero.
                // For a maximum of 5.5 the labels are -5.5, -2.75, 0, 2.75 and 5.5.
                setLabelCount(5, true)
                textSize = 10f
                textColor = TEXT_COLOR_DARK
                gridColor = GRID_COLOR
                gridLineWidth = 1f
                setDrawFirstLastGridLine(true)
                yOffset = -5f
                setValueFormatter { value, _ -> formatValueLabel(value) }
            }
            axisRight?.isEnabled = false

            description.isEnabled = false
            legend.isEnabled = false

            setBackgroundColor(Color.WHITE)
            setScaleEnabled(false)
            setDrawBorders(false)
            marker = markerView

            setOnChartGestureListener(mGestureListener)
        }
    }



    /**
     * Clears the highlighted point and its marker when a touch gesture on the chart ends.
     */
    override fun onGestureFinished() {
        chart?.hideHighlight()
    }

    /**
     * 格式化日期标签
     *
     * @param entry 数据点
     * @return 格式化后的日期字符串，如果 tradingDay 为 0 则返回空字符串
     */
    private fun formatDateLabel(entry: Entry): String {
        val data = entry.data as BuySellTrendData
        val tradingDay = data.tradingDay
        // A trading day of exactly 0 gives an empty label. Any other value, including null, goes
        // to the date formatter.
        return if (tradingDay?.let { it == 0L } == true) {
            ""
        } else {
            FormatUtils.formatDate(tradingDay, pattern = "yyyy-MM-dd")
        }
    }

    /**
     * 格式化 Y 轴数值标签
     *
     * @param value 数值
     * @return 格式化后的字符串，如果值无效则返回空字符串
     */
    private fun formatValueLabel(value: Float): String {
        if (value.isNaN() || value.isInfinite()) {
            return ""
        }
        // Formats the axis value as an amount in units of 亿 with two decimals.
        return FormatUtils.formatYiAmount(value.toDouble(), true, 2)
    }


    private fun buildLineData(list: List<BuySellTrendData>): LineData {
        val lineData = LineData()
        // Each record becomes a point at its list position, with a missing netSum drawn as 0. The
        // record itself rides along as entry data for the label formatter and the marker.
        val values = list
            .mapIndexed { index, item ->
                val yVal = item.netSum ?: 0f
                Entry(index.toFloat(), yVal, item)
            }

        val lineDataSet = LineDataSet(values, "").apply {
            color = lineColor
            setDrawValues(false)
            setDrawIcons(false)
            setDrawFilled(true)
            fillDrawable = context.getDrawableCompat(R.drawable.fill_hot_money_trend)
            // 填充基线取数据集所依附 Y 轴的最小值
            setFillFormatter { dataSet, _ ->
                val axisLeft = if (dataSet.axisDependency == YAxis.AxisDependency.LEFT) {
                    chart?.axisLeft
                } else {
                    chart?.axisRight
                }
                axisLeft?.axisMinimum.toFloatOrZero()
            }
            mode = LineDataSet.Mode.CUBIC_BEZIER
            setDrawCircles(false)
            setDrawHorizontalHighlightIndicator(true)
            setDrawVerticalHighlightIndicator(true)
            isHighlightEnabled = true
            setEnableHighlightLabel(true)
            setHighlightLabelBgColor(context.getColorCompat(R.color.color_F4AA00))
            highLightColor = HIGHLIGHT_COLOR
            lineWidth = 1f
        }

        lineData.addDataSet(lineDataSet)
        return lineData
    }

    /**
     * 更新图表的 Y 轴范围
     *
     * @param chart 图表对象
     * @param dataList 数据列表，用于计算最大绝对值
     *
     * 设置 Y 轴最大最小值为数据最大绝对值的 ±1.1 倍，实现正负对称显示
     */
    private fun updateAxisRange(chart: LineChart?, dataList: List<Float>?) {
        // Takes the largest absolute value in the list. For net sums of 3, -5 and 2 this gives 5,
        // so the left axis runs from -5.5 to 5.5.
        val maxSize = dataList?.fold(0f) { acc, value -> maxOf(acc, abs(value)) } ?: 0f
        chart?.axisLeft?.apply {
            axisMaximum = 1.1f * maxSize
            axisMinimum = -1.1f * maxSize
        }
    }

    /**
     * 更新图表数据
     *
     * @param list 净买入净卖的每日数据
     *
     * 如果数据为空则直接返回，不做处理
     */
    fun updateData(list: List<BuySellTrendData>?) {
        // A null or empty list returns at once, leaving whatever the chart already shows.
        if (list.isNullOrEmpty()) return
        markerView.setFlowData(list)
        // Nulls become 0 and 0L here, as in buildLineData, so both lists stay index-aligned with
        // the chart entries.
        val axisLeftData = list.map { it.netSum ?: 0f }.toMutableList()
        val xAxisTradingDayData = list.map { it.tradingDay ?: 0L }.toMutableList()

        // A new date renderer and the axis range are set before the data is assigned, so the next
        // draw uses both.
        chart?.apply {
            val renderer = DateAxisRenderer(this)
            renderer.timestamps = xAxisTradingDayData
            setXAxisRenderer(renderer)
            updateAxisRange(this, axisLeftData)
        }
        chart?.data = buildLineData(list)

        // Forces a redraw with the new renderer, range and data.
        chart?.invalidate()
    }
}
