/*
 * Shows limit-up performance as a four-cell grid of board counts, a broken-board rate and two
 * average rates, all taken from the view model's market limit data. initViews seeds the adapter
 * with four labelled items before any data arrives. The observer in initViewModel then writes
 * limit1 to limit4 into those items by position and redraws them. updateTime stores the requested
 * time and asks for a fetch. That stored time is reused by the clicks that open detail screens,
 * and the last received bean supplies market and code for the two rank-page clicks.
 */
package com.soltetec.newstar.module.peldatec.performance

import androidx.recyclerview.widget.GridLayoutManager
import app.support.numbers.setClickListener as setDoubleClickListener
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.TabLocation
import com.soltetec.jupiter.databinding.FragmentLimitUpPerformanceBinding
import com.soltetec.newstar.module.peldatec.PeldaTecViewModel
import com.soltetec.jupiter.module.peldatec.data.MarketLimitBean
import com.soltetec.jupiter.module.peldatec.data.MarketLimitItemBean
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import formatter.NumberFormatter
import app.quote5.bindPercentText as setupRate
import app.quote2.StockRankNavigator

/**
 *
 * @Description: 涨停表现
 */
class LimitUpPerformanceFragment : BaseMVVMFragment<PeldaTecViewModel, FragmentLimitUpPerformanceBinding>() {

    companion object {
        fun newInstance() = LimitUpPerformanceFragment()
    }

    /**
     * Last value passed to updateTime; it stays 0 until then, so a click made earlier hands 0 to
     * the detail screens.
     */
    private var time: Long = 0L

    /**
     * Stays null until a response carries data; clicks before that pass a null code, and
     * openRankPage returns without navigating.
     */
    private var marketLimitBean: MarketLimitBean? = null

    private val mMarketLimitUpAdapter by lazy { MarketLimitUpAdapter() }

    private val limitItems = mutableListOf<MarketLimitItemBean>()

    /**
     * Order must match the indexes 0 to 3 in the observer's when, so limit1 shows under the first
     * label and limit4 under the last.
     */
    private val limitNames = listOf("一板", "二板", "三板", "四板及以上")

    override fun initViewModel() {
        bindViewModel {
            //市场涨停数据
            observe(marketLimitData) {
                // A response with null data is ignored, so the previous counts and rates remain on
                // screen.
                it.data?.let { data ->
                    this@LimitUpPerformanceFragment.marketLimitBean = data
                    binding.run {
                        // Writes into the items seeded by initViews by position; if the list were
                        // empty nothing would be filled, and any index past 3 gets an empty
                        // string.
                        mMarketLimitUpAdapter.data.forEachIndexed { i, item ->
                            item.limitCount = when (i) {
                                0 -> data.limit1
                                1 -> data.limit2
                                2 -> data.limit3
                                3 -> data.limit4
                                else -> ""
                            }
                        }
                        // The items are changed in place rather than replaced, so the adapter has
                        // to be told to rebind every cell.
                        mMarketLimitUpAdapter.notifyDataSetChanged()
                        secondFontText.text = NumberFormatter.formatPercent(data.caBrokenBoardRate)
                        requireContext().run {
                            setupRate(this, tvAvgRate, data.caPreLimitUpRate)
                            setupRate(this, tvPlateAvg, data.caPreLimitContRate)
                        }
                    }
                }

            }

        }
    }

    private fun openRankPage(market: String?, code: String?, title: String?) {
        // A null or empty code, for example before the first data arrives, makes the click do
        // nothing.
        if (code.isNullOrEmpty()) return
        StockRankNavigator.openRankPageWithLocation(
            market,
            context,
            title,
            QuoteRankPage.BK_PLATE_COMPONENT,
            code,
            "market_emotion_market_page",
            bkSource = "daily_limit_performance",
            locationCode = TabLocation.TAB_COMPONENT
        )
    }

    fun updateTime(time: Long) {
        bindViewModel {
            // The time is stored before the fetch, so later clicks use the same time as the shown
            // data.
            this@LimitUpPerformanceFragment.time = time
            fetchMarketLimit(time)
        }
    }

    override fun initViews() {
        binding.run {
            rvLimit.layoutManager = GridLayoutManager(context, 4)
            rvLimit.adapter = mMarketLimitUpAdapter
            // Clearing first keeps the list at exactly four items if initViews runs more than
            // once.
            limitItems.clear()
            for (index in 0 until 4) {
                MarketLimitItemBean().apply {
                    limitName = limitNames[index]
                }.run {
                    limitItems.add(this)
                }
            }
            mMarketLimitUpAdapter.setNewData(limitItems)

            tvAll.setDoubleClickListener {
                // time is read when the click happens, so it reflects the latest updateTime call.
                LimitUpPerformanceActivity.start(requireContext(), "market_emotion_page", time)
            }

            clLimitRate.setDoubleClickListener {
                LimitBreakBoardActivity.launch(requireContext(), time)
            }

            clLimitAvg.setDoubleClickListener {
                openRankPage(
                    marketLimitBean?.preLimitUpMarket,
                    marketLimitBean?.preLimitUpCode,
                    "昨日涨停"
                )
            }

            clPlateAvg.setDoubleClickListener {
                openRankPage(
                    marketLimitBean?.preLimitContMarket,
                    marketLimitBean?.preLimitContCode,
                    "昨日连板"
                )
            }
        }

    }
}
