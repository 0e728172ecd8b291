/*
 * A line chart for capital-flow data. Each constructor runs initChart, which turns off the
 * description, legend and zooming, installs CapitalCommonMarkerView as the tap marker, swaps in a
 * CustomXAxisRenderer labelled from getSessionTimes, and then styles the axes. Data arrives
 * through setLineData, which replaces the chart data and redraws. When a ChartGestureController is
 * set as the gesture listener, the chart registers itself for that controller's highlight
 * callbacks. When the view attaches, both axis transformers are set to the same 241-point width
 * that the X axis maximum uses.
 */
package com.soltetec.newstar.module.quote.quote.chart

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import chart.xaxis.CustomXAxisRenderer
import com.github.mikephil.chartingmeta.charts.LineChart
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.listener.OnChartGestureListener
import com.github.mikephil.chartingmeta.utils.Utils
import com.soltetec.newstar.module.quote.quote.chart.marker.CapitalCommonMarkerView
import app.chart3.ChartGestureController
import quote.session.getSessionTimes

/**
 * Description: 资金流向折线图
 */
class CapitalLineChart : LineChart, ChartGestureController.HighlightListener {

    companion object {
        private val TEXT_COLOR = Color.parseColor("#FF333333")

        private val GRID_COLOR = Color.parseColor("#FFF4F4F4")

        private val ZERO_LINE_COLOR = Color.parseColor("#FFC6C6C6")
    }

    constructor(context: Context) : super(context) {
        initChart()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initChart()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initChart()
    }

    /**
     * Loaded from the app assets on first read, which happens in configureAxes. All three axes
     * then share this one instance.
     */
    private val barlowTypeface by lazy {
        Typeface.createFromAsset(
            context.assets,
            "Barlow-Medium.ttf"
        )
    }

    private fun initChart() {
        this.description.isEnabled = false
        //背景颜色
        this.setBackgroundColor(Color.WHITE)
        //可以通过双指在x或y轴上进行缩放
        setPinchZoom(false)
        //是否可以缩放
        setScaleEnabled(false)
        legend.isEnabled = false
        marker = CapitalCommonMarkerView(this)
        this.setDrawBorders(false)
        // The X axis labels come from getSessionTimes, passed through this renderer, rather than
        // from the chart's own value formatting.
        this.mXAxisRenderer = CustomXAxisRenderer(
            mViewPortHandler,
            mXAxis, mLeftAxisTransformer
        )
        if (mXAxisRenderer is CustomXAxisRenderer) {
            (mXAxisRenderer as CustomXAxisRenderer).labels = getSessionTimes()
        }
        configureAxes()
        // There is no padding on the left, top or right. The 15dp at the bottom leaves room for
        // the X labels drawn under the plot.
        this.setViewPortOffsets(0f, 0f, 0f, Utils.convertDpToPixel(15f))
    }

    private fun configureAxes() {
        xAxis?.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setAvoidFirstLastClipping(true)
            setDrawGridLines(false)
            setDrawLabels(true)
            textSize = 10f
            typeface = barlowTypeface
            textColor = TEXT_COLOR
            gridColor = GRID_COLOR
            gridLineWidth = 1f
            // The range -0.5 to 241 puts half a unit of space before x = 0, so the first point
            // sits off the left edge.
            axisMaximum = 241f
            axisMinimum = -0.5f
        }
        axisLeft?.apply {
            setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
            setDrawZeroLine(true)
            zeroLineColor = ZERO_LINE_COLOR
            zeroLineWidth = 1f
            // The zero line is drawn dashed, 12 on and 8 off with no phase shift, so it stands
            // apart from the solid grid lines.
            enableZeroDashedLine(12f, 8f, 0f)
            // With force set to true, exactly 4 labels are spread evenly from the axis minimum to
            // its maximum.
            setLabelCount(4, true)
            setAvoidFirstLastClipping(true)
            setDrawLabels(true)
            setDrawGridLines(true)
            setDrawAxisLine(false)
            textSize = 10f
            typeface = barlowTypeface
            textColor = TEXT_COLOR
            gridColor = GRID_COLOR
            gridLineWidth = 1f
            xOffset = 0f
        }

        // The right axis is disabled. It is still styled to match the left axis, so switching
        // isEnabled on is the only change needed to show it.
        axisRight?.apply {
            isEnabled = false
            setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
            setLabelCount(4, true)
            setDrawLabels(true)
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setAvoidFirstLastClipping(true)
            textSize = 10f
            typeface = barlowTypeface
            textColor = TEXT_COLOR
            gridColor = GRID_COLOR
            gridLineWidth = 1f
            xOffset = 0f
        }
    }

    fun setLineData(lineData: LineData) {
        this.data = lineData
        invalidate()
    }

    /**
     * The chart unregisters from the previous controller first, so it stops getting highlights
     * from a controller it no longer uses. Passing null only unregisters.
     */
    override fun setOnChartGestureListener(listener: OnChartGestureListener?) {
        if (onChartGestureListener != null && onChartGestureListener is ChartGestureController) {
            (onChartGestureListener as ChartGestureController).removeHighlightListener(this)
        }
        super.setOnChartGestureListener(listener)
        if (listener != null && listener is ChartGestureController) {
            listener.registerHighlightListener(this)
        }
    }

    /**
     * This runs on every attach, so the 241 setting is reapplied whenever the view is reattached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mLeftAxisTransformer.setPerScreenNumber(241)
        mRightAxisTransformer.setPerScreenNumber(241)
    }
}
