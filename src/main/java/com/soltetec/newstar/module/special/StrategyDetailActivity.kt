/*
 * Shows one strategy's detail page: a collapsing header with name, description, labels, cover
 * image and up to three history entries, a paged list of the strategy's stocks with live quotes,
 * and a subscribe toggle. observeData and the retry handlers ask the view model for data, and the
 * observers in initViewModel pass each result to renderStrategy, onStockListLoaded or the
 * subscription state. pageIndex is shared by the footer, load-more, retries and the list observer,
 * which steps it back when a later page fails. Quotes for every loaded stock are polled, stopped
 * while the list scrolls or the page is paused, and pushed to the adapter only when scrolling is
 * idle. Leaving through the back buttons or the back key returns the code and subscribe flag to
 * the caller.
 */
package com.soltetec.newstar.module.special

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.onCallback
import app.base.onCallbackV2
import app.common.ToastUtil
import app.login.LoginHelper
import app.login.build as loginCallback
import app.navigation.Bundles as IntentFactory
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import loadmore.CommonLoadMoreView
import app.special.PolicyPageTracker
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setClickListener
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import app.share3.isLoggedIn
import app.util3.StatusBarHelper
import app.news2.RouterServices
import app.format2.ClickThrottle
import app.format2.DateFormats
import app.util.NotificationUtils as HsIntroduceView
import app.dialog7.AlertDialogBuilder
import image.loadImage
import util.NetworkUtils
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.nortevio.stock.chartmeta.model.LineType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.google.android.material.appbar.AppBarLayout
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.base.data.DetailLocation
import com.soltetec.common.data.R as CommonR
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ActivityStrategyDetailBinding
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.special.adapter.HistoryRankAdapter
import com.soltetec.newstar.module.special.adapter.StrategyStockListAdapter
import com.soltetec.user.data.track.getDiagnosisWithSelviRelEventMap
import com.sina.ggt.httpprovider.data.special.BoardListInfo
import com.sina.ggt.httpprovider.data.special.SpecialStockInfo
import com.sina.ggt.httpprovider.data.special.StrategyModel
import com.sina.ggt.httpprovider.data.special.StrategyStockListInfo
import com.sina.ggt.httpprovider.data.special.StrategyStockListInfoData
import com.sina.ggt.httpprovider.data.special.SubscribeInfo
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs
import extensions.toLongOrZero

/**
 * 策略详情
 */
@NBSInstrumented
class StrategyDetailActivity : BaseMVVMActivity<SpecialStockViewModel, ActivityStrategyDetailBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    /** 是否是订阅 true：订阅 false: 取消订阅*/
    private var pendingSubscribe: Boolean = false
    /**
     * Current subscription record for this strategy; starts as an unsubscribed default, is
     * replaced by the first query result, and its quotecode and subscribe flag are what
     * finishWithResult hands back.
     */
    private var subscribeInfo: SubscribeInfo? = null
    /** 行情 ticker */
    private var quoteTicker: SubscriptionRegistry? = null
    /**
     * Kept so the data observer can invalidate cached sticky headers whenever the stock adapter's
     * data changes.
     */
    private var stickyDecoration: StickyRecyclerHeadersDecoration? = null

    /**
     * Footer row inflated in initListeners; clicking it requests the next page, and it is removed
     * after the first later-page load succeeds.
     */
    private var footerView: View? = null

    /** 是否加载更多失败*/
    private var loadMoreFailed = false

    /** 页数索引 */
    private var pageIndex: Int = 1
    /** 返回空数据的页数计数 */
    private var emptyPageCount: Int = 1

    /**
     * Strategy code from the launching intent; it keys every detail, list and subscription request
     * and the tracking page names.
     */
    private var stockCode: String? = ""

    /**
     * Entry source from the intent, used only for the enter-page tracking event.
     */
    private var source: String? = ""

    /**
     * Set from the loaded detail; passed to the history screen and into StrategyModel entries.
     */
    private var strategyName: String? = ""
    /**
     * Header scroll distance, in pixels, over which the toolbar fades in.
     */
    private val scrollRange = dpToPx(80f)

    /**
     * True only while the stock list is not scrolling; pushed quote events are dropped otherwise.
     */
    private var scrollIdle = true

    /**
     * Flat list of every stock loaded so far across pages, cleared on page 1; it is the set the
     * quote ticker polls.
     */
    private var stockList = arrayListOf<Stock>()

    /**
     * Created on first use; child clicks on stock rows go to handleStockItemClick.
     */
    private val stockAdapter by lazy {
        StrategyStockListAdapter().apply {
            setOnItemChildClickListener(::handleStockItemClick)
        }
    }

    /**
     * Three-column grid of history entries; child clicks go to handleHistoryItemClick.
     */
    private val historyAdapter: HistoryRankAdapter by lazy {
        HistoryRankAdapter().apply {
            setOnItemChildClickListener(::handleHistoryItemClick)
        }
    }

    /**
     * Wires the four LiveData results to the UI; a failed detail load is ignored and leaves the
     * placeholder header.
     */
    override fun initViewModel() {
        viewModel?.let { model ->
            model.stockDetail.observe(this) { result ->
                result.onCallbackV2 {
                    setValueSuccessCallback { info -> renderStrategy(info) }
                    setErrorCallback { }
                }
            }
            // Only the first record of a non-empty result is used; an empty list keeps whatever
            // subscribeInfo already held.
            model.subscribeList.observe(this) { result ->
                result.onCallbackV2 {
                    setValueSuccessCallback { list ->
                        if (list.isNotEmpty()) {
                            // Replaces the default record so the next click toggles against the
                            // server state.
                            subscribeInfo = list[0]
                            updateSubscribeIcon(list[0].isSubscribe)
                        }
                    }
                    // On a failed query, falls back to an unsubscribed record for the current
                    // code.
                    setErrorCallback {
                        subscribeInfo = SubscribeInfo(stockCode, 0)
                        updateSubscribeIcon(false)
                    }
                }
            }
            // Result of a subscribe or unsubscribe request; pendingSubscribe says which one was
            // sent.
            model.subscribeResult.observe(this) { result ->
                result.onCallback {
                    setSuccessCallback {
                        // Writes the new state locally (1 subscribed, 0 not) so the next click
                        // toggles the other way and finishWithResult reports it.
                        subscribeInfo?.subscribe = if (pendingSubscribe) 1 else 0
                        updateSubscribeIcon(pendingSubscribe)
                        PolicyPageTracker.trackSubscriptionClick(pendingSubscribe, PolicyPageTracker.getCodePageName(stockCode.orEmpty()), PolicyPageTracker.getCodeShortName(stockCode.orEmpty()))
                        if (pendingSubscribe) {
                            // After subscribing, warns the user when system notifications are off
                            // for this app, since updates arrive as pushes.
                            if (!HsIntroduceView.isNotificationEnabled(this@StrategyDetailActivity)) {
                                ToastUtil.showToast("请确保开启系统推送以获取实时通知")
                            }
                        }
                    }
                    setErrorCallback {
                        if (pendingSubscribe) {
                            // For a subscribe request, error code -300001 is handled like success:
                            // the record and icons switch to subscribed with no error toast.
                            if (result.code == -300001) {
                                subscribeInfo?.subscribe = if (pendingSubscribe) 1 else 0
                                updateSubscribeIcon(pendingSubscribe)
                            } else {
                                ToastUtil.showToast("订阅失败，请稍候重试")
                            }
                        } else {
                            ToastUtil.showToast("取订失败，请稍候重试")
                        }
                    }
                }
            }
            // Page result for the stock list; pageIndex at this point is the page that was
            // requested.
            model.strategyStockList.observe(this) { result ->
                result.onCallback {
                    setSuccessCallback {
                        // loadMoreFailed is set by a footer click, so the footer is removed after
                        // the first later page or footer-driven load succeeds.
                        if (loadMoreFailed || pageIndex > 1) {
                            stockAdapter.removeFooterView(footerView)
                            loadMoreFailed = false
                        }
                        viewBinding.loadingContent.showContent()
                        onStockListLoaded(result.data)
                    }
                    setErrorCallback {
                        // Without a network the whole page switches to its error view and shows a
                        // separate back button there.
                        if (!NetworkUtils.isNetworkAvailable(this@StrategyDetailActivity)) {
                            viewBinding.ivBackError.setVisible()
                            viewBinding.loadingContent.showError()
                        } else {
                            viewBinding.loadingContent.showContent()
                            // With a network, a failed first page shows the error only in the list
                            // area so the header stays usable.
                            if (pageIndex == 1) {
                                viewBinding.progressContent.showError()
                            }
                            // Steps back the page counter after a failed later page, so the next
                            // footer click or load-more asks for the same page again.
                            if (pageIndex > 1) {
                                pageIndex--
                            }
                        }
                    }
                }
            }
        }
    }

    /** 停止 ticker */
    private fun stopQuoteTicker() {
        // Ends every request held by the current ticker; with no ticker this does nothing.
        quoteTicker?.finishAll()
    }

    /**
     * Sends the strategy code and current subscribe flag back as RESULT_OK so the caller can
     * update its own subscription state; either value is null when subscribeInfo is null.
     */
    private fun finishWithResult() {
        val intent = Intent()
        intent.putExtra("code", subscribeInfo?.quotecode)
        intent.putExtra("subscribe", subscribeInfo?.subscribe)
        this.setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Records the click event, then runs the subscribe flow behind the login gate.
     */
    private fun onSubscribeClick() {
        SensorsBaseEvent.onEvent("click_dingyue")
        requireLoginForSubscribe()
    }

    /**
     * Sets up the immersive status bar, reads the intent, binds every click and scroll handler and
     * adapter, and shows the loading state before any data arrives.
     */
    override fun initListeners() {
        StatusBarHelper.setImmersive(this)
        StatusBarHelper.setStatusBarMode(true, true, this)
        // Registers for StockEvent pushes; onDestroy unregisters.
        registerSubscriber(this)
        viewBinding.apply {

            // Both extras may be absent, in which case stockCode and source become null and the
            // tracker gets empty strings.
            if (intent != null) {
                stockCode = intent.getStringExtra("code")
                source = intent.getStringExtra("source")
                PolicyPageTracker.trackPolicyDetailsEnter(stockCode.orEmpty(), source.orEmpty())
            }

            tvBoardList.setSeeMoreText("查看更多", true)

            // The two back buttons and the back key return the subscription result; the error-page
            // back button closes without setting a result.
            ivBack.setClickListener {
                finishWithResult()
            }

            ivBackTop.setClickListener {
                finishWithResult()
            }
            ivBackError.setClickListener {
                finish()
            }
            tvSubscribe.setClickListener {
                onSubscribeClick()
            }
            tvSubscribeTop.setClickListener {
                onSubscribeClick()
            }

            tvBoardList.setClickListener {
                SensorsBaseEvent.onEvent("click_chakangengduo")
                StrategyHistoryListActivity.startActivity(this@StrategyDetailActivity, stockCode.orEmpty(), strategyName.orEmpty())
            }

            // Maps the app bar offset to toolbar opacity. Offsets are zero or negative, so with
            // scrollRange at 240 px an offset of -120 gives alpha 0.5, and -240 gives 1.
            appBar.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { _, i ->
                    val alpha = abs(i * 1f) / scrollRange
                    viewBinding.toolbar.alpha = alpha
                }
            )

            recyclerViewSecond.adapter = stockAdapter

            recyclerView.adapter = historyAdapter

            // Sticky headers are drawn from the stock adapter, so the decoration must be built
            // from that same adapter.
            stickyDecoration = StickyRecyclerHeadersDecoration(stockAdapter)
            recyclerViewSecond.addItemDecoration(stickyDecoration!!)

            stockAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // Drops cached header views on a full data change so headers match the new rows.
                override fun onChanged() {
                    stickyDecoration?.invalidateHeaders()
                }
            })

            // Hands the scroll view to the adapter; onResume later calls syncScrollPosition on it.
            stockAdapter.bindScrollView(scrollView)

            //Adapter 加载更多
            stockAdapter.setLoadMoreView(CommonLoadMoreView())
            // Load-more starts enabled, but page 1's result turns it off; after that, only a
            // footer click turns it back on.
            stockAdapter.setEnableLoadMore(true)
            // Makes this activity's onLoadMoreRequested the handler when the list reaches its end.
            stockAdapter.setOnLoadMoreListener(this@StrategyDetailActivity, recyclerViewSecond)

            // Pauses quote polling while the list moves and restarts it once the list is idle, so
            // updates never rebind rows mid-scroll.
            recyclerViewSecond.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Kept in step with the ticker so onStockEvent can also skip updates that
                    // arrive during a scroll.
                    scrollIdle = newState == RecyclerView.SCROLL_STATE_IDLE
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        startQuoteTicker()
                    } else {
                        stopQuoteTicker()
                    }
                }
            })

            // Retry for a first-page failure shown in the list area: reloads only page 1 of the
            // stocks.
            progressContent.setProgressItemClickListener {
                pageIndex = 1
                viewModel!!.loadStrategyStockList(stockCode, pageIndex)
            }

            // Retry from the full-page error: reloads both the header detail and page 1.
            loadingContent.setProgressItemClickListener {
                pageIndex = 1
                viewModel!!.loadStrategyStockDetail(stockCode)
                viewModel!!.loadStrategyStockList(stockCode, pageIndex)
            }

            // History entries sit in three columns, which matches the three placeholders and the
            // take(3) in renderStrategy.
            recyclerView.layoutManager = GridLayoutManager(this@StrategyDetailActivity, 3)
            // Three placeholder rows showing "--" fill the grid until the detail arrives.
            historyAdapter.setNewData(listOf(
                BoardListInfo(null, null, "--", null, null),
                BoardListInfo(null, null, "--", null, null),
                BoardListInfo(null, null, "--", null, null)))

            // The full-page progress stays until the first list result calls showContent or
            // showError.
            loadingContent.showProgress()


            // The footer is added once here and only removed in the list observer.
            footerView = View.inflate(this@StrategyDetailActivity, R.layout.footer_load_more_mask, null)
            stockAdapter.addFooterView(footerView)

            // Flags a manual load, turns load-more back on and requests the next page; a failure
            // of that request steps pageIndex back.
            footerView?.setClickListener {
                loadMoreFailed = true
                stockAdapter.setEnableLoadMore(true)
                pageIndex += 1
                viewModel!!.loadStrategyStockList(stockCode, pageIndex)
            }

            // Default unsubscribed record so a click works before the subscription query returns.
            subscribeInfo = SubscribeInfo(stockCode, 0)
            updateSubscribeIcon(false)
        }
    }

    /**
     * Merges one page of stocks into the list and quote set, or, for an empty page, moves on to
     * the next page or ends paging.
     */
    private fun onStockListLoaded(data: StrategyStockListInfoData?) {
        val list = data?.list
        // Total page count from the response; a missing or non-numeric value becomes 0.
        val allPages = data?.count.toIntOrZero()
        viewBinding.progressContent.showContent()
        // A first page starts fresh, so stocks from an earlier load are not polled again.
        if (pageIndex == 1) {
            stockList.clear()
        }

        // Empty page: with count 3 and page 1 empty, pageIndex becomes 2 and page 2 is requested
        // right away; on the last page load-more is ended; past it, the empty view appears only
        // when emptyPageCount equals the total.
        if (list.isNullOrEmpty()) {
            emptyPageCount++
            if (pageIndex < allPages) {
                // Skips past empty pages one request at a time until a page has data or the last
                // page is reached.
                pageIndex++
                viewModel!!.loadStrategyStockList(stockCode, pageIndex)

            } else if (pageIndex == allPages) {
                // The empty page is the last one, so no more requests are made.
                stockAdapter.loadMoreEnd()
            } else {
                // Runs when pageIndex is beyond allPages, for example when the response reports 0
                // pages.
                if (emptyPageCount == allPages) {
                    viewBinding.progressContent.showEmpty()
                }
            }
            return
        }
        //数据行情
        for (i in list.indices) {
            // Only market, name and symbol are copied; the quote request needs nothing more.
            stockList.add(Stock().apply {
                market = list[i].market
                name = list[i].name
                symbol = list[i].symbol
            })
        }
        // Restarts polling so the newly added stocks are included.
        startQuoteTicker()

        // The first page replaces the adapter data; later pages are appended after the rows
        // already shown.
        if (pageIndex == 1) {
            stockAdapter.setNewData(list)
            // Turns off automatic load-more after page 1, so more pages load only after the footer
            // is clicked.
            stockAdapter.setEnableLoadMore(false)
        } else {
            stockAdapter.addData(list)
        }
        // With count 3, page 3 ends paging while pages 1 and 2 only complete the current load.
        if (pageIndex == allPages) {
            stockAdapter.loadMoreEnd()
        } else {
            stockAdapter.loadMoreComplete()
        }
    }


    /**
     * Initial load: the header detail and page 1 of the stock list for stockCode.
     */
    override fun observeData() {
        viewModel!!.loadStrategyStockDetail(stockCode)
        viewModel!!.loadStrategyStockList(stockCode, pageIndex)
    }

    /**
     * Fills the header from the detail; a null detail changes nothing.
     */
    private fun renderStrategy(it: SpecialStockInfo?) {
        viewBinding.apply {

            if (it != null){

                // The subscription state is queried only for a logged-in user; otherwise the
                // unsubscribed default stays.
                if (isLoggedIn()) {
                    viewModel!!.querySubscribe(it.code)
                }

                strategyName = it.name

                // The name goes into both the expanded and the collapsed title.
                boldTextView.text = it.name
                boldTextViewSecond.text = it.name
                tvDesc.text = it.strategyDesc
                // The description view is hidden when the text is null or empty.
                tvDesc.setVisibleOrGone(!TextUtils.isEmpty(it.strategyDesc))
                coverImage.loadImage(it.coverImage, placeholder = R.drawable.bg_strategy_cover_default)

                // Clears old labels first so a repeated render does not stack duplicates.
                containerLayout.removeAllViews()
                if (!it.labels.isNullOrEmpty()) {
                    for (i in 0 until it.labels!!.size) {
                        val childView = layoutInflater.inflate(R.layout.item_label_rec, containerLayout, false)
                        (childView as TextView).text = if (TextUtils.isEmpty(it.labels!![i])) "--" else it.labels!![i]
                        val layoutParams = childView.layoutParams as LinearLayout.LayoutParams
                        // 8 dp gap after each label except the last; three labels give gaps after
                        // the first two only.
                        layoutParams.marginEnd = if (i == it.labels!!.size - 1) 0 else dpToPx(8f)
                        childView.layoutParams = layoutParams
                        viewBinding.containerLayout.addView(childView)
                    }

                }
                // At most three history entries; a null list passes null to setNewData.
                historyAdapter.setNewData(it.list?.take(3))
            }
        }
    }



    /**
     * Pairs with registerSubscriber in initListeners so the destroyed page no longer gets quote
     * events.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterSubscriber(this)
    }

    /**
     * Back key returns the subscription result like the back buttons and consumes the event.
     */
    override fun onHandleBack(): Boolean {
        finishWithResult()
        return true
    }


    /**
     * Called by the adapter at the end of the list; advances to and requests the next page.
     */
    override fun onLoadMoreRequested() {
        //第一页不请求
        if (pageIndex == 1) {
            // Page 1 never triggers automatic loading; the footer click moves pageIndex past 1
            // first.
            return
        } else {
            // On failure the list observer steps this back.
            pageIndex++
            viewModel!!.loadStrategyStockList(stockCode, pageIndex)
        }

    }


    /**
     * No quote polling while the page is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        stopQuoteTicker()
    }

    /**
     * The instrumentation begin and end calls wrap the normal resume work.
     */
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns("com.soltetec.newstar.module.special.StrategyDetailActivity")
        super.onResume()
        // Realigns the adapter with the scroll view, then restarts polling stopped in onPause.
        stockAdapter.syncScrollPosition()
        startQuoteTicker()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    /**
     * Pushed quote updates arrive on the main thread, so the adapter can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockEvent) {
        // Updates that arrive during a scroll are dropped; the next idle state restarts the
        // ticker.
        if (scrollIdle) {
            stockAdapter.onStockQuoteUpdate(stockEvent.stock)
        }
    }

    /**
     * Passes each touch to the instrumentation before normal dispatch.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)

        return super.dispatchTouchEvent(event)
    }

    /**
     * Tracing starts before super.onCreate so the whole creation is timed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing("com.soltetec.newstar.module.special.StrategyDetailActivity")
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Adds nothing beyond the default key handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Restart is wrapped by the instrumentation begin and end calls.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns("com.soltetec.newstar.module.special.StrategyDetailActivity")
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    /**
     * Reports the start to the application state monitor before the normal start.
     */
    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted("com.soltetec.newstar.module.special.StrategyDetailActivity")
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * Reports the stop to the application state monitor before the normal stop.
     */
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped("com.soltetec.newstar.module.special.StrategyDetailActivity")
        super.onStop()
    }
    /**
     * Both the header and toolbar buttons show the same state; when subscribed, the icon offers
     * unsubscribing.
     */
    private fun updateSubscribeIcon(subscribe: Boolean) {
        if (subscribe) {
            viewBinding.tvSubscribe.setImageResource(R.drawable.ic_unsubscribe_white)
            viewBinding.tvSubscribeTop.setImageResource(R.drawable.ic_unsubscribe_white)
        } else {
            viewBinding.tvSubscribe.setImageResource(R.drawable.ic_subscribe_white)
            viewBinding.tvSubscribeTop.setImageResource(R.drawable.ic_subscribe_white)
        }
    }

    /** 登录状态才走订阅流程 */
    private fun requireLoginForSubscribe() {
        // The flow runs only after a successful login; a user already logged in goes straight to
        // the callback.
        LoginHelper.loginForResult(this, "other", loginCallback {
            setOnLoginOk {
                subscribeInfo?.let { info ->
                    pendingSubscribe = if (info.isSubscribe) false else true
                    // pendingSubscribe is the action to send, the opposite of the stored state;
                    // subscribing asks for confirmation and unsubscribing does not.
                    if (pendingSubscribe) {
                        // One specific strategy code gets its own dialog text; every other code
                        // gets the general text.
                        val content = if ("dclt_aizlzj" == stockCode) {
                            "订阅该服务将在每日开盘前自动推送更新股票信息，是否确定开启订阅？"
                        } else { "订阅该服务将在策略有股票更新时自动进行APP消息推送，是否确定开启订阅？" }
                        // The dialog cannot be dismissed by tapping outside; cancel sends nothing.
                        AlertDialogBuilder(this@StrategyDetailActivity)
                            .setContent(content)
                            .setNegativeText("取消")
                            .setNegativeClickListener { }
                            .setPositiveText("确定")
                            .setPositiveClickListener {
                                // Sends 1 to subscribe or 0 to unsubscribe, using the state read
                                // when the flow began.
                                viewModel!!.subscribeStrategy(info.quotecode, if (info.isSubscribe) 0 else 1)
                            }
                            .setCancelable(false).show()
                    } else {
                        // Unsubscribing is sent at once with 0.
                        viewModel!!.subscribeStrategy(info.quotecode, if (info.isSubscribe) 0 else 1)
                    }
                }
            }
        })
    }

    /**
     * Opens a detail page for the tapped stock row, its limit-up page or its sector page,
     * depending on the child view tapped.
     */
    private fun handleStockItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Repeated fast taps are ignored so only one page opens.
        if (!ClickThrottle.isFastClick) {
            // The stock adapter holds StrategyStockListInfo rows, so the cast matches its data.
            val dataList = adapter.data as List<StrategyStockListInfo>
            val strategyStock = dataList[position]
            when (view.id) {
                R.id.ll_stock_info, CommonR.id.rl_container -> {
                    val stock = Stock().apply {
                        name = strategyStock.name
                        market = strategyStock.market
                        symbol = strategyStock.symbol
                    }
                    val stocks = arrayListOf<Parcelable>()
                    val strategyModels = arrayListOf<StrategyModel>()
                    // The day window runs from the start to the end of the tapped row's trade day;
                    // a missing value is treated as 0.
                    val startOfDay = DateFormats.startOfDay(strategyStock.tradeDay.toLongOrZero())
                    val endOfDay = DateFormats.endOfDay(strategyStock.tradeDay.toLongOrZero())
                    // Rows whose tradeDay falls inside that window become the stock list passed
                    // with the tapped stock.
                    val selectList = dataList.filter {
                        it.tradeDay.toLongOrZero() in startOfDay..endOfDay
                    }
                    //拼装策略数据
                    selectList.forEach {
                        val tempStrategyModel = StrategyModel(strategyName, it.tradeDay)
                        val strategyStockLit = Stock().apply {
                            name = it.name
                            symbol = it.symbol
                            market = it.market
                        }
                        stocks.add(strategyStockLit)
                        strategyModels.add(tempStrategyModel)
                    }
                    // Opens the quote detail on the tapped stock, with that same-day list, the
                    // page name and the average line type.
                    startActivity(
                        QuotationDetailActivity.createIntentFull(
                            this@StrategyDetailActivity,
                            stock,
                            stocks,
                            PolicyPageTracker.getCodePageName(stockCode.orEmpty()),
                            DetailLocation(LineType.avg),
                            null
                        )
                    )
                }
                // Opens the limit-up page through the news router for the tapped stock's name, if
                // a router is available.
                R.id.tv_limit_up -> {
                    RouterServices.getNewsRouter()?.openLimitUp(this@StrategyDetailActivity, strategyStock.name, "")
                }
                //板块
                CommonR.id.hy_plate_name -> {
                    // Builds a sector quote from the row's industry plate name and code under the
                    // fixed "AHZSECTOR" market.
                    val stock = Stock().apply {
                        name = strategyStock.hyPlateName
                        symbol = strategyStock.hyPlateCode
                        // The sector opens with the plain quote intent, without a stock list.
                        market = "AHZSECTOR"
                    }
                    startActivity(QuotationDetailActivity.createIntent(this@StrategyDetailActivity, stock, PolicyPageTracker.getCodePageName(stockCode.orEmpty())))
                }
            }
        }
    }

    /**
     * Opens a quote detail page or the AI diagnosis web page for a history entry.
     */
    private fun handleHistoryItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val dataList = adapter.data as List<BoardListInfo>
        val strategyStock = dataList[position]
        when (view.id) {
            // Unlike stock rows, every history entry in the adapter is passed as the stock list,
            // with no date filter.
            com.soltetec.newstar.R.id.llRoot -> {
                val stock = Stock().apply {
                    name = strategyStock.name
                    market = strategyStock.market
                    symbol = strategyStock.symbol
                }
                val stocks = arrayListOf<Parcelable>()
                val strategyModels = arrayListOf<StrategyModel>()
                //拼装策略数据
                dataList.forEach {

                    // Each entry's name, symbol and market are copied into the list passed to the
                    // detail page.
                    val strategyStockLit = Stock().apply {
                        name = it.name
                        symbol = it.symbol
                        market = it.market
                    }

                    val tempStrategyModel = StrategyModel(strategyName, it.inTime)

                    stocks.add(strategyStockLit)
                    strategyModels.add(tempStrategyModel)
                }
                // Opens the quote detail on the tapped entry with the full history list.
                startActivity(
                    QuotationDetailActivity.createIntentFull(
                        this@StrategyDetailActivity,
                        stock,
                        stocks,
                        PolicyPageTracker.getCodePageName(stockCode.orEmpty()),
                        DetailLocation(LineType.avg),
                        null
                    )
                )
            }
            //AI诊股
            R.id.btnAiDiagnose -> {
                // Opens the AI diagnosis web page for the entry, with a tracking map built from
                // its symbol, name and page name.
                RouterServices.newsRouter.let {
                    it.openWebPage(
                        this@StrategyDetailActivity,
                        strategyStock.name,
                        PolicyPageTracker.getCodePageName(stockCode.orEmpty()),
                        getDiagnosisWithSelviRelEventMap(strategyStock.symbol, strategyStock.name, PolicyPageTracker.getCodePageName(stockCode.orEmpty())) as Map<String, Any>
                    )
                }
            }
        }
    }

    /**
     * Replaces any running quote polling with one covering every stock in stockList.
     */
    private fun startQuoteTicker() {
        // An empty list starts nothing and leaves any running ticker untouched.
        if (stockList.isEmpty()) {
            return
        }
        // Stops the old ticker first so two tickers never poll at once.
        stopQuoteTicker()
        this.quoteTicker = QuoteRequests.requestFullQuotes(stockList)
    }

    companion object {
        /**
         * Builds the launch intent without starting it; outside an Activity it adds
         * FLAG_ACTIVITY_NEW_TASK, which Android needs to start an activity from a non-Activity
         * context.
         */
        fun buildIntent(context: Context, code: String, source: String?): Intent {
            val intent = IntentFactory.createIntent(context, StrategyDetailActivity::class.java, "source" to source, "code" to code)
            // An Activity context starts the page in its own task, so the flag is needed only
            // otherwise.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return intent
        }

        /**
         * Builds the same intent as buildIntent and starts it right away with the given context.
         */
        fun startActivity(context: Context, code: String, source: String?) {
            val intent = IntentFactory.createIntent(context, StrategyDetailActivity::class.java, "source" to source, "code" to code)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
