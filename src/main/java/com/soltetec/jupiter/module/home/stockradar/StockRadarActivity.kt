/*
 * Shows a paged, live-updating list of stock radar signals, with filters for the user's optional
 * stocks and for signal categories. observeData loads the first page using the current time as the
 * cursor. Each later page uses the signal time of the last row, kept in lastSignalTime, where 0
 * means the next result replaces the list. Pages arrive through the radarItems observer, while the
 * stockRadar subscription inserts pushed signals at the top after applying the same filters. The
 * filter pop-up writes categories back through RadarTypeCallback, and any filter change resets the
 * cursor and reloads through refreshData.
 */
package com.soltetec.jupiter.module.home.stockradar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvents
import app.base.onCallback
import app.cache2.KvStore.getBoolean as getBoolValue
import app.cache2.KvStore.putBoolean as setBoolValue
import app.common2.getStatusMessage
import app.config2.AppInfo
import app.login.LoginHelper
import app.navigation.Bundles as IntentFactory
import app.news2.RouterServices
import app.radar.RadarCallback
import app.radar.RadarTypeItem
import app.support.numbers.orDefault
import stock.format.orDefault
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.databinding.ActivityStockRadarLayoutBinding
import com.soltetec.jupiter.module.home.data.RadarCategoryInfo
import com.soltetec.jupiter.module.home.data.RadarStockInfo
import com.soltetec.jupiter.module.home.data.ShapeInfo
import com.soltetec.utils.StatusBarUtil
import com.sina.ggt.httpprovider.data.stockradar.StockRadarBeanItem
import likeaction.stockPageParams
import track.stockPageParams
import loadmore.CommonLoadMoreView
import extensions.orDefault
import extensions.toLongOrZero

/**
 * Function: 股票雷达
 */
@NBSInstrumented
class StockRadarActivity : BaseMVVMActivity<StockRadarViewModel, ActivityStockRadarLayoutBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    //上次拉取时间
    private var lastSignalTime: Long = 0L

    //雷达列表分类筛选
    private var categories: List<RadarCategoryInfo>? = null

    //分类筛选窗口
    private val typePopWindow by lazy {
        // The pop-up is built on first use from the filter button and reports choices back through
        // an inner callback bound to this activity.
        RadarTypePopWindow(this, RadarTypeCallback(this))
    }

    //自选股
    private var stockInfoList: MutableList<RadarStockInfo> = mutableListOf()

    //列表布局管理器
    private var layoutManager: LinearLayoutManager? = null

    //列表是否靠近顶部
    private var nearTop: Boolean = true

    //操盘组合分类
    private var shapeList: MutableList<RadarTypeItem> = mutableListOf()

    //雷达列表
    private val radarAdapter by lazy {
        StockRadarAdapter().apply {
            // Load-more is on from the start; its listener is attached in initRecyclerView, and
            // paging stops only through loadMoreEnd.
            setEnableLoadMore(true)
            setLoadMoreView(CommonLoadMoreView())
            // Row child clicks require login first; only after a successful login are the signal's
            // code, question and stock page parameters passed to the news router. The cast expects
            // every adapter row to be a StockRadarBeanItem.
            setOnItemChildClickListener { adapter, _, position ->
                val radar = adapter.data[position] as StockRadarBeanItem
                LoginHelper.loginWithSuccess(this@StockRadarActivity) {
                    RouterServices.getNewsRouter().logEventWithExtra(
                        AppInfo.getAppContext(),
                        radar.code.orEmpty(),
                        "",
                        "",
                        1,
                        "",
                        radar.question.orEmpty(),
                        extras = radar.symbol.orEmpty().stockPageParams(
                            radar.prodName.orEmpty(),
                            "stock_radar_page",
                            "stock_radar"
                        ) as MutableMap<String, Any>
                    )
                }
            }
        }
    }

    /**
     * Entry source for analytics, filled from the launching intent; it is still empty if
     * afterCreate runs before initBeforeView.
     */
    private var pageSource = ""
    override fun afterCreate() {
        AnalyticsEvents.trackStockRadarEnter(pageSource)
    }

    override fun initBeforeView() {
        // A missing extra falls back to "other"; Launcher.start always puts one.
        pageSource = intent.getStringExtra("page_source").orDefault { "other" }
    }

    override fun initListeners() {
        StatusBarUtil.setStatusBarDarkMode(true, this)
        // The list and its layoutManager are set up here, before any scroll event can read the
        // manager.
        initTitleBar()
        initRecyclerView()
        initFilterViews()
        initVideoGuide()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the push subscriptions started in initViewModel and onResumeVisibility.
        viewModel?.unsubscribeStockRadar()
        viewModel?.unsubscribeTradeClearStatus()
    }

    override fun onLoadMoreRequested() {
        // A zero cursor means no page has arrived yet or a refresh is pending, so load-more
        // requests are ignored until a page or a pushed signal sets it.
        if (lastSignalTime != 0L) {
            //正常加载更多
            loadRadarPage(lastSignalTime)
        }
    }

    override fun onPauseVisibility(isFirstResume: Boolean) {
        super.onPauseVisibility(isFirstResume)
        // Stops the guide video whenever the page is hidden.
        binding.videoGuideView.completePlayerIfNeeded()
    }

    override fun onResumeVisibility(isFirstVisible: Boolean) {
        super.onResumeVisibility(isFirstVisible)
        // Optional stocks are refetched on every resume, so the optional-only filter works on the
        // current list.
        viewModel!!.fetchOptionalStocks()
        viewModel?.subscribeTradeClearStatus { isCleared ->
            if (!isCleared) {
                return@subscribeTradeClearStatus
            }
            // When a clear is reported, the cursor resets and the list empties, so the next page
            // result is treated as a first page.
            lastSignalTime = 0L
            radarAdapter.setNewData(mutableListOf())
            binding.progressContent.setEmptyText(getStatusMessage(true))
            binding.progressContent.showEmpty()
        }
    }

    override fun observeData() {
        viewModel?.apply {
            // Loading is shown once; the first radarItems result switches it to content, empty or
            // error.
            binding.progressContent.showLoading()
            fetchOptionalStocks()
            fetchRadarTypes()
            loadRadarPage(System.currentTimeMillis())
        }
    }

    override fun initViewModel() {
        viewModel?.apply {
            subscribeStockRadar { stockRadar ->
                if (TextUtils.isEmpty(stockRadar.symbol)) {
                    // Pushed signals without a symbol are dropped.
                    return@subscribeStockRadar
                }

                // With optional-only on, a pushed signal must match an optional stock by symbol
                // and by market, ignoring case.
                if (binding.tvViewOptional.isSelected) {
                    if (stockInfoList.any { radarStock -> (radarStock.symbol == stockRadar.symbol) && radarStock.market?.lowercase() == stockRadar.market?.lowercase() } == false) {
                        return@subscribeStockRadar
                    }
                }

                // With categories chosen, the signal must match one by both category and code; a
                // null or empty list lets every signal through.
                if (!categories.isNullOrEmpty()) {
                    if (categories?.any { category -> category.category == stockRadar.category && category.code == stockRadar.code } == false) {
                        return@subscribeStockRadar
                    }
                }
                binding.progressContent.showContent()
                val data = radarAdapter.data
                // Duplicates are matched on signal time, product name, signal type and code; a
                // signal already shown is ignored.
                val index = data.indexOfFirst { item ->
                    item.signalTime == stockRadar.signalTime && item.prodName == stockRadar.prodName && item.signalType == stockRadar.signalType && item.code == stockRadar.code
                }
                if (index >= 0) {
                    return@subscribeStockRadar
                }
                // If the list had no cursor yet, the pushed signal's time becomes the cursor, so
                // load-more can continue from there.
                if (lastSignalTime == 0L) {
                    radarAdapter.loadMoreComplete()
                    lastSignalTime = stockRadar.signalTime.toLongOrZero()
                }
                // Near the top, the item is put into the adapter's own list and the whole list is
                // re-bound with replaceData; further down, addData(0, ...) inserts just that row.
                if (nearTop) {
                    data.add(0, stockRadar)
                    radarAdapter.replaceData(data)
                } else {
                    radarAdapter.addData(0, stockRadar)
                }
            }
            optionalStocks.observe(this@StockRadarActivity) { result ->
                stockInfoList.clear()
                stockInfoList.addAll(result)
            }
            radarTypeData.observe(this@StockRadarActivity) { result ->
                result.onCallback {
                    onSuccess {
                        // Rebuilt from scratch on each success, while an error leaves the previous
                        // list. Each non-empty group gets a header row with labelType 0, followed
                        // by its shapes with labelType 1, long group first. For example, two long
                        // shapes and one short shape give five rows.
                        shapeList.clear()
                        val data = result.data
                        val longShape = data.longShape
                        if (longShape?.isNotEmpty() == true) {
                            shapeList.add(RadarTypeItem().apply {
                                labelType = 0
                                shapeInfo = ShapeInfo().apply { name = "看多" }
                            })
                            shapeList.addAll(longShape.map { shapeInfo ->
                                RadarTypeItem(
                                    shapeInfo,
                                    1
                                )
                            })
                        }
                        val shortShape = data.shortShape
                        if (shortShape?.isNotEmpty() == true) {
                            shapeList.add(RadarTypeItem().apply {
                                labelType = 0
                                shapeInfo = ShapeInfo().apply { name = "看空" }
                            })
                            shapeList.addAll(shortShape.map { shapeInfo ->
                                RadarTypeItem(
                                    shapeInfo,
                                    1
                                )
                            })
                        }
                    }
                    onError {
                    }
                }
            }
            radarItems.observe(this@StockRadarActivity) { result ->
                result.onCallback {
                    onSuccess {
                        binding.apply {
                            // An empty page on the first request shows the empty state, with a
                            // message chosen by whether the data was null; on a later page it ends
                            // load-more instead.
                            if (result.data.isNullOrEmpty()) {
                                if (lastSignalTime == 0L) {
                                    //表示请求第一页时数据为空
                                    progressContent.setEmptyText(getStatusMessage(result.data == null))
                                    progressContent.showEmpty()
                                } else {
                                    //上拉加载时数据为空，则展示加载结束页面
                                    radarAdapter.loadMoreEnd()
                                }
                                return@onSuccess
                            } else {
                                progressContent.showContent()
                            }
                            radarAdapter.loadMoreComplete()
                            // A cursor of 0 means this result starts a new list; otherwise it is
                            // appended.
                            if (lastSignalTime == 0L) {
                                radarAdapter.setNewData(result.data)
                            } else {
                                radarAdapter.addData(result.data!!)
                            }
                            // The next cursor is the last row's signal time; a missing one gives
                            // 0, which makes the next result replace the list.
                            lastSignalTime = result.data?.lastOrNull()?.signalTime.toLongOrZero()
                            // A page shorter than the requested 20 is taken as the last one. For
                            // example, 13 rows show the end footer, while 20 rows leave load-more
                            // open.
                            if (result.data?.size.toIntOrZero() < 20) {
                                radarAdapter.loadMoreEnd()
                            }
                        }
                    }
                    onError {
                        binding.progressContent.showError()
                    }
                }
            }
        }
    }

    override fun shouldClearStateOnSave() = true

    private fun loadRadarPage(timestamp: Long) {
        // Requests 20 signals from the timestamp cursor with the chosen categories. The optional
        // stock list is passed only when optional-only is selected; null means no stock filter.
        viewModel?.fetchFilteredStockRadar(
            timestamp,
            20,
            categories,
            if (binding.tvViewOptional.isSelected) stockInfoList else null
        )
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            // The manager is kept in a field so the scroll listener can read visible positions.
            this@StockRadarActivity.layoutManager = LinearLayoutManager(this@StockRadarActivity)
            this.layoutManager = this@StockRadarActivity.layoutManager
            radarAdapter.setOnLoadMoreListener(this@StockRadarActivity, this)
            adapter = radarAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val manager = this@StockRadarActivity.layoutManager
                    val firstPosition = manager?.findFirstVisibleItemPosition().toIntOrZero()
                    val lastPosition = manager?.findLastVisibleItemPosition().toIntOrZero()
                    val findViewByPosition = manager?.findViewByPosition(firstPosition)
                    val offset = lastPosition - firstPosition
                    // Treats the first visible row's height h as every row's height. With h = 100,
                    // first = 0 and top = -80, 100 + 80 = 180 <= 200, so it is near the top. With
                    // first = 1 and top = -50, 200 + 50 = 250 > 200, so it is not.
                    nearTop = (((firstPosition + 1) * (findViewByPosition?.height?.toIntOrZero() ?: 0)) - (findViewByPosition?.top?.toIntOrZero() ?: 
                        0)) <= (findViewByPosition?.height?.toIntOrZero() ?: 0) * 2
                    // Shows the back-to-top button once the scrolled distance exceeds the visible
                    // span. For example, first = 5, top = -20, h = 100 and a last-first gap of 3
                    // give 520 > 300.
                    if (firstPosition * (findViewByPosition?.height?.toIntOrZero() ?: 0) - (findViewByPosition?.top?.toIntOrZero() ?:
                            0) > offset * (findViewByPosition?.height?.toIntOrZero() ?: 0)
                    ) {
                        binding.slToTopContainer.setVisible()
                    }
                    // Near the top wins, hiding the button even if the check above just showed it.
                    if (nearTop) {
                        binding.slToTopContainer.setGone()
                    }
                }
            })
        }
    }

    private fun initFilterViews() {
        binding.apply {
            tvViewOptional.setClickListener {
                // Toggling optional-only restarts paging with the new filter.
                it.isSelected = !it.isSelected
                refreshData()
                AnalyticsEvents.trackStockRadarClick("only_optional")
            }
            tvFilter.setClickListener {
                // The filter opens only after radar types have filled shapeList.
                if (shapeList.isEmpty()) {
                    return@setClickListener
                }
                typePopWindow.updateList(shapeList)
                typePopWindow.showPopupWindow(it)
                AnalyticsEvents.trackStockRadarClick("filter")
            }
            slToTopContainer.setClickListener {
                // Jumps to the first row and hides the button until scrolling shows it again.
                binding.recyclerView.scrollToPosition(0)
                it.setGone()
            }
        }
    }

    private fun initVideoGuide() {
        binding.videoGuideView.mDismissListener = {
            binding.videoGuideView.setGone()
        }
        // The guide plays by itself only on the first entry. The flag is set to false right after,
        // so later entries need the question button.
        val isFirstEnter = getBoolValue("video_guide_file_name", "video_guide_radar_is_first_enter", true)
        if (isFirstEnter) {
            binding.videoGuideView.setVisible()
            binding.videoGuideView.show(
                "https://upload.media.example/stock_market_redar_introduction.mov",
                binding.lcTitleBar.ivEnterQuestion.x,
                binding.lcTitleBar.ivEnterQuestion.y,
                "video_guide_radar_close_is_need_animator",
                "click_stock_radar_button",
                "stock_radar_page"
            )
            setBoolValue("video_guide_file_name", "video_guide_radar_is_first_enter", false)
        }
    }

    private fun initTitleBar() {
        binding.apply {
            lcTitleBar.ivBack.setClickListener {
                finish()
            }
            lcTitleBar.ivEnterQuestion.setClickListener {
                videoGuideView.setVisible()
                videoGuideView.show(
                    "https://upload.media.example/stock_market_redar_introduction.mov",
                    lcTitleBar.ivEnterQuestion.x,
                    lcTitleBar.ivEnterQuestion.y,
                    "video_guide_radar_close_is_need_animator",
                    "click_stock_radar_button",
                    "stock_radar_page"
                )
                AnalyticsEvents.trackStockRadarClick("explanation")
            }
        }
    }

    private fun refreshData() {
        lastSignalTime = 0L
        // With optional-only on and no optional stocks, no request is made. An empty success is
        // posted to radarItems instead, which shows the empty state because the cursor is 0.
        if (binding.tvViewOptional.isSelected && (stockInfoList.isNullOrEmpty())) {
            viewModel!!.radarItems.postValue(Resource.success(ArrayList()))
            return
        } else {
            loadRadarPage(System.currentTimeMillis())
        }
    }

    inner class RadarTypeCallback(private val activity: StockRadarActivity) :
        RadarCallback {
        override fun hideLoading() {
            // Here hideLoading shows the mask and marks the filter button selected, while
            // showLoading hides the mask and applies the chosen categories.
            activity.binding.maskView.setVisible()
            activity.binding.tvFilter.isSelected = true
        }

        override fun showCategories(categories: List<RadarCategoryInfo>) {
            // Stores the pop-up's choice without reloading; updateCategoryState applies it later.
            activity.categories = categories
        }

        override fun showLoading() {
            activity.binding.maskView.setGone()
            // Null categories become an empty list, which resets the filter label.
            activity.updateCategoryState(activity.categories ?: ArrayList())
        }

    }

    private fun updateCategoryState(categories: List<RadarCategoryInfo>) {
        this@StockRadarActivity.categories = categories
        binding.tvFilter.apply {
            // No categories gives the plain label and an unselected state. Otherwise the label
            // carries the count, so three categories show "筛选 3".
            if (categories.size <= 0) {
                isSelected = false
                text = "筛选"
            } else {
                isSelected = true
                text =
                    String.format("筛选 %d", categories.size)
            }
        }

        // Clears every shape row first, then marks as selectable only the rows whose category and
        // code match a chosen category.
        shapeList.forEach { it.shapeInfo?.selectable = false }
        categories.forEach { category ->
            shapeList.find { it.shapeInfo?.category == category.category && it.shapeInfo?.code == category.code }?.shapeInfo?.selectable =
                true
        }
        // Any category change restarts paging from the current time.
        refreshData()
    }

    companion object Launcher {
        fun start(context: Context, pageSource: String) {
            context.startActivity(
                IntentFactory.createIntent(context, StockRadarActivity::class.java, "page_source" to pageSource).apply {
                    // Starting an activity from a non-Activity context needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (context !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
            )
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {//注入获取用户操作的代码
        // Touches are reported to the gesture instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super<BaseMVVMActivity>.dispatchTouchEvent(ev)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before the base onCreate runs, and the end of creation is marked after
        // it.
        NBSTraceEngine.startTracing(com.soltetec.jupiter.module.home.stockradar.StockRadarActivity::class.java.name)

        super<BaseMVVMActivity>.onCreate(savedInstanceState)

        NBSAppInstrumentation.activityCreateEndIns()
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super<BaseMVVMActivity>.onKeyDown(keyCode, event);
    }

    override fun onRestart() {
        // The lifecycle overrides below wrap the base call with NBS markers: a begin marker before
        // it and an end marker after it, except in onStop.
        NBSAppInstrumentation.activityRestartBeginIns(com.soltetec.jupiter.module.home.stockradar.StockRadarActivity::class.java.name)

        super<BaseMVVMActivity>.onRestart()

        NBSAppInstrumentation.activityRestartEndIns()
    }
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(com.soltetec.jupiter.module.home.stockradar.StockRadarActivity::class.java.name)

        super<BaseMVVMActivity>.onResume()

        NBSAppInstrumentation.activityResumeEndIns()
        }
    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(com.soltetec.jupiter.module.home.stockradar.StockRadarActivity::class.java.name)

        super<BaseMVVMActivity>.onStart()

        NBSAppInstrumentation.activityStartEndIns()
        }
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(com.soltetec.jupiter.module.home.stockradar.StockRadarActivity::class.java.name)

        super<BaseMVVMActivity>.onStop()
    }
}
