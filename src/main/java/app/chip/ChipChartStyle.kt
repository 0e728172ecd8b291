/*
 * Helpers for the chip screen: a one-shot styler that sets up a horizontal bar chart, and text
 * formatters that turn ChipSummary cost bounds and nullable percentages into display strings. None
 * of them keep state, so they can be called in any order.
 */
package app.chip

import android.graphics.Color
import app.format2.AmountFormat
import app.format2.FormatUtils
import fonts.loadBarlowMedium
import com.github.mikephil.chartingmeta.components.XAxis
import com.soltetec.meta.widget.chart.distribute.ChipDetailHorizontalBarChart
import com.sina.ggt.httpprovider.data.ChipSummary

class ChipChartStyle {
    companion object {
        /**
         * Mutates the given chart in place and returns the same instance, so a call can be chained
         * or assigned. It turns off zoom, drag and scale, hides the description and legend, and
         * hides the labels and grid of both the left and right axes, each with a minimum of 0.
         * Only the x axis keeps labels: five of them, with the count forced, each passed through
         * AmountFormat.formatDouble.
         */
        fun styleChart(chartView: ChipDetailHorizontalBarChart): ChipDetailHorizontalBarChart {
            return chartView.apply {
                setViewPortOffsets(0F, 0F, 0F, 0F)
                setFitBars(true)
                setDrawBarShadow(false)
                setDrawValueAboveBar(false)
                // A maximum visible value count of 0 works together with
                // setDrawValueAboveBar(false) so that bars are drawn without value text.
                setMaxVisibleValueCount(0)
                setDrawBorders(false)

                description.isEnabled = false

                legend.isEnabled = false

                setScaleEnabled(false)
                setPinchZoom(false)
                setDoubleTapToZoomEnabled(false)
                setDragEnabled(false)
                setScaleYEnabled(false)
                setScaleXEnabled(false)

                xAxis.apply {
                    setDrawLabels(true)
                    setDrawAxisLine(false)
                    setDrawGridLines(false)
                    setAxisLineColor(Color.parseColor("#EEEEEE"))
                    axisLineWidth = 0.5F
                    textColor = Color.parseColor("#333333")
                    textSize = 10F
                    setAvoidFirstLastClipping(true)
                    xOffset = 6f
                    yOffset = 0f
                    setLabelCount(5, true)
                    position = XAxis.XAxisPosition.BOTTOM
                    typeface = context.loadBarlowMedium()
                    setValueFormatter { value, _ ->
                        AmountFormat.formatDouble(value.toDouble())
                    }
                }

                axisLeft.apply {
                    setDrawLabels(false)
                    setDrawAxisLine(false)
                    setDrawGridLines(false)
                    axisMinimum = 0f
                    setAxisLineColor(Color.parseColor("#EEEEEE"))
                    axisLineWidth = 0.5F
                }

                axisRight.apply {
                    setDrawLabels(false)
                    setDrawAxisLine(false)
                    setDrawGridLines(false)
                    axisMinimum = 0f
                    setAxisLineColor(Color.parseColor("#EEEEEE"))
                    axisLineWidth = 0.5F
                }
            }
        }

        /**
         * Joins the low and high 90 cost bounds with "-", each formatted with 2 as the digits
         * argument. For example, if formatNumber returns "10.50" and "12.30", the result is
         * "10.50-12.30".
         */
        fun formatCostRange90(chipSummary: ChipSummary): String {
            return "${FormatUtils.formatNumber(chipSummary.costL90, 2)}-${
                FormatUtils.formatNumber(chipSummary.costH90, 2)
            }"
        }

        fun formatCostRange70(chipSummary: ChipSummary): String {
            return "${FormatUtils.formatNumber(chipSummary.costL70, 2)}-${
                FormatUtils.formatNumber(chipSummary.costH70, 2)
            }"
        }

        /**
         * A null value becomes the placeholder "- -". Otherwise "%" is appended with no scaling,
         * so the value must already be a percentage: 12.3 becomes the formatted 12.3 followed by
         * "%", not 1230%.
         */
        fun formatRatePercent(value: Double?): String {
            return if (value == null) "- -"
            else "${FormatUtils.formatNumber(value, 2)}%"
        }

        /**
         * Puts whatever FormatUtils.getSignSafe returns for the value before the 2-digit number
         * and "%". A null value gives the same "- -" placeholder as formatRatePercent.
         */
        fun formatSignedPercent(value: Double?): String {
            return if (value == null) "- -"
            else "${FormatUtils.getSignSafe(value)}${FormatUtils.formatNumber(value, 2)}%"
        }
    }
}
