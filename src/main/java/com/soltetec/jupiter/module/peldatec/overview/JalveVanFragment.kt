/*
 * Shows a market's distribution of price-change counts as an 11-bar chart, with a three-part ratio
 * bar and two count labels beneath it. setMarketId stores the id and asks PeldaTecViewModel to
 * fetch. The observer set up in initViewModel then handles overviewLiveData: a non-empty success
 * fills the chart and the percent view, and an empty list, a message or an error shows the default
 * image instead. EventBus refresh events reach the fragment only while it is visible, and they
 * trigger a refetch when isTodayOrZero(marketId) holds.
 */
package com.soltetec.jupiter.module.peldatec.overview

import android.graphics.Color
import androidx.lifecycle.LiveData
import app.base.onCallbackV2
import app.chart4.ColoredXAxisRenderer
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.quote.state.DefaultBoolState
import dates.isTodayOrZero
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.arch.widget.HorizontalPercentView
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.BarData
import com.github.mikephil.chartingmeta.data.BarDataSet
import com.github.mikephil.chartingmeta.data.BarEntry
import com.github.mikephil.chartingmeta.formatter.IndexAxisValueFormatter
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.databinding.FragmentJalveVanBinding
import com.soltetec.jupiter.module.peldatec.PeldaTecViewModel
import com.soltetec.newstar.base.support.widget.FontTextView
import com.sina.ggt.httpprovider.data.OverviewDistribution
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.max

class JalveVanFragment : BaseMVVMFragment<PeldaTecViewModel, FragmentJalveVanBinding>() {

    /**
     * -1 means no market has been set, and fetchDistribution does nothing until setMarketId
     * supplies a non-negative id.
     */
    private var marketId: Long = -1

    /**
     * IndexAxisValueFormatter maps the bar x values 0 to 10 to these labels in order.
     */
    private val rangeLabels: Array<String> = arrayOf("涨停", ">7%", "7~5%", "5~2%", "2~0%", "平", "0~2%", "2~5%", "5~7%", "7%<", "跌停")

    /**
     * updateChart looks up a colour for each bar by its index, so a distribution list longer than
     * these 11 entries would index past the end.
     */
    private val barColors: Array<String> =
        arrayOf(
            "#ED3437", "#ED3437", "#ED3437", "#ED3437", "#ED3437",
            "#989494", "#0B9452", "#0B9452", "#0B9452", "#0B9452", "#0B9452"
        )
    /**
     * Same layout as barColors, but the middle bar's value text uses a darker grey than the bar
     * itself.
     */
    private val valueColors: Array<String> =
        arrayOf(
            "#ED3437", "#ED3437", "#ED3437", "#ED3437", "#ED3437",
            "#666666", "#0B9452", "#0B9452", "#0B9452", "#0B9452", "#0B9452"
        )

    // Only the first and last x-axis labels are coloured, the rest stay grey
    private val axisColors: Array<String> =
        arrayOf(
            "#ED3437", "#666666", "#666666", "#666666", "#666666",
            "#666666", "#666666", "#666666", "#666666", "#666666", "#0B9452"
        )

    /**
     * Draws an all-zero chart and percent bar hidden behind the default image, so the widgets are
     * configured before any data arrives.
     */
    override fun initViews() {

        updateChart(Array(11) { 0 })
        updatePercent(arrayOf(0, 0, 0))
        viewBinding.llData.setGone()
        viewBinding.ivDefault.setVisible()
    }

    /**
     * Unsubscribing while hidden stops refresh events from refetching data for a page that is not
     * shown.
     */
    override fun onInvisibleLazy(isFirstInvisible: Boolean) {
        super.onInvisibleLazy(isFirstInvisible)
        unregisterSubscriber()
    }

    override fun onVisibleLazy(isFirstVisible: Boolean) {
        super.onVisibleLazy(isFirstVisible)
        registerSubscriber()
    }

    override fun initViewModel() {
        // onCallbackV2 sends the Resource to exactly one of the success, message or error
        // callbacks set up below.
        observeModelLiveData(LiveDataSelector) {
            onCallbackV2(it) {
                setValueSuccessCallback { overviewDistribution ->
                    if (overviewDistribution.list.isEmpty()) {
                        viewBinding.llData.setGone()
                        viewBinding.ivDefault.setVisibleOrGone(true)
                        return@setValueSuccessCallback
                    }
                    viewBinding.llData.setVisibleOrGone(true)
                    viewBinding.ivDefault.setGone()
                    updateChart(overviewDistribution.list)

                    // updatePercent reads this array by position: 0 is the upper ratio and
                    // secondText, 1 is the lower ratio and firstText, 2 is the middle ratio.
                    val array: Array<Int> = arrayOf(overviewDistribution.riseCount, overviewDistribution.fallCount, overviewDistribution.flatCount)

                    updatePercent(array)


                }

                // Message and error states fall back to the same placeholder, and the chart is not
                // cleared.
                setMessageCallback {
                    viewBinding.llData.setGone()
                    viewBinding.ivDefault.setVisibleOrGone(true)
                }

                setErrorCallback {
                    viewBinding.llData.setGone()
                    viewBinding.ivDefault.setVisibleOrGone(true)
                }
            }
        }
    }

    private fun fetchDistribution() {
        // Keeps refresh events that arrive before setMarketId from sending a request with the -1
        // sentinel.
        if (marketId < 0) {
            return
        }
        viewModel.fetchJalveVan(marketId)
    }

    /**
     * Each entry uses its array index as x and its count as y, and takes its colour from barColors
     * at that same index.
     */
    private fun updateChart(distributionList: Array<Int>) {
        val list = mutableListOf<BarEntry>()
        distributionList.forEachIndexed { index, bean ->
            BarEntry(index.toFloat(), bean.toFloat()).apply {
                setColor(Color.parseColor(barColors[index]))
                list += this
            }
        }

        val barData = BarData(listOf(BarDataSet(list, ""))).apply {
            setValueTextSize(10f)

            setValueTextColors(valueColors.map { color ->
                Color.parseColor(color)
            })
            // Counts are whole numbers, so the value labels drop the float's decimal part.
            setValueFormatter { value, _, _, _ ->
                value.toInt().toString()
            }
            setValueTypeface(FontTextView.loadTypeface(requireContext(), "Barlow-Medium.ttf"))
            barWidth = 0.7f
        }
        viewBinding.chart.apply {
            xAxis.apply {
                setPosition(XAxis.XAxisPosition.BOTTOM)
                setDrawLabels(true)
                setDrawAxisLine(false)
                setDrawGridLines(false)
                setRenderNormal(true)
                granularity = 1f
                valueFormatter = IndexAxisValueFormatter(rangeLabels)
                // Together with a granularity of 1, this gives every bar its own axis label.
                labelCount = list.size
                yOffset = 5f
                textSize = 10f
                textColor = Color.parseColor("#888888")
                typeface = FontTextView.loadTypeface(requireContext(), "Barlow-Medium.ttf")
            }
            axisLeft.apply {
                axisMinimum = 0f
                setDrawAxisLine(false)
                setDrawLabels(false)
                setDrawGridLines(false)
            }
            axisRight.apply {
                setDrawAxisLine(false)
                setDrawLabels(false)
                setDrawGridLines(false)
            }
            // Leaves 5dp at the sides and 20dp at the top and bottom, which is room for the value
            // text above the bars and the labels below them.
            val width = dpToPx(5).toFloat()
            val height = dpToPx(20).toFloat()
            // The custom renderer colours each x-axis label by index from axisColors, replacing
            // the single textColor set above.
            setXAxisRenderer(
                ColoredXAxisRenderer(
                    viewPortHandler,
                    xAxis,
                    getTransformer(YAxis.AxisDependency.LEFT),
                    axisColors.map { Color.parseColor(it) }
                )
            )
            setViewPortOffsets(width, height, width, height)
            description.isEnabled = false
            legend.isEnabled = false
            setScaleEnabled(false)
            setDrawHalfRound(true)
            setDrawRound(false)
            setRoundRadius(dpToPx(2).toFloat())
            // The new data is shown only after invalidate redraws the chart.
            data = barData
            invalidate()
        }
    }

    /**
     * This is the only way in for the market id, and each call triggers an immediate fetch.
     */
    fun setMarketId(marketId: Long) {
        this.marketId = marketId
        fetchDistribution()
    }

    private fun updatePercent(distributionList: Array<Int>) {
        // At least 1 to avoid dividing by zero when all counts are 0
        val total = max(1, distributionList.sum())
        // With counts 30, 10 and 60, the total is 100, so upRatio is 0.3, downRatio is 0.1 and
        // middleRatio is 0.6. With all counts at 0, the total is 1 and every ratio is 0.
        val list = distributionList.map { it * 1f / total }
        val levelPercent = HorizontalPercentView.LevelPercent().apply {
            this.upRatio = list[0]
            this.middleRatio = list[2]
            this.downRatio = list[1]
        }
        viewBinding.percentView.setLevelPercent(levelPercent)

        // The flat count at index 2 appears only as the middle ratio and gets no text label.
        viewBinding.secondText.text = distributionList[0].toString()

        viewBinding.firstText.text = distributionList[1].toString()
    }


    companion object {
        fun create(): JalveVanFragment {
            return JalveVanFragment()
        }

        /**
         * Tells observeModelLiveData which LiveData on the view model to observe.
         */
        private val LiveDataSelector: (PeldaTecViewModel) -> LiveData<Resource<OverviewDistribution>> = PeldaTecViewModel::overviewLiveData
    }

    /**
     * Runs on the main thread because the handler can start a fetch whose result updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: DefaultBoolState) {
        // Refetches only when isTodayOrZero(marketId) returns true, and the negative-id guard in
        // fetchDistribution still applies.
        if (isTodayOrZero(marketId)) {
            fetchDistribution()
        }
    }
}
