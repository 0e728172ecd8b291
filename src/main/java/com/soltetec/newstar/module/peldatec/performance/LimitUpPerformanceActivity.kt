/*
 * Shows limit-up stocks in four tabs grouped by consecutive-limit count, one
 * `LimitUpDetailFragment` each, under a calendar header that picks the trading day. `observeData`
 * requests the trading-day list. Its observer settles `currentTime`, pushes it to the header and
 * fragments, and fetches the limit counts, which become tab badges. Picking another date, a
 * network reconnect event and a fragment's refresh callback (`onFinish`) each refetch counts for
 * `currentTime`.
 */
package com.soltetec.newstar.module.peldatec.performance

import android.content.Context
import android.os.Bundle
import app.base.onCallbackV2
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.jupiter.databinding.ActivityLimitUpPerformanceBinding
import com.soltetec.jupiter.module.peldatec.CalendarHeadTitleView
import com.soltetec.newstar.module.peldatec.PeldaTecViewModel
import app.event.NetworkConnectEvent
import app.navigation.Bundles as IntentBuilder
import quote.getTradeDayMillis
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.callback.Callback2 as RefreshListener
import app.util3.StatusBarHelper
import app.tabs.TabSelectionListener as TabSelectListener
import app.tracking2.trackLimitPerformancePage
import app.tracking2.trackSwitchTab
import app.store.MarketTradeStore

class LimitUpPerformanceActivity : BaseMVVMActivity<PeldaTecViewModel, ActivityLimitUpPerformanceBinding>(), RefreshListener {
    companion object {
        private const val ARG_CURRENT_TIME = "currentTime"
        private const val ARG_SOURCE = "source"
        /**
         * Passing 0 as `currentTime` leaves the day unset, so the trading-day observer chooses it
         * later.
         */
        fun start(context: Context, pageSource: String, currentTime: Long) {
            val intent = IntentBuilder.build(context, LimitUpPerformanceActivity::class.java)
            intent.putExtra(ARG_CURRENT_TIME, currentTime)
            intent.putExtra(ARG_SOURCE, pageSource)
            context.startActivity(intent)
        }
    }

    /**
     * A value of 0 means no day has been chosen yet. `initCurrentTime` fills it only in that
     * state.
     */
    private var currentTime = 0L
    private var source = ""
    /*
    * 头部tab标题
    * */
    private val tabTitles: List<String> = listOf("一板", "二板", "三板", "四板及以上")

    private val fragments: MutableList<LimitUpDetailFragment> = mutableListOf()

    /**
     * Lazy, so it is first built at the `viewPager` assignment, after the loop has added all four
     * fragments.
     */
    private val pageAdapter by lazy {
        LimitUpPageAdapter(supportFragmentManager, tabTitles, fragments)
    }
    override fun initBeforeView() {
        intent.run {
            currentTime = getLongExtra(ARG_CURRENT_TIME, 0)
            // A missing extra becomes the string "null" through Kotlin's `toString` on a null
            // receiver.
            source = getStringExtra(ARG_SOURCE).toString()
        }
        getViewBinding().calendarHeadTitle.setCurrentData(currentTime)
    }

    override fun initListeners() {
        val binding = getViewBinding()
        StatusBarHelper.setStatusBar(true, false, this)

        for (i in tabTitles.indices) {
            // Fragment arguments run 1 to 4, matching the tab order of `tabTitles`.
            val f = LimitUpDetailFragment.newInstance(i + 1)
            f.setRefreshListener(this)
            fragments.add(f)
        }

        binding.viewPager.adapter = pageAdapter
        // Keeps all four pages alive, so every fragment stays attached while `setPageId` updates
        // reach it.
        binding.viewPager.offscreenPageLimit = tabTitles.size
        binding.tabLayout.setViewPager(binding.viewPager)

        val tabSelectListener = TabSelectListener()
        tabSelectListener.setOnTabSelect { position ->
            trackSwitchTab(tabTitles[position], "limit_performance_page")
        }
        binding.tabLayout.setOnTabSelectListener(tabSelectListener)
        binding.calendarHeadTitle.setTimeChangeCallback(object : CalendarHeadTitleView.TimeChangeCallback {
            override fun onTimeChanged(time: Long) {
                // Choosing the same day again does nothing. A new day is sent to every fragment,
                // and the counts are refetched.
                if (currentTime != time) {
                    currentTime = time
                    fragments.forEach {
                        it.setPageId(time)
                    }
                    getViewModel()?.fetchMarketLimit(currentTime)
                }
            }
        })
    }

    override fun afterCreate() {
        trackLimitPerformancePage(source)
    }


    override fun initViewModel() {
        val viewModel = getViewModel() ?: return
        // Error, failure and an empty list all fall back to `getTradeDayMillis`. A non-empty list
        // is saved and its first entry is used. Because `initCurrentTime` ignores later values, a
        // time passed in the intent always wins.
        viewModel.tradingDayList.observe(this) {
            val binding = getViewBinding()
            it.onCallbackV2 {
                onError {
                    initCurrentTime(getTradeDayMillis())
                }
                onSuccess { list ->
                    if (list.isEmpty()) {
                        initCurrentTime(getTradeDayMillis())
                    } else {
                        MarketTradeStore.saveTradeList(list)
                        initCurrentTime(list[0])
                    }
                }
                onFailure {
                    initCurrentTime(getTradeDayMillis())
                }
            }
            // Runs after every outcome above, so the header and fragments always get the settled
            // time before counts are fetched.
            binding.calendarHeadTitle.setCurrentData(currentTime)
            for (i in fragments) {
                i.setPageId(currentTime)
            }
            viewModel.fetchMarketLimit(currentTime)
        }
        observeLiveData(viewModel.marketLimitData) {
            val data = it.data
            val binding = getViewBinding()
            // No data zeroes all four badges, which hides them.
            if (data == null) {
                updateTabCount(0, 0)
                updateTabCount(1, 0)
                updateTabCount(2, 0)
                updateTabCount(3, 0)
            } else {
                updateTabCount(0, data.limitUp1)
                updateTabCount(1, data.limitUp2)
                updateTabCount(2, data.limitUp3)
                updateTabCount(3, data.limitUp4)
            }
        }
    }

    private fun updateTabCount(index: Int, count: Int?) {
        val binding = getViewBinding()
        // Examples: a count of 12 gets a 10f margin, 5 gets 2f, and 0 or null hides the badge.
        if (count != null && count > 0) {
            binding.tabLayout.showMsg(index, count)
            val offset = if (count > 9) 10f else 2f
            binding.tabLayout.setMsgMargin(index, offset, 5f)
        } else {
            binding.tabLayout.hideMsg(index)
        }
    }

    // Only takes the given time while no time has been set yet
    fun initCurrentTime(time: Long) {
        if (currentTime == 0L) {
            currentTime = time
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with unregister in `onDestroy`, so network events reach only
        // a live screen.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    override fun observeData() {
        // Starts the data chain. The trading-day observer in `initViewModel` then triggers the
        // limit fetch.
        getViewModel()?.fetchMarketTrade()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // Refetches the counts for the current day when the connection returns.
        getViewModel()?.fetchMarketLimit(currentTime)
    }

    override fun onFinish() {
        // Called by any of the fragments through the listener set in `initListeners`. It refreshes
        // the tab badges.
        val viewModel = getViewModel() ?: return
        viewModel.fetchMarketLimit(currentTime)
    }
}
