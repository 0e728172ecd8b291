/*
 * Shows a paged list of hot articles, either hot topics (type 1) or stock moves (type 2), and
 * keeps live quotes for the stocks tied to those articles. The intent extras set topicType and
 * pageSource. loadData asks the view model for the page in pageIndex, and the articleList observer
 * passes each result to handleArticles, which fills the adapter. The observer then subscribes
 * quotes for every stock loaded so far. Stock events from the event bus are matched against the
 * adapter's articles and pushed into the adapter, and refresh, retry and load-more all work by
 * changing pageIndex before calling loadData.
 */
package com.soltetec.jupiter.module.home.hottopic

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvents
import app.base.onCallback
import app.live.VirtualChatLauncher
import app.navigation.Bundles
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.news2.RouterServices
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.support.numbers.getStringById
import app.support.numbers.orDefault
import app.support.numbers.setClickListener
import app.support.numbers.toIntOrZero
import app.webbridge.WebViewActivityUtil
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ActivityHomeHotArticleListBinding
import com.soltetec.jupiter.module.home.data.HotArticleItemBean
import com.soltetec.utils.NetworkUtils
import com.soltetec.utils.StatusBarUtil
import ui.loadmore.StaggeredLoadMoreView
import util.ToastUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** 首页热文列表页面 */
@NBSInstrumented
class HomeHotArticleListActivity : BaseMVVMActivity<HotTopicViewModel, ActivityHomeHotArticleListBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    private val self: HomeHotArticleListActivity by lazy { this }

    /**
     * Built lazily, so topicType is read at tap time, after initBeforeView has set it. The first
     * lambda handles a tap on a related stock and passes its symbol and name to the news router's
     * web page. If the router is null, nothing happens.
     */
    private val adapter: HotTopicListAdapter by lazy {
        HotTopicListAdapter { stock, _ ->
            val param = LinkedHashMap<String, Any>().apply {
                put("stock_no", stock.symbol)
                put("stock_name", stock.name)
            }
            // The page label sent with the stock tap comes from topicType: 1 gives hot_topic_page,
            // 2 gives stock_wave_page, and anything else gives other.
            val param_page = when (topicType) {
                1 -> { "hot_topic_page" }
                2 -> { "stock_wave_page" }
                else -> { "other" }
            }
            RouterServices.newsRouter()?.openWebPage(this, stock.name, param_page, param)
        }.apply {
            // A whole-item tap first checks connectivity and shows a toast when offline. When
            // online, type 1 opens the hot-topic web view and type 2 opens the function welcome
            // screen, using topicId converted by toIntOrZero. Any other type does nothing.
            setOnItemClickListener { collection, _, position ->
                val bean = collection.data[position] as HotArticleItemBean
                if (NetworkUtils.isConnected(this@HomeHotArticleListActivity)) {
                    when (topicType) {
                        1 -> {
                            startActivity(
                                WebViewActivityUtil.openHotTopic(this@HomeHotArticleListActivity, bean.newsId ?: "", bean.topicId.toString(), bean.title ?: "", "main_page")
                            )
                            AnalyticsEvents.trackHotTopicClick("hot_topic_page", bean.topicId.toString(), bean.title ?: "", "2", "Image_and_text")
                        }
                        2 -> {
                            VirtualChatLauncher.openFunctionWelcome(this@HomeHotArticleListActivity, bean.topicId.toIntOrZero(), bean.funcCode ?: "", 3, "stock_wave_page")
                            AnalyticsEvents.trackStockWaveClick("stock_wave_page", bean.topicId.toString(), bean.title ?: "", "3")
                        }
                    }
                } else {
                    ToastUtils.showToast(this@HomeHotArticleListActivity, getStringById(R.string.network_setting_tip))
                }
            }
            // Load-more only fires once initListeners has bound this adapter to the RecyclerView
            // through setOnLoadMoreListener.
            setEnableLoadMore(true)
            setLoadMoreView(StaggeredLoadMoreView())
        }
    }

    /**
     * This holds the current quote subscription. subscribeStocks replaces it, and refresh and
     * onDestroy finish it.
     */
    private var stockLoader: SubscriptionRegistry? = null

    /**
     * 来源页面
     */
    private var pageSource: String = ""
    /**
     * 热文类型 (1 热评热议， 2 个股异动)
     */
    private var topicType: Int = 0

    /**
     * 当前页码
     */
    private var pageIndex: Int = 1

    /**
     * This list only feeds the quote subscription. Stock events are matched against the adapter's
     * articles, not against this list.
     */
    private val stockList = mutableListOf<Stock>()
    /**
     * The entry event is sent with topicType and pageSource as they stand when afterCreate runs.
     */
    override fun afterCreate() {
        super.afterCreate()
        AnalyticsEvents.trackHotTopicOrWaveEnter(topicType, pageSource)
    }

    /**
     * pageIndex is read at call time, so every caller sets it first. The result comes back through
     * the articleList observer, not as a return value.
     */
    private fun loadData() {
        viewModel!!.fetchHotArticleListData(topicType, pageIndex)
    }

    /**
     * An empty list returns early and leaves any running subscription alone. Otherwise the old
     * subscription is finished before the new one is requested, so only one registry stays live.
     */
    private fun subscribeStocks(stocks: List<Stock>) {
        if (stocks.isEmpty()) return
        cancelStockSubscription()
        stockLoader = QuoteRequests.requestFullQuotes(stocks)
    }

    private fun cancelStockSubscription() {
        stockLoader?.finishAll()
    }

    private fun handleArticles(it: List<HotArticleItemBean>?) {
        // Only an empty first page shows the empty view. An empty later page falls through,
        // appends nothing and ends load-more.
        if ((it == null || it.isEmpty()) && pageIndex == 1) {
            binding.progressContent.showEmpty()
            return
        }

        // 填充盘口数据
        it?.forEach { bean ->
            bean.topicType = topicType
            // Each related stock whose exchange the application can resolve gets a copy call with
            // that exchange, before the item reaches the adapter.
            bean.relationStock?.takeIf { list -> list.isNotEmpty() }?.forEach { stock ->
                JupiterApplication.getInstance().fillStockExchange(stock)?.let { exchange ->
                    stock.copy(exchange)
                }
            }
        }
        binding.progressContent.showContent()
        // Page 1 replaces the adapter's data, and later pages are appended to it.
        if (pageIndex == 1) {
            adapter.setNewData(it)
        } else {
            if (it != null) {
                adapter.addData(it)
            }
        }
        if (it != null) {
            // A page of 20 is taken as full. For example, a page of 13 items ends load-more and
            // hides the divider under the last loaded row, while a page of 20 only completes the
            // current load and allows another.
            if (it.size < 20) {
                adapter.loadMoreEnd()
                adapter.data.last().showDivider = false
            } else {
                adapter.loadMoreComplete()
            }
        }
    }

    /**
     * Both success and error finish the pull-to-refresh spinner, so it never stays open after a
     * response.
     */
    override fun initViewModel() {
        viewModel?.let {
            it.articleList.observe(self) { resource ->
                resource.onCallback {
                    onSuccess {
                        binding.smartRefreshLayout.finishRefresh()
                        resource.data?.let { items ->
                            handleArticles(items)
                            items.forEach { itemBean ->
                                itemBean.relationStock?.forEach { stock ->
                                    stockList.add(stock)
                                }
                            }
                            // stockList keeps every loaded page's stocks. After page 2 arrives,
                            // the new subscription covers the stocks from pages 1 and 2. Only a
                            // pull-to-refresh or a retry clears the list.
                            subscribeStocks(stockList)
                        } ?: run {
                            // Null data on page 1 means an empty list. On a later page, it ends
                            // load-more like a short page does.
                            if (pageIndex == 1) {
                                binding.progressContent.showEmpty()
                            } else {
                                adapter.data.last().showDivider = false
                                adapter.loadMoreEnd()
                            }
                        }
                    }
                    onError {
                        binding.smartRefreshLayout.finishRefresh()
                        // Stepping back lets the next load-more ask for the same page again. For
                        // example, if page 3 fails, pageIndex returns to 2 and the next scroll
                        // requests 3 again.
                        if (pageIndex > 1) pageIndex -= 1
                        binding.progressContent.showError()
                    }
                }
            }
        }
    }

    override fun initBeforeView() {
        // A missing page_source becomes other, and a missing topic_type stays 0, which matches
        // neither known type.
        intent.getStringExtra("page_source").let {
            pageSource = it.orDefault { "other" }
        }
        intent.getIntExtra("topic_type", 0).let {
            topicType = it
        }
    }

    override fun initListeners() {
        StatusBarUtil.setLightStatusBarMode(true, false, this)

        with(binding) {
            titleBar.ivLeft.setClickListener {
                finish()
            }

            // The title follows topicType the same way the click handlers do. An unknown type
            // leaves it blank.
            titleBar.tvTitle.text = when (topicType) {
                1 -> { "热议话题" }
                2 -> { "盘面异动" }
                else -> { "" }
            }
            // Refresh starts from page 1 and drops both the collected stocks and the live
            // subscription before reloading, so quotes from the old list are not kept.
            smartRefreshLayout.setOnRefreshListener {
                pageIndex = 1
                //清空股票列表
                stockList.clear()
                //清空正在进行的订阅
                cancelStockSubscription()
                //加载数据
                loadData()
            }
            recyclerView.layoutManager = LinearLayoutManager(self, RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter
            adapter.setOnLoadMoreListener(self, recyclerView)
            // Retry after an error also restarts at page 1 and clears the collected stocks, then
            // shows the loading view while the request runs.
            progressContent.setProgressItemClickListener {
                pageIndex = 1
                stockList.clear()
                loadData()
                progressContent.showLoading()
            }
            // The first request is sent from observeData, so the loading view is shown here until
            // its result arrives.
            progressContent.showLoading()
        }

    }

    /**
     * Tracing starts before super.onCreate so the whole creation is measured. Registering here
     * lets onStockEvent receive events.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(HomeHotArticleListActivity::class.java.name)
        super.onCreate(savedInstanceState)
        registerSubscriber(this)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Unregistering and finishing the subscription stop quote updates reaching a destroyed page.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterSubscriber(this)
        cancelStockSubscription()
    }

    /**
     * The page number is raised before loading. onError lowers it again if the request fails.
     */
    override fun onLoadMoreRequested() {
        pageIndex++
        loadData()
    }

    /**
     * This runs on the main thread because it updates the adapter. The view model compares the
     * event with the stocks pulled from the current articles and calls updateStock once for each
     * change it reports.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        viewModel?.let {
            it.notifyStockChanged(
                event,
                it.extractStocksFromArticles(adapter.data)
            ) { stockChange ->
                adapter.updateStock(stockChange)
            }
        }
    }

    override fun observeData() {
        loadData()
    }

    /**
     * Each touch is passed to the gesture hook before normal dispatch.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * These lifecycle overrides only wrap the super calls with trace begin and end hooks.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(HomeHotArticleListActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(HomeHotArticleListActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(HomeHotArticleListActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(HomeHotArticleListActivity::class.java.name)
        super.onStop()
    }

    companion object {
        /**
         * 打开热文列表页面
         */
        fun start(context: Context,
                  topicType: Int,
                  pageSource: String = "other")
        {
            // Both extras go into the intent under the keys that initBeforeView reads back.
            val extras = arrayOf("page_source" to pageSource, "topic_type" to topicType)
            val intent = Bundles.createIntent(context, HomeHotArticleListActivity::class.java, *extras)
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

    }


}
