/*
 * Sets up a line chart for an intraday index view as soon as the view is built. It turns off
 * touch, zoom, legend, description and borders, and styles both Y axes to draw five labels inside
 * the plot. It also reserves space at the bottom of the viewport. The axes share one lazily loaded
 * typeface and two colours from the companion object.
 */
package com.soltetec.jupiter.module.peldatec.index

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.SparseArray
import com.github.mikephil.chartingmeta.charts.LineChart
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.utils.Utils

class MarketIndexChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LineChart(context, attrs, defStyleAttr) {

    /**
     * Loaded from assets on first access, which happens during init through setupAxes.
     */
    private val barlowTypeface by lazy {
        Typeface.createFromAsset(context.assets, "Barlow-Medium.ttf")
    }

    init {
        setupChart()
    }

    fun setupChart() {
        description.isEnabled = false
        setPinchZoom(false)
        setScaleEnabled(false)
        setTouchEnabled(false)
        legend.isEnabled = false
        setDrawBorders(false)
        setupAxes()
        // Offsets are left, top, right and bottom. No side margin is left because the Y labels are
        // drawn inside the chart.
        setViewPortOffsets(0f, 0.5f, 0f, Utils.convertDpToPixel(15f))
    }

    fun setupAxes() {
        xAxis?.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setAvoidFirstLastClipping(true)
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setDrawLabels(false)
            textSize = 10f
            typeface = barlowTypeface
            textColor = TEXT_COLOR
            gridColor = GRID_COLOR
            gridLineWidth = 0.5f
        }

        axisLeft?.apply {
            setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
            setDrawZeroLine(false)
            // Forcing the count makes the five labels evenly spaced from the axis minimum to its
            // maximum.
            setLabelCount(5, true)
            setAvoidFirstLastClipping(true)
            setDrawFirstLastGridLine(true)
            setDrawLabels(true)
            setDrawGridLines(true)
            setDrawAxisLine(false)
            textSize = 10f
            typeface = barlowTypeface
            textColor = TEXT_COLOR
            gridColor = GRID_COLOR
            gridLineWidth = 0.5f
            xOffset = 0f
        }

        axisRight?.apply {
            isEnabled = true
            setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
            setLabelCount(5, true)
            setDrawLabels(true)
            // Grid lines come only from the left axis, so the right axis adds labels without
            // doubling the lines.
            setDrawGridLines(false)
            setAvoidFirstLastClipping(true)
            textSize = 10f
            typeface = barlowTypeface
            textColor = TEXT_COLOR
            gridColor = GRID_COLOR
            gridLineWidth = 0.5f
            xOffset = 0f
        }
    }

    /**
     * Maps x indexes to session times at one index per trading minute. The span 09:30 to 11:30
     * gives index 120, and 13:00 to 15:00 adds another 120 for 240.
     */
    private fun getXLabels(): SparseArray<String> {
        val labels = SparseArray<String>()
        labels.put(0, "09:30")
        labels.put(120, "11:30/13:00")
        labels.put(240, "15:00")
        return labels
    }

    companion object {
        private val TEXT_COLOR = Color.parseColor("#FF333333")
        private val GRID_COLOR = Color.parseColor("#1A1C2245")
    }
}
