/*
 * Shows limit-up stocks in four tabs grouped by consecutive limit-up days, with a calendar header
 * that picks the trade date. initBeforeView takes the date from the intent, and initListeners
 * creates the four detail fragments and wires the tabs and the calendar. observeData then requests
 * the trade-day list, whose result fixes currentTime when the intent gave none, pushes it to the
 * header and fragments, and requests the limit counts that fill the tab badges. Date changes, tab
 * switches, fragment refresh callbacks and network reconnect events all refetch the counts for
 * currentTime.
 */
package com.soltetec.jupiter.module.peldatec.performance

import android.content.Context
import android.os.Bundle
import app.callback.Callback2
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.jupiter.databinding.ActivityLimitUpPerformanceBinding
import com.soltetec.jupiter.module.peldatec.CalendarHeadTitleView
import com.soltetec.jupiter.module.peldatec.PeldaTecViewModel
import com.soltetec.utils.StatusBarUtil
import app.event.NetworkConnectEvent
import app.base.onCallbackV2
import app.navigation.Bundles
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import quote.getTradeDayMillis
import app.store.MarketTradeStore
import app.tabs.TabSelectionListener
import app.tracking2.trackLimitPerformancePage
import app.tracking2.trackSwitchTab

class LimitUpPerformanceActivity : BaseMVVMActivity<PeldaTecViewModel, ActivityLimitUpPerformanceBinding>(), Callback2 {

    companion object {
        /**
         * A time of 0 lets the first entry of the trade-day list, or the fallback trade day,
         * decide the date.
         */
        fun start(context: Context, pageSource: String, time: Long) {
            val intent = Bundles.createIntent(context, LimitUpPerformanceActivity::class.java)
            intent.putExtra("currentTime", time)
            intent.putExtra("source", pageSource)
            context.startActivity(intent)
        }
    }

    /**
     * Filled in initListeners; index i holds the fragment for i + 1 boards, matching tabTitles.
     */
    private val fragments = mutableListOf<LimitUpDetailFragment>()
    //tab 标题,连板天数
    private val tabTitles = listOf("一板", "二板", "三板", "四板及以上")
    private var currentTime: Long = 0L
    private var source = ""

    private val pageAdapter by lazy {
        LimitUpPageAdapter(supportFragmentManager, tabTitles, fragments)
    }

    override fun initViewModel() {
        viewModel?.run {
            marketTradeLiveData.observe(this@LimitUpPerformanceActivity) { resource ->
                resource.onCallbackV2 {
                    // A message, an empty list and an error all fall back to getTradeDayMillis; a
                    // non-empty list is cached and its first entry is used.
                    setMessageCallback { initCurrentTime(getTradeDayMillis()) }
                    setValueSuccessCallback {
                        if (it.isEmpty()) {
                            initCurrentTime(getTradeDayMillis())
                        } else {
                            MarketTradeStore.saveTradeList(it)
                            initCurrentTime(it[0])
                        }
                    }
                    setErrorCallback { initCurrentTime(getTradeDayMillis()) }
                }
                // Runs on every emission after the callbacks, so the header, the fragments and the
                // count request all use currentTime whether it came from the intent or from the
                // result.
                binding.calendarHeadTitle.setCurrentData(currentTime)

                fragments.forEach {
                    it.setTradeDate(currentTime)
                }

                fetchMarketLimitData(currentTime)
            }
            observeLiveData(marketLimitLiveData) {
                it.data?.let { bean ->
                    setTabBadge(0, bean.limitUp1)
                    setTabBadge(1, bean.limitUp2)
                    setTabBadge(2, bean.limitUp3)
                    setTabBadge(3, bean.limitUp4)
                } ?: let {
                    setTabBadge(0, 0)
                    setTabBadge(1, 0)
                    setTabBadge(2, 0)
                    setTabBadge(3, 0)
                }
            }
        }
    }

    override fun initBeforeView() {
        intent.run {
            currentTime = getLongExtra("currentTime", 0L)
            source = getStringExtra("source").toString()
        }
        binding.calendarHeadTitle.setCurrentData(currentTime)
    }

    private fun setTabBadge(position: Int, count: Int?) {
        if (count != null && count > 0) {
            binding.tabLayout.showMsg(position, count)
            // Counts above 9 get a wider margin: 12 uses 10f and 5 uses 2f.
            binding.tabLayout.setMsgMargin(position, if (count > 9) 10f else 2f, 5f)
        } else {
            binding.tabLayout.hideMsg(position)
        }
    }

    override fun initListeners() {
        StatusBarUtil.setLightStatusBarMode(true, false, this)
        repeat(tabTitles.size) {
            // Fragments receive 1 to 4 boards, and the activity is their Callback2 listener, so
            // their onFinish triggers a refetch of the counts.
            fragments.add(LimitUpDetailFragment.newInstance(it + 1).also { frag ->
                frag.setRefreshListener(this)
            })
        }
        binding.run {
            viewPager.adapter = pageAdapter
            // Keeps all four pages alive, so a tab switch does not recreate them.
            viewPager.offscreenPageLimit = tabTitles.size
            tabLayout.setSnapOnTabClick(true)
            tabLayout.setViewPager(viewPager)
            tabLayout.setOnTabSelectListener(TabSelectionListener().apply {
                doOnTabSelect {
                    trackSwitchTab(tabTitles[it], "limit_performance_page")
                    viewModel?.fetchMarketLimitData(currentTime)
                }
            })

            calendarHeadTitle.setTimeChangeCallback(object : CalendarHeadTitleView.TimeChangeCallback {
                override fun onTimeChanged(activeTime: Long) {
                    // A repeat of the current date is ignored, so no duplicate fetch is made.
                    if (currentTime != activeTime) {
                        currentTime = activeTime
                        fragments.forEach {
                            it.setTradeDate(activeTime)
                        }
                        viewModel?.fetchMarketLimitData(currentTime)
                    }
                }
            })
        }
    }

    override fun afterCreate() {
        trackLimitPerformancePage(source)
    }

    override fun observeData() {
        viewModel?.fetchMarketTradeData()
    }

    override fun onFinish() {
        viewModel?.fetchMarketLimitData(currentTime)
    }

    fun initCurrentTime(tradeTime: Long) {
        // Only the first non-zero value is kept, so a date from the intent is not replaced by the
        // trade-day result.
        if (currentTime == 0L) {
            currentTime = tradeTime
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so reconnect events only arrive while this
        // activity exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        viewModel?.fetchMarketLimitData(currentTime)
    }
}
