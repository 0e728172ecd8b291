/*
 * Shows a strategy's historical ranking list for one code, filtered to the last 10, 30 or 60 days
 * and sortable by column. Every filter or sort change goes through requestHistory to the view
 * model. Its resultLiveData feeds two observers: one switches the progress, empty and error views
 * and fills the adapter, and the other rebuilds the stocks list used for live quote subscriptions.
 * Quote subscriptions start when scrolling stops, on resume and after new data arrive, and stop
 * while scrolling and on pause. StockEvent and StatusInfo arrive through EventBus, registered in
 * onCreate and unregistered in onDestroy.
 */
package com.soltetec.newstar.module.special

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.onCallback
import app.chart4.SelectionState
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.special.PolicyPageTracker
import app.model.status.StatusInfo

import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.databinding.ActivityStrategyHistoryListBinding
import com.soltetec.utils.StatusBarUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import kotlinx.android.synthetic.main.activity_strategy_history_list.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
class StrategyHistoryListActivity :
    BaseMVVMActivity<StrategyHistoryListViewModel, ActivityStrategyHistoryListBinding>() {

    private var subscription: SubscriptionRegistry? = null
    private val adapter = StrategyHistoryListAdapter()
    private val stocks = arrayListOf<Stock>()
    private var scrollIdle = true
    private var code = ""
    private var title = ""
    private var source: String? = ""

    override fun initBeforeView() {
        super.initBeforeView()
        intent?.let {
            // A string template turns a missing extra into the text "null", so these fields are
            // never null once an intent is present.
            code = "${it.getStringExtra("code")}"
            title = "${it.getStringExtra("title")}"
            source = "${it.getStringExtra("key_source")}"
        }
    }

    override fun initListeners() {
        // Only the exact value "policy_stock_page" takes this branch; the default "other" and a
        // missing extra (read as "null") use the other tracker call.
        if ("policy_stock_page" == source) {
            PolicyPageTracker.trackHistoricalListEnter(code)
        } else {
            PolicyPageTracker.trackHistoricalListEnterWithSource(code)
        }

        StatusBarUtil.setLightStatusBarMode(true, false, this)
        initTitleAndSort()
        initDayFilter()
        observeViewModel()
        updateLabels()
        // The first load is always 30 days, sorted by "maxChangeRate" with "down", whatever radio
        // button the layout shows checked.
        requestLast30Days()
        initList()
    }

    private fun initList() {
        adapter.bindScrollView(binding.resultLabel.getNewHorizontalScrollView())
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@StrategyHistoryListActivity)
            adapter = this@StrategyHistoryListActivity.adapter
        }
        // The adapter's source is given the page title, not the key_source extra.
        adapter.source = title
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This flag also gates onStockEvent, so dragging or settling both pauses the
                // subscription and ignores quote events.
                scrollIdle = newState == RecyclerView.SCROLL_STATE_IDLE
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    startRefresh()
                } else {
                    stopRefresh()
                }
            }
        })
        // This second observer only maintains stocks for quote subscriptions; null or empty data
        // returns early, leaving the previous stocks and subscription in place.
        viewModel?.resultLiveData?.observe(this) {
            it.onCallback {
                successCallback {
                    val data = it.data
                    if (data.isNullOrEmpty()) return@successCallback
                    stocks.clear()
                    for (i in 0 until data.size) {
                        // Only market, name and symbol are copied into fresh Stock objects for the
                        // quote request.
                        val stock = Stock().apply {
                            market = data[i].market
                            name = data[i].name
                            symbol = data[i].symbol
                        }
                        stocks.add(stock)
                    }
                    startRefresh()
                }
                errorCallback {
                }
            }
        }
        adapter.addFooter()
    }

    private fun requestLast30Days() {
        requestHistory(30, "maxChangeRate", "down")
    }

    private fun initTitleAndSort() {
        binding.titleBar.setLeftIconAction { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            finish()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.titleBar.setTitle("$title-历史榜单")
        // A column sort keeps the current day filter; for example, the 10-day button plus a sort
        // on some field requests 10 days with that field and type.
        binding.resultLabel.sortTypeCallBack = { field, type ->
            requestHistory(getSelectedDays(), field, type)
        }
    }

    private fun startRefresh() {
        // With no stocks nothing is requested, and any earlier subscription is left running.
        if (stocks.isEmpty()) return
        // The old registry is finished before its reference is overwritten, so at most one
        // subscription set stays live.
        stopRefresh()
        subscription = QuoteRequests.requestFullQuotes(stocks)
    }

    private fun stopRefresh() {
        // The reference is kept after finishing, so repeated calls finish the same registry again.
        subscription?.finishAll()
    }

    private fun updateLabels() {
        // Called at setup and after every day-filter change, so the header labels are rebuilt from
        // the view model each time.
        binding.resultLabel.setDataList(viewModel!!.createLabels())
    }

    private fun initDayFilter() {
        // The progress view stays up until the observer in observeViewModel switches it to
        // content, empty or error.
        binding.progressContent.showProgress()
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            refreshHistory()
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
        }
    }

    private fun refreshHistory() {
        val selectedId = history_list_button.checkedRadioButtonId
        when (selectedId) {
            Nearly_10_days.id -> {
                requestHistory(10, "maxChangeRate", "down")
                updateLabels()
            }
            Nearly_30_days.id -> {
                requestLast30Days()
                updateLabels()
            }
            else -> {
                requestHistory(60, "maxChangeRate", "down")
                updateLabels()
            }
        }
    }

    private fun getSelectedDays(): Int {
        val selectedId = history_list_button.checkedRadioButtonId
        return when (selectedId) {
            Nearly_10_days.id -> 10
            Nearly_30_days.id -> 30
            Nearly_60_days.id -> 60
            else -> 30
        }
    }

    private fun requestHistory(days: Int, sortName: String, sortType: String) {
        // Throws if the view model is null; results come back only through resultLiveData.
        viewModel!!.saveHistoryListRequest(code, days, sortName, sortType)
    }

    private fun observeViewModel() {
        binding.progressContent.setEmptyText("暂无数据")
        // Tapping the progress view, for instance in its error state, refetches with the current
        // day filter and default sort.
        binding.progressContent.setProgressItemClickListener {
            refreshHistory()
        }
        viewModel?.resultLiveData?.observe(this) {
            it.onCallback {
                successCallback {
                    val data = it.data
                    // Null or empty data shows the empty view without clearing rows already in the
                    // adapter.
                    if (data.isNullOrEmpty()) {
                        binding.progressContent.showEmpty()
                    } else {
                        binding.progressContent.showContent()
                        adapter.setData(data)
                    }
                }
                // A failed request clears the rows and shows the error view, whose tap handler
                // retries.
                errorCallback {
                    adapter.clearData()
                    if (adapter.data.isEmpty()) {
                        binding.progressContent.showError()
                    }
                }
            }
        }
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this::class.java.name)
        super.onResume()
        adapter.postScrollEvent()
        // Resubscribes to the quotes that onPause stopped.
        startRefresh()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onPause() {
        super.onPause()
        stopRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this::class.java.name)
        // Registration happens before super.onCreate, so this activity is subscribed before setup
        // runs; onDestroy undoes it.
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Clears the shared selection singleton when this screen goes away.
        SelectionState.getInstance().reset()
        super.onDestroy()
    }

    /**
     * Left empty; setup happens in initBeforeView and initListeners.
     */
    override fun initViewModel() {
    }

    override fun observeData() {
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this::class.java.name)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOptionChangedEvent(event: StatusInfo) {
        // Any StatusInfo event redraws every row.
        adapter.notifyDataSetChanged()
    }

    // Quotes are only applied while the list is not scrolling.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // Events arriving mid-scroll are dropped, not queued; when scrolling stops, startRefresh
        // requests full quotes again.
        if (scrollIdle) {
            adapter.refreshQuote(event.stock)
        }
    }

    companion object {
        /**
         * Passing null explicitly stores a null extra, which initBeforeView reads back as the text
         * "null".
         */
        fun startActivity(context: Context, code: String, title: String, source: String? = "other") {
            val intent = Intent(context, StrategyHistoryListActivity::class.java).apply {
                putExtra("code", code)
                putExtra("title", title)
                putExtra("key_source", source)
            }
            context.startActivity(intent)
        }
    }
}
