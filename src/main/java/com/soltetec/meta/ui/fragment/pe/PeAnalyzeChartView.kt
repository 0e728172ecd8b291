/*
 * Builds a compound view from a line chart, a legend row and three text labels, inflated into
 * itself through view binding. Construction turns off all chart gestures and margins, so the chart
 * is a static picture. Callers then fill it in independent steps: setLegendData installs one
 * legend item per entry, applyChartStyle applies default axis styling, lets a ChartStyle adjust
 * each axis, and then sets the line data and redraws, and setLabels fills the three captions.
 */
package com.soltetec.meta.ui.fragment.pe

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.analysis.ChartStyle
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.interfaces.datasets.ILineDataSet
import com.soltetec.meta.R
import com.soltetec.meta.databinding.PeAnalyzeChartViewBinding
import font.getBarlowMedium
import util.formatDecimal

class PeAnalyzeChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs) {

    /**
     * Passing true attaches the inflated layout as children of this view, so no separate addView
     * call is needed.
     */
    private val binding = PeAnalyzeChartViewBinding.inflate(LayoutInflater.from(context), this@PeAnalyzeChartView, true)

    init {

        // Runs once at construction, so the chart has no touch handling and zero viewport offsets
        // before any data is set.
        disableInteraction()
    }

    data class PeLegendEntity(
        var icon: Drawable,
        var label: String,
    )

    /**
     * Builds one legend item per entry; with equalWidth set, the first item keeps its inflated
     * width and every later item is weighted.
     */
    class LegendAdapter(
        data: List<PeLegendEntity>,
        private val equalWidth: Boolean
    ) :
        DynamicItemAdapter<PeLegendEntity>(data) {
        override fun getView(parent: ViewGroup, position: Int, data: PeLegendEntity): View {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.pe_analyze_legend_item, parent, false)

            // Every item after the first shares the remaining width equally
            if (equalWidth && position != 0) {
                (itemView.layoutParams as LinearLayout.LayoutParams).let {
                    it.weight = 1F
                    it.width = 0

                    itemView.layoutParams = it
                }
            }
            itemView.findViewById<AppCompatImageView>(R.id.tvLegendIcon).setImageDrawable(data.icon)
            itemView.findViewById<AppCompatTextView>(R.id.tvLegendLabel).text = data.label

            return itemView
        }
    }


    /**
     * Each call installs a new adapter, replacing any earlier legend; equalWidth defaults to
     * false.
     */
    fun setLegendData(dataList: List<PeLegendEntity>, equalWidth: Boolean = false) {

        binding.legendLayout.setAdapter(LegendAdapter(dataList, equalWidth))
    }

    fun applyChartStyle(
        dataSets: List<ILineDataSet>,
        style: ChartStyle,
        drawBorders: Boolean,
    ) {
        binding.lineChart.apply {
            setDrawBorders(drawBorders)
            setBorderColor(ContextCompat.getColor(context, R.color.color_0D1C2245))
            setBorderWidth(0.5f)

            axisLeft.apply {
                gridLineWidth = 0.5f
                // Left-axis labels show two decimals and are drawn inside the chart, because the
                // viewport offsets are zero and leave no margin for them outside.
                setValueFormatter { value, _ -> value.formatDecimal(2) }

                xOffset = 0f
                textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                textSize = 10f
                textColor = ContextCompat.getColor(context, R.color.text_333)
                typeface = context.getBarlowMedium()

                setDrawZeroLine(false)
                setDrawAxisLine(false)
                setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                gridColor = ContextCompat.getColor(context, R.color.color_0D1C2245)

                // The style listener runs after the defaults above, so it can override any of
                // them.
                style.yLeftAxisListener?.invoke(this)
            }

            axisRight.apply {
                isEnabled = false

                // The right axis is disabled here, but its listener still receives it and may turn
                // it back on.
                style.yRightAxisListener?.invoke(this)
            }

            xAxis.apply {
                setRenderNormal(true)
                isEnabled = false

                style.xAxisListener?.invoke(this)
            }

            // The given data sets replace any previous chart data, and invalidate forces the chart
            // to redraw with the new values.
            data = LineData(dataSets)
            invalidate()
        }
    }

    fun setLabels(leftLabel: String, middleLabel: String, rightLabel: String) {
        binding.apply {
            tvLabelLeft.text = leftLabel
            tvLabelMiddle.text = middleLabel
            tvLabelRight.text = rightLabel
        }
    }

    fun disableInteraction() {
        binding.lineChart.apply {

            // Zero offsets make the plot fill the whole view.
            setViewPortOffsets(0f, 0f, 0f, 0f)
            legend.isEnabled = false

            description.isEnabled = false
            setTouchEnabled(false)
            isDragEnabled = false
            setDoubleTapToZoomEnabled(false)
            setScaleEnabled(false)
            setPinchZoom(false)
            isScaleXEnabled = false
            isScaleYEnabled = false
        }
    }
}
