/*
 * Shows one trading day's money-making summary alongside a history list. The trading day comes in
 * as an intent extra set by start. observeData reads it, shows the progress state and asks the
 * view model for both the list and the summary. The LiveData results arrive at the observers
 * registered in initViewModel. The summary fills a count, two semicircle gauges and an eleven-bar
 * up/down distribution chart. The list result decides between content, error and empty states and
 * feeds the adapter. updateChart rebuilds the chart from one shared entries list and is first
 * called with eleven zeros from initListeners.
 */
package com.soltetec.newstar.module.peldatec.makemoney

import android.content.Context
import android.graphics.Color
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.BarData
import com.github.mikephil.chartingmeta.data.BarDataSet
import com.github.mikephil.chartingmeta.data.BarEntry
import com.github.mikephil.chartingmeta.formatter.IndexAxisValueFormatter
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ActivityMakeMoneyBinding
import com.soltetec.newstar.base.support.widget.FontTextView
import com.soltetec.newstar.module.peldatec.PeldaTecViewModel
import app.tracking2.trackMoneymakingEffectPage
import jq.NumberFormatter
import app.base.onSuccessValue as onCallback
import app.base.onCallbackV2
import util.log.DensityUtil
import u8.getCompatColor
import u8.safeDouble
import u8.safeInt
import app.navigation.Bundles as ActivityLauncher
import app.util.format
import app.chart4.ColoredXAxisRenderer as BarChartXAxisRenderer
import kotlin.math.abs

/**
 * Describe:赚钱效应
 */
class MakeMoneyActivity : BaseMVVMActivity<PeldaTecViewModel, ActivityMakeMoneyBinding>() {
    companion object {

        /**
         * Passes tradingDay under the "tradingDay" key, the same key observeData reads back from
         * the intent.
         */
        fun start(context: Context, tradingDay: Long) {
            context.startActivity(
                    ActivityLauncher.createIntent(context, MakeMoneyActivity::class.java, "tradingDay" to tradingDay)
            )
        }
    }

    /**
     * Holds the trading day read from the intent, 0L when the extra is absent, and is reused by
     * the retry click to fetch the list again.
     */
    private var tradingDay: Long = 0

    private val adapter: MakeMoneyListAdapter by lazy {
        MakeMoneyListAdapter()
    }

    override fun observeData() {
        tradingDay = intent.getLongExtra("tradingDay", 0L)
        viewModel?.apply {
            // Only the list observer takes the container out of the progress state, so the summary
            // result never changes which state is shown.
            binding.progressContent.showProgress()
            fetchMakeMoneyList(tradingDay)
            fetchMakeMoneyInfo(tradingDay)
        }
    }

    override fun afterCreate() {
        super.afterCreate()
        trackMoneymakingEffectPage()
    }

    override fun initViewModel() {
        viewModel?.apply {
            makeMoneyInfoData.observe(this@MakeMoneyActivity) { resource ->
                resource.onCallback { moneyInfo ->
                    binding.apply {
                        customFontTextView.text = moneyInfo.count.toString()
                        updateChart(moneyInfo.upDownDistributed?.list)
                        // The fraction is scaled to a percent, e.g. 0.4567 becomes 45.67, which
                        // drives the first gauge and is printed with two decimals.
                        val boardSuccessRateValue = moneyInfo.boardSuccessRate?.times(100)
                        firstSemicircleView.setShowProgress(boardSuccessRateValue.safeDouble().toFloat())
                        fontTextView.text = boardSuccessRateValue.safeDouble().format(2)
                        val profitRateValue = (moneyInfo.profitRate?.times(100)).safeDouble()
                        // Map the profit rate onto the ring: 0.5 is neutral, each 20 points moves it by 1
                        val progress: Double
                        // Worked cases: 0.03 becomes 3, then 3 / 20 + 0.5 = 0.65, red colours.
                        // -0.05 becomes -5, then 0.5 - 5 / 20 = 0.25, green colours. Exactly 0
                        // takes the else branch and lands at 0.5.
                        if (profitRateValue > 0.0) {
                            secondSemicircleView.cirColorList = intArrayOf(getCompatColor(R.color.color_FF585A), getCompatColor(R.color.color_ff636b), getCompatColor(R.color.color_FD1827))
                            progress = profitRateValue / 20 + 0.5f
                        } else {
                            secondSemicircleView.cirColorList = intArrayOf(getCompatColor(R.color.color_00DA47), getCompatColor(R.color.color_00E057), getCompatColor(R.color.color_FD1827))
                            progress = 0.5f - abs(profitRateValue) / 20
                        }
                        // The gauge takes a 0 to 100 scale, so 0.65 is passed as 65.
                        secondSemicircleView.setShowProgress((progress * 100).toFloat())
                        boldFontTextView.text = NumberFormatter.formatPercent(profitRateValue)
                        boldFontTextView.setTextColor(NumberFormatter.getValueColor(this@MakeMoneyActivity, profitRateValue))
                    }
                }
            }
            // This result controls the container state, and each success replaces the adapter's
            // rows with the new items.
            makeMoneyListData.observe(this@MakeMoneyActivity) { resource ->
                resource.onCallbackV2 {
                    onSuccess { moneyItems ->
                        binding.progressContent.showContent()
                        adapter.setNewData(moneyItems)
                    }
                    onError {
                        binding.progressContent.showError()
                    }
                    onEmpty {
                        binding.progressContent.showEmpty()
                    }
                }
            }
        }
    }

    override fun initListeners() {
        binding.apply {
            titleBar.setLeftIconAction {
                finish()
            }
            recyclerView.adapter = adapter
            // Eleven zeros match the eleven slots of the colour and label arrays, so the axis is
            // configured and every label is drawn before any data arrives.
            updateChart(arrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0))
            progressContent.setProgressItemClickListener {
                // Retry fetches only the list again, not the summary shown above it.
                viewModel!!.fetchMakeMoneyList(tradingDay)
            }
        }
    }

    /**
     * Each list index i picks upColors[i] and, through the axis formatter, xLabels[i], so the list
     * may hold at most eleven values.
     */
    private fun updateChart(list: Array<Int?>?) {
        // Entries is a shared field, so clearing it makes each call replace the bars rather than
        // append to them.
        entries.clear()
        // A null list leaves entries empty, giving a chart with no bars.
        list?.forEachIndexed { i, value ->
            val e = BarEntry(i.toFloat(), value.safeInt().toFloat()).apply {
                setColor(Color.parseColor(upColors[i]))
            }
            entries.add(e)
        }

        val barDataSet = BarDataSet(entries, "")
        BarData(listOf(barDataSet)).apply {
            setValueTextSize(10f)
            // Gives each bar's value text its own colour, indexed the same way as the bars.
            setValueTextColors(valueColors.map { Color.parseColor(it) })
            setValueFormatter { value, _, _, _ ->
                value.toInt().toString()
            }
            setValueTypeface(FontTextView.loadTypeface(this@MakeMoneyActivity, "Barlow-Medium.ttf"))
            barWidth = 0.7f
        }.run {
            binding.barChart.xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawLabels(true)
                setDrawAxisLine(false)
                setDrawGridLines(false)
                setRenderNormal(true)
                granularity = 1f
                valueFormatter = IndexAxisValueFormatter(xLabels)
                // One label per entry, with granularity 1, makes each integer x position show
                // exactly its own xLabels text.
                labelCount = entries.size
                yOffset = 5f
                textSize = 10f
                textColor = Color.parseColor("#888888")
                typeface = FontTextView.loadTypeface(this@MakeMoneyActivity, "Barlow-Medium.ttf")
            }
            binding.barChart.axisLeft.apply {
                axisMinimum = 0f
                setDrawAxisLine(false)
                setDrawLabels(false)
                setDrawGridLines(false)
            }
            binding.barChart.axisRight.apply {
                setDrawAxisLine(false)
                setDrawLabels(false)
                setDrawGridLines(false)
            }
            binding.barChart.apply {
                // The renderer receives axisColors so each label can be coloured individually: the
                // first label red, the last green, the rest grey.
                setXAxisRenderer(BarChartXAxisRenderer(
                        viewPortHandler,
                        xAxis,
                        this.getTransformer(YAxis.AxisDependency.LEFT),
                        axisColors.map { Color.parseColor(it) }
                ))
                setViewPortOffsets(DensityUtil.dp(5).toFloat(), DensityUtil.dp(20).toFloat(), DensityUtil.dp(5).toFloat(), DensityUtil.dp(20).toFloat())
                description.isEnabled = false
                legend.isEnabled = false
                setScaleEnabled(false)
                setDrawHalfRound(true)
                setDrawRound(false)
                setRoundRadius(DensityUtil.dp(2).toFloat())
                // this@run is the BarData built above, with its value styling and bar width
                // already applied.
                data = this@run
                invalidate()
            }

        }
    }

    /**
     * Index-aligned with xLabels: indices 0 to 4 are red up buckets, 5 is the flat bucket, and 6
     * to 10 are green down buckets.
     */
    private val upColors = arrayOf(
            "#FE2F32", "#FE2F32", "#FE2F32", "#FE2F32", "#FE2F32", "#989494", "#00A622", "#00A622", "#00A622", "#00A622", "#00A622"
    )
    private val valueColors = arrayOf(
            "#FE2F32", "#FE2F32", "#FE2F32", "#FE2F32", "#FE2F32", "#666666", "#00A622", "#00A622", "#00A622", "#00A622", "#00A622"
    )

    private val axisColors = arrayOf(
            "#FE2F32", "#666666", "#666666", "#666666", "#666666", "#666666", "#666666", "#666666", "#666666", "#666666", "#00A622"
    )

    /**
     * Ordered from limit-up through flat (平) to limit-down, matching the order of the distribution
     * list.
     */
    private val xLabels = arrayOf(
            "涨停", ">7%", "7~5%", "5~2%", "2~0%", "平", "0~2%", "2~5%", "5~7%", "7%<", "跌停"
    )

    /**
     * Reused across updateChart calls, and handed to each new BarDataSet.
     */
    private val entries = ArrayList<BarEntry>()
}
