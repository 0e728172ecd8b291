/*
 * Styles and fills a two-line chart: a blue line on the left axis for win rate and a red line on
 * the right axis for average profit rate, each plotted against its HistoryItem index on x.
 * styleLineChart should run before bindWinRateData, because it sets both axis minimums to 0, which
 * would overwrite the bounds bindWinRateData computes. The legend is hidden and x labels are off,
 * so the percent labels on the y axes are the only text.
 */
package app.patternselect

import android.graphics.Color
import androidx.core.content.ContextCompat
import app.format2.AmountFormat
import com.github.mikephil.chartingmeta.charts.LineChart
import com.github.mikephil.chartingmeta.components.AxisBase
import com.github.mikephil.chartingmeta.components.Legend
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.github.mikephil.chartingmeta.utils.Utils
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.data.patternselect.HistoryItem

fun hideLegend(lineChart: LineChart) {
    // With no form and white text on the chart's white background, the legend entries do not show.
    lineChart.legend.apply {
	form = Legend.LegendForm.NONE
	textColor = Color.WHITE
    }
}

fun styleLineChart(chart: LineChart?) {
    if (chart == null) return
    // disable description text
    chart.description.isEnabled = false
    // disable touch gestures
    chart.setBackgroundColor(Color.WHITE)
    chart.setTouchEnabled(false)
    // The right axis is enabled so the second line gets its own scale.
    chart.axisRight.isEnabled = true
    chart.setHighlightPerTapEnabled(false)
    chart.setDrawBorders(false)

    chart.xAxis.apply {
        textSize = 10f
        setDrawGridLines(false)
        setDrawAxisLine(true)
        setRenderNormal(true)
        axisLineColor = ContextCompat.getColor(chart.context, R.color.color_EEEEEE)
        axisLineWidth = 1.0f
        position = XAxis.XAxisPosition.BOTTOM
        setCenterAxisLabels(true)
	setDrawLabels(false)
	setLabelCount(10,false)
    }

    chart.axisLeft.apply {

	enableGridDashedLine(Utils.convertDpToPixel(2f), Utils.convertDpToPixel(2f), 0f)
	setGridDashColor(ContextCompat.getColor(chart.context, R.color.color_BBBBBB))
	setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
	axisMinimum = 0f
	setDrawAxisLine(false)
	// Passing true forces exactly five evenly spaced labels from the axis minimum to its maximum.
	setLabelCount(5, true)
	setDrawZeroLine(false)
	setDrawFirstLastGridLine(false)
	textColor = ContextCompat.getColor(chart.context, R.color.color_999999)
	textSize = 10f
	// Each axis value is formatted with AmountFormat.formatFloat and gets "%" appended; the value
	// itself is not rescaled.
	setValueFormatter { value, axis -> formatLeftPercent(value, axis) }
    }

    chart.axisRight.apply {
	setDrawGridLines(false)
	setLabelCount(5, true)
	setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
	axisMinimum = 0f
	setDrawAxisLine(false)
	textColor = ContextCompat.getColor(chart.context, R.color.color_999999)
	textSize = 10f
	setValueFormatter { value, axis -> formatRightPercent(value, axis) }
    }

    hideLegend(chart)

}

private fun formatLeftPercent(value: Float, axis: AxisBase): String {
    return "${AmountFormat.formatFloat(value)}%"
}

private fun formatRightPercent(value: Float, axis: AxisBase): String {
    return "${AmountFormat.formatFloat(value)}%"
}

fun bindWinRateData(chart: LineChart?, data: List<HistoryItem>) {
    if (chart == null) return
    val rightValues = ArrayList<Entry>()
    val leftValues = ArrayList<Entry>()
    // The extremes start at 0, so both ranges always include zero.
    var leftMin = 0f
    var leftMax = 0f
    var rightMin = 0f
    var rightMax = 0f
    data.forEachIndexed { index, item ->

        val winRate = item.winRate / 100f
        leftMin = minOf(leftMin, winRate)
        leftMax = maxOf(leftMax, winRate)
        leftValues.add(Entry(index.toFloat(), winRate))

        val avgProfitRate = item.avgProfitRate / 100f
        rightMin = minOf(rightMin, avgProfitRate)
        rightMax = maxOf(rightMax, avgProfitRate)
        rightValues.add(Entry(index.toFloat(), avgProfitRate))
    }

    chart.axisLeft.apply {

	// Bounds widen to the next 0.05 step past each extreme, since toInt truncates toward zero. For
	// example, leftMax 0.37 gives 7.4, truncated to 7, plus 1 is 8, so the maximum is 0.40.
	// leftMin -0.12 gives -2.4, truncated to -2, minus 1 is -3, so the minimum is -0.15. When
	// leftMin is 0, the minimum becomes -0.05.
	val m = 0.05
	axisMaximum = (((leftMax / m).toInt() + 1) * m).toFloat()
	axisMinimum = (((leftMin / m).toInt() - 1) * m).toFloat()
    }

    chart.axisRight.apply {
	// The profit-rate axis uses the same rounding.
	val m = 0.05
	axisMaximum = (((rightMax / m).toInt() + 1) * m).toFloat()
	axisMinimum = (((rightMin / m).toInt() - 1) * m).toFloat()
    }

    var set1: LineDataSet? = null
    var set2: LineDataSet? = null
    // Existing data is expected to hold the two sets built by the else branch, left at index 0 and
    // right at index 1. Their values are replaced in place, and both notify calls make the chart
    // recompute from the new entries.
    if (chart.data != null && chart.data.dataSetCount > 0) {
        set1 = chart.data.getDataSetByIndex(0) as LineDataSet
        set2 = chart.data.getDataSetByIndex(1) as LineDataSet
        set1.values = leftValues
        set2.values = rightValues
        chart.data.notifyDataChanged()
        chart.notifyDataSetChanged()
    } else {
        // On the first bind, builds both sets, ties each to its axis, and draws neither circles
        // nor point values.
        val leftColor = ContextCompat.getColor(chart.context, R.color.color_2685CB)
        set1 = LineDataSet(leftValues, "").apply {
            axisDependency = YAxis.AxisDependency.LEFT
            color = leftColor
            lineWidth = 2f
            mode = LineDataSet.Mode.LINEAR
            setDrawHorizontalHighlightIndicator(false)
            setDrawCircleHole(false)
            setDrawCircles(false)
        }

        val rightColor = ContextCompat.getColor(chart.context, R.color.color_F05D4A)
        set2 = LineDataSet(rightValues, "").apply {
            axisDependency = YAxis.AxisDependency.RIGHT
            color = rightColor
            lineWidth = 2f
            mode = LineDataSet.Mode.LINEAR
            setDrawCircleHole(false)
            setDrawCircles(false)
            setDrawHorizontalHighlightIndicator(false)
        }


        val lineData = LineData(set1, set2).apply {
            setDrawValues(false)
        }

        // The chart shows this text only while it has no data.
        chart.setNoDataText("暂无数据")
        chart.data = lineData
    }
}
