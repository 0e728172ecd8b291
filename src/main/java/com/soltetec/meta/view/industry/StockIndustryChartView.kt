/*
 * Draws a bar chart of industry earnings per share, with one bar per list item in list order and
 * one chosen stock highlighted. init installs a custom x-axis renderer and a dashed left-axis
 * renderer, then applies fixed styling. setChartData builds the entries, labels and colours and
 * calls updateAxisRange to fit the y axis. The highlight rule is "same market and same symbol as
 * data". It is repeated in the bar colours, in HighlightChecker for x labels and in
 * ColoredBarDataSet for the text above bars, so all three must change together.
 */
package com.soltetec.meta.view.industry

import android.content.Context
import android.util.AttributeSet
import app.chart.axis2.DashedYAxisRenderer
import androidx.core.content.ContextCompat
import com.nortevio.stock.chartmeta.util.NumberFormatUtils
import com.github.mikephil.chartingmeta.charts.BarChart
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.data.BarData
import com.github.mikephil.chartingmeta.data.BarDataSet
import com.github.mikephil.chartingmeta.data.BarEntry
import com.github.mikephil.chartingmeta.formatter.IndexAxisValueFormatter
import com.soltetec.meta.R
import com.sina.ggt.httpprovidermeta.data.IndustryEarningsData
import app.view.TypefaceUtils
import app.support.numbers.dpToPx
import app.support.numbers.toFloatOrZero

class StockIndustryChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BarChart(context, attrs) {

    /**
     * Called while the base chart is constructed, so the renderers and styling are in place before
     * any data arrives.
     */
    override fun init() {
        super.init()
        setXAxisRenderer(IndustryXAxisRenderer(mViewPortHandler, xAxis, mLeftAxisTransformer))
        setRendererLeftYAxis(DashedYAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer))
        setupChart()
    }

    /**
     * Touch, scaling and tap highlighting are all off, so the chart cannot be panned or zoomed and
     * the y range from updateAxisRange is what the user sees.
     */
    fun setupChart() {
        // 不展示描述
        description.isEnabled = false

        // 不展示图例
        legend.isEnabled = false

        // 关闭缩放
        setScaleEnabled(false)

        // 捏合操作
        setPinchZoom(false)

        // 设置是否可以触摸
        setTouchEnabled(false)

        // 不开启图表的边框
        setDrawBorders(false)
        setHighlightPerTapEnabled(false)

        // x坐标
        xAxis.run {
            setRenderNormal(true)
            textSize = 10f
            position = XAxis.XAxisPosition.BOTTOM
            granularity = 1f
            setDrawGridLines(false)
            setDrawAxisLine(false)
            textColor = ContextCompat.getColor(context, R.color.text_999)
        }

        // 左，y坐标
        axisLeft.run {
            typeface = TypefaceUtils.getBarlowMedium(context)
            textSize = 10f
            xOffset = 0f
            setDrawAxisLine(false)
            setDrawZeroLine(true) // 绘制0线
            // Forcing four labels spreads them evenly from axisMinimum to axisMaximum, so the
            // label values follow the range chosen in updateAxisRange.
            setLabelCount(4, true) // 设置Y轴的标签个数andForce参数是否强制绘制多个
            val color = ContextCompat.getColor(context, R.color.color_0D1C2245)
            zeroLineColor = color
            zeroLineWidth = 0.6f
            gridColor = ContextCompat.getColor(context, R.color.color_0D1C2245)
            gridLineWidth = 0.6f
            textColor = ContextCompat.getColor(context, R.color.text_333)
            setValueFormatter { value, _ -> NumberFormatUtils.formatScaled(value.toDouble(), 2) }
        }

        axisRight.isEnabled = false
    }

    /**
     * A null or empty list returns early and leaves the previous chart untouched. Each item
     * becomes a bar at x = index, with a height of basicEps through toFloatOrZero. The item is
     * kept as the entry's data for labels and colours.
     */
    fun setChartData(list: List<IndustryEarningsData>?, data: IndustryEarningsData?) {
        if (list.isNullOrEmpty()) return
        val labelList = ArrayList<String>()
        val entryList = ArrayList<BarEntry>()
        val extraLabelList = ArrayList<String>()

        list.forEachIndexed { index, earningsData ->
            val label =
                (earningsData.name ?: "").replace(" ", "")
            extraLabelList.add(label)
            // index值决定x轴上的位置，val决定了Y值大小
            val entry = BarEntry(index.toFloat(), earningsData.basicEps.toFloatOrZero(), earningsData)
            // A bar is orange only when both market and symbol equal those of data; every other
            // bar is blue.
            if (data?.market == earningsData.market) {
                if (data?.symbol == earningsData.symbol) {
                    entry.color = ContextCompat.getColor(context, R.color.color_FFAE00)
                } else {
                    entry.color = ContextCompat.getColor(context, R.color.color_447EFF)
                }
            } else {
                entry.color = ContextCompat.getColor(context, R.color.color_447EFF)
            }
            labelList.add(label)
            entryList.add(entry)
        }

        // 更新Y轴范围
        updateAxisRange(list)

        // 设置x轴坐标个数
        xAxis.setLabelCount(entryList.size)

        xAxis.valueFormatter = IndexAxisValueFormatter(labelList)
        (mXAxisRenderer as? IndustryXAxisRenderer)?.setStyle(
            HighlightChecker(list, data, this@StockIndustryChartView)
        )

        val set = ColoredBarDataSet(entryList, data, this)

        val barData = BarData(set).apply {
            // Width grows with the bar count, measured in x units where bars sit one unit apart: 5
            // bars give 0.45, and 10 bars give 0.9.
            barWidth = entryList.size / 5f * 0.45f
            // The text above each bar is the item's rankString, not its EPS. Entries without
            // IndustryEarningsData show nothing.
            setValueFormatter { _, entry, _, _ ->
                if (entry.data is IndustryEarningsData) {
                    (entry.data as IndustryEarningsData).rankString
                } else {
                    ""
                }
            }
            setValueTextSize(10f)
        }

        // 设置柱状条顶端圆角
        setRoundRadius(2.dpToPx().toFloat())
        setDrawHalfRound(true)
        setData(barData)

        // 刷新画布
        invalidate()
    }

    /**
     * Only the first and last items' basicEps are read, so the range covers every bar only if
     * those two are the extremes.
     */
    fun updateAxisRange(list: List<IndustryEarningsData>) {
        val firstValue = list.firstOrNull()?.basicEps.toFloatOrZero()
        val lastValue = list.lastOrNull()?.basicEps.toFloatOrZero()

        // 纵坐标差
        val y = lastValue - firstValue

        // 取值轴的最大值
        var maxAxisValue = 0f

        // 取值轴的最小值
        var minAxisValue = 0f

        // 纵坐标分为8份
        val ySection = if (firstValue == lastValue) {
            Math.abs(lastValue) / 8f
        } else if (firstValue <= 0f) {
            Math.abs(y) / 8f
        } else if (lastValue >= 0f) {
            (firstValue - lastValue) / 8f
        } else {
            (Math.abs(lastValue) + firstValue) / 8f
        }
        if (lastValue >= 0f) {
            minAxisValue = 0f
        } else {
            minAxisValue = lastValue - ySection * 1.8f
        }
        // For a non-positive first value the maximum stays 0 and the minimum drops a further 1.8
        // sections. Example: first -1 and last -3 give a section of 0.25, so the minimum is -3 -
        // 0.45 - 0.45 = -3.9.
        if (firstValue <= 0f) {
            minAxisValue -= ySection * 1.8f
        } else {
            maxAxisValue = firstValue + ySection
        }
        axisLeft.axisMinimum = minAxisValue
        axisLeft.axisMaximum = maxAxisValue
    }

    /**
     * x坐标轴的标签：高亮展示指定的，区分颜色
     */
    class HighlightChecker(
        private val list: List<IndustryEarningsData>,
        private val data: IndustryEarningsData?,
        private val view: StockIndustryChartView,
    ) : IndustryXAxisRenderer.LabelStyle {

        /**
         * The label index matches the list position because entries were placed at x = index. An
         * index outside the list throws.
         */
        override fun isBold(index: Int): Boolean {
            return list[index].market == data?.market && list[index].symbol == data?.symbol
        }

        override fun getColor(index: Int): Int {
            val isSelected = list[index].market == data?.market && list[index].symbol == data?.symbol
            return if (isSelected) {
                ContextCompat.getColor(view.context, R.color.color_FFAE00)
            } else {
                ContextCompat.getColor(view.context, R.color.text_999)
            }
        }
    }

    /**
     * 上方标签：高亮展示指定的，区分颜色
     */
    class ColoredBarDataSet(
        entryList: ArrayList<BarEntry>,
        private val data: IndustryEarningsData?,
        private val view: StockIndustryChartView
    ) : BarDataSet(entryList, "") {

        /**
         * The lookup uses indexOf on mValues, so the result depends on BarEntry equality.
         */
        override fun getEntryIndex(e: BarEntry?): Int {
            return mValues.indexOf(e)
        }

        /**
         * This follows the same rule as the bar colours. Non-matching entries, and entries without
         * IndustryEarningsData, get grey text.
         */
        override fun getValueTextColor(index: Int): Int {
            return when (val entryData = getEntryForIndex(index).data) {
                is IndustryEarningsData -> {
                    if (entryData.market == data?.market && entryData.symbol == data?.symbol) {
                        ContextCompat.getColor(view.context, R.color.color_FFAE00)
                    } else {
                        ContextCompat.getColor(view.context, R.color.color_999999)
                    }
                }
                else -> ContextCompat.getColor(view.context, R.color.color_999999)
            }
        }
    }
}
