/*
 * Shows a paged, sortable ranking of stocks for one exchange sector, with a row of column headers
 * that choose the sort field and direction. onCreate builds the column configs and picks the
 * active sort from the arguments. onViewCreated wires the headers, adapter and scroll listener,
 * then loads the first page. loadRankList is the one fetch path: on the first page it replaces the
 * adapter data and pads it with placeholder rows up to the reported count, and on later pages it
 * patches rows in place, then preloadVisibleRows requests full quotes for the rows on screen.
 * scrollIdle, lastQueryKey and currentConfig's index and pageSize are shared by scrolling,
 * load-more and refresh, and EventBus delivery is registered only between onUserVisible and
 * onUserInvisible.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.DefaultResourceObserver
import app.chart4.SelectionState
import app.quote.state.DefaultBoolState
import app.quote2.StockRankNavigator
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.NBLazyFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.event.StockEvent
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.quote.rank.NewRankSortConfig
import com.sina.ggt.httpprovider.data.quote.rank.StockRankInfoBean
import com.sina.ggt.httpprovider.data.quote.rank.StockRankListResult
import com.sina.ggt.httpprovider.data.quote.rank.StockRankListedSectorType
import com.sina.ggt.httpprovider.data.quote.rank.StockRankSortFieldType
import com.sina.ggt.httpprovider.data.quote.rank.StockRankSortTypeType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import loadmore.CommonLoadMoreView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.BasePresenter2

/**
 * 沪深榜单
 */
@NBSInstrumented
class HSQuoteRankFragment : NBLazyFragment<BasePresenter2<*, *>>(), BaseQuickAdapter.RequestLoadMoreListener{

    /**
     * The one in-flight rank request; each new load disposes it first, so a slower older response
     * cannot overwrite newer rows.
     */
    private var disposable: Disposable? = null

    /**
     * 交易所
     */
    private var listedSector = StockRankListedSectorType.ALL

    /**
     * Column configs, kept in the same order as headerViews; initViews and updateHeaderStyles pair
     * them by index.
     */
    private lateinit var configs: Array<NewRankSortConfig>
    /**
     * The active sort column; load-more and the scroll listener change its index and pageSize to
     * choose which window of rows the next request covers.
     */
    private lateinit var currentConfig: NewRankSortConfig
    private lateinit var headerViews: List<TextView>
    private lateinit var adapter: HSQuoteRankAdapter

    /**
     * False while the list is dragged or flung; preloading and EventBus refreshes are skipped
     * then.
     */
    private var scrollIdle = true
    /**
     * Quote subscription for the rows on screen; it is finished before each new preload and when
     * scrolling starts, the fragment is hidden or destroyed.
     */
    private var preloadTask: SubscriptionRegistry? = null
    /**
     * rankSortConfigKey recorded on the last successful response; a non-forced load whose config
     * key is a prefix of it is skipped.
     */
    private var lastQueryKey: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        configs = arrayOf(
                NewRankSortConfig("股票名称", false),
                NewRankSortConfig("最新价", true,
                        StockRankSortFieldType.LASTPX, StockRankSortTypeType.DES),
                NewRankSortConfig("涨跌幅", true, StockRankSortFieldType.PXCHANGERATE),
                NewRankSortConfig("涨跌额", true, StockRankSortFieldType.PXCHANGE),
                NewRankSortConfig("成交量(手)", true, StockRankSortFieldType.BUSINESSAMOUNT),
                NewRankSortConfig("成交额", true, StockRankSortFieldType.BUSINESSBALANCE),
                NewRankSortConfig("最高", true, StockRankSortFieldType.HIGHPX),
                NewRankSortConfig("最低", true, StockRankSortFieldType.LOWPX),
                NewRankSortConfig("换手率", true, StockRankSortFieldType.TURNOVERRATIO),
                NewRankSortConfig("涨速", true, StockRankSortFieldType.MIN5CHGPCT),
                NewRankSortConfig("振幅", true, StockRankSortFieldType.AMPLITUDE),
                NewRankSortConfig("量比", true, StockRankSortFieldType.VOLRATIO),
                NewRankSortConfig("市盈（动）", true, StockRankSortFieldType.PERATE),
                NewRankSortConfig("市净", true, StockRankSortFieldType.DYNPBRATE),
                NewRankSortConfig("流通市值", true, StockRankSortFieldType.CIRCULATIONVALUE),
                NewRankSortConfig("总市值", true, StockRankSortFieldType.MARKETVALUE)
        )

        // The sector is overridden only when the key exists; a null parcel falls back to ALL.
        requireArguments().run {
            if (containsKey("sectorType")) {
                listedSector = getParcelable("sectorType") ?: StockRankListedSectorType.ALL
            }
        }

        // enable ends up true as soon as any column has sortEnable set, which decides whether the
        // active column must be a sortable one.
        requireArguments().run {
            var enable = false
            for (item in configs) {
                if (item.sortEnable) {
                    enable = true
                    break
                }
            }
            if (enable) {
                // A passed sortConfig copies its sortType and locationView onto the column with
                // the same sortKey and sets every other sortable column to DEFAULT, so that column
                // is the one picked below.
                if (containsKey("sortConfig") && getParcelable<NewRankSortConfig>("sortConfig") != null) {
                    currentConfig = getParcelable("sortConfig") ?: NewRankSortConfig()
                    //清空其他的配置
                    for (item in configs.filter { it.sortEnable }) {
                        item.apply {
                            if (sortKey == currentConfig.sortKey) {
                                sortType = currentConfig.sortType
                                locationView = currentConfig.locationView
                            } else {
                                sortType = StockRankSortTypeType.DEFAULT
                            }
                        }
                    }
                }
                // Picks the first sortable column whose sort is not DEFAULT; with no argument that
                // is 最新价, which starts as DES. first throws NoSuchElementException if no column
                // qualifies, for example when the passed config's sortType is DEFAULT.
                currentConfig = configs.first { it.sortEnable && it.sortType != StockRankSortTypeType.DEFAULT }
            } else {
                currentConfig = configs.first { it.sortType != StockRankSortTypeType.DEFAULT }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the quote subscription and the pending request, and resets the shared
        // SelectionState singleton.
        preloadTask?.finishAll()
        disposable?.dispose()
        SelectionState.getInstance().also { it.reset() }
    }

    override fun onLoadMoreRequested() {
        // Advances the window by one page, e.g. index 0 and pageSize 20 give index 20. The load is
        // forced so the lastQueryKey check cannot block it.
        currentConfig.index += currentConfig.pageSize
        loadRankList(currentConfig, false, true)
    }

    @SuppressLint("AutoDispose")
    private fun loadRankList(config: NewRankSortConfig = currentConfig, showLoading: Boolean = false, forceRefresh: Boolean = false) {
        // Skips a repeat query for the same sort key unless forced; scroll-idle reloads rely on
        // this.
        if (!forceRefresh && lastQueryKey != null && lastQueryKey!!.startsWith(config.rankSortConfigKey)) {
            return
        }
        if (showLoading) {
            requireView().findViewById<ProgressContent>(R.id.progress_content).showProgress()
        }

        disposable?.dispose()
        // The query runs on the io scheduler and its results arrive on the main thread, where the
        // views are touched.
        disposable = HttpApiFactory.getNewQuoteRx2().queryRankList(
                config.index, config.pageSize, listedSector.listedSector,
                config.sortKey.sortField, config.sortType.sortType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DefaultResourceObserver<Result<StockRankListResult>>() {

                    override fun onNext(result: Result<StockRankListResult>) {
                        // Drops the result if the view is already gone, since requireView below
                        // would throw.
                        if (this@HSQuoteRankFragment.view?.findViewById<ProgressContent>(R.id.progress_content) == null) {
                            return
                        }
                        lastQueryKey = currentConfig.rankSortConfigKey
                        requireView().findViewById<ProgressContent>(R.id.progress_content).showContent()
                        // Null data becomes an empty list; each row is marked as loaded.
                        val infos = result.data?.infos ?: arrayListOf()
                        for (item in infos) {
                            item.isLoadingData = false
                        }
                        // First page: scroll to the top and pad with empty StockRankInfoBean
                        // placeholders up to count, e.g. 20 rows with count 300 add 280 blanks.
                        // Because of the padding, loadMoreEnd is reached here only when count is
                        // below pageSize.
                        if (config.index == config.defaultPageNo) {
                            requireView().findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(0)
                            if (infos.size < (result.data?.count ?: 0L).toInt()) {
                                for (index in infos.size until (result.data?.count ?: 0L).toInt()) {
                                    infos.add(StockRankInfoBean())
                                }
                            }
                            adapter.setNewData(infos)

                            if (infos.size < config.pageSize) {
                                adapter.loadMoreEnd()
                            } else {
                                adapter.loadMoreComplete()
                            }
                        } else {
                            // Later pages overwrite rows from config.index onward, filling
                            // placeholders in place instead of appending.
                            adapter.replaceItems(infos, config.index)

                            if (infos.size < config.pageSize) {
                                adapter.loadMoreEnd()
                            } else {
                                adapter.loadMoreComplete()
                            }
                        }

                        // Quotes are requested only after the rows have data.
                        preloadVisibleRows()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (this@HSQuoteRankFragment.view?.findViewById<ProgressContent>(R.id.progress_content) == null) {
                            return
                        }
                        // The full error page appears only when nothing is shown yet; otherwise
                        // the existing rows stay visible.
                        if (adapter.data?.isEmpty() == true) {
                            requireView().findViewById<ProgressContent>(R.id.progress_content).showError()
                        } else {
                            requireView().findViewById<ProgressContent>(R.id.progress_content).showContent()
                        }
                    }
                })
    }

    /**
     * 刷新列表
     */
    private fun refreshList() {
        // Restarts from the first page; the pull-to-refresh spinner is closed at once rather than
        // when the response arrives.
        currentConfig.resetPageNo()
        loadRankList(forceRefresh = true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
    }

    /**
     * 更新表头样式
     */
    private fun updateHeaderStyles() {
        // Only sortable columns are restyled: the icon follows sortType, and the active column
        // gets darker text.
        headerViews.forEachIndexed { index, item ->
            val config = configs[index]
            if (config.sortEnable) {
                val prop = when (config.sortType) {
                    StockRankSortTypeType.DEFAULT -> com.soltetec.common.data.R.mipmap.ic_sort_default
                    StockRankSortTypeType.ASC -> com.soltetec.common.data.R.mipmap.ic_sort_ascending
                    StockRankSortTypeType.DES -> com.soltetec.common.data.R.mipmap.ic_sort_descending
                }
                val color = if (config.sortKey == currentConfig.sortKey) {
                    "#444444"
                } else {
                    "#999999"
                }
                item.setTextColor(Color.parseColor(color))
                item.setCompoundDrawablesWithIntrinsicBounds(0, 0, prop, 0)
            }
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_hs_quote_rank

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The first load is forced and shows the progress view.
        loadRankList(showLoading = true, forceRefresh = true)
    }

    private fun initViews() {
        requireView().findViewById<ProgressContent>(R.id.progress_content).showProgress()
        // Tapping the progress or error view retries with a forced load.
        requireView().findViewById<ProgressContent>(R.id.progress_content).setProgressItemClickListener {
            loadRankList(showLoading = true, forceRefresh = true)
        }

        // The layout's own load-more is turned off; paging goes through the adapter's load-more
        // listener.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            refreshList()
        }
        // This order must match configs, since configs.forEachIndexed reads headerViews[index].
        headerViews = listOf(
                requireView().findViewById(R.id.tv_name),
                requireView().findViewById(R.id.tv_price),
                requireView().findViewById(R.id.tv_percent),
                requireView().findViewById(R.id.tv_change),
                requireView().findViewById(R.id.tv_total_volume),
                requireView().findViewById(R.id.tv_total_amount),
                requireView().findViewById(R.id.tv_high),
                requireView().findViewById(R.id.tv_low),
                requireView().findViewById(R.id.tv_turnover_ratio),
                requireView().findViewById(R.id.tv_min5_chgpct),
                requireView().findViewById(R.id.tv_amplitude),
                requireView().findViewById(R.id.tv_vol_ratio),
                requireView().findViewById(R.id.tv_pe_rate),
                requireView().findViewById(R.id.tv_dyn_pb_rate),
                requireView().findViewById(R.id.tv_circulation_value),
                requireView().findViewById(R.id.tv_market_value_home),
        )

        var targetView: TextView? = null
        configs.forEachIndexed{ index, config ->
            val textView = headerViews[index]
            textView.text = config.name
            textView.visibility = View.VISIBLE
            // Remembers the header of the active column so the list can be offset to it below.
            if (config.sortKey == currentConfig.sortKey) {
                targetView = textView
            }
            textView.setOnClickListener {
                if (config.sortEnable) {
                    // A click cycles this column's sort, resets every column with a different
                    // name, makes this one current, restyles the headers and reloads from the
                    // first page.
                    config.nextSort()

                    configs.filter { it.name != config.name }.forEach { it.resetSort() }
                    currentConfig = config
                    updateHeaderStyles()
                    refreshList()
                }
            }
        }
        updateHeaderStyles()
        adapter = HSQuoteRankAdapter()

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        adapter.bindToRecyclerView(recyclerView)

        // post runs after layout, so left is measured; when locationView is set, the header's left
        // edge becomes the adapter's scrollOffset.
        targetView?.run {
            post { if (currentConfig.locationView) {
                adapter.scrollOffset = left
            } }
        }
        val scrollView: NewHorizontalScrollView =  requireView().findViewById(R.id.scroll_view)
        adapter.bindScrollView(scrollView,null)
        adapter.setLoadMoreView(CommonLoadMoreView())
        adapter.setEnableLoadMore(true)
        adapter.setOnLoadMoreListener(this, recyclerView)
        // The detail screen receives the clicked stock, the whole adapter data converted by
        // StockRankNavigator, and the tag market_hushen.
        adapter.clickListener = {
            val stocks = adapter.data
            val list = StockRankNavigator.toStockListSkipLoading(stocks)
            context?.startActivity(QuotationDetailActivity.createIntentWithList(context, it.toStock(), list, "market_hushen"))
        }

        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                super.onScrollStateChanged(rv, newState)
                val targetView = view?.findViewById<RecyclerView>(R.id.recycler_view) ?: return
                targetView.adapter ?: return
                // Row updates in the adapter are enabled only while the list is idle.
                scrollIdle = (newState == RecyclerView.SCROLL_STATE_IDLE)
                adapter.refreshEnabled = scrollIdle
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisiblePosition = (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val lastVisiblePosition = (rv.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                    //记录当前页面可见位置
                    if (lastVisiblePosition - firstVisiblePosition > 40) {
                        currentConfig.pageSize = lastVisiblePosition - firstVisiblePosition + 10
                    }
                    currentConfig.index = if (firstVisiblePosition >= 0) firstVisiblePosition else 0

                    loadRankList(currentConfig, showLoading = false, forceRefresh = false)
                } else {
                    // When scrolling starts, the quote subscription and the pending request are
                    // both cancelled.
                    preloadTask?.finishAll()
                    disposable?.dispose()
                }
            }
        })
    }

    private fun preloadVisibleRows() {
        // The adapter's stock list is cleared even when no new request follows.
        preloadTask?.finishAll()
        adapter.clearStocks()

        if (!scrollIdle) {
            return
        }
        if (adapter.data.isEmpty()) {
            return
        }
        val layoutManager = view?.findViewById<RecyclerView>(R.id.recycler_view)?.layoutManager as? LinearLayoutManager
        layoutManager ?: return
        // While the window starts at row 0, quotes cover the first min(pageSize, size) rows, e.g.
        // pageSize 20 and 300 rows give rows 0 to 19; otherwise the visible range is used.
        if (currentConfig.index == 0 && currentConfig.pageSize > 0) {
            val end = Math.min(currentConfig.pageSize, adapter.data.size) - 1
            preloadTask = QuoteRequests.requestFullQuotes(adapter.getStocks(0,end))
            return
        }

        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        preloadTask = QuoteRequests.requestFullQuotes(adapter.getStocks(firstVisiblePosition,lastVisiblePosition))
    }

    @Subscribe
    fun onRefreshEvent(refresh: DefaultBoolState) {
        // Refresh events are ignored while scrolling or when disabled; otherwise the current
        // window is reloaded with force.
        if (!scrollIdle || !refresh.enabled) {
            return
        }

        loadRankList(forceRefresh = true)
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // Re-sorts only the visible range in the adapter by the active sort field and direction,
        // on the main thread.
        event.stock?.run {
            val targetView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
            val firstVisiblePosition = (targetView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val lastVisiblePosition = (targetView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            adapter.sortRange(this, firstVisiblePosition, lastVisiblePosition, currentConfig.sortKey, currentConfig.sortType)
        }
    }

    override fun onUserInvisible() {
        super.onUserInvisible()

        preloadTask?.finishAll()
        // Event delivery stops while the page is hidden; onUserVisible registers again.
        EventBus.getDefault().unregister(this)
    }

    override fun onUserVisible() {
        super.onUserVisible()
        EventBus.getDefault().register(this)

        // The adapter saves its scroll offset before the visible rows are preloaded again.
        adapter.saveScrollOffset()
        preloadVisibleRows()
    }
}
