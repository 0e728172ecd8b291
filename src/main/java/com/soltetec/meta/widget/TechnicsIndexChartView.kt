/*
 * Technical-indicator chart that hides the left axis and shows a right axis drawn inside the chart
 * with three evenly spaced labels and theme colors. The viewport keeps a 1dp top margin and adds a
 * 16dp bottom margin only while xLabelVisible is true, leaving room for X labels;
 * updateViewPortOffsets reapplies this after setup and axis preparation. X labels are drawn by
 * CustomXAxisRenderer, and right-axis label text follows showAxisRight at each data update.
 */
package com.soltetec.meta.widget

import android.content.Context
import android.util.AttributeSet
import app.chart6.CustomXAxisRenderer
import chart2.CombinedChart2
import com.nortevio.stock.chartmeta.view.IndexChartView
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.CombinedData
import com.github.mikephil.chartingmeta.utils.Utils
import chart.theme2.ChartTheme

class TechnicsIndexChartView<T : CombinedChart2>
@kotlin.jvm.JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : IndexChartView<T>(context, attrs, defStyleAttr) {

    /**
     * Read only in onDataUpdated, so a change shows at the next data update.
     */
    var showAxisRight = false

    var xLabelVisible: Boolean = false
        set(value) {
            // Unlike updateViewPortOffsets, the setter also switches X-axis label drawing.
            field = value
            if (value) {
                setViewPortOffsets(
                    0f,
                    Utils.convertDpToPixel(1f),
                    0f,
                    Utils.convertDpToPixel(16f)
                )
                xAxis?.setDrawLabels(true)
            } else {
                setViewPortOffsets(
                    0f,
                    Utils.convertDpToPixel(1f),
                    0f,
                    0f
                )
                xAxis?.setDrawLabels(false)
            }
        }

    private fun updateViewPortOffsets() {
        if (xLabelVisible)
            setViewPortOffsets(
                0f,
                Utils.convertDpToPixel(1f),
                0f,
                Utils.convertDpToPixel(16f)
            )
        else
            setViewPortOffsets(
                0f,
                Utils.convertDpToPixel(1f),
                0f,
                0f
            )
    }

    override fun setupChart() {
        super.setupChart()
        axisLeft.setDrawAxisLine(false)
        updateViewPortOffsets()
    }

    // 使用自定义 X 轴渲染器
    override fun init() {
        super.init()
        // Replaces the default X axis renderer; it maps values with the left-axis transformer.
        mXAxisRenderer = CustomXAxisRenderer(
            mViewPortHandler,
            mXAxis,
            mLeftAxisTransformer,
            false
        )
    }

    override fun prepareAxes(data: CombinedData?) {
        super.prepareAxes(data)
        // Left is disabled and right enabled again after the base preparation, matching
        // configureAxes.
        axisLeft.isEnabled = false
        axisRight.isEnabled = true
        updateViewPortOffsets()
    }

    override fun onDataUpdated(data: CombinedData?, animate: Boolean) {
        super.onDataUpdated(data, animate)
        axisLeft.setDrawAxisLine(false)
        axisRight.setDrawAxisLine(false)
        axisRight.setDrawLabels(showAxisRight)
    }

    override fun configureAxes() {
        super.configureAxes()
        val barTheme = ChartTheme.defaultTheme.barStyle
        axisLeft.apply {
            isEnabled = false
            setDrawAxisLine(false)
        }
        axisRight.apply {
            isEnabled = true
            setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
            // true forces exactly three labels spread evenly from the axis minimum to its maximum.
            setLabelCount(3, true)
            gridColor = barTheme.strokeColor
            gridLineWidth = 0.5f
            axisLineWidth = 0.5f
            textColor = barTheme.textColor
            xOffset = 0f
            setDrawAxisLine(false)
            setDrawZeroLine(false)
            setAvoidFirstLastClipping(true)
        }
        // Recomputes the chart so the new axis settings apply to the current data.
        notifyDataSetChanged()
    }
}
