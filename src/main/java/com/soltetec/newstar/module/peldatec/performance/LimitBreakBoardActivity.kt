/*
 * Shows a sortable list of stocks whose limit-up broke on one trading day, with a calendar header
 * for choosing the day. The day starts from the launch extra. If that is 0, it is filled once from
 * the trading-day list that observeData requests, and the observer of that list then makes the
 * first list request. Every later reload goes through requestData, which sends currentTime,
 * sortField and sortOrder to the view model: a date change, a sort tap, pull-to-refresh, retry and
 * network reconnection all do this. The limitBrokenListData observer stops the refresh spinner and
 * switches between the empty, error and content views.
 */
package com.soltetec.newstar.module.peldatec.performance

import android.content.Context
import android.os.Bundle
import app.store.MarketTradeStore
import app.base.onCallbackV2
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ActivityLimitBrokeBinding
import com.soltetec.jupiter.module.peldatec.CalendarHeadTitleView
import com.soltetec.newstar.module.peldatec.PeldaTecViewModel
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import app.event.NetworkConnectEvent
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.navigation.Bundles as IntentBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import likeaction.stockSourceParams
import quote.getTradeDayMillis as getDefaultTime
import quote.jumpToPlate
import quote.toStockFromLimitUp
import app.news2.RouterServices
import com.soltetec.widget.utils.bindSortHeaders
import com.soltetec.widget.utils.getSortKeyForType
import app.util3.StatusBarHelper
import app.tracking2.trackBrokenLimitPage

/**
 * 炸板详情
 **/
class LimitBreakBoardActivity : BaseMVVMActivity<PeldaTecViewModel, ActivityLimitBrokeBinding>(), OnRefreshListener {

    /**
     * Trading day in milliseconds sent with every list request; 0 means no day is chosen yet,
     * which lets updateCurrentTime fill it exactly once.
     */
    private var currentTime = 0L

    /**
     * Sort key for column type 0, in descending order, is used until a sort header is tapped.
     */
    private var sortField = getSortKeyForType(0)
    private var sortOrder = "desc"
    /**
     * Created on first access in initListeners, after viewBinding exists; the header's scroll view
     * is registered so the header and every row share one horizontal offset.
     */
    private val adapter by lazy {
        LimitBrokeListAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                val data = data[position]
                when (view.id) {
                    // Tapping the code or the concept name opens the quote detail for that row's
                    // stock.
                    R.id.cny_code, R.id.concept_name -> {
                        val stockBelong = data.toStockFromLimitUp()
                        startActivity(QuotationDetailActivity.createIntent(this@LimitBreakBoardActivity, stockBelong, "broken_limit_page"))
                    }
                    R.id.industryName -> {
                        jumpToPlate(this@LimitBreakBoardActivity, data.industryMarket, data.industryName, data.industryCode, data.jumpValid(), "broken_limit_page")
                    }
                    R.id.pibanimg -> {
                        // Null symbol or name is passed on as an empty string.
                        RouterServices.getNewsRouter().openWebPage(this@LimitBreakBoardActivity, data.name, "broken_limit_page", stockSourceParams(data.symbol ?: "", data.name ?: "", "broken_limit_page"))
                    }
                }
            }
        }.also {
            val horizontalScrollView = viewBinding.scrollView
            it.bindScrollView(horizontalScrollView)
        }
    }


    companion object {
        /**
         * The time travels under the "currentTime" key that initBeforeView reads; passing 0 lets
         * the trading-day list pick the day.
         */
        fun launch(context: Context, currentTime: Long) {
            val intent = IntentBuilder.create(context, LimitBreakBoardActivity::class.java)
            intent.putExtra("currentTime", currentTime)
            context.startActivity(intent)
        }
    }

    //-----------------------------------------------基类方法---------------------------------------------

    override fun initListeners() {
        val binding = viewBinding
        StatusBarHelper.setStatusBar(true, false, this)

        binding.calendarHeadTitle.apply {
            setTitleText("涨停破板")
            setTimeChangeCallback(object : CalendarHeadTitleView.TimeChangeCallback {
                override fun onTimeChanged(time: Long) {
                    // Reselecting the same day is ignored, so no duplicate request is made.
                    if (currentTime != time) {
                        currentTime = time
                        requestData()
                    }
                }
            })
        }

        // Progress stays visible until the first list result reaches the observer.
        binding.progressContent.showProgress()
        binding.refreshLayout.setOnRefreshListener(this)

        binding.recyclerView.adapter = adapter

        // On each sort change the field and order are stored before reloading, so the new request
        // and every later refresh use them.
        bindSortHeaders(this, listOf(
            binding.summaryText6, binding.summaryText2, binding.summaryText9, binding.summaryText3, binding.summaryText1, binding.summaryText4
        ), 1) { field, order ->
            sortField = field
            sortOrder = order
            requestData()
        }

        // Tapping the error or empty view retries with the current day and sort.
        binding.progressContent.setProgressItemClickListener {
            requestData()
        }
    }

    override fun initBeforeView() {
        // An absent extra yields 0, which leaves the day to the trading-day result.
        currentTime = intent.getLongExtra("currentTime", 0)
    }

    override fun observeData() {
        // Only the trading days are fetched here; the first list request waits for that observer
        // so it has a day.
        viewModel?.fetchMarketTrade()
    }

    override fun initViewModel() {
        viewModel?.let {
            // Each outcome sets the day only if it is still 0. For example, a launch with 0 and
            // success [d1, d2] gives d1, while a launch with t keeps t; a failure or empty result
            // falls back to getDefaultTime.
            it.tradingDayList.observe(this) { res ->
                val binding = viewBinding
                res.onCallbackV2 {
                    onEmpty {
                        updateCurrentTime(getDefaultTime())
                    }
                    onError {
                        updateCurrentTime(getDefaultTime())
                    }
                    onSuccess {
                        if (it.isEmpty().not()) {
                            MarketTradeStore.saveTradeList(it)
                            updateCurrentTime(it[0])
                        } else {
                            updateCurrentTime(getDefaultTime())
                        }
                    }
                }

                binding.calendarHeadTitle.setCurrentData(currentTime)
                requestData()
            }

            it.limitBrokenListData.observe(this) { res ->
                val binding = viewBinding
                // Called for every result, so the pull-to-refresh spinner stops whether the load
                // succeeds, fails or is empty.
                binding.refreshLayout.finishRefresh()

                res.onCallbackV2 {
                    onEmpty { binding.progressContent.showEmpty() }
                    onError { binding.progressContent.showError() }
                    onSuccess {
                        if (it.isEmpty()) {
                            binding.progressContent.showEmpty()
                        } else {
                            binding.progressContent.showContent()
                            adapter.setNewData(res.data)
                        }
                    }
                }
            }
        }
    }

    override fun afterCreate() {
        trackBrokenLimitPage("market_emotion_page")
    }

    //-----------------------------------------------其他---------------------------------------------

    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here and unregistration in onDestroy keep network events to the live
        // activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Clears the shared scroll-position cache when the screen goes away.
        adapter.release()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // After reconnection the list reloads with the current day and sort.
        requestData()
    }

    override fun onResume() {
        super.onResume()
        // Republishes the last horizontal offset to the shared cache.
        adapter.resume()
    }

    fun updateCurrentTime(k: Long) {
        // The first non-zero value wins, so a day chosen by the launch extra or the calendar is
        // never overwritten.
        if (currentTime == 0L) {
            currentTime = k
        }
    }

    private fun requestData() {
        // With no view model, nothing is requested.
        viewModel?.fetchLimitBrokenList(currentTime, sortField, sortOrder)
    }
}
