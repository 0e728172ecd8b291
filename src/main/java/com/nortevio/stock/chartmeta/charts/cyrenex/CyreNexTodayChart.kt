/*
 * Draws an intraday north-bound capital flow chart in which up to three flow lines share the left
 * axis and one optional index line sits on the right axis. setData stores the wrapper's display
 * flags and rows, turns each row into entries at x equal to its row index, builds the line data
 * sets, passes them to the base chart, tells the marker which lines are visible, reapplies the
 * axis setup and redraws. initChart runs from every constructor. configureAxes runs once during
 * init, when showRightAxis is still false so the right axis starts disabled, and again after each
 * setData so the right axis follows the new flag. Swapping the gesture listener keeps this chart
 * registered as the highlight listener of whichever ChartGestureController is currently set.
 */
package com.nortevio.stock.chartmeta.charts.cyrenex

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import app.chart3.ChartGestureController
import com.nortevio.stock.chartmeta.marker.CyreNexTodayMarker
import com.nortevio.stock.chartmeta.model.CyreNexTodayResp
import com.nortevio.stock.chartmeta.model.CyreNexTodayWrapper
import com.nortevio.stock.chartmeta.renderer.CyreNexTodayXAxisRenderer
import com.nortevio.stock.chartmeta.util.FormatUtils
import com.github.mikephil.chartingmeta.charts.LineChart
import com.github.mikephil.chartingmeta.components.AxisBase
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.github.mikephil.chartingmeta.formatter.IAxisValueFormatter
import com.github.mikephil.chartingmeta.interfaces.datasets.ILineDataSet
import com.github.mikephil.chartingmeta.listener.OnChartGestureListener
import com.github.mikephil.chartingmeta.utils.Utils

/**
 * Intraday north-bound fund chart. Up to three flow lines use the left axis, and one optional
 * index line uses the right axis. It registers itself for highlight callbacks with any
 * ChartGestureController that is set on it.
 */
class CyreNexTodayChart : LineChart, ChartGestureController.HighlightListener {
    companion object {
        /**
         * These three strings are handed to the custom x-axis renderer in initChart, and they
         * match the forced count of three x-axis labels set in configureAxes.
         */
        private val timeLabels = arrayListOf("9:30", "11:30/13:00", "15:00")

        /**
         * These dash on, dash off and phase values are used only for the left axis zero line,
         * through enableZeroDashedLine.
         */
        private const val DASH_ON = 12f
        private const val DASH_OFF = 8f
        private const val DASH_PHASE = 0f
        /**
         * This value is applied to both the left and right axis transformers in
         * onAttachedToWindow.
         */
        private const val POINTS_PER_SCREEN = 241
        private const val BARLOW_MEDIUM_TTF = "Barlow-Medium.ttf"
        /**
         * Both y-axes force this same label count, so with the right axis shown its labels sit at
         * the same heights as the left ones.
         */
        private const val AXIS_COUNT = 4

        private val axisTextColor = Color.parseColor("#FF333333")
        private val axisGridColor = Color.parseColor("#FFF4F4F4")
        private val axisZeroLineColor = Color.parseColor("#FFC6C6C6")
        private val highlightColor = Color.parseColor("#FF999999")

        /**
         * 格式化左轴标签
         *
         * @param value 原始值
         * @param axis Y轴
         * @return 格式化后的字符串，非有限值返回空串
         */
        @JvmStatic
        private fun formatLeftAxisLabel(value: Float, axis: AxisBase?): String {
            // Non-finite values return an empty label here, so NaN or infinity never reaches
            // FormatUtils.
            if (value.isNaN() || value.isInfinite()) {
                return ""
            }
            val number = value.toDouble()
            return FormatUtils.formatLargeNumber(number, 2)
        }

        /**
         * 格式化右轴标签（指数值）
         *
         * @param value 原始值
         * @param axis Y轴
         * @return 格式化后的字符串，非有限值返回空串
         */
        @JvmStatic
        private fun formatRightAxisLabel(value: Float, axis: AxisBase?): String {
            if (value.isNaN() || value.isInfinite()) {
                return ""
            }
            return FormatUtils.formatNumber(value.toDouble())
        }
    }

    /**
     * The font is loaded lazily on first access. That first access is the configureAxes call made
     * from initChart during construction, and the one loaded Typeface is then shared by all three
     * axes.
     */
    private val tfBarlow: Typeface by lazy {
        Typeface.createFromAsset(context.assets, BARLOW_MEDIUM_TTF)
    }

    // 是否显示右轴（指数）
    private var showRightAxis = false

    // 指数标签（创业板/上证指数/深证成指/沪深300）
    private var indexTag: String? = null

    // 是否显示北向资金线
    private var showBxzj = true

    // 是否显示沪股通线
    private var showHgt = true

    // 是否显示深股通线
    private var showSgt = true

    // 当前数据
    private var data: List<CyreNexTodayResp>? = null

    /**
     * Every constructor calls initChart after super returns, because styling reads the axes,
     * marker slot, viewport handler and transformers that the base chart creates.
     */
    constructor(context: Context) : super(context) {
        initChart()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initChart()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initChart()
    }

    /**
     * 构建数据集
     * 根据配置创建多条线：北向资金、沪股通、深股通和指数（可选）
     *
     * @param data 原始数据列表
     * @return List<ILineDataSet> 图表数据集列表
     */
    private fun buildDataSets(data: List<CyreNexTodayResp>?): List<ILineDataSet> {
        // 创建各条数据线的 Entry 列表，左侧轴数据
        val bxzjEntries = ArrayList<Entry>()
        // All three flow lists get one entry per row. A null value becomes NaN instead of being
        // skipped, so every set has the same length and index i always means row i; for example,
        // row 5 with a null sh2hkNetFlow still yields Entry(5, NaN). Each entry also carries its
        // source row as data.
        val hgtEntries = ArrayList<Entry>()
        val sgtEntries = ArrayList<Entry>()
        // 右侧轴数据（指数）
        val rightEntries = ArrayList<Entry>()

        // 遍历原始数据，转换为图表 Entry
        data?.forEachIndexed { index, item ->
            val x = index.toFloat()
            // 北向资金
            bxzjEntries.add(Entry(x, item.northNetFlow ?: Float.NaN, item))
            // 沪股通
            hgtEntries.add(Entry(x, item.sh2hkNetFlow ?: Float.NaN, item))
            // 深股通
            sgtEntries.add(Entry(x, item.sz2hkNetFlow ?: Float.NaN, item))
            // 根据指数标签添加右侧轴数据，未知标签不添加
            if (showRightAxis && indexTag != null) {
                // A known tag with a null value still adds a NaN entry to keep the rows aligned.
                // An unknown tag yields null, so nothing is added, rightEntries stays empty, and
                // the index line is never built.
                val rightValue = when (indexTag) {
                    "cybz" -> item.cybz ?: Float.NaN   // 创业板指
                    "szzs" -> item.szzs ?: Float.NaN   // 上证指数
                    "szcz" -> item.szcz ?: Float.NaN   // 深证成指
                    "hs300" -> item.hs300 ?: Float.NaN // 沪深300
                    else -> null
                }
                if (rightValue != null) {
                    rightEntries.add(Entry(x, rightValue, item))
                }
            }
        }

        // The three flow sets are always built but only added when their flag is true, and the
        // order is flow lines first, then the index line. Data set positions therefore shift when
        // a line is hidden; for example, with showHgt false, the sgt set sits at position 1.
        return listOf<ILineDataSet>().toMutableList().apply {
            // 北向资金线（蓝色）- 左侧轴
            val bxzjSet = LineDataSet(bxzjEntries, CyreNexSeries.BXZJ.tag).apply {
                color = CyreNexSeries.BXZJ.colorRes
                setDrawCircles(false)           // 不绘制数据点圆点
                setLineWidth(1f)                // 线宽
                setDrawValues(false)           // 不绘制数据点数值
                axisDependency = YAxis.AxisDependency.LEFT  // 依赖左侧轴
                setEnableHighlightLabel(false)  // 禁用高亮标签
                setDrawHorizontalHighlightIndicator(false)  // 不绘制水平高亮指示线
                setHighlightLineWidth(0.5f)     // 高亮线宽
                setHighLightColor(highlightColor) // 高亮颜色
                // A single point has no segment to draw, so in that case a filled circle of radius
                // 1 in the line color is the only thing that makes the point visible.
                if (entryCount == 1) {
                    setDrawCircles(true)       // 单个点时绘制圆点
                    setDrawCircleHole(false)   // 不绘制圆点内部
                    setCircleColor(color)      // 圆点颜色
                    setCircleRadius(1f)        // 圆点半径
                } else {
                    setDrawCircles(false)      // 多个点时不绘制圆点
                }
            }
            // With a null or empty data list, each set here has zero entries, so circles stay off
            // and nothing is drawn.
            if (showBxzj) add(bxzjSet)

            // 沪股通线（黄色）- 左侧轴
            val hgtSet = LineDataSet(hgtEntries, CyreNexSeries.HGT.tag).apply {
                color = CyreNexSeries.HGT.colorRes
                setDrawCircles(false)
                setLineWidth(1f)
                setDrawValues(false)
                axisDependency = YAxis.AxisDependency.LEFT
                setEnableHighlightLabel(false)
                setDrawHorizontalHighlightIndicator(false)
                setHighlightLineWidth(0.5f)
                setHighLightColor(highlightColor)
                if (entryCount == 1) {
                    setDrawCircles(true)
                    setDrawCircleHole(false)
                    setCircleColor(color)
                    setCircleRadius(1f)
                } else {
                    setDrawCircles(false)
                }
            }
            if (showHgt) add(hgtSet)

            // 深股通线（粉色）- 左侧轴
            val sgtSet = LineDataSet(sgtEntries, CyreNexSeries.SGT.tag).apply {
                color = CyreNexSeries.SGT.colorRes
                setDrawCircles(false)
                setLineWidth(1f)
                setDrawValues(false)
                axisDependency = YAxis.AxisDependency.LEFT
                setEnableHighlightLabel(false)
                setDrawHorizontalHighlightIndicator(false)
                setHighlightLineWidth(0.5f)
                setHighLightColor(highlightColor)
                if (entryCount == 1) {
                    setDrawCircles(true)
                    setDrawCircleHole(false)
                    setCircleColor(color)
                    setCircleRadius(1f)
                } else {
                    setDrawCircles(false)
                }
            }
            if (showSgt) add(sgtSet)

            // 指数线（灰色）- 右侧轴（可选）
            if (showRightAxis && rightEntries.isNotEmpty()) {
                // Reaching this line means indexTag matched one of the four known tags, since only
                // those add entries, so the label is one of those tag strings.
                val rightSet = LineDataSet(rightEntries, indexTag).apply {
                    // Every index series in CyreNexSeries has the same gray, so the HS300 color
                    // serves whichever tag is active.
                    color = CyreNexSeries.HS300.colorRes
                    setDrawCircles(false)
                    setLineWidth(1f)
                    setDrawValues(false)
                    axisDependency = YAxis.AxisDependency.RIGHT  // 依赖右侧轴
                    setEnableHighlightLabel(false)
                    setDrawHorizontalHighlightIndicator(false)
                    setHighlightLineWidth(0.5f)
                    setHighLightColor(highlightColor)
                    // Switching highlight off for the index line means touch highlights land only
                    // on the flow lines.
                    isHighlightEnabled = false  // 禁用高亮反馈
                    if (entryCount == 1) {
                        setDrawCircles(true)
                        setDrawCircleHole(false)
                        setCircleColor(color)
                        setCircleRadius(1f)
                    } else {
                        setDrawCircles(false)
                    }
                }
                add(rightSet)
            }
        }
    }

    /**
     * 初始化图表样式
     * 配置坐标轴、网格、高亮等
     */
    private fun initChart() {
        // 禁用图表描述（右下角的 Description）
        description.isEnabled = false
        // 设置背景为白色
        setBackgroundColor(Color.WHITE)
        // 禁用双指缩放
        setPinchZoom(false)
        // 禁用双击/双指缩放
        setScaleEnabled(false)
        // 禁用图例（底部图例说明）
        legend.isEnabled = false

        // 创建并设置高亮标记视图（点击时显示的浮层）
        val mv = CyreNexTodayMarker(this)
        // The marker is built with a reference to this chart, and setData later updates which
        // lines it covers through updateVisibility.
        marker = mv

        // 禁用图表边框
        setDrawBorders(false)

        // 使用自定义时间标签渲染器
        mXAxisRenderer = CyreNexTodayXAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer)
        // The renderer is given the three fixed time strings, and it draws those instead of
        // formatted x values.
        if (rendererXAxis is CyreNexTodayXAxisRenderer) {
            (rendererXAxis as CyreNexTodayXAxisRenderer).setLabels(timeLabels)
        }

        // 配置坐标轴样式
        configureAxes()

        // 设置视口偏移
        setViewPortOffsets(0f, 30f, 0f, Utils.convertDpToPixel(15f))
    }

    /**
     * 配置坐标轴
     * 设置 X 轴、左侧 Y 轴和右侧 Y 轴的样式
     */
    private fun configureAxes() {
        // 配置 X 轴（时间轴）
        xAxis?.apply {
            position = XAxis.XAxisPosition.BOTTOM    // 显示在底部
            setLabelCount(3, true)                   // 3个标签：9:30、11:30/13:00、15:00
            setAvoidFirstLastClipping(true)           // 防止首尾标签被裁切
            setDrawGridLines(false)                  // 不绘制垂直网格线
            setDrawLabels(true)                      // 绘制标签
            setTextSize(10f)                         // 字体大小
            typeface = tfBarlow                      // 使用 Barlow 字体
            textColor = axisTextColor                // 文字颜色
            gridColor = axisGridColor                 // 网格颜色
            gridLineWidth = 1f                        // 网格线宽
            setDrawAxisLine(false)                    // 不绘制轴线
            // The first entry sits at x = 0, so a minimum of -0.5 leaves half a slot of space
            // before it.
            axisMinimum = -0.5f                       // 左边界偏移，使线条不贴边
        }

        // 配置左侧 Y 轴（北向资金）
        axisLeft?.apply {
            setTextSize(10f)
            typeface = tfBarlow
            textColor = axisTextColor
            gridColor = axisGridColor
            gridLineWidth = 1f
            setDrawZeroLine(true)                     // 绘制零线
            zeroLineColor = axisZeroLineColor
            zeroLineWidth = 1f
            enableZeroDashedLine(                    // 零线虚线样式
                DASH_ON,
                DASH_OFF,
                DASH_PHASE
            )
            // 设置 Y 轴标签数量，true 表示强制显示指定数量
            setLabelCount(AXIS_COUNT, true)
            setDrawLabels(true)
            // Labels are drawn inside the plot area, and xOffset is set to 0 below, which pairs
            // with the zero left and right viewport offsets set in initChart.
            setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)  // 标签显示在图表内部
            setAvoidFirstLastClipping(true)
            // 自定义格式化函数
            valueFormatter = object : IAxisValueFormatter {
                override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                    return formatLeftAxisLabel(value, axis)
                }
            }
            setDrawAxisLine(false)
            xOffset = 0f
        }

        // 配置右侧 Y 轴（指数）
        axisRight?.isEnabled = showRightAxis  // 根据配置显示/隐藏
        axisRight?.apply {
            if (showRightAxis) {
                setTextSize(10f)
                typeface = tfBarlow
                textColor = axisTextColor
                gridColor = axisGridColor
                gridLineWidth = 1f
                // 右侧轴强制显示 AXIS_COUNT 个标签，与左侧一致
                setLabelCount(AXIS_COUNT, true)
                setDrawLabels(true)
                setDrawGridLines(false)           // 不绘制网格线
                setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART) // 标签显示在图表内部
                setAvoidFirstLastClipping(true)
                setDrawAxisLine(false)
                // 自定义格式化函数：指数值
                valueFormatter = object : IAxisValueFormatter {
                    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                        return formatRightAxisLabel(value, axis)
                    }
                }
                xOffset = 0f
            }
        }
    }

    /**
     * The per-screen count goes to both transformers because the index line is drawn with the
     * right axis transformer.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 设置每屏数据点数量
        mLeftAxisTransformer.setPerScreenNumber(POINTS_PER_SCREEN)
        mRightAxisTransformer.setPerScreenNumber(POINTS_PER_SCREEN)
    }

    /**
     * 设置图表数据
     *
     * @param wrapper 数据及显示配置（指数标签、各条线是否显示、是否显示右轴）
     */
    fun setData(wrapper: CyreNexTodayWrapper?) {
        // 更新配置
        showRightAxis = wrapper?.isShowRightAxis ?: false
        indexTag = wrapper?.indexTag
        this.showBxzj = wrapper?.isShowBxzj ?: true
        this.showHgt = wrapper?.isShowHgt ?: true
        this.showSgt = wrapper?.isShowSgt ?: true
        data = wrapper?.rData
        // 构建并设置数据
        val dataSets = buildDataSets(data)
        val lineData = LineData(dataSets)
        // This call resolves to the base LineChart setData overload because the argument is a
        // LineData, so it does not call back into this method.
        setData(lineData)

        // 更新 Marker 配置（哪些线需要显示）
        (marker as? CyreNexTodayMarker)?.updateVisibility(showBxzj, showHgt, showSgt, indexTag)

        // 重新配置坐标轴
        configureAxes()

        // 重绘图表
        invalidate()
    }

    /**
     * 设置手势监听器
     * 注册/取消注册 HighlightListener
     */
    override fun setOnChartGestureListener(l: OnChartGestureListener?) {
        // 移除旧的高亮监听器
        if (onChartGestureListener != null && onChartGestureListener is ChartGestureController) {
            (onChartGestureListener as ChartGestureController).removeHighlightListener(this)
        }
        super.setOnChartGestureListener(l)
        // 注册新的高亮监听器
        if (l != null && l is ChartGestureController) {
            // The chart registers only after super has stored the new listener, and only when that
            // listener is a ChartGestureController.
            l.registerHighlightListener(this)
        }
    }
}
