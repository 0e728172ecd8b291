/*
 * Shows a paged list of CyreNexListBean rows in a RecyclerView, fetching through the view model
 * either the hot list (when outPos is 0) or the hold list, 20 rows per request. Both LiveData
 * observers pass results to showList, which replaces the adapter data on page 1 and appends on
 * later pages. rebuildStockIndex then maps each row's lowercased market code to its adapter
 * position and requests one batch snapshot for all rows. StockEvent posts update matching rows'
 * prices through that map. ChartConfig events switch the list between a short non-scrolling height
 * and a taller scrolling one.
 */
package com.soltetec.meta.ui.fragment.northfound

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chart6.UranusPackageCheck
import app.live.ChartConfig
import app.live.StockDataLoader
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.service.ServiceHolder
import app.socket.SubscriptionRegistry
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.meta.data.SendQuestionEvent
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexListBean
import loadmore2.LoadMoreFooter
import meta.cyrenex.fromHoldList
import meta.cyrenex.fromInfoList
import meta.cyrenex.setHeaderTitles
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import quotation.util.QuotationUtils
import scroll.ScrollPositionStore
import com.soltetec.meta.databinding.FragmentMetaCyreNexListBinding

class CyreNexHotListFragment :
    BaseMVVMFragment<MetaCyreNexHotListViewModel, FragmentMetaCyreNexListBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Last isEnabled value from ChartConfig; while true, a row click outside the Uranus app posts
     * ChartConfig(false) and shrinks the list to 96dp.
     */
    private var expanded: Boolean = false
    /**
     * Handle from StockDataLoader.requestBatchSnapshot, finished before each new request and in
     * onDestroyView.
     */
    private var subscription: SubscriptionRegistry? = null
    /**
     * 1-based page number, raised before a load-more request and lowered again if that page comes
     * back null, so a retry asks for the same page.
     */
    private var page = 1

    private var marker by requiredArgument<Int>()
    private var outPos by requiredArgument<Int>()
    private var stocks: MutableList<Stock>? = mutableListOf()
    /**
     * Lowercased marketCode to adapter index, rebuilt after every list change so that StockEvent
     * updates hit the right row.
     */
    private var marketCodeIndex = HashMap<String, Int>()

    private val mAdapter by lazy { MetaCyreNexHotListAdapter(outPos) }

    companion object {
        fun newInstance(
            marker: Int,
            outPos: Int,
        ): CyreNexHotListFragment {
            return CyreNexHotListFragment().apply {
                this.marker = marker
                this.outPos = outPos
            }
        }
    }

    override fun initViews() {
        registerSubscriber()

        if (isAdded) {
            viewBinding.apply {
                // The percent column shows only for outPos 0 or 6.
                tvPercent.setVisibleOrGone(outPos == 0 || outPos == 6)
                context?.let {
                    setHeaderTitles(it, tvNet, tvBuy, tvSell, tvPrice, outPos)
                }
                // The list starts collapsed, with vertical scrolling off until a ChartConfig event
                // enables it.
                setRecyclerviewScrollEnable(false)
                // tvBuy固定宽
                (tvBuy.layoutParams as LinearLayout.LayoutParams).apply {
                    // For example, outPos 3 gives 90dp and every other outPos gives 60dp.
                    width = dpToPx(if (outPos == 3) 90f else 60f)
                }.also { tvBuy.layoutParams = it }

                rvHot.adapter = mAdapter
                mAdapter.also {
                    it.setLoadMoreView(LoadMoreFooter())
                    it.setEnableLoadMore(true)
                    it.setOnLoadMoreListener(this@CyreNexHotListFragment, rvHot)
                }
                mAdapter.setup()
                mAdapter.bindScrollView(scrollTitle)
                // Inside the Uranus app a click opens the quotation detail for a Stock built from
                // the row's name, market and symbol; otherwise it posts a question naming the row
                // and, if expanded, collapses the list.
                mAdapter.setItemClickListener { bean ->
                    if (UranusPackageCheck.isUranusApp() && context != null && bean != null) {
                        ServiceHolder.primaryService?.openQuotationDetailActivity(requireContext(), Stock().also {
                            it.name = bean.name
                            it.market = bean.market
                            it.symbol = bean.symbol
                        }, "")
                    } else {
                        EventBus.getDefault().post(SendQuestionEvent((bean?.name ?: "") + "的北向资金动向"))
                        if (expanded) {
                            EventBus.getDefault().post(ChartConfig(false))
                            (viewBinding.rvHot.layoutParams as ConstraintLayout.LayoutParams).apply {
                                height = dpToPx(96f)
                            }.also { viewBinding.rvHot.layoutParams = it }
                        }
                    }
                }
            }
        }

        loadData()
    }

    override fun initViewModel() {
        bindViewModel {
            // A null result on page > 1 means a load-more failed, so page steps back and the
            // footer shows the failure; on page 1 the list is hidden instead.
            cyreNexHotList.observe(viewLifecycleOwner, { hotList ->
                if (hotList == null) {
                    if (page > 1) {
                        page--
                        mAdapter.loadMoreFail()
                    } else {
                        // Only the first argument is used, so this hides rvHot.
                        setRecyclerVisible(false, false, true)
                    }
                    return@observe
                }
                showList(fromInfoList(hotList.info))
                rebuildStockIndex()
            })
            cyreNexHold.observe(viewLifecycleOwner, { holdList ->
                if (holdList == null) {
                    if (page > 1) {
                        page--
                        mAdapter.loadMoreFail()
                    } else {
                        setRecyclerVisible(false, false, true)
                    }
                    return@observe
                }
                showList(fromHoldList(holdList.info))
                rebuildStockIndex()
            })
        }
    }

    private fun loadData() {
        // outPos 0 uses the hot-list request; any other outPos uses the hold-list request, which
        // also receives outPos.
        if (outPos == 0) {
            loadHotList()
        } else {
            loadHoldList()
        }
    }

    private fun loadHoldList() {
        viewModel.getCyreNexHold(marker, outPos, page, 20)
    }

    private fun loadHotList() {
        viewModel.getCyreNexHotList(marker, page, 20)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared scroll store, leaves EventBus and ends the quote subscription, so no
        // StockEvent reaches a destroyed view.
        ScrollPositionStore.getInstance().clear()
        unregisterSubscriber()
        subscription?.let { it.finishAll() }
    }

    override fun onLoadMoreRequested() {
        // After page 1 has loaded this asks for page 2 with the same marker and size.
        page++
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardExpandStatusEvent(event: ChartConfig) {
        if (!isAdded) return
        expanded = event.isEnabled
        if (!isAdded) return
        viewBinding.apply {
            setRecyclerviewScrollEnable(event.isEnabled)
            // Expanded height is 302dp; collapsed height is 96dp.
            val nhp = 270f + 32f
            (rvHot.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = dpToPx(if (event.isEnabled) nhp else 96f)
            }.also { rvHot.layoutParams = it }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        val stock = event.stock
        // Quote updates are dropped while the list is scrolling or settling.
        if (viewBinding.rvHot.scrollState != RecyclerView.SCROLL_STATE_IDLE) return
        // Stocks not in the index, or lacking a quotation or statistics, are ignored.
        if (!marketCodeIndex.containsKey(stock.marketCode.lowercase()) || stock.dynaQuotation == null || stock.statistics == null) return
        val position = marketCodeIndex[stock.marketCode.lowercase()] ?: return
        val lastPx = stock.dynaQuotation.lastPrice
        val closePx = stock.statistics.preClosePrice
        // A zero last price or previous close leaves the row unchanged.
        if (lastPx == 0.0 || closePx == 0.0) return
        mAdapter.data[position].also { data ->
            data.stock = stock
            data.lastPx = lastPx
            data.closePrice = closePx
            data.realPxChangeRate = QuotationUtils.getChangeRate(lastPx.toFloat(), closePx.toFloat())
            // Only this row is refreshed; the lookup relies on marketCodeIndex matching the
            // current adapter data.
            mAdapter.refreshPriceChange(position)
        }
    }

    private fun setRecyclerviewScrollEnable(enabled: Boolean) {
        viewBinding.rvHot.let {
            // A new layout manager is installed on each call, with canScrollVertically fixed to
            // the given flag.
            it.layoutManager = object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically(): Boolean {
                    return enabled
                }
            }
        }
    }

    private fun setRecyclerVisible(top: Boolean, bottom: Boolean, isEmpty: Boolean) {
        viewBinding.rvHot.setVisibleOrGone(top)
    }

    /**
     * Each row gets a fresh Stock built from its name, symbol and market. If two rows share a
     * market code, the later index wins in the map.
     */
    private fun rebuildStockIndex() {
        stocks?.clear()
        marketCodeIndex.clear()
        mAdapter.data.forEachIndexed { index, item ->
            val newStock = Stock()
            newStock.name = item.name
            newStock.symbol = item.symbol
            newStock.market = item.market
            item.stock = newStock
            if (item.stock != null) {
                stocks?.add(item.stock!!)
                marketCodeIndex[item.stock!!.marketCode.lowercase()] = index
            }
        }
        subscribeStocks()
    }

    private fun subscribeStocks() {
        stocks?.also {
            // The previous subscription is ended first, so only the current rows are streamed.
            subscription?.finishAll()
            subscription = StockDataLoader.requestBatchSnapshot(it)
        }
    }

    private fun showList(list: List<CyreNexListBean>?) {
        // A null or empty first page leaves the adapter and footer untouched.
        if (list.isNullOrEmpty() && page == 1) return
        if (page == 1) {
            mAdapter.setNewData(list)
        } else {
            list?.let { mAdapter.addData(it) }
        }
        if (list == null) return
        // For example, 12 rows ends load-more, while exactly 20 keeps it open for the next page.
        if (list.size < 20) {
            mAdapter.loadMoreEnd()
        } else {
            mAdapter.loadMoreComplete()
        }
    }
}
