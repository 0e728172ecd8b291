/*
 * Plots plate items as bubbles: change rate in percent on x, heat on y, and size taken from
 * turnoverTrans() with a floor of 18dp. Construction attaches the inflated layout, configures the
 * chart once and draws a seven-point sample series. After that, callers switch between
 * showLoading, showError and setChartData, and each of them toggles the same progress container.
 * setChartData builds the entries and a color for each bubble, with pickChangeColor deepening red
 * or green as the change grows, and then fits the x axis to the data.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.vane.main.item

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.chart.axis.ZeroLineXAxisRenderer
import quote.plate.PlateBubbleFormatter
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.BubbleData
import com.github.mikephil.chartingmeta.data.BubbleDataSet
import com.github.mikephil.chartingmeta.data.BubbleEntry
import com.github.mikephil.chartingmeta.interfaces.datasets.IBubbleDataSet
import com.github.mikephil.chartingmeta.renderer.BubbleChartRenderer
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.LayoutPlateBubbleViewBinding
import com.soltetec.newstar.module.quote.quote.quotelist.vane.view.ErrorView
import com.sina.ggt.httpprovider.data.plate.PlateWindAirItem
import app.support.numbers.getColorCompat
import format.formatDecimal
import kotlin.math.abs
import kotlin.math.max
import chart.theme2.ChartTheme
import app.util3.DensityUtils
import app.util3.withAlpha
import extensions.getColorCompat

class PlateBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated without a parent, so init removes the root if it is already attached and then adds
     * it, which leaves it in this frame exactly once.
     */
    private var binding: LayoutPlateBubbleViewBinding = LayoutPlateBubbleViewBinding.inflate(
        LayoutInflater.from(context)
    )

    init {
        if (indexOfChild(binding.root) != -1)
            removeView(binding.root)
        addView(binding.root)

        setupChart()
    }

    /**
     * Alpha rises with the size of the change in linear pieces: 0.2 to 0.4 up to 2.5, 0.4 to 0.6
     * up to 5, 0.6 to 0.8 below 10, and 1.0 at 10 or more. For 3 the alpha is 0.4 + 0.2 × 0.5 /
     * 2.5 = 0.44, and for 7.5 it is 0.7. Positive values use quote red, negative values use quote
     * green, and zero uses the text color with no alpha.
     */
    private fun pickChangeColor(value: Float): Int {
        val abs = abs(value)
        val alpha = if (abs < 10) {
            if (abs > 5) {
                0.6f + 0.2f * (abs - 5) / 5
            } else if (abs > 2.5) {
                0.4f + 0.2f * (abs - 2.5f) / 2.5f
            } else if (abs > 0) {
                0.2f + 0.2f * (abs) / 2.5f
            } else {
                1.0f
            }
        } else {
            1.0f
        }
        return if (value > 0f) {
            withAlpha(
                alpha, context.getColorCompat(R.color.common_quote_red)
            )
        } else if (value < 0f) {
            withAlpha(
                alpha, context.getColorCompat(R.color.common_quote_green)
            )
        } else {
            context.getColorCompat(com.soltetec.jupiter.R.color.common_text)
        }
    }

    private fun setupChart() {
        binding.progressContent.showContent()
        binding.cusLineChart.apply {
            description.isEnabled = false

            // Swaps the default x-axis renderer for one that also draws a line at x = 0 in the
            // grey color_999999.
            val zeroLineRenderer = ZeroLineXAxisRenderer(
                viewPortHandler, xAxis,
                getTransformer(YAxis.AxisDependency.LEFT)
            )
            zeroLineRenderer.zeroLineEnabled = true
            zeroLineRenderer.zeroLineColor = context.getColorCompat(R.color.color_999999)

            setXAxisRenderer(zeroLineRenderer)

            isLongPressShowHighLight = false
            setDrawGridBackground(false)
            setTouchEnabled(true)
            isDragEnabled = true
            setScaleEnabled(true)

            setMaxVisibleValueCount(200)
            setPinchZoom(true)
            setOnChartValueSelectedListener(null)
            setDrawBorders(true)
            setBorderWidth(0.5f)
            setBorderColor(ChartTheme.defaultTheme.commonStyle.gridColor)
            (renderer as BubbleChartRenderer).apply {
                setDrawValuesLimitEnable(true)
                drawValuesLimit = 25f
                isCusRadius = false
                cusRadiusMax = maxRadius.toFloat()
                cusRadiusMin = minRadius.toFloat()
            }
            axisLeft.apply {
                setDrawAxisLine(true)
            }
            axisRight.apply {
                setDrawAxisLine(true)
                isEnabled = false
            }
            legend.isEnabled = false
            //设置左边Y轴数据动态调整时保留底部空间
            axisLeft.apply {
                spaceBottom = 30f
            }
            axisLeft.apply {
                setDrawZeroLine(false)
                gridColor = ChartTheme.defaultTheme.commonStyle.gridColor
                isEnabled = false
            }
            xAxis.apply {
                setDrawAxisLine(true)
                position = XAxis.XAxisPosition.BOTTOM
                isEnabled = true
                isRenderNormal = true
                setAxisLineColor(ChartTheme.defaultTheme.commonStyle.gridColor)
                // 字体大小为够用吗
                textSize = 12f
                textColor = context.getColorCompat(R.color.common_text_1)
                // 网格线颜色
                gridColor = ChartTheme.defaultTheme.commonStyle.gridColor
                // Forces five evenly spaced labels across the fitted axis range, and each label is
                // shown as a percent.
                setLabelCount(5, true)

                setAvoidFirstLastClipping(true)
                setValueFormatter { value, _ ->
                    "${value.formatDecimal()}%"
                }
            }
            // The sample rates are stored at 100 times their value and divided back in
            // setChartData. This gives x from -10 to 10 and an axis from -10.5 to 10.5 before any
            // real data arrives.
            setChartData(createSampleItems())
        }
    }

    /**
     * 创建模拟数据
     */
    private fun createSampleItems(): List<PlateWindAirItem> {
        return listOf(
            PlateWindAirItem("", "", -10 * 100f, 0.0, 0),
            PlateWindAirItem("", "", -5 * 100f, 0.0, 0),
            PlateWindAirItem("", "", -2.5f * 100, 0.0, 0),
            PlateWindAirItem("", "", 0 * 100f, 0.0, 0),
            PlateWindAirItem("", "", 2.5f * 100, 0.0, 0),
            PlateWindAirItem("", "", 5 * 100f, 0.0, 0),
            PlateWindAirItem("", "", 10 * 100f, 0.0, 0)
        )
    }

    fun showLoading() {
        binding.progressContent.showProgress()
    }

    /**
     * Switches the container to its error state and connects retryEvent to the error view's retry
     * action. The default callback does nothing.
     */
    fun showError(retryEvent: () -> Unit = {}) {
        binding.progressContent.apply {
            showError()
            findViewById<ErrorView>(com.soltetec.jupiter.R.id.error_view).setRetryEvent {
                retryEvent.invoke()
            }
        }
    }

    /**
     * Content is shown first, so a null or empty list ends the loading or error display but leaves
     * the previous chart as it was.
     */
    fun setChartData(list: List<PlateWindAirItem>?) {
        binding.progressContent.showContent()
        if (list.isNullOrEmpty()) return
        binding.cusLineChart.apply {
            val values = ArrayList<BubbleEntry>()
            val color = ArrayList<Int>()

            list.forEach {
                // Divides pxChangeRate in place, which changes the caller's objects, so a list
                // passed twice is scaled twice. In the sample input, 250 becomes 2.5.
                it.pxChangeRate = it.pxChangeRate / 100
            }

            val maxRate = list.last().pxChangeRate
            val minRate = list.first().pxChangeRate

            list.forEach {
                // The bubble size is turnoverTrans(), but it is never smaller than 18dp in pixels.
                val max = max(it.turnoverTrans(), DensityUtils.dpToPx(context, 18f).toFloat())
                values.add(BubbleEntry(it.pxChangeRate, it.heat.toFloat(), max))
                color.add(
                    if (it.heat == 0 && it.turnoverTrans() == 0f) {
                        Color.TRANSPARENT
                    } else {
                        if (it.pxChangeRate < 0f) {
                            pickChangeColor(it.pxChangeRate)
                        } else if (it.pxChangeRate == 0f) {
                            context.getColorCompat(com.soltetec.jupiter.R.color.common_text)
                        } else {
                            pickChangeColor(it.pxChangeRate)
                        }
                    }
                )
            }
            val bubbleDataSet = BubbleDataSet(values, "DS 1").apply {
                setDrawIcons(false)
                setDrawValues(true)
                colors = color
            }
            val dataSets = ArrayList<IBubbleDataSet>()

            dataSets.add(bubbleDataSet)

            val data = BubbleData(dataSets)

            data.setDrawValues(true)
            data.setValueTextSize(10f)
            data.setValueFormatter(PlateBubbleFormatter(data, list.toMutableList()))
            data.setValueTextColor(Color.WHITE)
            this.data = data
            // Pads the x range by half a unit on each side; for example, rates from -3.2 to 4.1
            // give an axis from -3.7 to 4.6.
            xAxis.axisMinimum = data.xMin - 0.5f
            xAxis.axisMaximum = data.xMax + 0.5f
            invalidate()
        }
    }

    companion object {
        /**
         * These bounds are copied into the bubble renderer only once, in setupChart during
         * construction, so changing them later affects only views built afterwards.
         */
        var maxRadius = 75
        var minRadius = 18
    }

}
