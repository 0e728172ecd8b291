/*
 * Builds a market sentiment card from view-model data: a three-column grid of
 * today-versus-yesterday statistics, a four-column grid of limit-board counts, and a split bar of
 * rising, flat and falling counts. onViewModelReady starts the main fetch. Each sentimentData
 * emission then requests the limit counts for that trading day and refreshes the statistics grid
 * and the bar. Limit results are written by position into the four placeholder rows that initViews
 * creates, so initViews must run before any result arrives. Touches on either grid, and clicks on
 * the main layout, go to one click handler.
 */
package com.soltetec.meta.ui.fragment.market

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.navigation.optionalArgument
import resource.ui.onCallbackV2
import com.nortevio.archmeta.widget.HorizontalNormalPercentView
import com.soltetec.meta.R
import com.soltetec.meta.data.MarketLimitItemBean
import com.soltetec.meta.data.PeldaTecInfoBean
import com.soltetec.meta.data.PeldaTecInfoItem
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentMetaPeldaTecLayoutBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.widget.FloatWindowManager
import app.support.numbers.getColorCompat
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toFloatOrZero
import stock.format.toFloatOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import app.live.PercentFormats
import app.service.ServiceHolder
import app.view.DateUtils2
import extensions.getColorCompat
import extensions.toLongOrZero

class PeldaTecFragment() :
    ChartCardTitleFragment<MarketAnalysisViewModel, FragmentMetaPeldaTecLayoutBinding>() {

    private val sentimentInfoAdapter by lazy {
        PeldaTecInfoAdapter()
    }

    private val mMarketLimitUpAdapter by lazy {
        MarketLimitUpAdapter()
    }

    /**
     * Shared with mMarketLimitUpAdapter through setNewData, so the rows here are the same objects
     * that the marketLimitData callback changes through adapter.data.
     */
    private val limitItems = mutableListOf<MarketLimitItemBean>()

    private val limitNames = listOf(
        "一板",
        "二板",
        "三板",
        "四板及以上"
    )

    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()

    companion object {
        // The argument is set on the new instance before it is returned, so it is in place before
        // the fragment is attached.
        fun newInstance(zalriTiaChat: ZalriTiaChat?): PeldaTecFragment {
            return PeldaTecFragment().apply {
                this.mZalriTiaChat = zalriTiaChat
            }
        }
    }

    override fun initViews() {
        // The grids, adapters and listeners are set up only when the fragment is attached;
        // otherwise nothing is bound here.
        if (!isAdded) return
        viewBinding.run {
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
            recyclerView.adapter = sentimentInfoAdapter
            rvLimit.layoutManager = GridLayoutManager(requireContext(), 4)
            rvLimit.adapter = mMarketLimitUpAdapter
            //初始化空数据
            limitItems.clear()
            // Fills four placeholder rows with no count, so every label shows before data arrives;
            // row index i later receives limit(i+1).
            for (i in 0 until 4) {
                val itemBean = MarketLimitItemBean()
                itemBean.limitName = limitNames[i]
                limitItems.add(itemBean)
            }
            mMarketLimitUpAdapter.setNewData(limitItems)
            clMainLayout.setClickListener {
                ServiceHolder.primaryService?.openWebPage(requireContext(), "")
                FloatWindowManager.instance.setFloatViewVisible()
            }
            // Returning false leaves the event to the RecyclerView itself; only ACTION_UP is
            // passed on, as a click on clMainLayout.
            recyclerView.setOnTouchListener { v, event ->
                onRiseTouch(v, event)
                false
            }
            rvLimit.setOnTouchListener { v, event ->
                onFallTouch(v, event)
                false
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        sendApiSuccess2()

        withViewModel {
            // Every emission starts a new limit fetch for its own trading day, so the limit grid
            // follows the date that is shown.
            sentimentData.observe(viewLifecycleOwner) { sentimentData ->
                viewModel.fetchMarketLimitData(sentimentData.tradingDay.toLongOrZero())
                updateSentimentInfo(sentimentData)
                updatePercentViews(sentimentData)
            }
            marketLimitData.observe(viewLifecycleOwner) {
                it.onCallbackV2 {
                    setSuccessCallback {
                        // The mapping is by position: row 0 gets limit1 and row 3 gets limit4.
                        // With the four rows from initViews, the else branch is never reached.
                        mMarketLimitUpAdapter.data.forEachIndexed { index, item ->
                            item.limitCount = when (index) {
                                0 -> it.limit1
                                1 -> it.limit2
                                2 -> it.limit3
                                3 -> it.limit4
                                else -> ""
                            }
                        }
                        // The rows are changed in place rather than replaced, so the adapter has
                        // to be told to redraw them.
                        mMarketLimitUpAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onViewModelReady() {
        viewModel.fetchPeldaTecData()

    }

    private fun onRiseTouch(v: View, event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_UP) {
            viewBinding.clMainLayout.performClick()
        }
    }

    private fun onFallTouch(v: View, event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_UP) {
            viewBinding.clMainLayout.performClick()
        }
    }

    private fun updatePercentViews(sentimentData: PeldaTecInfoBean) {
        if (!isAdded) return //避免界面未展示出来
        viewBinding.run {
            // The bar and counts are hidden only when all three counts are null; if any count is
            // present, the missing ones count as zero and their text shows "- -".
            if (sentimentData.upCount == null && sentimentData.downCount == null && sentimentData.flatCount == null) {
                riseCount.setGone()
                fallCount.setGone()
                percentView.setGone()
            } else {
                riseCount.setVisible()
                fallCount.setVisible()
                percentView.setVisible()
                riseCount.text = sentimentData.upCount?.toInt()?.toString() ?: "- -"
                fallCount.text = sentimentData.downCount?.toInt()?.toString() ?: "- -"
                // A zero sum is replaced by 1, so the ratios become 0 instead of NaN. For example,
                // up 30, down 10 and flat 10 give a total of 50 and ratios of 0.6, 0.2 and 0.2.
                val total = (sentimentData.upCount.toFloatOrZero() + sentimentData.downCount.toFloatOrZero() +
                        sentimentData.flatCount.toFloatOrZero()).takeIf { it != 0f } ?: 1f
                val levelPercent = HorizontalNormalPercentView.PercentLevel().apply {
                    // Rising counts fill the right side of the bar and falling counts fill the
                    // left.
                    rightRatio = sentimentData.upCount.toFloatOrZero() / total
                    leftRatio = sentimentData.downCount.toFloatOrZero() / total
                    middleRatio = sentimentData.flatCount.toFloatOrZero() / total
                }
                percentView.levelPercent = levelPercent
            }
        }
    }

    /**
     * Builds three rows, each pairing a today value (t-prefixed field) with a yesterday value
     * (y-prefixed field). A null value shows "- -", and each row has its own text color.
     */
    private fun updateSentimentInfo(it: PeldaTecInfoBean) {
        viewBinding.tvDate.text = DateUtils2.formatMonthDay(it.tradingDay.toLongOrZero())
        val sentimentInfoItems = mutableListOf<PeldaTecInfoItem>()
        sentimentInfoItems.add(
            PeldaTecInfoItem(
                "涨停板",
                it.tUpLimitCount?.toInt()?.toString() ?: "- -",
                it.yUpLimitCount?.toInt()?.toString() ?: "- -",
                requireContext().getColorCompat(R.color.common_quote_red),
                it.tradingDay.toLongOrZero()
            )
        )
        // The rates are formatted as percentages only when present, so a null rate never reaches
        // PercentFormats.
        sentimentInfoItems.add(
            PeldaTecInfoItem(
                "涨停封板率",
                if (it.tUpBrokenBoardRate == null) "- -" else PercentFormats.formatPercent(
                    it.tUpBrokenBoardRate?.toDouble()
                ),
                if (it.yUpBrokenBoardRate == null) "- -" else PercentFormats.formatPercent(
                    it.yUpBrokenBoardRate?.toDouble()
                ),
                requireContext().getColorCompat(R.color.text_333),
                it.tradingDay.toLongOrZero()
            )
        )
        sentimentInfoItems.add(
            PeldaTecInfoItem(
                "跌停板",
                it.tDownLimit?.toInt()?.toString() ?: "- -",
                it.yDownLimit?.toInt()?.toString() ?: "- -",
                requireContext().getColorCompat(R.color.common_quote_green),
                it.tradingDay.toLongOrZero()
            )
        )
        // Replaces the whole list on each emission, so rows from an earlier trading day do not
        // remain.
        sentimentInfoAdapter.setNewData(sentimentInfoItems)
    }
}
