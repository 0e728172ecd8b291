/*
 * Configures a BubbleChartCus for one of four quadrant layouts and fills it with bubbles built
 * from a BubbleInfo list. setupChart runs first. It applies shared styling, then uses key to pick
 * the visible Y axis, place the X axis at the bottom or top, install the gradient axis renderers
 * and set margins. bindBubbleData turns each item into a fixed-size entry colored by the sign of
 * its score, with an alpha from computeBubbleScale. It plots against the axis side that setupChart
 * enabled for the same key and bounds the axes to the quadrant given by the data minimums. The
 * color helpers cast renderers that setupChart installs.
 */
package app.chart.ui

import android.graphics.Color
import support.dpToPx
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import support.getDp2
import support.getDp6
import app.support.numbers.toFloatOrZero
import stock.format.toFloatOrZero
import support.toFloatOrZero
import app.util3.NumberFormatUtil
import app.util3.PriceStyles
import com.github.mikephil.chartingmeta.components.Legend
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.BubbleData
import com.github.mikephil.chartingmeta.data.BubbleDataSet
import com.github.mikephil.chartingmeta.data.BubbleEntry
import com.github.mikephil.chartingmeta.interfaces.datasets.IBubbleDataSet
import com.github.mikephil.chartingmeta.renderer.YAxisRenderer
import com.soltetec.common.data.R
import com.soltetec.newstar.module.north.northstar.widget.BubbleChartCus
import com.soltetec.newstar.module.north.northstar.widget.BubbleChartCusRenderer
import com.sina.ggt.httpprovider.data.northstar.BubbleInfo
import kotlin.math.abs

/**
 * 北向泡泡图相关渲染模板，坐标轴标签以 % 显示。
 */

private const val axisLineWidth = 14f
/**
 * Margins are converted from dp once, when the file's top-level values initialize, and each layout
 * passes the same values to both restrainViewPort and setViewPortOffsets.
 */
private val topMargin = 26.dpToPx()
private val leftMargin = 57.dpToPx()
private val axisTopOffset = 5.dpToPx()
private val axisXOffset: Float = getDp6()

/**
 * Exposes the 14f line width shared by all three axes to code elsewhere in the module.
 */
internal fun getAxisLineWidth(): Float = axisLineWidth

object BubbleChartUtils {
/**
 * 图表模板
 */
fun setupChart(chartView: BubbleChartCus, key: Int) {
    // Styling shared by every layout comes first, then the key branch overrides visibility, X
    // position, renderers and margins. Keys 1 and 4 show the left axis, keys 2 and 3 the right,
    // and keys 3 and 4 move the X axis to the top. Any other key keeps only the shared setup, with
    // the left axis on and the right off.
    chartView.description.isEnabled = false
    val typeFace = FontLoader.loadDinTypeface(chartView.context)
    chartView.setLongPressShowHighLight(false)
    chartView.setHideHighlightSingleTapEnabled(true)
    chartView.setDoubleTapToZoomEnabled(false)
    // 是否绘制网格背景
    chartView.setDrawGridBackground(false)
    chartView.setTouchEnabled(true)
    // 是否可以拖拽
    chartView.setDragEnabled(true)
    chartView.setScaleEnabled(true)
    // 设置最多显示数量
    chartView.setMaxVisibleValueCount(200)
    chartView.setPinchZoom(true)
    // 设置表的背景边框是否显示
    chartView.setDrawBorders(false)

    // The cast throws ClassCastException unless the chart's renderer is a BubbleChartCusRenderer.
    val renderer: BubbleChartCusRenderer = chartView.renderer as BubbleChartCusRenderer
    renderer.setDrawValuesLimitEnable(true)
    renderer.setCusRadius(true)
    renderer.setCusRadiusMax(55f)
    renderer.setCusRadiusMin(25f)

    val legend: Legend = chartView.legend
    legend.isEnabled = false

    val leftAxis: YAxis = chartView.axisLeft
    leftAxis.setAvoidFirstLastClipping(true)
    leftAxis.textSize = 10f
    leftAxis.typeface = typeFace
    leftAxis.textColor = chartView.context.getColorCompat(R.color.common_text_mid_black)
    leftAxis.setDrawZeroLine(false)
    leftAxis.isEnabled = true
    // The true flag forces seven labels on this axis, so the values shown depend on the minimum
    // and maximum that bindBubbleData sets later.
    leftAxis.setLabelCount(7, true)
    leftAxis.setDrawAxisLine(true)
    leftAxis.axisLineWidth = axisLineWidth
    leftAxis.setDrawGridLines(false)
    // 左轴标签改为以 %
    leftAxis.setValueFormatter { value, _ -> NumberFormatUtil.formatTwoDecimals(value) + "%" }
    leftAxis.xOffset = axisXOffset

    val rightAxis: YAxis = chartView.axisRight
    rightAxis.setAvoidFirstLastClipping(true)
    rightAxis.textSize = 10f
    rightAxis.typeface = typeFace
    rightAxis.textColor = chartView.context.getColorCompat(R.color.common_text_mid_black)
    rightAxis.setDrawGridLines(false)
    rightAxis.setDrawAxisLine(true)
    // The right axis is styled fully but left disabled here; only keys 2 and 3 switch it on.
    rightAxis.isEnabled = false
    rightAxis.setLabelCount(7, true)
    rightAxis.axisLineWidth = axisLineWidth

    // 右轴标签改为以 %
    rightAxis.setValueFormatter { value, _ -> NumberFormatUtil.formatTwoDecimals(value) + "%" }
    rightAxis.xOffset = axisXOffset

    val xAxis: XAxis = chartView.xAxis
    xAxis.yOffset = axisTopOffset
    xAxis.setDrawAxisLine(true)
    xAxis.position = XAxis.XAxisPosition.BOTTOM
    xAxis.isEnabled = true
    xAxis.setDrawGridLines(false)
    xAxis.setRenderNormal(true)
    xAxis.axisLineWidth = axisLineWidth
    xAxis.textSize = 10f
    xAxis.typeface = typeFace
    xAxis.textColor = chartView.context.getColorCompat(R.color.common_text_mid_black)
    xAxis.setLabelCount(7, true)
    xAxis.setAvoidFirstLastClipping(true)
    // X labels truncate through toInt, so 12.7 shows as 12% and -12.7 as -12%, unlike the
    // two-decimal Y labels.
    xAxis.setValueFormatter { value, _ -> value.toInt().toString() + "%" }

    when (key) {
        1 -> {
            // Bottom X axis and left Y axis, the layout for positive x and positive y. This pairs
            // with the first range branch in bindBubbleData, and both gradients are red.
            chartView.setXAxisRenderer(
                NorthboundAxisRenderer(
                    chartView.viewPortHandler,
                    chartView.xAxis,
                    chartView.getTransformer(YAxis.AxisDependency.LEFT),
                    true
                )
            )
            // Must run after setXAxisRenderer, because applyXAxisColors casts the current X
            // renderer to NorthboundAxisRenderer.
            applyXAxisColors(chartView, true)
            chartView.xAxis.position = XAxis.XAxisPosition.BOTTOM
            chartView.axisLeft.isEnabled = true
            chartView.axisLeft.setDrawAxisLine(true)
            chartView.setRendererLeftYAxis(StockPriceAxisRenderer(chartView.viewPortHandler, chartView.axisLeft, chartView.getTransformer(YAxis.AxisDependency.LEFT)).apply { isTopAligned = true })
            applyYAxisColors(chartView, true, chartView.rendererLeftYAxis)

            chartView.axisRight.setDrawAxisLine(false)
            chartView.axisRight.isEnabled = false
            // The left offset reserves room for the left axis labels, and the bottom offset, plus
            // getDp2, reserves room for the X labels under the plot.
            chartView.viewPortHandler.restrainViewPort(leftMargin, 0f, 0f, getDp2() + topMargin)
            chartView.setViewPortOffsets(leftMargin, 0f, 0f, topMargin + getDp2())
        }

        2 -> {
            // Bottom X axis and right Y axis, for negative x with positive y. The X gradient is
            // green while the Y gradient stays red.
            chartView.setXAxisRenderer(
                NorthboundAxisRenderer(
                    chartView.viewPortHandler,
                    chartView.xAxis,
                    chartView.getTransformer(YAxis.AxisDependency.LEFT),
                    false
                )
            )
            applyXAxisColors(chartView, false)
            //右轴标签
            chartView.setRendererRightYAxis(StockPriceAxisRenderer(chartView.viewPortHandler, chartView.axisRight, chartView.getTransformer(YAxis.AxisDependency.RIGHT)).apply { isTopAligned = true })
            chartView.xAxis.position = XAxis.XAxisPosition.BOTTOM
            applyYAxisColors(chartView, true, chartView.rendererRightYAxis)
            chartView.axisRight.isEnabled = true
            // 去掉左轴
            chartView.axisLeft.isEnabled = false
            chartView.axisLeft.setDrawAxisLine(false)
            chartView.axisRight.setDrawAxisLine(true)
            // leftMargin is reused here as the right offset to make room for the right axis
            // labels, and no getDp2 is added to the bottom.
            chartView.viewPortHandler.restrainViewPort(0f, 0f, leftMargin, topMargin)
            chartView.setViewPortOffsets(0f, 0f, leftMargin, topMargin)
        }

        3 -> {
            // Top X axis and right Y axis, for negative x with negative y. Only this key builds
            // the X renderer with the right transformer, and both gradients are green.
            chartView.setXAxisRenderer(
                NorthboundAxisRenderer(
                    chartView.viewPortHandler,
                    chartView.xAxis,
                    chartView.getTransformer(YAxis.AxisDependency.RIGHT),
                    false
                )
            )
            applyXAxisColors(chartView, false)
            chartView.setRendererRightYAxis(StockPriceAxisRenderer(chartView.viewPortHandler, chartView.axisRight, chartView.getTransformer(YAxis.AxisDependency.RIGHT)).apply { isTopAligned = false })
            applyYAxisColors(chartView, false, chartView.rendererRightYAxis)

            chartView.xAxis.position = XAxis.XAxisPosition.TOP
            chartView.axisRight.isEnabled = true
            chartView.axisLeft.isEnabled = false
            chartView.axisLeft.setDrawAxisLine(false)
            chartView.axisRight.setDrawAxisLine(true)
            chartView.viewPortHandler.restrainViewPort(0f, topMargin, leftMargin, 0f)
            chartView.setViewPortOffsets(0f, topMargin, leftMargin, 0f)
        }

        // Top X axis and left Y axis, for positive x with negative y, with a red X gradient and a
        // green Y gradient.
        4 -> {
            chartView.setXAxisRenderer(
                NorthboundAxisRenderer(
                    chartView.viewPortHandler,
                    chartView.xAxis,
                    chartView.getTransformer(YAxis.AxisDependency.LEFT),
                    true
                )
            )
            applyXAxisColors(chartView, true)
            chartView.setRendererLeftYAxis(StockPriceAxisRenderer(chartView.viewPortHandler, chartView.axisLeft, chartView.getTransformer(YAxis.AxisDependency.LEFT)).apply { isTopAligned = false })
            applyYAxisColors(chartView, false, chartView.rendererLeftYAxis)
            chartView.xAxis.position = XAxis.XAxisPosition.TOP
            chartView.axisLeft.isEnabled = true
            chartView.axisRight.isEnabled = false
            chartView.axisLeft.setDrawAxisLine(true)
            chartView.axisRight.setDrawAxisLine(false)
            chartView.viewPortHandler.restrainViewPort(leftMargin, topMargin, 0f, 0f)
            chartView.setViewPortOffsets(leftMargin, topMargin, 0f, 0f)
        }
    }

    // Clears any zoom left from an earlier layout so the new axes and offsets start from the
    // unzoomed view.
    chartView.resetZoom()
}

//数据设置到视图
fun bindBubbleData(list: List<BubbleInfo>?, chartView: BubbleChartCus, key: Int) {
    // Expects setupChart to have run with the same key. A null or empty list returns at once and
    // leaves the chart's current data as it is.
    if (list.isNullOrEmpty()) return

    // 按 x 排序
    val sortedList = list.sortedBy { it.x }

    val values: MutableList<BubbleEntry> = ArrayList()
    val colors: MutableList<Int> = ArrayList()
    // 按 score 排序
    val scoreSorted = sortedList.sortedBy { it.score }
    // The lowest and highest scores bound the alpha scale. With a single item both are that item's
    // score, so computeBubbleScale returns 0.5.
    val minValue = scoreSorted.first().score.toFloatOrZero()
    val maxValue = scoreSorted.last().score.toFloatOrZero()

    for (entry in sortedList) {
        // Every bubble gets the same 25 dp size value, so size does not vary with the data.
        val radius = 25.dpToPx()
        values.add(BubbleEntry(entry.x.toFloatOrZero(), entry.y.toFloatOrZero(), radius.toFloat()))
        val score = entry.score.toFloatOrZero()
        // The score's sign picks the hue: red above zero, gray at zero, green below. Its position
        // between min and max sets the alpha. Colors are added in entry order, so color i belongs
        // to bubble i.
        when {
            score > 0 -> {
                val scale = computeBubbleScale(score, maxValue, minValue)
                colors.add(PriceStyles.withAlpha(scale, chartView.context.getColorCompat(R.color.bubble_rise_red)))
            }
            score == 0f -> {
                val scale = computeBubbleScale(score, maxValue, minValue)
                colors.add(PriceStyles.withAlpha(scale, chartView.context.getColorCompat(R.color.bubble_even_gray)))
            }
            else -> {
                val scale = computeBubbleScale(score, maxValue, minValue)
                colors.add(PriceStyles.withAlpha(scale, chartView.context.getColorCompat(R.color.bubble_fall_green)))
            }
        }
    }

    // create a dataset
    val set = BubbleDataSet(values, "DS 1")
    set.setDrawIcons(false)
    set.setDrawValues(true)
    set.setColors(colors)
    // Keys 1 and 4 plot against the left axis and keys 2 and 3 against the right, the same sides
    // setupChart enables for those keys.
    set.axisDependency = if (key == 1 || key == 4) YAxis.AxisDependency.LEFT else YAxis.AxisDependency.RIGHT

    val dataSets: MutableList<IBubbleDataSet> = ArrayList()
    dataSets.add(set)

    val data = BubbleData(dataSets)
    data.setDrawValues(true)
    data.setValueTextSize(10f)
    // The formatter receives the x-sorted list, the same order the entries were built in.
    data.setValueFormatter(BubbleValueFormatter(data, sortedList))
    data.setValueTextColor(Color.WHITE)

    // Bounds come only from the first item's xMax and yMax, multiplied by 100, so an xMax of 0.35
    // gives 35. Other items' maxima are not read.
    val topMaxX = 100f * sortedList[0].xMax.toFloatOrZero()
    val topMaxY = 100f * sortedList[0].yMax.toFloatOrZero()

    val xMin = data.xMin
    val yMin = data.yMin

    // The signs of the smallest x and y pick the quadrant. Positive x sets left-axis bounds and
    // negative x sets right-axis bounds. If either minimum is exactly zero, no branch matches and
    // the axis bounds keep their earlier values.
    when {
        xMin > 0 && yMin > 0 -> {
            chartView.xAxis.axisMinimum = 0f
            chartView.xAxis.axisMaximum = topMaxX
            chartView.axisLeft.axisMinimum = 0f
            chartView.axisLeft.axisMaximum = topMaxY
        }
        xMin < 0 && yMin > 0 -> {
            chartView.xAxis.axisMinimum = -topMaxX
            chartView.xAxis.axisMaximum = 0f
            chartView.axisRight.axisMinimum = 0f
            chartView.axisRight.axisMaximum = topMaxY
        }
        xMin < 0 && yMin < 0 -> {
            chartView.xAxis.axisMinimum = -topMaxX
            chartView.xAxis.axisMaximum = 0f
            chartView.axisRight.axisMinimum = -topMaxY
            chartView.axisRight.axisMaximum = 0f
        }
        xMin > 0 && yMin < 0 -> {
            chartView.xAxis.axisMinimum = 0f
            chartView.xAxis.axisMaximum = topMaxX
            chartView.axisLeft.axisMinimum = -topMaxY
            chartView.axisLeft.axisMaximum = 0f
        }
    }

    chartView.data = data
    chartView.invalidate()
}
}

/**
 * Maps a score to a factor between 0.25 and 0.8 by its distance from the highest score. The max
 * gives 0, which is raised to 0.25, and the min gives 1, which is capped at 0.8. For example, min
 * -2, max 6 and score 2 give |(2-6)/(-2-6)| = 0.5. Equal min and max return 0.5 before the
 * division, which would otherwise divide by zero.
 */
fun computeBubbleScale(score: Float, maxValue: Float, minValue: Float): Float {
    return if (maxValue == minValue) {
        0.5f
    } else {
        val base = abs((score - maxValue) / (minValue - maxValue))
        when {
            base < 0.25 -> 0.25f
            base > 0.8 -> 0.8f
            else -> base
        }
    }
}

/**
 * The chart's current X renderer must already be a NorthboundAxisRenderer, or the cast throws.
 * Positive sets light red then red; otherwise it sets green then light green.
 */
fun applyXAxisColors(chartView: BubbleChartCus, positive: Boolean) {
    (chartView.rendererXAxis as NorthboundAxisRenderer).gradientColors = (
        intArrayOf(
            chartView.context.getColorCompat(if (positive) R.color.bubble_rise_red_light else R.color.bubble_fall_green),
            chartView.context.getColorCompat(if (positive) R.color.bubble_rise_red else R.color.bubble_fall_green_light)
        )
    )
}

/**
 * The renderer passed in must be a StockPriceAxisRenderer, or the cast throws. Each pair is the
 * reverse of the X order: red then light red when positive, light green then green otherwise.
 */
fun applyYAxisColors(chartView: BubbleChartCus, positive: Boolean, renderer: YAxisRenderer) {
    (renderer as StockPriceAxisRenderer).gradientColors = (
        intArrayOf(
            chartView.context.getColorCompat(if (positive) R.color.bubble_rise_red else R.color.bubble_fall_green_light),
            chartView.context.getColorCompat(if (positive) R.color.bubble_rise_red_light else R.color.bubble_fall_green)
        )
    )
}
