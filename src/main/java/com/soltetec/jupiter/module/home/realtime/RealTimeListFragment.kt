/*
 * Shows a paged list of real-time news items with sticky headers, and streams live quotes for the
 * stocks attached to items. Requests go through requestData to the view model. Its realTimeList
 * observer prepares each item and passes the page to onDataLoaded, which replaces or appends the
 * adapter data. buildStockIndex collects the stocks in a range of positions and maps each
 * lowercase market code to the positions holding them. onStockEvent uses that map to push quote
 * updates into the adapter. Quote subscriptions and the event-bus registration start when the
 * fragment is shown and stop when it is hidden.
 */
package com.soltetec.jupiter.module.home.realtime

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.onCallbackV2
import app.cache2.FastNewsCache
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.news2.RouterServices
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.support.numbers.orDefault
import stock.format.orDefault
import extensions.orDefault
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import extensions.toLongOrZero
import app.webbridge.WebViewActivityUtil
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.logutil.AppLog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentRealTimeListBinding
import com.soltetec.jupiter.module.home.data.RealTimeBean
import com.soltetec.jupiter.module.home.realtime.adapter.RealTimeListAdapter
import com.soltetec.jupiter.module.home.realtime.viewmodel.RealTimeViewModel
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import com.scwang.smartrefresh.layout.constant.RefreshState
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.ToastUtils
import loadmore.CommonLoadMoreView
import java.util.Locale

class RealTimeListFragment : BaseMVVMFragment<RealTimeViewModel, FragmentRealTimeListBinding>() {

    companion object {
        fun newInstance(source: String?): RealTimeListFragment {
            return RealTimeListFragment().apply {
                // The source is passed to detail and article navigation, and "other" is used when
                // it is null.
                mSource = source
            }
        }
    }

    private var mSource: String? by optionalArgument()

    /**
     * Paging cursor: null means the next response is a refresh. After each non-empty page it holds
     * that page's last sortTimestamp, converted with toLongOrZero.
     */
    private var lastSortTimestamp: Long? = null

    /*
     * 用于对个股的订阅
     */
    private var stockSubscription: SubscriptionRegistry? = null
    /*
     * 用于对个股的订阅
     */
    private var stocks = mutableListOf<Stock>()

    /**
     * K: 市场code
     * V: 该市场code出现的position列表 => realTimeBeanList
     */
    private val indexByMarket = mutableMapOf<String, MutableList<Int>>()


    private var headerDecoration: StickyRecyclerHeadersDecoration? = null

    private val layoutManager by lazy { LinearLayoutManager(requireContext()) }

    /**
     * Tells the callbacks whether the pending request replaces or appends data, and whether a
     * failure shows the error view or loadMoreFail. The scroll listener rebuilds the stock index
     * only while this is false, that is, after a load-more request.
     */
    private var isRefresh: Boolean = true

    private val adapter: RealTimeListAdapter by lazy {
        RealTimeListAdapter {
            RouterServices.appService?.openQuotationDetailActivity(requireContext(), it, mSource.orDefault { "other" })
        }.apply {
            // A load-more keeps lastSortTimestamp, so the view model fetches the items after the
            // last one shown.
            setOnLoadMoreListener({
                requestData(false)
            }, binding.recyclerView)
            setLoadMoreView(CommonLoadMoreView())
            // Child clicks use the item at the clicked adapter position: the title opens the
            // article, and the share icon shares the item's content and showTime.
            onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
                val item = data[position]
                when (view.id) {
                    R.id.title_tv -> {
                        //新闻文章跳转
                        startActivity(
                            WebViewActivityUtil.openArticle(requireContext(), item.newsId.orEmpty(), "7_mul_24",
                                item.title.orEmpty(),
                                source = mSource.orDefault { "other" }
                            )
                        )
                    }
                    //分享
                    R.id.iv_share -> {
                        RouterServices.shareService?.share(this@RealTimeListFragment, item.content, item.showTime)
                    }
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()
        binding.apply {
            refreshLayout.setOnRefreshListener {
                requestData()
            }
            // The sticky-header decoration reads header data from the adapter.
            headerDecoration = StickyRecyclerHeadersDecoration(adapter)
            recyclerView.addItemDecoration(headerDecoration!!)
            // Cached headers are invalidated on every full data change, so they follow setNewData.
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    headerDecoration?.invalidateHeaders()
                }
            })
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // State 0 is the idle state. The window adds 4 items on each side; for
                    // example, visible positions 10..15 give 6..19, which buildStockIndex then
                    // clamps to the data size.
                    if (newState == 0 && !isRefresh) {
                        val start = layoutManager.findFirstVisibleItemPosition() - 4
                        val end = layoutManager.findLastVisibleItemPosition() + 4
                        buildStockIndex(start, end, adapter.data)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        requestData(true)
    }


    /**
     * While hidden, stock events are ignored and the live quote subscription is finished.
     */
    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        unregisterSubscriber(this)
        cancelSubscription()
    }

    /**
     * On showing, the stocks from the last index build are subscribed again.
     */
    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        registerSubscriber(this)
        subscribeStocks(stocks)
    }

    override fun initViewModel() {
        bindViewModel {
            observe(realTimeList) {
                it.onCallbackV2 {
                    setValueSuccessCallback {
                        // Each bean is marked read from the cache and cut to at most 3 stocks.
                        // Only stocks with a non-empty name and code become Stock objects for
                        // quoting.
                        it.forEach { bean ->
                            bean.newsId?.let {
                                bean.isRead = FastNewsCache.instance.isFastNewsRead(it)
                            }
                            bean.stockList = bean.stockList?.take(3)?.toMutableList()
                            bean.newStockList = bean.stockList?.filter { !TextUtils.isEmpty(it.stockName) && !TextUtils.isEmpty(it.stockCode) }?.map {
                                Stock().apply {
                                    name = it.stockName
                                    market = it.stockMarket
                                    symbol = it.stockCode
                                    exchange = it.stockExchange
                                }
                            }
                        }
                        onDataLoaded(it)
                    }
                    // A message result is handled like an empty page: the empty view on refresh,
                    // or the end of load-more otherwise.
                    setMessageCallback {
                        onDataLoaded(null)
                    }
                    setErrorCallback {
                        if (isRefresh) {
                            binding.apply {
                                progressContent.showError()
                                refreshLayout.finishRefresh()

                            }
                        } else {
                            adapter.loadMoreFail()
                        }
                    }
                }
            }
        }
    }


    /**
     * Clearing the cursor on refresh makes the view model fetch the first page.
     */
    private fun requestData(isRefresh: Boolean = true) {
        if (isRefresh) {
            lastSortTimestamp = null
        }
        this.isRefresh = isRefresh
        viewModel.fetchRealTimeList(lastSortTimestamp)
    }

    /*
     * 处理 StockEvent 事件，用于个股实时行情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockEvent) {
        val tempStock = stockEvent.stock
        AppLog.debug("tempStock" + tempStock.name + tempStock.symbol + tempStock.marketCode)
        // Lowercased to match the keys written by buildStockIndex.
        val market = tempStock.marketCode.lowercase(Locale.getDefault())
        if (indexByMarket.containsKey(market)) {
            indexByMarket[market]?.run {
                if (isNotEmpty()) {
                    // The adapter gets every position listed for this market, not just the
                    // positions holding this symbol, so it has to match the stock itself.
                    adapter.updateStocks(this, tempStock)
                }
            }
        }

    }

    /**
     * Rebuilds from scratch: the old subscription, stock list and index are cleared first. The
     * range is clamped and end is exclusive; for example, size 10 with start -2 and end 13 scans 0
     * until 10. One item with two stocks in the same market adds its position twice.
     */
    private fun buildStockIndex(start: Int, end: Int, data: List<RealTimeBean>) {
        cancelSubscription()
        stocks.clear()
        indexByMarket.clear()
        val size = data.size
        val min = if (start < 0) 0 else start
        val max = if (end >= size) size else end
        if (data.isEmpty()) return
        for (index in min until max) {
            data[index].newStockList?.forEach {
                val key = it.marketCode.lowercase(Locale.getDefault())
                // Stocks with an empty market code are skipped; they are neither subscribed nor
                // indexed.
                if (TextUtils.isEmpty(key)) return@forEach

                stocks.add(it)

                indexByMarket[key]?.run {
                    add(index)
                } ?: indexByMarket.put(key, mutableListOf(index))
            }
        }
        subscribeStocks(stocks)
    }

    /*
     * 订阅个股行情
     */
    private fun subscribeStocks(subscribeList: List<Stock>) {
        // An empty list leaves the current subscription running. A non-empty list finishes the old
        // one first, so only the newest registry stays active.
        if (subscribeList.isNotEmpty()) {
            cancelSubscription()
            stockSubscription = QuoteRequests.requestFullQuotes(subscribeList)
        }
    }

    /**
     * The reference is kept after finishAll, so later calls call finishAll again on the same
     * registry.
     */
    private fun cancelSubscription() {
        stockSubscription?.finishAll()
    }


    private fun onDataLoaded(it: List<RealTimeBean>?) {
        binding.apply {
            // This is checked before the cursor is updated below, so it identifies the response to
            // a refresh. The toast and finishRefresh happen only during a pull-to-refresh, not on
            // the first load.
            if (lastSortTimestamp == null) {
                stocks.clear()
                indexByMarket.clear()
                if (refreshLayout.state == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh()
                    ToastUtils.showToast(requireContext(), "已为您获取最新内容")
                }
            }
            if (it.isNullOrEmpty()) {
                if (isRefresh) {
                    progressContent.showEmpty()
                } else {
                    adapter.loadMoreEnd(true)
                }
            } else {
                progressContent.showContent()
                // The next load-more starts after this page's last item.
                lastSortTimestamp = it.lastOrNull()?.sortTimestamp.toLongOrZero()
                if (isRefresh) {
                    adapter.setNewData(it)
                } else {
                    adapter.addData(it)
                    adapter.loadMoreComplete()
                }
                if (isRefresh) {
                    // After a refresh, the index covers the whole new page (0 until its size)
                    // rather than the visible window.
                    buildStockIndex(0, it.size, it)
                }
            }
        }
    }
}
