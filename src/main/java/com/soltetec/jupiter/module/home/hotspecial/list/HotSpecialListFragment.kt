/*
 * Shows a paged list of hot special topics with live change rates for each topic's leading stocks.
 * A single request object holds the page number as shared state: each non-empty load advances it,
 * pull-to-refresh and the retry action reset it to 1, and lastPageNo lets a failed reset be
 * undone. After each load and whenever scrolling stops, the first two theme stocks of each visible
 * item get a quote subscription, cached per item. Stock events, registered for only while the
 * fragment is visible, rewrite matching change rates in place. Every cached subscription is
 * finished when the view is destroyed.
 */
package com.soltetec.jupiter.module.home.hotspecial.list

import android.graphics.Rect
import android.util.ArrayMap
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.base.onCallbackV2
import app.support.numbers.dpToPx
import app.support.numbers.toDoubleOrZero
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.common.ToastUtil
import app.webbridge.WebViewActivityUtil
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentHotSpecialListBinding
import com.soltetec.jupiter.module.home.data.HotSpecialItemBean
import com.soltetec.jupiter.module.home.data.HotSpecialReq
import com.soltetec.jupiter.module.home.data.ThemeStockInfo
import com.soltetec.jupiter.module.home.hotspecial.adapter.HotSpecialListFragmentAdapter
import com.soltetec.jupiter.module.home.hottopic.HotTopicViewModel
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.utils.NetworkUtils
import loadmore.CommonLoadMoreView as CustomLoadMoreView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HotSpecialListFragment : BaseMVVMFragment<HotTopicViewModel, FragmentHotSpecialListBinding>(), BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Page number saved just before refresh or retry resets request.pageNo to 1, so a failed
     * page-1 load can go back to where paging was.
     */
    private var lastPageNo = 1

    /**
     * One request is reused for every fetch; after a non-empty load its pageNo names the next page
     * to ask for.
     */
    private val request: HotSpecialReq by lazy {
        HotSpecialReq(code = "")
    }

    private val mAdapter: HotSpecialListFragmentAdapter by lazy {
        // The lambda gets a theme stock from the row and opens its quote detail screen; whole-row
        // taps go to onItemClick instead.
        HotSpecialListFragmentAdapter {
            val stock = Stock().apply {
                name = it.name
                market = it.market
                symbol = it.symbol
            }
            startActivity(QuotationDetailActivity.createIntent(context, stock, PAGE_NAME))
        }.apply {
            setEnableLoadMore(true)
            setLoadMoreView(CustomLoadMoreView())
            setOnItemClickListener(this@HotSpecialListFragment)
        }
    }

    private lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * Quote subscription per list item. A missing or null entry means the item is not subscribed
     * yet, so it is tried again on the next visibility check.
     */
    private val jobCache: ArrayMap<HotSpecialItemBean, SubscriptionRegistry?> by lazy {
        ArrayMap<HotSpecialItemBean, SubscriptionRegistry?>()
    }

    override fun initData() {
        loadData()
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        registerSubscriber(this)
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        unregisterSubscriber(this)
    }

    override fun initViews() {
        super.initViews()

        binding.refreshLayout.setOnRefreshListener {
            lastPageNo = request.pageNo
            request.pageNo = 1
            loadData()
        }
        mLinearLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = mLinearLayoutManager
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Every row gets 16dp above it; only the last adapter position also gets 16dp
                    // below, closing the list with the same gap.
                    val offset = 16.dpToPx()
                    outRect.top = offset
                    outRect.bottom = if (parent.getChildAdapterPosition(view) == mAdapter.itemCount - 1) offset else 0
                }
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // State 0 is RecyclerView.SCROLL_STATE_IDLE, so subscriptions are checked once
                    // scrolling settles rather than on every frame.
                    if (newState == 0) {
                        refreshVisibleSubscriptions()
                    }
                }
            })
        }
        mAdapter.setOnLoadMoreListener(this, binding.recyclerView)
        binding.progressContent.setProgressItemClickListener {
            lastPageNo = request.pageNo
            request.pageNo = 1
            loadData()
            binding.progressContent.showProgress()
        }
        binding.progressContent.showProgress()
    }

    override fun initViewModel() {
        observeModelLiveData({ special }) { resources ->
            resources.onCallbackV2 {
                setValueSuccessCallback {
                    binding.refreshLayout.finishRefresh()
                    onDataLoaded(it.data)
                }
                setErrorCallback {
                    binding.refreshLayout.finishRefresh()
                    // Captured before the rollback below, because the rollback can change
                    // request.pageNo.
                    val failedPageNo = request.pageNo
                    // After a failed first-page load, rolls the page number back to the value saved before it was last reset to 1.
                    if (failedPageNo == 1) request.pageNo = lastPageNo
                    // Only a failed next-page load marks the load-more footer as failed; a page-1
                    // failure leaves the footer alone.
                    if (failedPageNo > 1) mAdapter.loadMoreFail()
                    // Tested after the rollback. For example, a refresh from page 3 that fails
                    // restores pageNo 3, and the toast then shows only when the network is down.
                    if (request.pageNo > 1 && !NetworkUtils.isNetworkConnected(requireContext())) {
                        ToastUtil.showToast(getString(R.string.network_badConnection_prompt))
                    }
                    // A page-1 failure with an empty list shows the error view, which is also what
                    // happens when the very first load fails (lastPageNo starts at 1). With rows
                    // already shown, only an offline state gets a toast.
                    if (request.pageNo == 1 && (mAdapter.data.isEmpty() || !NetworkUtils.isNetworkConnected(requireContext()))) {
                        if (mAdapter.data.isEmpty()) {
                            binding.progressContent.showError()
                        } else {
                            ToastUtil.showToast(getString(R.string.network_badConnection_prompt))
                        }
                    }
                }
            }
        }
    }

    private fun loadData() {
        runWithViewModel {
            fetchSpecialListData(request)
        }
    }

    private fun onDataLoaded(data: List<HotSpecialItemBean>?) {
        // An empty first page shows the empty state and returns before pageNo is advanced, so the
        // next load asks for page 1 again.
        if ((data.isNullOrEmpty()) && request.pageNo == 1) {
            binding.progressContent.showEmpty()
            return
        }
        binding.progressContent.showContent()
        when {
            request.pageNo == 1 -> {
                // Page 1 replaces the rows; later pages append. An empty later page neither adds
                // rows nor advances pageNo.
                mAdapter.setNewData(data)
                request.pageNo++
            }
            data.isNullOrEmpty().not() -> {
                mAdapter.addData(data!!)
                request.pageNo++
            }
        }
        when {
            // Fewer than 30 rows ends paging. Exactly 30 rows keeps load-more open, so one more
            // request is sent, and it may come back empty.
            data == null -> mAdapter.loadMoreEnd()
            data.size < 30 -> mAdapter.loadMoreEnd()
            else -> mAdapter.loadMoreComplete()
        }
        // Posted so the visible positions are read after the new rows are laid out.
        binding.recyclerView.post {
            refreshVisibleSubscriptions()
        }
    }

    override fun onDestroyView() {
        // Finishes every item's quote subscription; null entries mark items with no theme stocks.
        jobCache.entries.forEach {
            it.value?.finishAll()
        }
        super.onDestroyView()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // getItem returns null for a position outside the data, and such a tap is ignored.
        mAdapter.getItem(position)?.let {
            startActivity(
                WebViewActivityUtil.openSpecialNews(
                    requireContext(),
                    it.name,
                    it.introduction,
                    it.code,
                    PAGE_NAME
                ))
        }
    }

    override fun onLoadMoreRequested() {
        loadData()
    }

    companion object {

        /**
         * Passed as the source page to both the quote detail screen and the news screen.
         */
        private const val PAGE_NAME = "special_topic_list_page"

        fun newInstance(): HotSpecialListFragment {
            return HotSpecialListFragment()
        }
    }

    //////////////////////////
    // 行情
    //////////////////////////

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockEvent) {
        // Events without a stock or without a dynamic quotation carry no price to apply.
        val stock = stockEvent.stock ?: return
        if (stock.dynaQuotation == null) return
        updateChangeRates(stock)
    }

    private fun updateChangeRates(stock: Stock) {
        if (mAdapter.data.isEmpty()) {
            return
        }
        val lastPrice = stock.dynaQuotation?.lastPrice.toDoubleOrZero()
        // A missing previous close becomes 0, and the rate then falls back to 0.0.
        val preClosePrice = stock.statistics?.preClosePrice.toDoubleOrZero()
        // Change rate is a fraction, not a percent: last 10.50 against previous close 10.00 gives
        // 0.05. A last price or previous close of zero or below yields 0.0.
        val changeRate = if (lastPrice <= 0 || preClosePrice <= 0) 0.0 else (lastPrice - preClosePrice) / preClosePrice
        mAdapter.data.forEachIndexed { innerIndex, item ->
            item.themeStockInfo?.take(2)?.let {
                if (it.isNotEmpty()) {
                    // Only the first matching stock of the item is updated
                    for (themeStock in it) {
                        // Markets are compared case-insensitively and symbols exactly. Two null
                        // markets also count as equal.
                        val themeStockMarket = stock.market?.lowercase()
                        val otherStockMarket = themeStock?.market?.lowercase()
                        if (themeStockMarket == otherStockMarket && stock.symbol == themeStock?.symbol) {
                            themeStock?.changeRate = changeRate
                            // The payload lets the adapter run a partial bind. Every item that
                            // holds the stock is notified, not just the first one.
                            mAdapter.notifyItemChanged(innerIndex, "payload_item")
                            break
                        }
                    }
                }
            }
        }
    }

    // Subscribes quotes for visible items that have no subscription yet
    private fun refreshVisibleSubscriptions() {
        val firstPosition = mLinearLayoutManager.findFirstVisibleItemPosition()
        val lastPosition = mLinearLayoutManager.findLastVisibleItemPosition()
        // No visible rows gives -1 for both positions, so the range matches nothing. Off-screen
        // items keep any subscription they already have.
        for (position in 0 until mAdapter.data.size) {
            val entity = mAdapter.data[position] as HotSpecialItemBean
            if (position in firstPosition..lastPosition) {
                // Items without theme stocks get null back, so they are checked again on every
                // call.
                if (jobCache[entity] == null) {
                    jobCache[entity] = subscribeQuotes((mAdapter.data[position] as HotSpecialItemBean).themeStockInfo?.take(2), jobCache[entity])
                }
            }
        }
    }

    /**
     * Builds a Stock for each theme stock (name, market, symbol) and asks QuoteRequests for full
     * quotes. A previous registry is finished before the new one is made. A null or empty list
     * returns null before the previous registry is touched.
     */
    private fun subscribeQuotes(
        windCodeList: List<ThemeStockInfo?>?,
        lastJob: SubscriptionRegistry?,
    ): SubscriptionRegistry? {
        if (windCodeList.isNullOrEmpty()) {
            return null
        }
        lastJob?.finishAll()
        val stockList = windCodeList.map {
            Stock().apply {
                name = it?.name
                market = it?.market
                symbol = it?.symbol
            }
        }
        return QuoteRequests.requestFullQuotes(stockList)
    }
}
