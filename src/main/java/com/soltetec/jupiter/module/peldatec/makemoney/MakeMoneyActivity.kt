/*
 * Shows one trading day's money-making effect: a count, two semicircle gauges (board success rate
 * and profit rate), an eleven-bar up/down distribution chart and a list of limit-up days.
 * observeData reads the tradingDay extra that start() puts in the intent, shows the list's
 * progress state and asks the view model for both the list and the summary. The two LiveData
 * observers in initViewModel then fill the widgets. updateChart rebuilds the whole chart from the
 * shared barEntries list on every call. initListeners draws an all-zero chart as a placeholder.
 */
package com.soltetec.jupiter.module.peldatec.makemoney

import android.content.Context
import android.graphics.Color
import app.chart4.ColoredXAxisRenderer
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.github.mikephil.chartingmeta.data.BarData
import com.github.mikephil.chartingmeta.data.BarDataSet
import com.github.mikephil.chartingmeta.data.BarEntry
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.formatter.IndexAxisValueFormatter
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ActivityMakeMoneyBinding
import com.soltetec.jupiter.module.peldatec.PeldaTecViewModel
import com.soltetec.newstar.base.support.widget.FontTextView
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import app.common2.NumberFormatter
import app.navigation.Bundles as IntentBuilder
import quote.plate.QuoteHelper
import app.base.onCallbackV2
import app.base.onSuccessValue
import app.tracking2.trackMoneymakingEffectPage
import kotlin.math.absoluteValue
import extensions.getColorCompat
import extensions.toDoubleOrZero

/**
 * 赚钱效应
 */
@NBSInstrumented
class MakeMoneyActivity : BaseMVVMActivity<PeldaTecViewModel, ActivityMakeMoneyBinding>() {

    companion object {
        fun start(context: Context, tradingDay: Long) {
            // The extra key must match the one observeData reads; if it does not, tradingDay falls
            // back to 0.
            context.startActivity(IntentBuilder.build(context, MakeMoneyActivity::class.java, "tradingDay" to tradingDay))
        }
    }

    /**
     * Stays 0 until observeData reads the extra; the retry listener fetches with whatever value is
     * stored at click time.
     */
    private var tradingDay: Long = 0L

    /**
     * One adapter instance, attached to the RecyclerView in initListeners and refilled by the list
     * observer.
     */
    private val adapter: MakeMoneyListAdapter by lazy {
        MakeMoneyListAdapter()
    }

    /**
     *  涨跌分布柱状图_颜色
     */
    private val barColors = arrayOf(
            "#ED3437", "#ED3437", "#ED3437", "#ED3437", "#ED3437",
            "#989494",
            "#0B9452", "#0B9452", "#0B9452", "#0B9452", "#0B9452"
    )

    /**
     *  涨跌分布柱状图_文字颜色
     */
    private val valueTextColors = arrayOf(
            "#ED3437", "#ED3437", "#ED3437", "#ED3437", "#ED3437",
            "#666666",
            "#0B9452", "#0B9452", "#0B9452", "#0B9452", "#0B9452"
    )

    /**
     *  涨跌分布柱状图_坐标轴颜色
     */
    private val axisColors = arrayOf(
            "#ED3437", "#666666", "#666666", "#666666", "#666666",
            "#666666",
            "#666666", "#666666", "#666666", "#666666", "#0B9452"
    )

    /**
     *  涨跌分布柱状图_坐标轴标签文字
     */
    private val barLabels = arrayOf(
            "涨停", ">7%", "7~5%", "5~2%", "2~0%",
            "平",
            "0~2%", "2~5%", "5~7%", "7%<", "跌停"
    )

    /**
     *  涨跌分布柱状图_柱状图数据
     */
    private val barEntries = ArrayList<BarEntry>()

    override fun afterCreate() {
        super.afterCreate()
        trackMoneymakingEffectPage()
    }

    /**
     *  更新涨跌分布柱状图
     */
    private fun updateChart(values: Array<Int?>?) {
        // barEntries is reused across calls, so it is cleared first; without this each update
        // would append a second set of bars.
        barEntries.clear()
        // A null array leaves the chart with no bars. Every index must be below 11, because
        // barColors is indexed directly.
        values?.forEachIndexed { index, value ->
            barEntries.add(
                    BarEntry(index.toFloat(), value.toIntOrZero().toFloat()).apply {
                        // The bar colour comes from the same index position, e.g. index 5, the
                        // flat bucket, gets grey #989494.
                        this.color = Color.parseColor(barColors[index])
                    }
            )
        }
        val data = BarData(listOf(BarDataSet(barEntries, "")))
        with(data) {
            setValueTextSize(10f)
            // One text colour per entry, in bar order, so each value label matches its bar's red,
            // grey or green.
            setValueTextColors(valueTextColors.map {
                Color.parseColor(it)
            })
            // Truncates the float value to an int so that counts show without decimals, e.g. 12.0
            // is shown as "12".
            setValueFormatter { value, _, _, _ ->
                value.toInt().toString()
            }
            setValueTypeface(FontTextView.loadTypeface(this@MakeMoneyActivity, "Barlow-Medium.ttf"))
            barWidth = 0.7f
        }
        with(binding.barChart.xAxis) {
            // x轴在底部
            position = XAxis.XAxisPosition.BOTTOM
            // 不绘制轴线
            setDrawAxisLine(false)
            // 不绘制网格线
            setDrawGridLines(false)
            // 绘制轴标签
            setDrawLabels(true)
            // 渲染长标签
            setRenderNormal(true)
            // With a step of 1, labels fall only on whole indices, so IndexAxisValueFormatter maps
            // each bar to one barLabels entry, e.g. x=0 to "涨停" and x=10 to "跌停".
            granularity = 1f
            // 自定义轴标签文字
            valueFormatter = IndexAxisValueFormatter(barLabels)
            // 标签个数
            labelCount = barEntries.size
            // 标签纵向偏移
            yOffset = 5f
            // 文字大小
            textSize = 10f
            // 文字颜色
            textColor = Color.parseColor("#888888")
            typeface = FontTextView.loadTypeface(this@MakeMoneyActivity, "Barlow-Medium.ttf")
        }
        // With no axis line, labels or grid lines, the left axis serves only to fix the bar
        // baseline at 0.
        with(binding.barChart.axisLeft) {
            // 左侧y轴从0开始
            axisMinimum = 0f
            // 不绘制轴线
            setDrawAxisLine(false)
            // 不绘制轴标签
            setDrawLabels(false)
            // 不绘制网格线
            setDrawGridLines(false)
        }
        with(binding.barChart.axisRight) {
            // 不绘制轴线
            setDrawAxisLine(false)
            // 不绘制轴标签
            setDrawLabels(false)
            // 不绘制网格线
            setDrawGridLines(false)

        }

        // 给x轴单独着色(比较复杂)
        binding.barChart.setXAxisRenderer(
                ColoredXAxisRenderer(
                        binding.barChart.viewPortHandler,
                        binding.barChart.xAxis,
                        binding.barChart.getTransformer(YAxis.AxisDependency.LEFT),
                        axisColors.map {
                            // These colours are per label index; only the first label (red) and
                            // the last label (green) differ from grey.
                            Color.parseColor(it)
                        }
                )
        )
        with(binding.barChart) {
            // 修改图表四周的偏移
            setViewPortOffsets(5.dpToPx().toFloat(), 20.dpToPx().toFloat(), 5.dpToPx().toFloat(), 20.dpToPx().toFloat())
            description.isEnabled = false
            //不显示图例
            legend.isEnabled = false
            //禁止缩放
            setScaleEnabled(false)
            setDrawHalfRound(true)
            setDrawRound(false)
            setRoundRadius(2.dpToPx().toFloat())
            // Data is assigned after all axis and renderer setup, and invalidate() then forces the
            // redraw.
            this.data = data
            invalidate()
        }
    }


    override fun initViewModel() {
        viewModel?.run {
            //赚钱效应
            makeMoneyInfoLiveData.observe(this@MakeMoneyActivity) {
                // Only a success value is handled; this summary observer sets no empty or error
                // state.
                it.onSuccessValue { moneyInfo ->
                    binding.customFontTextView.text = moneyInfo.count.toString()
                    updateChart(moneyInfo.upDownDistributed?.list)
                    // Converts the fraction to a percent, e.g. 0.456 becomes 45.6; a null rate
                    // stays null here and is then shown as 0.
                    val successRate = moneyInfo.boardSuccessRate?.times(100)
                    binding.firstSemicircleView.setShowProgress(successRate.toDoubleOrZero().toFloat())
                    binding.fontTextView.text = NumberFormatter.formatPercent(successRate.toDoubleOrZero(), 2)

                    val profitRate = moneyInfo.profitRate?.times(100).toDoubleOrZero()
                    // The gauge is centred at 0.5 and each 1% moves it by 0.05, e.g. +5% gives
                    // 0.75 with warm colours and -4% gives 0.3 with cool colours. A rate of
                    // exactly 0 takes the else branch and gives 0.5.
                    val profitRateInt = if (profitRate > 0) {
                        binding.secondSemicircleView.cirColorList = intArrayOf(
                                getColorCompat(R.color.color_FFA770),
                                getColorCompat(R.color.color_FFE370),
                                getColorCompat(com.soltetec.common.data.R.color.color_ED3437)
                        )
                        0.5f + profitRate.div(20)
                    } else {
                        binding.secondSemicircleView.cirColorList = intArrayOf(
                                getColorCompat(R.color.color_7B8BE8),
                                getColorCompat(R.color.color_B4DCFF),
                                getColorCompat(com.soltetec.common.data.R.color.color_ED3437)
                        )
                        0.5f - profitRate.absoluteValue.div(20)
                    }
                    // Scales the 0–1 position to the view's progress units, e.g. 0.75 becomes 75.
                    binding.secondSemicircleView.setShowProgress(profitRateInt.times(100).toFloat())
                    binding.boldFontTextView.text = QuoteHelper.formatSignedPercent(profitRate)
                    binding.boldFontTextView.setTextColor(QuoteHelper.getChangeColor(this@MakeMoneyActivity, profitRate))
                }
            }

            //涨停列表
            makeMoneyListLiveData.observe(this@MakeMoneyActivity) {
                // Maps the list result onto the progress container: data shows the content, a
                // message shows the empty state, and an error shows the error view.
                it.onCallbackV2 {
                    // 更新数据成功
                    setValueSuccessCallback { moneyItems ->
                        binding.progressContent.showContent()
                        adapter.setNewData(moneyItems)
                    }
                    setMessageCallback {
                        binding.progressContent.showEmpty()
                    }
                    // 加载数据出错。
                    setErrorCallback {
                        binding.progressContent.showError()
                    }
                }
            }

        }
    }


    override fun initListeners() {
        binding.titleBar.setLeftIconAction {
            finish()
        }
        binding.recyclerView.adapter = adapter

        // Eleven zeros, one for each barLabels bucket, so the chart shows every label before any
        // data arrives.
        val defaultValues = arrayOf<Int?>(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        updateChart(defaultValues)

        // Retrying fetches only the list; the summary chart and gauges are not requested again.
        binding.progressContent.setProgressItemClickListener {
            viewModel!!.fetchMakeMoneyListData(tradingDay)
        }
    }

    override fun observeData() {
        this.tradingDay = intent.getLongExtra("tradingDay", 0L)
        viewModel?.run {
            // Only the list drives progressContent, so the progress state is shown here and
            // cleared by the list observer's callbacks.
            binding.progressContent.showProgress()
            fetchMakeMoneyListData(tradingDay)
            fetchMakeMoneyData(tradingDay)
        }
    }

}
