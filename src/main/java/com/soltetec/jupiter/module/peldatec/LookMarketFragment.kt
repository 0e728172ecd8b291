/*
 * Shows a market-review page that hosts seven child panel fragments and pushes one trade date into
 * all of them. initViews attaches the children and wires a banner. refreshData stores the date,
 * forwards it to every child and, unless the banner was closed for that date, asks the view model
 * for board-hit statistics, which initViewModel renders into the banner. Pull-to-refresh, the
 * first lazy showing and network reconnect events all call refreshData again with currentTime. The
 * event-bus subscription is held only while the page is visible.
 */
package com.soltetec.jupiter.module.peldatec

import app.navigation.EventBusHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.base.onCallbackV2
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentLookMarketBinding
import com.soltetec.jupiter.module.peldatec.data.MakeMoneyInfo
import com.soltetec.jupiter.module.peldatec.eneger.MarketEnergyFragment
import com.soltetec.jupiter.module.peldatec.index.MarketIndexTrendFragment
import com.soltetec.jupiter.module.peldatec.makemoney.MakeMoneyActivity
import com.soltetec.jupiter.module.peldatec.overview.JalveVanFragment
import com.soltetec.jupiter.module.peldatec.performance.LimitUpPerformanceFragment
import com.soltetec.jupiter.module.peldatec.performance.PlatePerformanceFragment
import app.event.NetworkConnectEvent
import app.support.numbers.setGone as gone
import app.support.numbers.setClickListener
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import app.support.numbers.setVisible as visible
import fragments.addFragment
import fragments.addFragmentWithTag
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.common2.NumberFormatter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import quote.getTradeDayMillis
import extensions.toDoubleOrZero
import extensions.toLongOrZero

class LookMarketFragment : BaseMVVMFragment<PeldaTecViewModel, FragmentLookMarketBinding>(), OnRefreshListener {
    private var platePerformanceFragment: PlatePerformanceFragment? = null
    private var marketIndexTrendFragment: MarketIndexTrendFragment? = null
    private var limitUpPerformanceFragment: LimitUpPerformanceFragment? = null
    private var marketEnergyFragment: MarketEnergyFragment? = null
    private var mainCapitalFragment: MainCapitalMinAndHistoryFragment? = null
    private var northCapitalFragment: NorthCapitalMinAndHistoryFragment? = null
    private var jalveVanFragment: JalveVanFragment? = null

    /**
     * Stays null until refreshData first runs, and onVisibleLazy uses that null to skip loading a
     * date that was never given.
     */
    private var tradeDate: Long? = null

    companion object {
        fun createInstance() : LookMarketFragment{
            return LookMarketFragment()
        }
    }
    /**
     * Dates whose banner the user closed, kept in memory only; closing the banner twice for the
     * same date adds the date twice, which contains() still handles.
     */
    private var makeMoneyIds = mutableListOf<Long>()

    /**
     * Passed to the capital fragments when they are created, then replaced by each date that
     * refreshData receives.
     */
    var currentTime = getTradeDayMillis()

    override fun initViews() {
        viewBinding.apply {
            refreshLayout.setOnRefreshListener(this@LookMarketFragment)
            platePerformanceFragment = PlatePerformanceFragment.newInstance().apply {
                this@LookMarketFragment.childFragmentManager.addFragment(fragmentFour.id, this)
            }
            marketIndexTrendFragment = MarketIndexTrendFragment.create().apply {
                this@LookMarketFragment.childFragmentManager.addFragmentWithTag(fragmentFive.id, this, MarketIndexTrendFragment::class.java.simpleName, true,true)
            }
            limitUpPerformanceFragment = LimitUpPerformanceFragment.newInstance().apply {
                this@LookMarketFragment.childFragmentManager.addFragment(fragmentOne.id, this)
            }
            marketEnergyFragment = MarketEnergyFragment.newInstance().apply {
                this@LookMarketFragment.childFragmentManager.addFragment(fragmentSix.id, this)
            }
            mainCapitalFragment = MainCapitalMinAndHistoryFragment.create(currentTime).apply {
                this@LookMarketFragment.childFragmentManager.addFragmentWithTag(fragmentTwo.id, this, MainCapitalMinAndHistoryFragment::class.java.simpleName, true, true)
            }
            northCapitalFragment = NorthCapitalMinAndHistoryFragment.newInstance(selectTime = currentTime).apply {
                this@LookMarketFragment.childFragmentManager.addFragmentWithTag(fragmentThree.id, this, NorthCapitalMinAndHistoryFragment::class.java.simpleName, true, true)
            }
            imageView.setClickListener {
                // Records the shown date so a later refreshData for that date hides the banner
                // instead of fetching its data again.
                makeMoneyIds.add(tradeDate.toLongOrZero())
                constraintLayout.gone()
            }
            constraintLayout.setClickListener {
                // Opens the detail screen for the date the banner was loaded for.
                MakeMoneyActivity.start(requireActivity(), tradeDate.toLongOrZero())
            }
            jalveVanFragment = JalveVanFragment.create().apply {
                this@LookMarketFragment.childFragmentManager.addFragmentWithTag(fragmentSeven.id, this, JalveVanFragment::class.java.simpleName, true, true)
            }
        }
    }

    override fun initViewModel() {
        bindViewModel {
            // Observed with the view lifecycle, so results that arrive after the view is destroyed
            // are not applied to the binding.
            makeMoneyInfoLiveData.observe(viewLifecycleOwner){ resource ->
                resource.onCallbackV2 {
                    setValueSuccessCallback {
                        updateMakeMoneyInfo(it)
                    }
                    // A message or an error result hides the banner rather than leaving figures
                    // from an earlier date on screen.
                    setMessageCallback {
                        viewBinding.constraintLayout.gone()
                    }
                    setErrorCallback {
                        viewBinding.constraintLayout.gone()
                    }
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshData(currentTime)
        // Ends the spinner after a fixed 500 ms, whether or not the child loads have finished.
        viewBinding.refreshLayout.finishRefresh(500)
    }

    private fun updateMakeMoneyInfo(info: MakeMoneyInfo) {
        viewBinding.apply {
            //达到70%展示成功率 否则展示盈利率
            val endRate = if (info.boardSuccessRate.toDoubleOrZero() >= 0.7) {
                val boardSuccessRate = NumberFormatter.formatPercent(info.boardSuccessRate.toDoubleOrZero() * 100, 2)
                "今日打板成功率${boardSuccessRate}，了解详情"
            } else {
                val profitRate = NumberFormatter.formatPercent(info.profitRate.toDoubleOrZero() * 100, 2)
                "今日打板盈利率${profitRate}，了解详情"
            }
            textView.text = endRate
            constraintLayout.visible()
        }
    }

    fun refreshData(tradeDate : Long){
        // The date is stored before the view check, so a date that arrives before the view exists
        // can be replayed later by onVisibleLazy.
        this.tradeDate = tradeDate
        this.currentTime = tradeDate
        // The pager adds this page after the activity hands it the date: until the view exists
        // only the date is kept, and the first showing loads it (onVisibleLazy).
        if (view == null) return
        // Each child takes the same date through its own setter; a child that was never created is
        // skipped by the null-safe call.
        platePerformanceFragment?.updateTime(tradeDate)
        limitUpPerformanceFragment?.selectTime(tradeDate)
        marketEnergyFragment?.setTradingDay(tradeDate)
        marketIndexTrendFragment?.setTradeDate(tradeDate)
        mainCapitalFragment?.applySelectTimeAndRefresh(tradeDate)
        northCapitalFragment?.updateSelectTime(tradeDate)
        jalveVanFragment?.setMarketId(tradeDate)
        // The banner is fetched only for dates the user has not closed; for closed dates it stays
        // hidden.
        if (!makeMoneyIds.contains(this.tradeDate)){
            viewModel.fetchMakeMoneyData(tradeDate)
        }else{
            viewBinding.constraintLayout.gone()
        }
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        // Registered on every showing and unregistered in onInvisibleLazy, so network events reach
        // this page only while it is visible.
        EventBusHelper.registerSubscriber(this)
        // Loads only on the first showing, and only if a date was already delivered; later
        // showings rely on pull-to-refresh, reconnect events or new dates.
        if (firstShow && tradeDate != null) refreshData(currentTime)
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        EventBusHelper.unregisterSubscriber(this)
    }


    /**
     * Delivered on the main thread, because refreshData touches views and child fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {//列表数据需要随网络变化而重新请求
        refreshData(currentTime)
    }
}
