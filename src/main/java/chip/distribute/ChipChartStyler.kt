/*
 * Static helpers for a horizontal chip-distribution bar chart. styleChart fixes the chart's look
 * and turns off zoom and drag, and calculateBarWidth picks a bar width from where a data set's
 * entries cluster along x. The other functions turn MetaChipSummary costs and nullable doubles
 * into display text with two decimals. No state is kept between calls.
 */
package chip.distribute

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import com.github.mikephil.chartingmeta.components.AxisBase
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.data.BarDataSet
import com.github.mikephil.chartingmeta.data.BarEntry
import com.github.mikephil.chartingmeta.formatter.IAxisValueFormatter
import com.soltetec.meta.data.MetaChipSummary
import com.soltetec.meta.widget.chart.distribute.ChipDetailHorizontalBarChart
import app.util.AmountFormatter
import app.util.QuoteFormatter

class ChipChartStyler {
    companion object {
        // 轴标签格式化
        private fun formatAxisLabel(value: Float, axis: AxisBase): String {
            // The axis argument is ignored, so every x label is the raw value with two decimals.
            return AmountFormatter.formatTwoDecimals(value.toDouble())
        }
        /**
         * 自动调整柱条宽度
         */
        fun calculateBarWidth(dataSet: BarDataSet): Float {
            // 价格区间的三分之一
            val priceRangeThird = (dataSet.xMax - dataSet.xMin) / 3.0f
            // Measured from xMin, price lies at two-thirds of the range, min at one-third and max
            // at the midpoint; with xMin 10 and xMax 16 they are 14, 12 and 13.
            val price = dataSet.xMax - priceRangeThird // 三分之一的位置
            val min = dataSet.xMin + priceRangeThird // 三分之二的位置
            val max = dataSet.xMax - (dataSet.xMax - dataSet.xMin) / 2.0f // 二分之一的位置
            // 计算各个区间的数量
            var count1 = 0
            var count2 = 0
            // Every entry is counted in exactly one of the two buckets.
            for (i in 0 until dataSet.entryCount) {
                val entry: BarEntry = dataSet.getEntryForIndex(i)
                // Only entries strictly above the midpoint go to count1; an entry exactly on it
                // counts in count2.
                if (entry.x > max) {
                    ++count1
                } else {
                    ++count2
                }
            }

            // Threshold is 80% of the entry count, truncated: 10 entries give 8, 7 give 5.
            val resultCount = (dataSet.entryCount * 0.8).toInt()

            // The lower two-thirds [xMin, price] is kept unless count1 exceeds count2, or count2
            // leads by more than resultCount.
            var resultMin: Float = dataSet.xMin
            var resultMax = price
            // More entries above the midpoint: a lead over resultCount narrows to the top third
            // [price, xMax], otherwise the top two-thirds [min, xMax]; 10 entries split 9 to 1
            // lead by 8, not over 8, so [12, 16] in the example above.
            if (count1 - count2 > 0) {
                if (count1 - count2 > resultCount) {
                    resultMax = dataSet.xMax
                    resultMin = price
                } else {
                    resultMin = min
                    resultMax = dataSet.xMax
                }
            } else if (count2 - count1 > resultCount) {
                resultMin = dataSet.xMin
                resultMax = min
            }

            // 计算每个柱条的固定宽度
            // 公式：每个柱条宽度 = (最大值 - 最小值) / (数据点总数 * 系数)
            val difference: Float = resultMax - resultMin
            // Window 4 with 10 entries gives 4 / 17.5 ≈ 0.229, which the cap below lowers to 0.15.
            val width: Float = difference / (dataSet.entryCount * 1.75f)

            // 给一个最小宽度
            var barWidth = width
            // The 0.01 floor applies only when the window spans more than 1; narrower windows can
            // return less.
            if (difference > 1 && width < 0.01) {
                barWidth = 0.01f
            } else if (width > 0.15) {
                // 限制最大宽度
                barWidth = 0.15f
            }

            return barWidth
        }

        /**
         * Builds a new Typeface from the bundled asset on every call, so each styleChart call
         * loads the font again.
         */
        private fun loadTypeface(context: Context): Typeface {
            return Typeface.createFromAsset(context.assets, "Barlow-Medium.ttf")
        }

        /**
         * Null shows the placeholder "- -"; other values get "%" appended with no scaling, so the
         * input must already be a percentage.
         */
        fun formatPercent(value: Double?): String {
            if (value == null) {
                return "- -"
            }
            return QuoteFormatter.formatFixed(value, 2) + "%"
        }

        /**
         * Joins the low and high 90 cost bounds as "low-high"; formatCostRange70 does the same
         * with the 70 bounds.
         */
        fun formatCostRange90(chipSummary: MetaChipSummary): String {
            return QuoteFormatter.formatFixed(chipSummary.costL90, 2) + "-" +
                    QuoteFormatter.formatFixed(chipSummary.costH90, 2)
        }

        fun formatCostRange70(chipSummary: MetaChipSummary): String {
            return QuoteFormatter.formatFixed(chipSummary.costL70, 2) + "-" +
                    QuoteFormatter.formatFixed(chipSummary.costH70, 2)
        }

        /**
         * 将统一样式应用到图表
         */
        fun styleChart(chartView: ChipDetailHorizontalBarChart): ChipDetailHorizontalBarChart {

            // 外观与基础配置
            chartView.setViewPortOffsets(0f, 0f, 0f, 0f)
            chartView.setFitBars(true)
            chartView.setDrawBarShadow(false)
            chartView.setDrawValueAboveBar(false)
            chartView.setMaxVisibleValueCount(0)
            chartView.setDrawBorders(false)
            chartView.getDescription().setEnabled(false)
            chartView.getLegend().setEnabled(false)
            // With zoom, pinch, double-tap and drag all off, the chart is display-only.
            chartView.setScaleEnabled(false)
            chartView.setPinchZoom(false)
            chartView.setDoubleTapToZoomEnabled(false)
            chartView.setDragEnabled(false)
            chartView.setScaleYEnabled(false)
            chartView.setScaleXEnabled(false)

            // X轴（底部）
            val xAxis = chartView.getXAxis()
            xAxis.setDrawLabels(true)
            xAxis.setDrawAxisLine(false)
            xAxis.setDrawGridLines(false)
            xAxis.setAxisLineColor(Color.parseColor("#EEEEEE"))
            xAxis.setAxisLineWidth(0.5f)
            xAxis.setTextColor(Color.parseColor("#333333"))
            xAxis.setTextSize(10f)
            xAxis.setAvoidFirstLastClipping(true)
            xAxis.setXOffset(6f)
            xAxis.setYOffset(0f)
            // Forces exactly five evenly spaced x labels, printed by the two-decimal formatter
            // below.
            xAxis.setLabelCount(5, true)
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
            xAxis.setTypeface(loadTypeface(chartView.getContext()))
            xAxis.setValueFormatter(object : IAxisValueFormatter {
                override fun getFormattedValue(
                    v: Float, axis: AxisBase
                ): String {
                    return formatAxisLabel(v, axis)
                }
            })

            // 左侧直线轴（隐藏）
            val axisLeft = chartView.getAxisLeft()
            // Both y axes start at 0 and hide labels, line and grid, so only the x labels show.
            axisLeft.setDrawLabels(false)
            axisLeft.setDrawAxisLine(false)
            axisLeft.setDrawGridLines(false)
            axisLeft.setAxisMinimum(0f)
            axisLeft.setAxisLineColor(Color.parseColor("#EEEEEE"))
            axisLeft.setAxisLineWidth(0.5f)

            // 右侧轴（隐藏）
            val axisRight = chartView.getAxisRight()
            axisRight.setDrawLabels(false)
            axisRight.setDrawAxisLine(false)
            axisRight.setDrawGridLines(false)
            axisRight.setAxisMinimum(0f)
            axisRight.setAxisLineColor(Color.parseColor("#EEEEEE"))
            axisRight.setAxisLineWidth(0.5f)

            return chartView
        }
    }
}
