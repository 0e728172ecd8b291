/*
 * Shows one market index as a title, three quote texts and a small filled line chart inside a
 * ConstraintLayout. The title comes from a styled attribute, and the chart is set up once as a
 * non-interactive plot with no labels, grid lines, legend or borders. bindQuote writes the close
 * price, change and percent change, colours them by the sign of the change and repaints the
 * gradient background. updateTrend builds one summary quote from a list of points for bindQuote,
 * then builds a coloured, filled line from the same list and hands it to the chart inside
 * runOnMainThread.
 */
package com.soltetec.newstar.module.peldatec.index

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ViewBindingProperty
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ViewMarketIndexTrendItemBinding
import com.soltetec.jupiter.module.peldatec.data.MarketIndexBeanItem
import app.support.numbers.getColorCompat as color
import app.support.numbers.getDrawableCompat as drawable
import app.support.numbers.orZero
import app.support.numbers.runOnMainThread
import app.support.numbers.setVisible as visible
import formatter.NumberFormatter
import app.common2.createGradient
import com.soltetec.common.data.R as CommonDataR
import extensions.orZero

class MarketIndexTrendItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val mViewBinding: ViewMarketIndexTrendItemBinding by ViewBindingProperty(ViewMarketIndexTrendItemBinding::class.java)

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MarketIndexTrendItemView)
        // Index 0 is the first attribute of the MarketIndexTrendItemView styleable, so that
        // attribute must stay the title string.
        mViewBinding.titleText.text = ta.getString(0)
        ta.recycle()
        // Runs in init so the chart is configured before bindQuote or updateTrend can give it
        // data.
        configureChart()
    }

    private fun configureChart() {
        mViewBinding.chart.apply {
            description.isEnabled = false
            setPinchZoom(false)
            setScaleEnabled(false)
            setTouchEnabled(false)
            legend.isEnabled = false
            setDrawBorders(false)
            xAxis?.apply {
                setAvoidFirstLastClipping(true)
                setDrawGridLines(false)
                setDrawAxisLine(false)
                setDrawLabels(false)
                // Entries use list indices as x, so with the axis fixed at 241 a list with fewer
                // than 242 points fills only the left part of the chart instead of stretching
                // across it.
                axisMaximum = 241f
            }
            axisLeft?.apply {
                setDrawLabels(false)
                setDrawGridLines(false)
                setDrawAxisLine(false)
                setAvoidFirstLastClipping(true)
                // The data set built in updateTrend depends on the left axis, so this axis stays
                // enabled to scale the line while its labels and lines stay hidden.
                isEnabled = true
            }
            axisRight?.apply {
                setDrawLabels(false)
                setDrawGridLines(false)
                setDrawAxisLine(false)
                setAvoidFirstLastClipping(true)
            }
            // Fixed offsets replace the chart's automatic padding, so the line reaches the view
            // edges, with 1 unit kept on the right.
            setViewPortOffsets(0f, 0f, 1f, 0f)
        }
    }

    /**
     * Shows one quote. For example, closePx 3050 and preClosePx 3000 give priceGap 50, so all
     * three texts turn red, the change shows as +50 and the percent is 50 * 100 / 3000, about
     * +1.67.
     */
    fun bindQuote(bean: MarketIndexBeanItem) {
        mViewBinding.apply {
            firstText.text = NumberFormatter.format(bean.closePx)
            // If either price is null, both derived texts show "- -" and everything is grey, even
            // though priceGap is still computed from orZero values.
            val noData = bean.closePx == null || bean.preClosePx == null
            val priceGap = bean.closePx.orZero() - bean.preClosePx.orZero()
            // 涨跌颜色
            val color = context.color(
                when {
                    // 无数据
                    noData -> CommonDataR.color.common_quote_gray
                    // 持平
                    priceGap == 0.0 -> CommonDataR.color.common_quote_gray
                    // 上涨
                    priceGap > 0 -> CommonDataR.color.common_quote_red
                    // 下跌
                    else -> CommonDataR.color.common_quote_green
                }
            )
            firstText.setTextColor(color)
            secondText.setTextColor(color)
            thirdText.setTextColor(color)

            secondText.text = if (noData) "- -" else NumberFormatter.format(priceGap, showPlusSign = true)
            thirdText.text = when {
                noData -> "- -"
                else -> NumberFormatter.format(priceGap * 100 / bean.preClosePx.orZero(), unit = "%%", showPlusSign = true)
            }

            // Uses the same case order as the text colour, so no data and no change both get the
            // plain gradient.
            updateBackground(noData, priceGap)
        }

    }

    /**
     * Returns early when the list is empty or the first preClosePx is zero or below. That path
     * sets only the grey placeholders and leaves the chart data and the background unchanged.
     */
    fun updateTrend(quoteList: List<MarketIndexBeanItem>?, updateQuote: Boolean = true) {
        if (quoteList.isNullOrEmpty()
            || quoteList[0].preClosePx.orZero() <= 0.0
        ) {
            mViewBinding.apply {
                val color = context.color(CommonDataR.color.common_quote_gray)
                firstText.text = "- -"
                firstText.setTextColor(color)
                secondText.text = "- -"
                secondText.setTextColor(color)
                thirdText.text = "- -"
                thirdText.setTextColor(color)
            }
            return
        }
        val firstItem = quoteList[0]
        val lastItem = quoteList[quoteList.size - 1]

        // When updateQuote is false, the quote texts and the background are left alone and only
        // the chart is rebuilt.
        if (updateQuote) {
            // 多条时取最后一条的行情，昨收价取第一条的
            bindQuote(
                if (quoteList.size > 1) MarketIndexBeanItem().apply {
                    businessAmount = lastItem.businessAmount
                    businessBalance = lastItem.businessBalance
                    closePx = lastItem.closePx
                    highPx = lastItem.highPx
                    lowPx = lastItem.lowPx
                    market = lastItem.market
                    openPx = lastItem.openPx
                    preClosePx = firstItem.preClosePx
                    symbol = lastItem.symbol
                    time = lastItem.time
                    tradingDay = lastItem.tradingDay
                } else firstItem
            )
        }

        mViewBinding.chart.apply {
            visible()
        }

        // X is the list position. A null closePx becomes NaN instead of 0, so a missing point does
        // not plot as a zero price.
        val quoteEntries = quoteList.mapIndexed { index, item ->
            Entry(index.toFloat(), item.closePx?.orZero()?.toFloat() ?: Float.NaN)
        }
        // For example, a first preClosePx of 3000 and a last closePx of 2990 give -10, which picks
        // the green line and bg_index_fill_down.
        val priceGap = lastItem.closePx.orZero() - firstItem.preClosePx.orZero()
        val context = context
        val color = when {
            priceGap > 0 -> context.color(CommonDataR.color.common_quote_red)
            priceGap < 0 -> context.color(CommonDataR.color.common_quote_green)
            else -> context.color(CommonDataR.color.common_quote_gray)
        }
        val indexFillDrawable = when {
            priceGap < 0 -> context.drawable(R.drawable.bg_index_fill_down)
            priceGap > 0 -> context.drawable(R.drawable.bg_index_fill_up)
            else -> context.drawable(R.drawable.bg_index_fill_plain)
        }

        // The entries, colour and drawable are computed on the calling thread. Only assigning the
        // data and invalidating the chart happen in this block.
        runOnMainThread {
            mViewBinding.chart.data = LineData().also {
                it.addDataSet(createLineDataSet(quoteEntries, "index", color, YAxis.AxisDependency.LEFT, indexFillDrawable))
            }
            mViewBinding.chart.invalidate()
        }
    }

    private fun createLineDataSet(entries: List<Entry>, label: String, lineColor: Int, axisDependency: YAxis.AxisDependency, fillDrawable: Drawable): LineDataSet {
        return LineDataSet(entries, label).apply {
            color = lineColor
            // One entry cannot draw a line segment, so a small filled circle marks that single
            // point.
            if (entryCount == 1) {
                setDrawCircles(true)
                setDrawCircleHole(false)
                setCircleColor(lineColor)
                circleRadius = 1f
            } else {
                setDrawCircles(false)
            }
            lineWidth = 1f
            setDrawValues(false)
            setDrawFilled(true)
            this.fillDrawable = fillDrawable
            setAxisDependency(axisDependency)
            setEnableHighlightLabel(false)
            setDrawHorizontalHighlightIndicator(false)
        }
    }

    /**
     * Builds a top-to-bottom two-colour gradient with 4f corner radius. The start and end colours
     * are chosen by the same four cases as the quote text.
     */
    private fun updateBackground(isNoData: Boolean, priceGap: Double) {
        mViewBinding.root.background = createGradient(radius = 4f,
            colors = intArrayOf(
                context.color(
                    when {
                        // 无数据
                        isNoData -> R.color.common_bg_gradient_index_trend_item_start_plain
                        // 持平
                        priceGap == 0.0 -> R.color.common_bg_gradient_index_trend_item_start_plain
                        // 上涨
                        priceGap > 0 -> R.color.common_bg_gradient_index_trend_item_start_red
                        // 下跌
                        else -> R.color.common_bg_gradient_index_trend_item_start_green
                    }
                ),
                context.color(
                    when {
                        // 无数据
                        isNoData -> R.color.common_bg_gradient_index_trend_item_end_plain
                        // 持平
                        priceGap == 0.0 -> R.color.common_bg_gradient_index_trend_item_end_plain
                        // 上涨
                        priceGap > 0 -> R.color.common_bg_gradient_index_trend_item_end_red
                        // 下跌
                        else -> R.color.common_bg_gradient_index_trend_item_end_green
                    }
                )
            ),
            type = GradientDrawable.Orientation.TOP_BOTTOM
        )
    }
}
