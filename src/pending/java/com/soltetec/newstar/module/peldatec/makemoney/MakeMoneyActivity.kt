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
import ik.Cleaner
import jq.NumberFormatter
import l9.onCallback
import l9.onCallbackV2
import util.log.DensityUtil
import u8.getCompatColor
import u8.safeDouble
import u8.safeInt
import w8.ActivityLauncher
import app.util.format
import wq.BarChartXAxisRenderer
import kotlin.math.abs

/**
 * Describe:赚钱效应
 */
class MakeMoneyActivity : BaseMVVMActivity<PeldaTecViewModel, ActivityMakeMoneyBinding>() {
    companion object {

        fun start(context: Context, tradingDay: Long) {
            context.startActivity(
                    ActivityLauncher.createIntent(context, MakeMoneyActivity::class.java, "tradingDay" to tradingDay)
            )
        }
    }

    private var tradingDay: Long = 0

    private val adapter: MakeMoneyListAdapter by lazy {
        MakeMoneyListAdapter()
    }

    override fun loadData() {
        // Falls back to 0 when the extra is missing; the key must match the one written in start.
        tradingDay = intent.getLongExtra("tradingDay", 0L)
        mViewModel?.apply {
            // Only the list observer moves this view on to content, error or empty; the info
            // request never changes it.
            mViewBinding.progressContent.showProgress()
            fetchMakeMoneyList(tradingDay)
            fetchMakeMoneyInfo(tradingDay)
        }
    }

    override fun onRelease() {
        super.onRelease()
        Cleaner.clear()
    }

    override fun observeViewModel() {
        mViewModel?.apply {
            getMakeMoneyInfoData().observe(this@MakeMoneyActivity) { resource ->
                resource.onCallback { moneyInfo ->
                    mViewBinding.apply {
                        tvCount.text = moneyInfo.count.toString()
                        updateChart(moneyInfo.upDownDistributed?.list)
                        // Rates arrive as fractions; 0.35 becomes 35 here so the ring and the
                        // label work in percent points.
                        val boardSuccessRateValue = moneyInfo.boardSuccessRate?.times(100)
                        boardSuccessProgress.setShowProgress(boardSuccessRateValue.safeDouble().toFloat())
                        tvBoardSuccessRate.text = boardSuccessRateValue.safeDouble().format(2)
                        val profitRateValue = (moneyInfo.profitRate?.times(100)).safeDouble()
                        // Map the profit rate onto the ring: 0.5 is neutral, each 20 points moves it by 1
                        val progress: Double
                        if (profitRateValue > 0.0) {
                            profitProgress.setCirColorList(intArrayOf(getCompatColor(R.color.color_FF585A), getCompatColor(R.color.color_ff636b), getCompatColor(R.color.color_FD1827)))
                            // Example: profitRate 0.04 gives 4 points, so 4 / 20 + 0.5 = 0.7 and
                            // the ring shows 70.
                            progress = profitRateValue / 20 + 0.5f
                        } else {
                            profitProgress.setCirColorList(intArrayOf(getCompatColor(R.color.color_00DA47), getCompatColor(R.color.color_00E057), getCompatColor(R.color.color_FD1827)))
                            // Example: profitRate -0.06 gives -6 points, so 0.5 - 6 / 20 = 0.2 and
                            // the ring shows 20. A zero rate takes this branch and stays at 0.5.
                            progress = 0.5f - abs(profitRateValue) / 20
                        }
                        profitProgress.setShowProgress((progress * 100).toFloat())
                        tvProfitRate.text = NumberFormatter.formatPercent(profitRateValue)
                        tvProfitRate.setTextColor(NumberFormatter.getValueColor(this@MakeMoneyActivity, profitRateValue))
                    }
                }
            }
            getMakeMoneyListData().observe(this@MakeMoneyActivity) { resource ->
                resource.onCallbackV2 {
                    onSuccess { moneyItems ->
                        mViewBinding.progressContent.showContent()
                        adapter.setNewData(moneyItems)
                    }
                    onError {
                        mViewBinding.progressContent.showError()
                    }
                    onEmpty {
                        mViewBinding.progressContent.showEmpty()
                    }
                }
            }
        }
    }

    override fun initView() {
        mViewBinding.apply {
            titleBar.setLeftIconAction {
                finish()
            }
            recyclerView.adapter = adapter
            // Eleven zeros, one per bucket, lay out the axis and labels before the server data
            // arrives.
            updateChart(arrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0))
            progressContent.setProgressItemClickListener {
                // Retry refetches only the list, because the progress view's state follows the
                // list request alone.
                mViewModel!!.fetchMakeMoneyList(tradingDay)
            }
        }
    }

    private fun updateChart(list: Array<Int>?) {
        // The entry list is a shared field, so it is emptied first, or each update would append
        // another set of bars.
        entries.clear()
        // A null list leaves the chart with no bars. Index i also picks the bar color, so the list
        // must hold at most eleven values, in the bucket order of xLabels.
        list?.forEachIndexed { i, value ->
            val e = BarEntry(i.toFloat(), value.safeInt().toFloat()).apply {
                setColor(Color.parseColor(upColors[i]))
            }
            entries.add(e)
        }

        val barDataSet = BarDataSet(entries, "")
        BarData(listOf(barDataSet)).apply {
            setValueTextSize(10f)
            setValueTextColors(valueColors.map { Color.parseColor(it) })
            // Values are counts, so they are shown without decimals.
            setValueFormatter { value, _, _, _ ->
                value.toInt().toString()
            }
            setValueTypeface(FontTextView.createTypeface(this@MakeMoneyActivity, "Barlow-Medium.ttf"))
            barWidth = 0.7f
        }.run {
            mViewBinding.barChart.xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawLabels(true)
                setDrawAxisLine(false)
                setDrawGridLines(false)
                setRenderNormal(true)
                granularity = 1f
                valueFormatter = IndexAxisValueFormatter(xLabels)
                // One label per bar; granularity 1 keeps the index formatter on whole indexes.
                labelCount = entries.size
                yOffset = 5f
                textSize = 10f
                textColor = Color.parseColor("#888888")
                typeface = FontTextView.createTypeface(this@MakeMoneyActivity, "Barlow-Medium.ttf")
            }
            mViewBinding.barChart.axisLeft.apply {
                // Counts start at zero, so bar heights stay proportional.
                axisMinimum = 0f
                setDrawAxisLine(false)
                setDrawLabels(false)
                setDrawGridLines(false)
            }
            mViewBinding.barChart.axisRight.apply {
                setDrawAxisLine(false)
                setDrawLabels(false)
                setDrawGridLines(false)
            }
            mViewBinding.barChart.apply {
                setXAxisRenderer(BarChartXAxisRenderer(
                        viewPortHandler,
                        xAxis,
                        this.getTransformer(YAxis.AxisDependency.LEFT),
                        axisColors.map { Color.parseColor(it) }
                ))
                setViewPortOffsets(DensityUtil.dp(5), DensityUtil.dp(20), DensityUtil.dp(5), DensityUtil.dp(20))
                description.isEnabled = false
                legend.isEnabled = false
                setScaleEnabled(false)
                setDrawHalfRound(true)
                setDrawRound(false)
                setRoundRadius(DensityUtil.dp(2))
                data = this@run
                invalidate()
            }

        }
    }

    /**
     * The color arrays and xLabels share the bar index and must stay eleven long: red for rising
     * buckets, grey for flat, green for falling.
     */
    private val upColors = arrayOf(
            "#FE2F32", "#FE2F32", "#FE2F32", "#FE2F32", "#FE2F32", "#989494", "#00A622", "#00A622", "#00A622", "#00A622", "#00A622"
    )
    private val valueColors = arrayOf(
            "#FE2F32", "#FE2F32", "#FE2F32", "#FE2F32", "#FE2F32", "#666666", "#00A622", "#00A622", "#00A622", "#00A622", "#00A622"
    )

    /**
     * Only the limit-up and limit-down labels get a color; the rest are grey.
     */
    private val axisColors = arrayOf(
            "#FE2F32", "#666666", "#666666", "#666666", "#666666", "#666666", "#666666", "#666666", "#666666", "#666666", "#00A622"
    )

    private val xLabels = arrayOf(
            "涨停", ">7%", "7~5%", "5~2%", "2~0%", "平", "0~2%", "2~5%", "5~7%", "7%<", "跌停"
    )

    private val entries = ArrayList<BarEntry>()
}
