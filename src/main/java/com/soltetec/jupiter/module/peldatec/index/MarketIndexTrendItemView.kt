/*
 * Renders one market index as a card: a title read from XML, three summary texts (last close,
 * change, percent change) and a small filled line chart of closes. Callers hand a list to
 * updateChart, where the first item supplies the previous close and the last item supplies the
 * latest prices. updateChart optionally calls updateSummary, which calls updateBackground, so text
 * colours, the background gradient and the line colour all follow the sign of close minus previous
 * close: red for a rise, green for a fall, gray for no change or missing data. The chart itself is
 * configured once, from init, by setupChart.
 */
package com.soltetec.jupiter.module.peldatec.index

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.common2.createGradient
import app.support.numbers.getColorCompat
import app.support.numbers.getDrawableCompat
import app.support.numbers.setGone as gone
import app.support.numbers.runOnMainThread
import app.support.numbers.toDoubleOrZero
import extensions.toDoubleOrZero
import extensions.getColorCompat
import extensions.getDrawableCompat
import app.support.numbers.setVisible as visible
import binding.ViewBindingProperty
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ViewMarketIndexTrendItemBinding
import com.soltetec.jupiter.module.peldatec.data.MarketIndexBeanItem
import quote.plate.QuoteHelper
import com.soltetec.common.data.R as CommonR

class MarketIndexTrendItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyle
) {

    /**
     * Every child view is reached through this binding of the item layout.
     */
    private val mViewBinding by ViewBindingProperty(ViewMarketIndexTrendItemBinding::class.java)

    init {
        // Index 0 is the first attribute of the MarketIndexTrendItemView styleable, and the
        // TypedArray is recycled straight after that single read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.MarketIndexTrendItemView)
        mViewBinding.titleText.text = array.getString(0)
        array.recycle()
        setupChart()
    }

    /**
     * Builds a filled line with no value labels. A single entry cannot form a line, so it is shown
     * as a solid 1f circle in the line colour. With two or more entries, circles are turned off.
     */
    fun buildLineDataSet(
        entities: List<Entry>,
        label: String,
        color: Int,
        dependency: YAxis.AxisDependency,
        drawable: Drawable?,
    ): LineDataSet {
        return LineDataSet(entities, label).apply {
            setColor(color)
            if (entryCount == 1) {
                setDrawCircles(true)
                setDrawCircleHole(false)
                setCircleColor(color)
                circleRadius = 1f
            } else {
                setDrawCircles(false)
            }
            lineWidth = 1f
            setDrawValues(false)
            setDrawFilled(true)
            setFillDrawable(drawable)
            axisDependency = dependency
            setEnableHighlightLabel(false)
            setDrawHorizontalHighlightIndicator(false)
        }
    }

    //图表基础设置
    fun setupChart() {
        mViewBinding.chart.apply {

            description.isEnabled = false
            setPinchZoom(false)
            setScaleEnabled(false)

            // 图表不能接受任何手势
            setTouchEnabled(false)

            // 隐藏图例
            legend.isEnabled = false

            // 隐藏边框
            setDrawBorders(false)

            // 横坐标轴
            xAxis?.apply {
                setAvoidFirstLastClipping(true)
                setDrawGridLines(false)
                setDrawAxisLine(false)
                setDrawLabels(false)
                // The x maximum is fixed instead of following the data, so a short list keeps its
                // scale; for example, 60 entries (x 0 to 59) fill only the left part of the width.
                axisMaximum = 241f
            }

            // 纵坐标轴(左)
            axisLeft?.apply {
                setDrawLabels(false)
                setDrawGridLines(false)
                setDrawAxisLine(false)
                setAvoidFirstLastClipping(true)
                // updateChart binds its data set to AxisDependency.LEFT, so this left axis is the
                // one that scales the line.
                isEnabled = true
            }

            // 纵坐标轴(右)
            axisRight?.apply {
                setDrawLabels(false)
                setDrawGridLines(false)
                setDrawAxisLine(false)
                setAvoidFirstLastClipping(true)
            }

            //设置偏移
            setViewPortOffsets(0f, 0f, 1f, 0f)
        }

    }

    //更新总结行
    fun updateSummary(bean: MarketIndexBeanItem) {
        // The close is written even when a price is missing; only the change texts fall back to
        // dashes.
        mViewBinding.firstText.text = QuoteHelper.formatNumber(bean.closePx)

        val empty = bean.closePx == null || bean.preClosePx == null
        // Missing prices count as 0 here, but the empty flag keeps the colour gray and the texts
        // dashed. Example: close 3050.5 and previous 3000 give a value of 50.5 (red, "+"), and the
        // percent is 100 × 50.5 / 3000 ≈ 1.68.
        val value = toDoubleOrZero(bean.closePx) - toDoubleOrZero(bean.preClosePx)
        val color = getColorCompat(
            context,
            when {
                empty || value == 0.0 -> CommonR.color.common_quote_gray
                value > 0 -> CommonR.color.common_quote_red
                else -> CommonR.color.common_quote_green
            }
        )
        mViewBinding.firstText.setTextColor(color)
        mViewBinding.secondText.setTextColor(color)
        mViewBinding.thirdText.setTextColor(color)

        //涨跌值
        mViewBinding.secondText.text = if (empty) "- -" else QuoteHelper.formatNumber(value, isPlus = true)

        //涨跌幅
        mViewBinding.thirdText.text = if (empty) "- -" else QuoteHelper.formatNumber(100 * value / toDoubleOrZero(bean.preClosePx), unit = "%%", isPlus = true)

        //更新背景颜色
        updateBackground(empty, value)
    }

    //更新折线图
    fun updateChart(items: List<MarketIndexBeanItem>?, openSummary: Boolean = true) {
        // A null or empty list, or a first previous close that is missing or ≤ 0, resets all three
        // texts to gray dashes and hides the chart. It returns before the summary or background
        // are touched.
        if (items == null || items.isEmpty() || toDoubleOrZero(items[0].preClosePx) <= 0) {
            mViewBinding.apply {
                val color = getColorCompat(context, CommonR.color.common_quote_gray)
                firstText.text = "- -"
                firstText.setTextColor(color)
                secondText.text = "- -"
                secondText.setTextColor(color)
                thirdText.text = "- -"
                thirdText.setTextColor(color)
                chart.gone()
            }
            return
        }
        // Only preClosePx is read from the first item; the line and the latest prices come from
        // the whole list and its last item.
        val preClose = items[0]
        val lastBean = items[items.lastIndex]

        if (openSummary) {
            // For several items, a bean is assembled from the last item's fields with the first
            // item's previous close, so the change spans the whole list. A single item is passed
            // through unchanged.
            updateSummary(if (items.size > 1) MarketIndexBeanItem().apply {
                businessAmount = lastBean.businessAmount
                businessBalance = lastBean.businessBalance
                closePx = lastBean.closePx
                highPx = lastBean.highPx
                lowPx = lastBean.lowPx
                market = lastBean.market
                openPx = lastBean.openPx
                preClosePx = preClose.preClosePx
                symbol = lastBean.symbol
                time = lastBean.time
                tradingDay = lastBean.tradingDay
            } else preClose)
        }

        // This is needed because the guard above may have hidden the chart on an earlier call.
        mViewBinding.chart.visible()
        val entities = ArrayList<Entry>()
        // The x value is the list index. A null close becomes NaN instead of 0, so it does not
        // plot as a fall to zero.
        items.forEachIndexed { index, item ->
            entities.add(
                Entry(
                    index.toFloat(),
                    if (item.closePx == null) Float.NaN else toDoubleOrZero(item.closePx).toFloat()
                )
            )
        }
        // This follows the same sign rule as updateSummary, but with no empty case: a null last
        // close counts as 0, which against a positive previous close makes the line green.
        val lastValue = toDoubleOrZero(lastBean.closePx) - toDoubleOrZero(preClose.preClosePx)
        val color = getColorCompat(
            context, when {
                lastValue > 0 -> CommonR.color.common_quote_red
                lastValue < 0 -> CommonR.color.common_quote_green
                else -> CommonR.color.common_quote_gray
            }
        )
        // The fill drawable is picked by the same sign as the line colour.
        val drawable = getDrawableCompat(context, when {
            lastValue < 0 -> R.drawable.market_index_trend_item_green_tint
            lastValue > 0 -> R.drawable.market_index_trend_item_tint
            else -> R.drawable.market_index_trend_item_shape
        })
        // Setting the data and calling invalidate both happen inside runOnMainThread.
        runOnMainThread {
            mViewBinding.chart.data = LineData().also { it.addDataSet(buildLineDataSet(entities, "index", color, YAxis.AxisDependency.LEFT, drawable)) }
            mViewBinding.chart.invalidate()
        }
    }

    //根据涨跌更新背景
    fun updateBackground(empty: Boolean, lastValue: Double) {
        // Both gradient colours use the same three-way choice as the text colour. Each first
        // colour is the top of the TOP_BOTTOM gradient and each second colour is the bottom.
        mViewBinding.root.background = createGradient(4f, intArrayOf(
            getColorCompat(context,
                when {
                    empty || lastValue == 0.0 -> CommonR.color.color_EEEEEE
                    lastValue > 0 -> CommonR.color.color_FFF2EF
                    else -> R.color.color_009965
                }
            ),
            getColorCompat(context,
                when {
                    empty || lastValue == 0.0 -> CommonR.color.color_F8F8F8
                    lastValue > 0 -> R.color.color_FF1D1D
                    else -> R.color.color_EEEEEE
                }
            ),
        ), GradientDrawable.Orientation.TOP_BOTTOM)
    }

}
