/*
 * Shows a pageable, sortable list of ranked stocks for one plate, identified by the code passed in
 * the launch intent, with summary figures and a selectable trading date. A header tap or a date
 * pick changes the shared currentConfig or selectedDate, then calls loadData, which asks
 * DtICViewModel for a page. Results come back through rankingLiveData into renderRanking, which
 * replaces or appends adapter rows and sets the load-more footer. currentConfig holds the sort
 * field, sort direction, page number and page size for every request. selectedDate starts empty
 * and is filled from the first response's tradingDay.
 */
package com.soltetec.newstar.module.quote.dragon.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chart4.SelectionState
import app.format2.DateFormats
import app.format2.FormatUtils
import app.navigation.Bundles
import app.quote.dragon.WinnersTracker
import app.banner3.BasePresenter
import extensions.formatPercent
import app.format2.formatPercent
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import extensions.toLongOrZero
import app.util3.TradingCalendarLoader
import app.viewmodel.ViewModelUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.databinding.ActivityDtIcBinding
import com.soltetec.newstar.module.quote.dragon.individual.IndividualDragonActivity
import com.soltetec.newstar.module.quote.dragon.search.DtSearchActivity
import com.soltetec.newstar.provider.framework.BaseMVPViewBindingActivity
import com.soltetec.utils.StatusBarUtil
import com.sina.ggt.httpprovider.data.quote.DtSortFieldType
import com.belromex.common.data.NetState
import com.sina.ggt.httpprovider.data.quote.RankingBean
import com.sina.ggt.httpprovider.data.quote.StockItem
import com.sina.ggt.httpprovider.data.quote.StockRankConfig
import com.sina.ggt.httpprovider.data.quote.StockRankSortType
import loadmore.CommonLoadMoreView
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.text.equals

@NBSInstrumented

class DtICActivity : BaseMVPViewBindingActivity<BasePresenter<*, *>, ActivityDtIcBinding>(), BaseQuickAdapter.RequestLoadMoreListener {

    companion object {

        /**
         * The extra keys written here must match the ones onCreate reads back. pageSource and
         * tabTitle default to "other", which is also the fallback onCreate uses when those extras
         * are missing.
         */
        fun launch(
            context: Context?, pageTag: Int, plateName: String?, plateCode: String?,
            pageSource: String? = "other", tabTitle: String? = "other"
        ) {
            context?.let {
                val intent = Bundles.createIntent(
                    it,
                    DtICActivity::class.java,
                    "key_page_tag" to pageTag,
                    "key_plate_name" to plateName,
                    "key_plate_code" to plateCode,
                    "page_source" to pageSource,
                    "tab_title" to tabTitle,
                )
                // An Activity can start the screen in its own task, but any other Context needs
                // FLAG_ACTIVITY_NEW_TASK for startActivity to work.
                if (it !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                it.startActivity(intent)
            }
        }
    }

    /**
     * Net-buy column sorted descending. It is a separate object from the matching entry in
     * rankConfigs and serves as currentConfig only until the first header tap.
     */
    private lateinit var defaultConfig: StockRankConfig
    /**
     * 1 and 2 pick the title and tracking source name used in onCreate, initTitleViews and the row
     * click handler; any other value falls back to the generic labels.
     */
    var pageTag: Int? = null
        private set
    private lateinit var headerViews: List<TextView>
    /**
     * The one config that drives requests, paging and icon highlighting. A header tap replaces it
     * with that header's entry in rankConfigs.
     */
    private lateinit var currentConfig: StockRankConfig
    private var plateCode: String? = null
    private var plateName: String? = null
    private var viewModel: DtICViewModel? = null
    override fun createViewBinding(): ActivityDtIcBinding {
        return ActivityDtIcBinding.inflate(layoutInflater)
    }

    private var adapter: IcDetailAdapter? = null
    /**
     * Null or 0 means no date is chosen. That empty value is passed to the request as-is.
     */
    private var selectedDate: Long? = null
    /**
     * Makes updateTradingDay copy tradingDay into selectedDate only from the first response
     * rendered.
     */
    private var isFirstLoad = true
    /**
     * Entry i describes the header at index i of headerViews, so both lists must keep the same
     * order and length. The first and last entries cannot be sorted.
     */
    private var rankConfigs = arrayOf(
        StockRankConfig("股票/代码", false),
        StockRankConfig("涨跌幅", true, DtSortFieldType.UP_DOWN),
        StockRankConfig("净买额", true, DtSortFieldType.NET_SUM), // 净买额
        StockRankConfig("净买占总成交额", true, DtSortFieldType.NET_FOR_AMOUNT),
        StockRankConfig("买入额", true, DtSortFieldType.BUY_SUM),
        StockRankConfig("卖出额", true, DtSortFieldType.SALE_SUM),
        StockRankConfig("龙虎榜成交总额", true, DtSortFieldType.DT_AMOUNT),
        StockRankConfig("上榜理由", false)
    )
    private var lastRankKey: String? = null
    /**
     * Despite its name, this is true whenever scrolling is idle, whatever the position. It is
     * forwarded to the adapter through handleFlag.
     */
    private var isAtTop: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(DtICActivity::class.java.name)
        // Defaults to 1, the industry variant, when the extra is missing.
        pageTag = intent.getIntExtra("key_page_tag", 1)
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarDarkMode(true, this)
        plateCode = intent.getStringExtra("key_plate_code")
        plateName = intent.getStringExtra("key_plate_name")
        viewModel = ViewModelUtil.obtainViewModel(this, DtICViewModel::class.java)
        // initDefaultConfig must run before initViews, because the header loop and updateSortIcons
        // read currentConfig. The LiveData observers are registered before the first loadData
        // call.
        initDefaultConfig()
        initViews()
        initListeners()
        viewBinding.progressContent1.showProgress()
        loadData()
        // This is the same pageTag mapping that the row click handler uses.
        val pageSource = when (pageTag) {
            1 -> "industry_winners_list"
            2 -> "concept_winners_list"
            else -> "other"
        }
        WinnersTracker.trackEnterMarketModule(pageSource, intent.getStringExtra("page_source") ?: "other", intent.getStringExtra("tab_title") ?: "other")
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        // Clears the process-wide SelectionState singleton when this screen is destroyed.
        SelectionState.getInstance().reset()
        super.onDestroy()
    }

    private fun initDefaultConfig() {
        defaultConfig = StockRankConfig(
            "净买额",
            true,
            DtSortFieldType.NET_SUM,
            StockRankSortType.DES
        ) // 默认按净买额降序
        currentConfig = defaultConfig
        viewBinding.progressContent2.setEmptyText("当日无上榜股票")
    }

    private fun initViews() {
        initTitleViews()
        viewBinding.boldTextView2.text = plateName ?: "- -"
        viewBinding.fontTextView1.text = plateCode ?: "--"
        // 初始化表头视图
        headerViews = listOf(
            viewBinding.tvName,
            viewBinding.tvUpDownLabel,
            viewBinding.tvNetSumLabel,
            viewBinding.tvNetForAmountLabel,
            viewBinding.tvBuySumLabel,
            viewBinding.tvSaleSumLabel,
            viewBinding.tvDtAmountLabel,
            viewBinding.tvReasonLabel
        )
        // 设置表头文本并绑定点击事件
        var locationTextView: TextView? = null
        // The loop pairs each config with its header by index. The header whose sortKey matches
        // currentConfig is kept so the list can be scrolled sideways to it after layout.
        rankConfigs.forEachIndexed { index, config ->
            headerViews[index].setText(config.name)
            setVisible(headerViews[index])
            if (config.sortKey == currentConfig.sortKey) {
                locationTextView = headerViews[index]
            }
            headerViews[index].setOnClickListener {
                // Only sortable columns react to a tap. Every other config is reset, matched by
                // name, and the tapped one becomes currentConfig before icons are redrawn and page
                // one is reloaded.
                if (config.sortEnable) {
                    config.nextSort()
                    rankConfigs.filter { it.name != config.name }.forEach {
                        it.resetSort()
                    }
                    currentConfig = config
                    updateSortIcons()
                    resetAndReload()
                }
            }
        }
        updateSortIcons()
        // 设置adapter并绑定横向滚动
        adapter = IcDetailAdapter()
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // 首次进入定位到当前排序列
        locationTextView?.post {
            if (currentConfig.locationView) {
                adapter?.scrollPosition = locationTextView!!.left
            }
        }
        adapter?.bindScrollView(viewBinding.horizontalScrollView, null)
        adapter?.setLoadMoreView(CommonLoadMoreView())
        adapter?.setEnableLoadMore(true)
        adapter?.setOnLoadMoreListener(this, viewBinding.recyclerView)
        // The Stock built here gets only name, symbol and market from the row before
        // IndividualDragonActivity opens.
        adapter?.clickListener = { stockItem ->
            val stock = Stock()
            stock.name = stockItem.name
            stock.symbol = stockItem.symbol
            stock.market = stockItem.market

            val sourceName = when (pageTag) {
                1 -> "industry_winners_list"
                2 -> "concept_winners_list"
                else -> "other"
            }
            IndividualDragonActivity.launch(this, stock, sourceName)
        }
    }

    private fun initTitleViews() {
        viewBinding.ivBack.setOnClickListener { finish() }
        viewBinding.boldTextView1.text = when (pageTag) {
            1 -> "行业龙虎榜"
            2 -> "概念龙虎榜"
            else -> "行业/概念龙虎榜"
        }
        viewBinding.ivIcon2.setOnClickListener { DtSearchActivity.start(this) }
    }

    private fun initListeners() {
        viewModel?.rankingLiveData?.observe(this) { ranking ->
            renderRanking(ranking)
        }

        // Every state other than SUCCESS shows the error view on progressContent1.
        viewModel?.stateLiveData?.observe(this) { state ->
            if (state == NetState.SUCCESS) {
                viewBinding.progressContent1.showContent()
            } else {
                viewBinding.progressContent1.showError()
            }
        }

        viewBinding.fontTextView2.setOnClickListener {
            showDatePicker()
        }

        viewBinding.ivIcon1.setOnClickListener {
            showDatePicker()
        }

        // Retrying from either progress view re-requests with the current sort, page and date,
        // unchanged.
        viewBinding.progressContent1.setProgressItemClickListener { loadData() }
        viewBinding.progressContent2.setProgressItemClickListener { loadData() }
        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                viewBinding.recyclerView.takeIf { it.adapter != null }?.let {
                    isAtTop = newState == RecyclerView.SCROLL_STATE_IDLE
                    adapter?.handleFlag(isAtTop)
                    // The page size is adjusted only once the scroll comes to rest.
                    if (newState != RecyclerView.SCROLL_STATE_IDLE)
                        return@let
                    // 停止滚动时按可见条数调整分页大小
                    val firstVisibleItemPos =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val lastVisibleItemPos =
                        (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // Example: if the first visible position is 3 and the last is 50, the span is
                    // 47. That is above 40, so pageSize becomes 57. This code only ever raises
                    // pageSize, and only on currentConfig, so other columns keep their own size.
                    val preLoadNumber = lastVisibleItemPos - firstVisibleItemPos
                    if (preLoadNumber > 40) { // 可见条数超过40时，每页条数设为可见条数+10
                        currentConfig.pageSize = preLoadNumber + 10
                    }

                }
            }
        })
    }

    private fun showDatePicker() {
        val c: Calendar = Calendar.getInstance()

        // With no chosen date (null or 0), the picker opens on today.
        if (selectedDate != null && selectedDate != 0L) {
            c.time = Date(selectedDate!!)

        } else {
            val now = System.currentTimeMillis()
            c.time = Date(now)
        }
        TradingCalendarLoader.showTradingDaysWithLimit(
            this, c, false, 750
        ) {
            setSelectedDate(it)
        }
    }

    private fun setSelectedDate(selectedDate: Long?) {
        // The picker result is stored and shown as a date-only string, and paging restarts so the
        // list reloads for that day.
        this.selectedDate = selectedDate.toLongOrZero()
        viewBinding.fontTextView2.text = DateFormats.formatWith(selectedDate.toLongOrZero(), DateFormats.getDateOnlyFormat())
        resetAndReload()
    }

    /**
     * If no rows are shown yet, an empty response shows the empty view. If rows are already shown
     * and the response has none, only the load-more footer is updated and the existing rows stay.
     * Otherwise page 1 scrolls to the top and replaces the rows, and later pages are appended.
     */
    private fun renderRanking(data: RankingBean<StockItem>?) {
        updateTradingDay(data)
        updateSummary(data)

        // 处理列表数据回显和无数据场景
        if (adapter?.data.isNullOrEmpty()) {
            if (data?.list.isNullOrEmpty()) {
                viewBinding.progressContent2.showEmpty()
            } else {
                viewBinding.progressContent2.showContent()
            }
        } else {
            viewBinding.progressContent2.showContent()
            if (data?.list.isNullOrEmpty()) {
                updateLoadMoreState(data?.list ?: ArrayList())
                return
            }
        }

        // 处理列表刷新或加载更多
        val items = data?.list ?: ArrayList()
        if (currentConfig.pageNum == 1) {
            viewBinding.recyclerView.scrollToPosition(0)
            adapter?.setNewData(items)
            updateLoadMoreState(items)
        } else {
            adapter?.addData(items)
            updateLoadMoreState(items)
        }
    }

    // 更新交易日期显示
    private fun updateTradingDay(data: RankingBean<StockItem>?) {
        // Only the first response is used. A non-zero tradingDay becomes selectedDate, so later
        // requests and the picker use that day. A null or 0 tradingDay blanks the date text.
        if (isFirstLoad) {
            if (data?.tradingDay == null || data.tradingDay == 0L)
                viewBinding.fontTextView2.text = ""
            else {
                selectedDate = data.tradingDay
            }
            isFirstLoad = false
        }
    }

    // 更新上榜概要信息
    private fun updateSummary(data: RankingBean<StockItem>?) {
        viewBinding.fontTextView3.text = formatPercent(data?.pxChangeRate)
        val color = FormatUtils.getQuoteColor(data?.pxChangeRate)
        viewBinding.fontTextView3.setTextColor(ContextCompat.getColor(this, color))
        // The date label is rewritten on every response from selectedDate, or left empty when no
        // date is set.
        selectedDate.let { dateTime ->
            val formattedDate = if (dateTime != null && dateTime != 0L) {
                DateFormats.formatWith(dateTime, DateFormats.getDateOnlyFormat())
            } else ""
            viewBinding.fontTextView2.text = formattedDate
        }
        viewBinding.rankingFundView.bindRankingData(data?.onNum, data?.netAmount, data?.buyAmount, data?.saleAmount)
    }

    // 更新加载更多状态
    private fun updateLoadMoreState(items: List<StockItem>) {
        // Example: with pageSize 20, a page of 13 items ends loading more, while a full page of 20
        // leaves the footer ready for the next request. An empty page always ends loading more.
        when {
            items.size < currentConfig.pageSize -> {
                adapter?.loadMoreEnd()
            }

            else -> adapter?.loadMoreComplete()
        }
    }

    /**
     * The page number is raised before the request, so the response arrives with pageNum above 1
     * and renderRanking appends it.
     */
    override fun onLoadMoreRequested() {
        currentConfig.pageNum = currentConfig.pageNum + 1
        loadData()
    }


    /**
     * Called after any sort or date change. renderRanking replaces rows instead of appending them
     * only when pageNum equals 1.
     */
    private fun resetAndReload() {
        currentConfig.resetPageNo()
        loadData()
    }

    // 更新表头排序图标
    private fun updateSortIcons() {
        // Header i is styled from rankConfigs[i]. Non-sortable headers keep their default look.
        // The active column shows the ascending icon for ASC and the descending icon for any other
        // direction, in darker text. Inactive columns show the neutral icon in lighter gray.
        headerViews.forEachIndexed { index, textView ->
            val config = rankConfigs[index]
            if (config.sortEnable) {
                val sortIcon = if (config.sortKey == currentConfig.sortKey) {
                    when (config.sortType) {
                        StockRankSortType.ASC -> com.soltetec.common.data.R.mipmap.ic_sort_ascending
                        else -> com.soltetec.common.data.R.mipmap.ic_sort_descending
                    }
                } else {
                    com.soltetec.common.data.R.mipmap.ic_sort_default
                }
                val colorStr = if (config.sortKey == currentConfig.sortKey) "#444444" else "#999999"
                textView.setTextColor(Color.parseColor(colorStr))
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, sortIcon, 0)
            }
        }
    }

    /**
     * Every request is built from currentConfig's sort type, sort field and page number, plus
     * plateCode and selectedDate. selectedDate is still null before the first response arrives.
     */
    private fun loadData() {
        val rankKey = lastRankKey
        // A request is skipped only when lastRankKey is set and its equals check against the current
        // rankSortConfigKey returns true; otherwise every call goes to the view model.
        if (rankKey != null && rankKey.equals(currentConfig.getRankSortConfigKey()))
            return// 避免相邻两次请求都是一个key
        viewModel?.loadDtIndustryConceptDetail(
            currentConfig.sortType.sortType,
            currentConfig.sortKey.sortField,
            currentConfig.pageNum,
            plateCode,
            selectedDate
        )
    }

    /**
     * Touch events reach the gesture tracing hook before normal dispatch.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun enableImmersiveStatusBar(): Boolean {
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Each lifecycle override wraps the super call in matching begin and end tracing calls, keyed
     * by this class name.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(DtICActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(DtICActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(DtICActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(DtICActivity::class.java.name)
        super.onStop()
    }

}
