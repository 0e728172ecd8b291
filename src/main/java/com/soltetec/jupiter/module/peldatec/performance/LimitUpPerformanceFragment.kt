/*
 * Shows one day's limit-up performance: a four-column grid of board-level counts plus a
 * broken-board rate and two previous-day average rates, all filled from the view model's
 * marketLimitLiveData. initViews seeds the grid with four named placeholder items and wires the
 * tap targets. selectTime, called from outside, stores the chosen day, sets the arrows and asks
 * the view model to fetch that day; the observer then writes counts into the placeholders and
 * caches the bean. The tap handlers read mSelectedTime and the cached bean, so they rely on
 * selectTime and a loaded response coming first.
 */
package com.soltetec.jupiter.module.peldatec.performance

import androidx.recyclerview.widget.GridLayoutManager
import app.format2.TimeUtils
import app.quote2.StockRankNavigator
import app.quote5.bindPercentText
import quote.getTradeDayMillis
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setInvisibleOrVisible
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.TabLocation
import com.soltetec.jupiter.databinding.FragmentLimitUpPerformanceBinding
import com.soltetec.jupiter.module.peldatec.PeldaTecViewModel
import com.soltetec.jupiter.module.peldatec.data.MarketLimitBean
import com.soltetec.jupiter.module.peldatec.data.MarketLimitItemBean
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import quote.plate.QuoteHelper

/**
 * description 涨停表现
 */
class LimitUpPerformanceFragment() : BaseMVVMFragment<PeldaTecViewModel, FragmentLimitUpPerformanceBinding>() {

    companion object {
        fun newInstance(): LimitUpPerformanceFragment {
            return LimitUpPerformanceFragment()
        }
    }

    /**
     * Day chosen through selectTime, in epoch millis; it stays 0 until then, so the detail pages
     * receive 0 and the two previous-day cells do nothing, since 0 is never the same day as the
     * trade day.
     */
    private var mSelectedTime = 0L
    /**
     * Last response with non-null data, read by the previous-day click handlers; null before the
     * first load.
     */
    private var mMarketLimitBean: MarketLimitBean? = null
    private val adapter by lazy {
        MarketLimitUpAdapter()
    }

    private var list = mutableListOf<MarketLimitItemBean>()
    /**
     * Labels for the four grid cells, in the same order as limit1 to limit4 in the observer.
     */
    private var levelList = listOf("一板", "二板","三板","四板及以上")

    override fun initViews() {
        viewBinding.apply {
            recyclerView.layoutManager = GridLayoutManager(context, 4)
            recyclerView.adapter = this@LimitUpPerformanceFragment.adapter
            // Clearing first keeps exactly four placeholders even if initViews runs again.
            list.clear()
            for (i in 0 until 4) {
                list.add(MarketLimitItemBean().apply { limitName = levelList[i] })
            }
            adapter.setNewData(list)

            tvAll.setClickListener {
                LimitUpPerformanceActivity.start(requireContext(),"market_emotion_page",mSelectedTime)
            }

            clLimitRate.setClickListener {
                //打开炸板率详情
                LimitBreakBoardActivity.start(requireContext(), mSelectedTime)
            }

            clLimitAvg.setClickListener {
                // The previous-day detail opens only when the selected day is the current trade
                // day.
                if (TimeUtils.isSameDay(mSelectedTime, getTradeDayMillis())) {
                    //昨日涨停
                    openPlateDetail(mMarketLimitBean?.preLimitUpMarket, mMarketLimitBean?.preLimitUpCode,"昨日涨停")
                }
            }

            clPlateAvg.setClickListener {
                if (TimeUtils.isSameDay(mSelectedTime, getTradeDayMillis())) {
                    //昨日连板
                    openPlateDetail(mMarketLimitBean?.preLimitContMarket, mMarketLimitBean?.preLimitContCode,"昨日连板")
                }
            }
        }
    }

    override fun initViewModel() {
        runWithViewModel {
            // A response whose data is null leaves the earlier counts and rates on screen.
            observeLiveData(marketLimitLiveData) { data ->
               data.data?.let {bean->
                   // 更新标签
                   mMarketLimitBean = bean
                   viewBinding.apply {
                       // Items are updated in place by position, so index 0 gets limit1 and index
                       // 3 gets limit4; the adapter is not told about in-place edits, so the whole
                       // list is redrawn afterwards.
                       adapter.data.forEachIndexed { index, limitItemBean ->
                           when (index) {
                               0 -> limitItemBean.limitCount = bean.limit1
                               1 -> limitItemBean.limitCount = bean.limit2
                               2 -> limitItemBean.limitCount = bean.limit3
                               3 -> limitItemBean.limitCount = bean.limit4
                               else -> limitItemBean.limitCount = ""
                           }
                       }
                       adapter.notifyDataSetChanged()
                       secondFontText.text = QuoteHelper.formatPercentPlain(bean.caBrokenBoardRate)
                       bindPercentText(requireContext(), tvAvgRate, bean.caPreLimitUpRate)
                       bindPercentText(requireContext(), tvPlateAvg, bean.caPreLimitContRate)
                   }
               }
            }
        }
    }


    private fun openPlateDetail(rank:String?,plateId: String?, plateName: String) {
        // A null or empty code, as when no response has loaded yet, means no navigation.
        if (plateId.isNullOrEmpty()) return
        StockRankNavigator.openRankPageWithLocation(
            rank,
            context,
            plateName,
            rankPage = QuoteRankPage.BK_PLATE_COMPONENT,
            extra =   plateId,
            source = "market_emotion_market_page",
            bkSource = "daily_limit_performance",
            locationCode =TabLocation.TAB_COMPONENT
        )
    }

    fun selectTime(time: Long) {
        runWithViewModel {
            mSelectedTime = time
            // The arrows follow the same same-day test that gates the two previous-day click
            // handlers.
            setArrowsHidden(TimeUtils.isSameDay(time, getTradeDayMillis()))
            fetchMarketLimitData(time)
        }
    }

    private fun setArrowsHidden(hidden: Boolean) {
        viewBinding.apply {
            ivArrow1.setInvisibleOrVisible(!hidden)
            ivArrow2.setInvisibleOrVisible(!hidden)
        }
    }
}
