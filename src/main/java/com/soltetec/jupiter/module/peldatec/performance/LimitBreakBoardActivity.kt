/*
 * Shows the list of stocks that broke their limit-up for a chosen trade day, with column sorting,
 * pull-to-refresh and a calendar header to change the day. On start it asks the view model for
 * market trade days and picks the day to show: the time passed to start, if any, else the first
 * trade day from the list, else the value from getTradeDayMillis. Once the day is picked it sets
 * the calendar and loads the list. Every later change (day, sort column, retry, refresh, network
 * reconnect) reloads through loadData with the current day and sort state.
 */
package com.soltetec.jupiter.module.peldatec.performance

import android.content.Context
import android.os.Bundle
import app.base.onCallbackV2
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ActivityLimitBrokeBinding
import com.soltetec.jupiter.module.peldatec.CalendarHeadTitleView
import com.soltetec.jupiter.module.peldatec.PeldaTecViewModel
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.utils.StatusBarUtil
import com.soltetec.widget.utils.bindSortHeaders
import com.soltetec.widget.utils.getSortKeyForType
import app.event.NetworkConnectEvent
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import likeaction.stockSourceParams
import app.navigation.Bundles
import app.news2.RouterServices
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import quote.getTradeDayMillis
import quote.jumpToPlate
import quote.toStockFromLimitUp
import app.store.MarketTradeStore
import app.support.numbers.orDefault
import stock.format.orDefault
import extensions.orDefault
import app.tracking2.trackBrokenLimitPage

@NBSInstrumented
class LimitBreakBoardActivity :
    BaseMVVMActivity<PeldaTecViewModel, ActivityLimitBrokeBinding>(), OnRefreshListener {

    companion object {
        /**
         * Puts the chosen day in milliseconds and the source tag into the intent, and
         * initBeforeView reads them back under the same keys.
         */
        fun start(context: Context, currentTime: Long, source: String = "market_emotion_page") {
            context.startActivity(Bundles.createIntent(context, LimitBreakBoardActivity::class.java).apply {
                putExtra("currentTime", currentTime)
                putExtra("source", source)
            })
        }
    }

    /**
     * Zero means no day has been chosen yet, and setCurrentTimeIfUnset depends on that.
     */
    private var currentTime = 0L
    private var sortField = getSortKeyForType(0)
    private var sortOrder = "desc"
    private var source = ""

    /**
     * Lazy, so it is first built in initListeners once viewBinding exists, because bindScrollView
     * needs the scroll view.
     */
    private val adapter by lazy {
        LimitBrokeListAdapter().apply {
            // Tapping the name or code opens the quote page, the industry cell opens its plate
            // page, and summary_text_12 opens a web page for the stock; taps on other views do
            // nothing.
            setOnItemChildClickListener { _, view, position ->
                val limitBroke = data[position]
                when (view.id) {
                    R.id.tv_name, R.id.tv_code -> startActivity(
                        QuotationDetailActivity.createIntent(
                            this@LimitBreakBoardActivity,
                            limitBroke.toStockFromLimitUp(),
                            "broken_limit_page")
                    )
                    R.id.llIndustry -> jumpToPlate(this@LimitBreakBoardActivity, limitBroke.industryMarket, limitBroke.industryName,
                        limitBroke.industryCode, limitBroke.jumpValid(), "broken_limit_page")
                    R.id.summary_text_12 -> RouterServices.getNewsRouter().openWebPage(
                        this@LimitBreakBoardActivity, limitBroke.name, "broken_limit_page",
                        stockSourceParams(limitBroke.symbol.orEmpty(),
                            limitBroke.name.orEmpty(), "broken_limit_page"))
                }
            }
            // Links the list to the scroll view; restoreSyncScroll in onResume and clearSyncScroll
            // in onDestroy work on this link.
            bindScrollView(viewBinding.scrollView)
        }
    }

    override fun afterCreate() {
        trackBrokenLimitPage(source)
    }

    override fun initBeforeView() {
        intent.let {
            currentTime = it.getLongExtra("currentTime", 0)
            // The fallback is the same as the default in start, so a missing extra gives the same
            // source tag.
            source = it.getStringExtra("source").orDefault { "market_emotion_page" }
        }
    }

    override fun initListeners() {
        viewBinding.apply {
            StatusBarUtil.setLightStatusBarMode(true, false, this@LimitBreakBoardActivity)
            calendarHeadTitle.setTitleText("涨停破板")
            calendarHeadTitle.setTimeChangeCallback(object : CalendarHeadTitleView.TimeChangeCallback {
                override fun onTimeChanged(time: Long) {
                    // Reloads only when the picked day differs, so picking the day already shown
                    // makes no request.
                    if (currentTime != time) {
                        currentTime = time
                        loadData()
                    }
                }
            })
            // Shows a loading state until the first list result arrives.
            progressContent.showProgress()
            refreshLayout.setOnRefreshListener(this@LimitBreakBoardActivity)
            recyclerView.adapter = adapter
            // The callback stores the new sort field and order before loadData runs, so the
            // request uses them.
            bindSortHeaders(this@LimitBreakBoardActivity, listOf(summaryText6,
                summaryText2, summaryText9, summaryText3, summaryText1, summaryText4),
                1) { sortField, sortOrder ->
                this@LimitBreakBoardActivity.sortField = sortField
                this@LimitBreakBoardActivity.sortOrder = sortOrder
                loadData()
            }
            progressContent.setProgressItemClickListener {
                loadData()
            }
        }
    }

    private fun loadData() {
        // Sends the current day, sort field and sort order, so whatever triggered the load, the
        // request matches the screen.
        viewModel?.fetchLimitBrokenListData(currentTime, sortField, sortOrder)
    }

    // Keeps a time handed over by the launcher; otherwise takes the given trade day.
    fun setCurrentTimeIfUnset(time: Long) {
        // If start passed no time (extra missing, so 0), the trade day fills it. If start passed a
        // time, later trade-day results leave it as is.
        if (currentTime == 0L) {
            currentTime = time
        }
    }

    override fun initViewModel() {
        viewModel?.run {
            // Message, error and empty success all fall back to getTradeDayMillis. A non-empty
            // list is stored and its first item is used.
            marketTradeLiveData.observe(this@LimitBreakBoardActivity) {
                val binding = viewBinding
                it.onCallbackV2 {
                    setMessageCallback {
                        setCurrentTimeIfUnset(getTradeDayMillis())
                    }
                    setValueSuccessCallback { tradList ->
                        if (tradList.isEmpty()) {
                            setCurrentTimeIfUnset(getTradeDayMillis())
                        } else {
                            MarketTradeStore.saveTradeList(tradList)
                            setCurrentTimeIfUnset(tradList[0])
                        }
                    }
                    setErrorCallback {
                        setCurrentTimeIfUnset(getTradeDayMillis())
                    }
                }
                // Runs after the callback handling, so the calendar shows whichever day was
                // chosen, and then the first list load starts.
                binding.calendarHeadTitle.setCurrentData(currentTime)
                loadData()
            }
            limitBrokenLiveData.observe(this@LimitBreakBoardActivity) {
                viewBinding.apply {
                    // Called before checking the result, so the pull-to-refresh spinner stops
                    // whether the load succeeds, comes back empty or fails.
                    refreshLayout.finishRefresh()
                    it.onCallbackV2 {
                        // A message result and an empty list both show the empty state. Only a
                        // non-empty list replaces the adapter data.
                        setMessageCallback {
                            progressContent.showEmpty()
                        }
                        setValueSuccessCallback { limitBrokes ->
                            if (limitBrokes.isEmpty()) {
                                progressContent.showEmpty()
                            } else {
                                progressContent.showContent()
                                adapter.setNewData(it.data)
                            }
                        }
                        setErrorCallback {
                            // The error state's item click (set in initListeners) retries through
                            // loadData.
                            progressContent.showError()
                        }
                    }
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered from creation to onDestroy, so reconnect events reload data even while the
        // screen is in the background.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        adapter.clearSyncScroll()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // Delivered on the main thread, like the other loadData calls.
        loadData()
    }

    override fun observeData() {
        // Starts the flow: the trade-day result picks the day, and only then is the first list
        // request made.
        viewModel?.fetchMarketTradeData()
    }

    override fun onResume() {
        super.onResume()
        adapter.restoreSyncScroll()
    }

}
