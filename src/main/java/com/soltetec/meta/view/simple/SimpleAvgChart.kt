/*
 * Draws a minimal price line chart from a SimpleAvgDataEntity, with a dashed reference line at a
 * close price looked up in AvgDataCache by uniqueTag. updateData stores the tag and passes
 * non-null entities to scheduleUpdate. scheduleUpdate either posts the ChartUpdater runnable to
 * the view's message queue or, before attachment, parks the entity until onAttachedToWindow posts
 * it. The runnable styles the data set, fits the left-axis range around the close, high and low,
 * and redraws. It does nothing unless attached is true.
 */
package com.soltetec.meta.view.simple

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.chart.avg2.AvgDataCache
import com.github.mikephil.chartingmeta.charts.LineChart
import com.github.mikephil.chartingmeta.components.LimitLine
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.LineData
import com.soltetec.meta.R
import com.soltetec.meta.view.simple.data.SimpleAvgDataEntity
import kotlin.math.max
import kotlin.math.min

/**
 * 简洁版均线图表
 */
open class SimpleAvgChart : LineChart {

    /**
     * 当前唯一标识
     */
    private var uniqueTag: String = ""

    /**
     * 是否已绑定
     */
    private var attached = false

    /**
     * 是否有待刷新的数据
     */
    private var pendingUpdate = false

    /**
     * 刷新任务
     */
    private val updater = ChartUpdater()

    constructor(context: Context) : super(context) {
        // Each constructor runs initChart, so the chart is configured the same way however it is
        // created.
        initChart()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initChart()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        initChart()
    }

    /**
     * 获取线宽
     */
    open fun getLineWidth(): Float {
        // Subclasses override this to change the stroke width that ChartUpdater.run applies to the
        // data set.
        return 1f
    }

    /**
     * 刷新任务
     */
    inner class ChartUpdater : Runnable {

        /**
         * 数据
         */
        private var entity: SimpleAvgDataEntity? = null

        /**
         * 设置数据
         */
        fun setEntity(entity: SimpleAvgDataEntity?) {
            // Only the latest entity is kept, so an entity set before a queued run executes
            // replaces the earlier one.
            this.entity = entity
        }

        override fun run() {
            // A run that fires while detached exits without drawing and does not set
            // pendingUpdate.
            if (!attached) return
            val data = entity ?: run {
                getData().clearValues()
                postInvalidate()
                return
            }
            val uniqueTag = this@SimpleAvgChart.uniqueTag
            val closePrice = AvgDataCache.getFloatValue(uniqueTag)
            // The entity's defaults of -Float.MAX_VALUE and Float.MAX_VALUE mean no high or low
            // was supplied. They become 0 here so they do not stretch the axis range.
            val high = data.high.let { if (it == -Float.MAX_VALUE) 0f else it }
            val low = data.low.let { if (it == Float.MAX_VALUE) 0f else it }

            data.dataSet.fillDrawable =
                ContextCompat.getDrawable(context, R.drawable.bg_simple_price_line)

            data.dataSet.color = Color.parseColor("#3D7DFF")
            data.dataSet.lineWidth = getLineWidth()
            setData(LineData(data.dataSet))

            axisLeft.removeAllLimitLines()

            val limitLine: LimitLine?
            if (closePrice > 0) {
                // When all three prices are equal, detPrice starts at 0 and becomes 0.01, so a
                // close of 10 gives an axis of 9.99 to 10.01.
                if (closePrice == high && closePrice == low) {
                    var detPrice = (high - closePrice).coerceAtLeast(closePrice - low)
                    if (detPrice < 0.01f) {
                        detPrice = 0.01f
                    }
                    axisLeft.axisMaximum = closePrice + detPrice
                    axisLeft.axisMinimum = closePrice - detPrice
                } else {
                    // The range covers the close, high and low, padded by 5% of the span. For
                    // example, close 10, high 12 and low 9 give a span of 3 and padding of 0.15,
                    // so the axis runs from 8.85 to 12.15.
                    val max = max(closePrice, max(high, low))
                    val min = min(closePrice, min(high, low))
                    val detPrice = (max - min) * 0.05f
                    axisLeft.axisMaximum = max + detPrice
                    axisLeft.axisMinimum = min - detPrice
                }
            } else {
                // Without a positive close price, missing high and low become 1 and -1, giving a
                // span of 2 and padding of 0.1, so the axis runs from -1.1 to 1.1.
                val h = if (data.high == -Float.MAX_VALUE) 1f else data.high
                val l = if (data.low == Float.MAX_VALUE) -1f else data.low
                val max = max(h, l)
                val min = min(h, l)
                val det = (max - min) * 0.05f
                axisLeft.axisMaximum = (max + det)
                axisLeft.axisMinimum = (min - det)
            }
            // The limit line is placed at closePrice in both branches, including when it is 0 or
            // negative.
            limitLine = LimitLine(closePrice)
            limitLine.lineWidth = 0.5f
            limitLine.lineColor = Color.parseColor("#3D7DFF")
            limitLine.enableDashedLine(10f, 10f, 4f)

            axisLeft.removeAllLimitLines()
            // After the clear, the left axis holds exactly this one dashed line.
            axisLeft.addLimitLine(limitLine)
            postInvalidate()
        }
    }

    /**
     * 初始化图表
     */
    fun initChart() {
        setTouchEnabled(false)
        setMaxVisibleValueCount(0)
        // Zero viewport offsets let the line fill the whole view with no margins.
        setViewPortOffsets(0f, 0f, 0f, 0f)
        description = null
        isScaleYEnabled = false
        isScaleXEnabled = false
        setPinchZoom(false)
        isDoubleTapToZoomEnabled = false
        setLogEnabled(false)
        isAutoPerformHighlight = false
        isCustomScaleEnable = true
        rendererXAxis.transformer.perScreenNumber = 241
        legend.isEnabled = false
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        setGridBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        configureAxes()
    }

    /**
     * 设置数据
     */
    fun updateData(data: SimpleAvgDataEntity?, uniqueTag: String) {
        // The tag is stored even when data is null, but then nothing is scheduled.
        this.uniqueTag = uniqueTag
        data?.let {
            scheduleUpdate(it)
        }
    }

    /**
     * 调度任务，更新视图
     */
    fun scheduleUpdate(data: SimpleAvgDataEntity) {
        // Until the view is attached to a window, the latest entity is kept and drawn on attach.
        if (!attached) {
            updater.setEntity(data)
            pendingUpdate = true
            return
        }
        try {
            // Removing the queued runnable first means at most one pending update exists.
            // Exceptions from posting are swallowed.
            removeCallbacks(updater)
            updater.setEntity(data)
            post(updater)
        } catch (_: Exception) {
        }
    }

    /**
     * 配置坐标轴
     */
    fun configureAxes() {
        val xAxis = xAxis
        xAxis.spaceMax = 0.5f
        xAxis.axisMinimum = -0.5f
        xAxis.setDrawLabels(false)
        xAxis.yOffset = 0f
        xAxis.textSize = 10f
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        // These resets clear the -0.5 minimum set above, so the x range again comes from the data.
        xAxis.resetAxisMaximum()
        xAxis.resetAxisMinimum()
        val leftAxis = axisLeft
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        leftAxis.textColor = Color.parseColor("#FF868D9D")
        leftAxis.gridColor = Color.parseColor("#FFE5E5E5")
        leftAxis.setDrawLabels(false)
        leftAxis.gridLineWidth = 0.5f
        leftAxis.setLabelCount(5, true)
        leftAxis.xOffset = 0f
        leftAxis.textSize = 9f
        // The left axis draws no labels, grid lines or axis line, so its text and grid styling
        // only shows if these are enabled.
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.isAvoidFirstLastClipping = true
        leftAxis.isDrawFirstLastGridLine = true
        //隐藏右侧Y坐标
        axisRight.isEnabled = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        // An entity parked before attachment is drawn once here, and the flag is cleared first so
        // it is not replayed.
        if (pendingUpdate) {
            pendingUpdate = false
            try {
                removeCallbacks(updater)
                post(updater)
            } catch (_: Exception) {
            }
        }
    }
}
