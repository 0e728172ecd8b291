/*
 * Sets a fixed look on the two chart types. The pie chart gets no legend, entry labels or
 * description, ignores touch and rotation, shows percent values and starts a 375 ms Y animation on
 * each call. The bar chart hides its axis lines, grid lines and side-axis labels, and turns off
 * touch and scaling.
 */
package app.live

import android.graphics.Color
import com.github.mikephil.chartingmeta.charts.BarChart
import com.github.mikephil.chartingmeta.charts.PieChart

fun stylePieChart(pieChart: PieChart) {
    pieChart.legend.isEnabled = false
    pieChart.setDrawEntryLabels(false)
    pieChart.description.isEnabled = false
    pieChart.setTouchEnabled(false)
    pieChart.isRotationEnabled = false
    pieChart.setHideHighlightSingleTapEnabled(false)
    pieChart.setHighlightPerTapEnabled(false)
    pieChart.setUsePercentValues(true)
    pieChart.animateY(375)
    pieChart.setExtraBottomOffset(10f)
}

fun styleBarChart(chart: BarChart) {
    chart.setMinOffset(0f)
    chart.xAxis.setDrawAxisLine(false)
    chart.xAxis.setDrawGridLines(false)

    chart.axisLeft.apply {
        setDrawAxisLine(false)
        setDrawLabels(false)
        setDrawGridLines(false)
        setDrawZeroLine(false)
        zeroLineColor = Color.parseColor("#e6e6e6")
    }

    chart.axisRight.apply {
        setDrawAxisLine(false)
        setDrawLabels(false)
        setDrawGridLines(false)
    }

    chart.description.isEnabled = false
    chart.legend.isEnabled = false
    chart.setScaleEnabled(false)
    chart.setTouchEnabled(false)
}
