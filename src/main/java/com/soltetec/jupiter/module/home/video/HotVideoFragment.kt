/*
 * Shows a paged list of hot videos grouped by tab, fetched through HotTopicViewModel, and keeps
 * quote subscriptions for the stocks found in the loaded videos. Each loadData request sends a
 * cursor (lastTimestamp, pageNo, tabCodeList). The videoList observer updates that cursor after
 * each non-empty page, and refresh() clears it. The refresh flag decides whether a page replaces
 * or appends rows, and whether becoming visible or a network reconnect triggers a load. Showing
 * the fragment registers for bus events and requests quotes; hiding it unregisters and finishes
 * the subscription.
 */
package com.soltetec.jupiter.module.home.video

import app.base.onCallbackV2
import app.event.NetworkConnectEvent
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.share3.UserHelper
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.base.data.VideoRequestParams
import com.soltetec.pelnoro.ui.activity.PelnoRoListActivity
import com.soltetec.pelnoro.ui.activity.PelnoRoPlayActivity
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentHomeHotVideoBinding
import com.soltetec.jupiter.module.home.data.HomeHotVideoBean
import com.soltetec.jupiter.module.home.data.HomeHotVideoRequestParams
import com.soltetec.jupiter.module.home.hottopic.HomeHotVideoAdapter
import com.soltetec.jupiter.module.home.hottopic.HotTopicViewModel
import com.soltetec.jupiter.module.home.hottopic.HotVideoMaskListAdapter
import ui.loadmore.HomeStaggeredLoadMoreView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description：热点话题视频模块Fragment
 *
 */
class HotVideoFragment : BaseMVVMFragment<HotTopicViewModel, FragmentHomeHotVideoBinding>() {


    companion object{
        fun newInstance(): HotVideoFragment = HotVideoFragment()
    }




    /**
     * Cursor sent as lastTime, taken from the first news item of the first group in the latest
     * non-empty page.
     */
    private var lastTimestamp: Long? = null

    /**
     * Taken from the first group of the latest page, or 0 when that group has no page number.
     */
    private var pageNo: Int? = null

    /**
     * Collects the tab code of every group loaded since the last refresh, and is sent with each
     * request; it stays null until a non-empty page arrives.
     */
    private var tabCodeList: MutableList<String>? = null

    /**
     * Set by a message result or an empty page, and cleared only by refresh(), so loadMoreIfIdle
     * stops paging.
     */
    private var loadEnd: Boolean = false
    /**
     * Stays true until the first non-empty page arrives.
     */
    private var refresh: Boolean = true

    /**
     * Starts true, so loadMoreIfIdle does nothing until the first result has been observed.
     */
    private var loading: Boolean = true

    /**
     * Holds the stocks from every loaded page, so each new subscription also covers the stocks of
     * earlier pages.
     */
    private val stockList = mutableListOf<Stock>()

    private val adapter by lazy {
        HomeHotVideoAdapter().apply {
            // The cover opens the play page for the item's video and tab; view-all opens the list
            // page of the item's tab.
            setOnItemChildClickListener { adapter, view, position ->
                val item: HomeHotVideoBean = adapter.getItem(position) as HomeHotVideoBean
                when (view.id) {
                    // 详情
                    R.id.ivCover -> {
                        // 播放页
                        val videoRequestParams = VideoRequestParams(
                            sortTimestamp = item.sortTimestamp, columnCode = item.tabCode, type = 102,
                            newsId = item.videoId, source = "main_page",
                        )
                        PelnoRoPlayActivity.start(requireContext(), videoRequestParams)
                    }
                    // 查看全部
                    R.id.tvViewAll -> {
                        // 栏目列表页
                        PelnoRoListActivity.start(requireContext(), item.tabCode, pageSource = "main_page")
                    }
                    else -> {}
                }
            }
        }
    }

    private var subscription: SubscriptionRegistry? = null

    override fun initViews() {
        viewBinding.rvHot.apply {
            isNestedScrollingEnabled = false
            adapter = this@HotVideoFragment.adapter
        }
        adapter.apply {
            // Automatic load-more is off, so further pages come only from loadMoreIfIdle.
            setEnableLoadMore(false)
            setLoadMoreView(HomeStaggeredLoadMoreView())
            setOnLoadMoreListener({ loadData() }, viewBinding.rvHot)
        }
        // Fills the mask with four placeholder rows, shown until the first result hides
        // clVideoMask.
        val maskAdapter = HotVideoMaskListAdapter().apply {
            setNewData(listOf(1, 2, 3, 4))
        }
        viewBinding.secondList.adapter = maskAdapter
    }

    /**
     * Stops bus events and quote updates while the fragment is off screen.
     */
    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        unregisterSubscriber(this)
        cancelSubscription()
    }
    /**
     * Resubscribes quotes for stocks already loaded, and fetches the first page only while refresh
     * is still true.
     */
    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        registerSubscriber(this)
        if (stockList.isNotEmpty()) {
            bindStockList(stockList)
        }
        if (refresh) {
            stockList.clear()
            bindViewModel { loadData() }
        }
    }

    override fun initViewModel() {
        bindViewModel {
            this.videoList.observe(viewLifecycleOwner) {
                // Whichever callback runs, loading is reset below, which lets the next page be
                // requested.
                it.onCallbackV2 {

                    // A message result is treated as the end of the list: the list is revealed and
                    // paging stops.
                    setMessageCallback {
                        viewBinding.clVideoMask.setGone()
                        viewBinding.rvHot.setVisible()
                        adapter.loadMoreEnd()
                        loadEnd = true
                    }

                    setValueSuccessCallback {
                        viewBinding.clVideoMask.setGone()
                        viewBinding.rvHot.setVisible()
                        if (it.isEmpty()) {
                            adapter.loadMoreEnd()
                            loadEnd = true
                        } else {
                            // The first page after a refresh replaces the rows, and later pages
                            // are appended.
                            if (refresh) {
                                adapter.setNewData(it)
                            } else {
                                adapter.addData(it)
                            }

                            if (tabCodeList == null) {
                                tabCodeList = mutableListOf()
                            }
                            // If the first group's first news item has sortTimestamp T and the
                            // group has pageNo 2, the next request sends lastTime T and pageNo 2.
                            lastTimestamp = it.firstOrNull()?.newsList?.firstOrNull()?.sortTimestamp
                            pageNo = it.firstOrNull()?.pageNo ?: 0

                            for (item in it) {
                                tabCodeList?.add(item.tabCode.toString())
                            }

                            refresh = false
                            // Adds the new stocks, then resubscribes the whole accumulated list.
                            stockList.addAll(this@bindViewModel.extractStocksFromVideos(it) ?: emptyList())
                            bindStockList(stockList)
                        }
                    }

                    setErrorCallback {
                        // Leaves the cursor unchanged, so the next loadData retries the same page.
                        adapter.loadMoreFail()
                    }

                }
                loading = false
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // Bus events can arrive while the fragment is detached; in that case they are ignored.
        if (!isAdded) {
            return
        }
        // A reconnect retries only the initial load, while no page has succeeded yet.
        if (refresh) {
            loadData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        if (!isAdded) {
            return
        }
        bindViewModel {
            // Stocks in the current rows that match the event are passed to the adapter to redraw.
            notifyStockChanged(event, extractStocksFromVideos(adapter.data)) {
                adapter.refreshStock(it)
            }
        }
    }

    /**
     * Builds the request from the current cursor fields and sends the user type as showPermission.
     */
    private fun loadData() {
        loading = true
        val params = HomeHotVideoRequestParams().apply {
            showPermission = UserHelper.getInstance().getUserType()
            lastTime = lastTimestamp
            tabCodeList = this@HotVideoFragment.tabCodeList
            pageNo = this@HotVideoFragment.pageNo
        }
        viewModel.fetchHotVideoListData(params)
    }

    /**
     * Entry point for paging; it does nothing while a request is running or after the list has
     * ended.
     */
    fun loadMoreIfIdle() {
        if (!loadEnd && !loading) {
            loadData()
        }
    }

    /**
     * Clears the cursor and stocks, so the page that follows replaces all rows.
     */
    fun refresh() {
        stockList.clear()
        cancelSubscription()

        refresh = true
        loadEnd = false
        lastTimestamp = null
        tabCodeList = null
        pageNo = 0
        loadData()
    }

    /**
     * An empty list leaves the existing subscription in place; otherwise the old subscription is
     * finished first, so only one is active.
     */
    private fun bindStockList(list: List<Stock>) {
        if (list.isEmpty()) {
            return
        }
        cancelSubscription()
        subscription = QuoteRequests.requestFullQuotes(list)
    }

    private fun cancelSubscription() {
        subscription?.finishAll()
    }
}
