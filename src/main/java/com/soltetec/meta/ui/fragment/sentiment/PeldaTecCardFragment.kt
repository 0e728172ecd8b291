/*
 * Shows a market sentiment card: a score headline with a style-driven colour and background, two
 * statistic tiles, and a line chart of recent daily scores on a fixed axis with dashed threshold
 * lines. initViews configures the chart and the tap target, and initViewModel registers the
 * cardData callback. onViewModelReady then starts fetchSentimentIndex, and each successful
 * cardData result fills the text first and then redraws the chart. The two arguments are stored
 * through the optionalArgument delegate and are filled by create.
 */
package com.soltetec.meta.ui.fragment.sentiment

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.chart6.CustomXAxisRenderer
import app.navigation.optionalArgument
import app.sentiment.style.createSentimentStyle
import app.support.numbers.getColorCompat
import app.support.numbers.setThrottleClickListener
import app.support.numbers.setVisible
import app.util.formatPercent
import chart.formatter.DecimalAxisFormatter
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.util.formatTime
import com.github.mikephil.chartingmeta.components.LimitLine
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.soltetec.meta.R
import com.soltetec.meta.data.PeldaTecBean
import com.soltetec.meta.data.PeldaTecCardData
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentPeldaTecCardBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.ui.fragment.sentiment.viewmodel.PeldaTecViewModel
import resource.ui.onCallbackV2
import ui.drawable.GradientBuilder

class PeldaTecCardFragment :
    ChartCardTitleFragment<PeldaTecViewModel, FragmentPeldaTecCardBinding>() {

    //虚拟人物分析
    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()

    /**
     * Filled by create together with mZalriTiaChat through the same argument delegate.
     */
    private var mCategoryInfo: CategoryInfo? by optionalArgument()

    /**
     * All axis, limit line and renderer settings are applied once here, so renderSentimentChart
     * only has to supply entries and date labels.
     */
    override fun initViews() {
        super.initViews()
        setupLineChart()
        setupMakeMoneyButton()
    }

    /**
     * A success result drives both outputs in order: the headline and tiles first, then the chart
     * from the same data's kline list.
     */
    override fun initViewModel() {
        super.initViewModel()
        sendApiSuccess2()
        obs({ cardData }) {
            it.onCallbackV2 {
                onSuccess { data ->
                    bindCardData(data)
                    renderSentimentChart(data.kline)
                }
            }
        }
    }

    /**
     * The fetch starts only after the view model is bound, and its result reaches the screen
     * through the cardData callback registered in initViewModel.
     */
    override fun onViewModelReady() {
        bindViewModel {
            fetchSentimentIndex()
        }
    }

    /**
     * Builds a thin dashed line (10 on, 10 off, phase 0) with a 10-size label, placed at the top
     * left unless a position is passed; the font is loaded from assets on every call.
     */
    private fun createLimitLine(
        limit: Float,
        label: String,
        lineColor: Int,
        lineTextColor: Int,
        labelPosition: LimitLine.LimitLabelPosition = LimitLine.LimitLabelPosition.LEFT_TOP,
    ): LimitLine {
        return LimitLine(limit, label).apply {
            enableDashedLine(10f, 10f, 0f)
            this.labelPosition = labelPosition
            lineWidth = 0.5f
            this.lineColor = lineColor
            textColor = lineTextColor
            textSize = 10f
            yOffset = 1.5f
            typeface = Typeface.createFromAsset(requireContext().assets, "Barlow-Medium.ttf")
            xOffset = -1.5f
        }
    }

    /**
     * Touch and scaling are turned off, so the chart is a static picture; the 60 bottom offset
     * reserves space below the plot for the date labels.
     */
    private fun setupLineChart() {
        if (!isAdded) return
        val chart = viewBinding.chart

        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.setTouchEnabled(false)
        chart.setScaleEnabled(false)
        chart.setDrawBorders(false)
        chart.setBorderColor(requireContext().getColorCompat(R.color.color_171C2245))
        chart.setBorderWidth(0.5f)

        chart.setViewPortOffsets(0f, 0f, 0f, 60f)

        val yAxisLeft = chart.axisLeft
        yAxisLeft.isEnabled = true
        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        // With the label count forced, exactly two labels are drawn, at the fixed -50 and 150
        // bounds set below.
        yAxisLeft.setLabelCount(2, true)
        yAxisLeft.setDrawAxisLine(false)
        yAxisLeft.axisLineWidth = 0.5f
        yAxisLeft.xOffset = 2.5f
        yAxisLeft.setGridColor(chart.context.getColorCompat(R.color.color_ECECEC))
        yAxisLeft.gridLineWidth = 0.5f
        // Zero top and bottom spacing keeps the visible range exactly equal to the bounds that
        // clampScore enforces.
        yAxisLeft.spaceTop = 0f
        yAxisLeft.spaceBottom = 0f

        yAxisLeft.typeface = Typeface.createFromAsset(requireContext().assets, "Barlow-Medium.ttf")
        yAxisLeft.textSize = 10f

        // 设置Y轴的固定范围
        yAxisLeft.axisMinimum = -50f
        // Must match clampScore; a wider data range would otherwise be cut off at these bounds.
        yAxisLeft.axisMaximum = 150f

        yAxisLeft.setAvoidFirstLastClipping(true)
        yAxisLeft.valueFormatter = DecimalAxisFormatter(0)
        yAxisLeft.setDrawLimitLinesBehindData(true)

        addLimitLines(yAxisLeft)
        chart.axisRight.isEnabled = false

        val xAxis = chart.xAxis
        xAxis.textSize = 10f
        xAxis.yOffset = 2f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawAxisLine(false)
        xAxis.axisLineWidth = 0.5f
        xAxis.setGridColor(chart.context.getColorCompat(R.color.color_171C2245))
        xAxis.gridLineWidth = 0.5f
        xAxis.setAvoidFirstLastClipping(true)

        xAxis.typeface = Typeface.createFromAsset(requireContext().assets, "Barlow-Medium.ttf")

        chart.setXAxisRenderer(
            CustomXAxisRenderer(
                chart.viewPortHandler,
                chart.xAxis,
                chart.getTransformer(YAxis.AxisDependency.LEFT),
                true
            )
        )

        // The range -0.5 to 14.5 gives a half-slot margin around x indices 0 to 14, the 15 points
        // that renderSentimentChart keeps; with fewer points, the slots on the right stay empty.
        xAxis.axisMaximum = 14.5f
        xAxis.axisMinimum = -0.5f

    }

    private fun setupMakeMoneyButton() {
        if (!isAdded) return
        viewBinding.textMakeMoney.setThrottleClickListener(500L, {
            MoneyInfluenceActivity.start(requireContext())
        })
    }

    /**
     * Thresholds 100, 50 and 20 use one colour for both line and label, while the 0 line pairs a
     * light line with dark text and puts its label below the line.
     */
    private fun addLimitLines(axis: YAxis) {
        axis.addLimitLine(createLimitLine(100f, "100", requireContext().getColorCompat(R.color.color_ED3437), requireContext().getColorCompat(R.color.color_ED3437)))
        axis.addLimitLine(createLimitLine(50f, "50", requireContext().getColorCompat(R.color.color_FE4E12), requireContext().getColorCompat(R.color.color_FE4E12)))
        axis.addLimitLine(createLimitLine(20f, "20", requireContext().getColorCompat(R.color.color_4C6FF4), requireContext().getColorCompat(R.color.color_4C6FF4)))
        axis.addLimitLine(createLimitLine(0f, "0", requireContext().getColorCompat(R.color.color_ECECEC), requireContext().getColorCompat(R.color.color_333333), LimitLine.LimitLabelPosition.LEFT_BOTTOM))
    }

    /**
     * A null list returns early and leaves whatever the chart already shows. Points are sorted
     * oldest first and trimmed to the newest 15, so with 20 beans the oldest 5 are dropped, index
     * 0 is the oldest kept day and index 14 the newest. A null totalScore becomes NaN rather than
     * being skipped, so each day keeps its x slot.
     */
    private fun renderSentimentChart(kline: List<PeldaTecBean>?) {
        if (!isAdded) return
        val list = kline ?: return
        // compareBy places null tradingDay values first, so such beans fall among the oldest and
        // are the first to be trimmed.
        val sorted = list.sortedWith(compareBy { it.tradingDay }).takeLast(15)
        // 超出坐标轴范围的分值截断到边界
        val entries = ArrayList<Entry>(sorted.size)
        sorted.forEachIndexed { index, bean ->
            val value = bean.totalScore?.let { clampScore(it).toFloat() } ?: Float.NaN
            entries.add(Entry(index.toFloat(), value, bean))
        }

        val dateLabels = ArrayList<String>()
        val colorList = ArrayList<Int>()
        entries.forEachIndexed { index, entry ->
            val bean = entry.data as PeldaTecBean
            // A missing tradingDay is formatted as time 0.
            dateLabels.add(formatTime(bean.tradingDay ?: 0L, "yyyy-MM-dd"))
            // Only the newest point takes the colour that createSentimentStyle picks for its
            // score; every earlier point stays yellow like the line.
            val color = if (index == entries.size - 1) {
                createSentimentStyle(
                    requireContext(),
                    entry.y.toDouble()
                ).textColor
            } else requireContext().getColorCompat(R.color.color_FFCC0D)
            colorList.add(color)
        }

        val dataSet = LineDataSet(entries, "市场情绪").apply {
            color = requireContext().getColorCompat(R.color.color_FFCC0D)
            axisDependency = YAxis.AxisDependency.LEFT
            setDrawValues(false)
            setDrawCircles(true)
            setDrawCircleHole(false)
            circleColors = colorList
            setDrawHighlightIndicators(false)
        }

        val lineData = LineData().apply {
            addDataSet(dataSet)
        }
        if (isAdded) {
            viewBinding.chart.xAxis.setxValues(dateLabels)
            viewBinding.chart.data = lineData
            viewBinding.chart.postInvalidate()
            viewBinding.layoutYRight.setVisible()
            // Sizes the side layout to the height of the chart's content area, which excludes the
            // 60 bottom offset.
            viewBinding.layoutYRight.updateLayoutParams<ViewGroup.LayoutParams> {
                height = viewBinding.chart.viewPortHandler.contentHeight().toInt()
            }
        }
    }

    /**
     * A null score shows "- - "; otherwise the score is truncated to an integer and followed by
     * the style's text, so 63.8 shows as "63" plus that text.
     */
    private fun bindCardData(data: PeldaTecCardData) {
        if (!isAdded) return
        if (!isAdded) return

        val sentimentStyle = createSentimentStyle(
            requireContext(),
            data.score
        )
        viewBinding.textSentiment.text =
            data.score?.let { score -> "${score.toInt()} ${sentimentStyle.scoreText}" } ?: "- - "
        viewBinding.textSentiment.setTextColor(sentimentStyle.textColor)
        viewBinding.layout1.background = sentimentStyle.bgDrawable

        // Tiles 2 and 3 get identical backgrounds: a 90-degree gradient from white_50 to
        // color_FFF2EF, 4dp corners and a 1dp white_50 stroke.
        viewBinding.layout2.background = GradientBuilder(requireContext()).apply {
            setCornerRadiusDp(4)
            setStrokeColor(requireContext().getColorCompat(R.color.white_50))
            setStrokeWidthDp(1)
            setGradientColors(
                90,
                requireContext().getColorCompat(R.color.white_50),
                requireContext().getColorCompat(R.color.color_FFF2EF)
            )
        }.build()
        viewBinding.textHighestNumber.text = data.countContLimit.toString()


        viewBinding.layout3.background = GradientBuilder(requireContext()).apply {
            setCornerRadiusDp(4)
            setStrokeColor(requireContext().getColorCompat(R.color.white_50))
            setStrokeWidthDp(1)
            setGradientColors(
                90,
                requireContext().getColorCompat(R.color.white_50),
                requireContext().getColorCompat(R.color.color_FFF2EF)
            )
        }.build()
        viewBinding.textLockUpRate.text = formatPercent(data.upBrokenBoardRate, 0)
    }

    /**
     * Clamps to the chart's fixed axis: 180 becomes 150, -70 becomes -50, and 42 is unchanged.
     */
    private fun clampScore(value: Double): Double = when {
        value > 150.0 -> 150.0
        value < -50.0 -> -50.0
        else -> value
    }



    companion object {
        /**
         * Builds the fragment with both arguments set through the delegated properties, so they
         * are stored before the fragment is attached.
         */
        fun create(
            categoryInfo: CategoryInfo,
            zalriTiaChat: ZalriTiaChat,
        ): PeldaTecCardFragment {
            return PeldaTecCardFragment().apply {
                this.mCategoryInfo = categoryInfo
                this.mZalriTiaChat = zalriTiaChat
            }
        }
    }
}
