/*
 * Shows the member stocks of one industry, read from the arguments under industryCode, as a paged
 * list with a sort toggle on the percent column and live quote updates. onCreate starts the
 * industry request, first visibility calls loadData, and observeViewModel sends each result to
 * handleStocks. handleStocks replaces the rows on a refresh or appends them on load-more, then
 * rebuildStockList maps every row to a Stock, indexes it by lowercase market code and renews the
 * quote subscription. onStockEvent uses that index to patch one row in place, and the event
 * registration and subscription follow visibility.
 */
package com.soltetec.newstar.module.quote.detail.plate

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.appframework.widget.ProgressContent
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.FragmentPlateComponentBinding
import com.soltetec.newstar.base.framework.BaseMVPViewBindingFragment
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.support.widget.BallRefreshFooter
import com.sina.ggt.httpprovider.trendtrack.IndustryMemberInfoItem
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import plate.applySortIcon
import presenter.BasePresenter2
import quotation.util.QuotationUtils
import resource.onCallback
import resource.ui.onCallback
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import util.NetworkUtils
import java.util.Locale

/**
 * @Description 成分股
 */
class PlateComponentFragment :
    BaseMVPViewBindingFragment<BasePresenter2<*, *>, FragmentPlateComponentBinding>(),
    ProgressContent.ProgressItemClickListener,
    View.OnClickListener,
    com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    companion object {
        private const val KEY_CODE = "industryCode"
        /**
         * A page of exactly this many rows counts as possibly having more; a shorter page counts
         * as the last one.
         */
        private const val PAGESIZE = 30
    }

    private var layoutManager: LinearLayoutManager? = null
    private var footerView: View? = null
    /**
     * Toggled only between 0 and 1, and passed both to applySortIcon and, through loadData, to the
     * view model's setPosition.
     */
    private var sortState = 0
    private var industryCode: String? = null
    private var subscription: SubscriptionRegistry? = null
    private var viewModel: PlateComponentModel? = null
    /**
     * Set on each result from viewModel.isLoading(), defaulting to true; true makes handleStocks
     * replace the rows, false makes it append them.
     */
    private var isRefresh: Boolean? = true
    private var stockList: MutableList<Stock>? = mutableListOf()
    private val adapterLazy = lazy { PlateComponentAdapter() }
    private val plateAdapter: PlateComponentAdapter by adapterLazy
    /**
     * Keys are lowercase market codes and values are indexes into plateAdapter.data; the map is
     * cleared and rebuilt after every page so indexes stay in step with the data.
     */
    private var marketCodeIndex = hashMapOf<String, Int>()

    override fun createBinding(): FragmentPlateComponentBinding {
        return FragmentPlateComponentBinding.inflate(layoutInflater)
    }

    /**
     * Guarded by footerLayoutCount so the end-of-list footer is added at most once.
     */
    private fun addFooterView3() {
        if (plateAdapter.footerLayoutCount == 0) {
            plateAdapter.addFooterView(footerView)
        }
    }

    /**
     * With no network it only shows the error state; otherwise the sort state handed to
     * setPosition drives the view model's request.
     */
    private fun loadData(position: Int) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            viewModel?.setPosition(position)
        } else {
            viewBinding.progressContent.showError()
        }
    }

    private fun handleStocks(list: List<IndustryMemberInfoItem>?) {
        // A full page of 30 rows enables load-more, while 29 rows, an empty list or null disables
        // it.
        viewBinding.refreshLayout.setEnableLoadMore(list?.size == PAGESIZE)

        if (isRefresh == true) {
            // The footer goes first so a previous last-page footer does not stay under a refreshed
            // list that may have more pages.
            removeFooterView()
            when {
                list.isNullOrEmpty() -> viewBinding.progressContent.showEmpty()
                list.size < PAGESIZE -> {
                    viewBinding.progressContent.showContent()
                    plateAdapter.setNewData(list)
                    addFooterView3()
                }
                else -> {
                    viewBinding.progressContent.showContent()
                    plateAdapter.setNewData(list)
                }
            }
            scrollToTopIfNeeded()
        } else {
            // A full appended page is added alone; a shorter non-null page, even an empty one, is
            // added and the footer shown; null adds nothing. finishLoadMore runs in every case.
            when {
                !list.isNullOrEmpty() && list.size >= PAGESIZE -> plateAdapter.addData(list)
                list != null -> {
                    plateAdapter.addData(list)
                    addFooterView3()
                }
            }
            viewBinding.refreshLayout.finishLoadMore()
        }
        // Run after both refresh and append so the market-code index matches the current rows.
        rebuildStockList()
    }

    private fun setupItemClick() {
        plateAdapter.setOnStockClickListener {
            // A new Stock is built from the tapped row, and requireContext throws if the fragment
            // is no longer attached when the tap is handled.
            val stock = Stock().apply {
                name = it.name
                symbol = it.symbol
                market = it.market
                exchange = it.exchange
            }
            requireContext().startActivity(
                QuotationDetailActivity.createIntent(
                    context,
                    stock,
                    ""
                )
            )
        }
    }

    private fun removeFooterView() {
        if (plateAdapter.footerLayoutCount != 0) {
            plateAdapter.removeAllFooterView()
        }
    }

    private fun scrollToTopIfNeeded() {
        // Acts only when rows exist and the first visible row is not row 0;
        // scrollToPositionWithOffset jumps at once, while the posted smooth scroll runs on a later
        // pass.
        if (plateAdapter.data.isNotEmpty() && layoutManager?.findFirstVisibleItemPosition() != 0) {
            viewBinding.recyclerView.post { viewBinding.recyclerView.smoothScrollToPosition(0) }
            layoutManager?.scrollToPositionWithOffset(0, 0)
        }
    }

    private fun toggleSortMode() {
        // 0 becomes 1 and 1 becomes 0; the icon is updated before the reload is requested.
        sortState = when (sortState) {
            0 -> 1
            1 -> 0
            else -> sortState
        }
        applySortIcon(context, viewBinding.percentTv, sortState)
        loadData(sortState)
    }

    private fun rebuildStockList() {
        stockList?.clear()
        marketCodeIndex.clear()

        // Each row gets a new Stock copied from its fields, stored on the row and in stockList in
        // row order; if two rows share a market code, the later row's index wins.
        plateAdapter.data.forEachIndexed { i, item ->
            val stock = Stock().apply {
                name = item.name
                symbol = item.symbol
                market = item.market
                exchange = item.exchange
            }

            item.stock = stock
            item.stock?.let {
                stockList?.add(it)
                marketCodeIndex[it.marketCode.lowercase(Locale.ROOT)] = i
            }
        }
        subscribeStocks()
    }

    private fun observeViewModel() {
        viewModel?.result?.observe(viewLifecycleOwner) { resource ->
            resource.onCallback {
                // Read on every result, so isRefresh reflects the view model at delivery time; on
                // load-more a null payload reaches handleStocks as null, which disables load-more
                // and only finishes loading.
                isRefresh = viewModel?.isLoading() ?: true
                setSuccessCallback {
                    if (resource.data == null && isRefresh == true) {
                        viewBinding.progressContent.showEmpty()
                    } else {
                        handleStocks(resource.data?.stocks)
                    }
                }
                setErrorCallback { viewBinding.progressContent.showError() }
                setCompleteCallback { viewBinding.progressContent.showProgress() }
            }
        }
    }

    /**
     * The previous subscription is finished before a new full-quote request for the current
     * stockList, so one subscription is replaced rather than added.
     */
    private fun subscribeStocks() {
        stockList?.let {
            subscription?.finishAll()
            subscription = QuoteRequests.requestFullQuotes(it)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_percent -> toggleSortMode()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        industryCode = arguments?.getString(KEY_CODE)

        viewModel = ViewModelProvider(this).get(PlateComponentModel::class.java).apply {
            // With no industry code in the arguments, an empty string is requested.
            requestIndustry(industryCode.orEmpty())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends live quotes with the view, as onStockEvent depends on viewBinding.
        subscription?.finishAll()
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        loadData(sortState)
    }

    /**
     * Ignored while the list scrolls, for codes not indexed, without dynaQuotation or statistics,
     * or when either price is 0.0. Otherwise the row at the indexed position gets the new Stock,
     * both prices and a pxChangeRate from getChangeRate, and only that row is redrawn, where
     * convert recomputes the displayed values from lastPx and preClosePx.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        val stock = event.stock

        if (viewBinding.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) return
        if (!marketCodeIndex.containsKey(stock.marketCode.lowercase(Locale.ROOT))) return

        val position = marketCodeIndex[stock.marketCode.lowercase(Locale.ROOT)] ?: return
        if (stock.dynaQuotation == null || stock.statistics == null) return
        val lastPrice = stock.dynaQuotation.lastPrice
        val preClosePrice = stock.statistics.preClosePrice
        if (lastPrice == 0.0 || preClosePrice == 0.0) return

        plateAdapter.data[position].apply {
            this.stock = stock
            this.lastPx = lastPrice
            this.preClosePx = preClosePrice
            this.pxChangeRate = QuotationUtils.getChangeRate(
                lastPrice.toFloat(),
                preClosePrice.toFloat()
            )
        }

        plateAdapter.refreshItem(position)
    }

    /**
     * Events and quotes stop while hidden; stockList stays filled, so onUserVisible can
     * resubscribe without reloading.
     */
    override fun onUserInvisible() {
        super.onUserInvisible()
        unregisterSubscriber(this)
        subscription?.finishAll()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        registerSubscriber(this)
        subscribeStocks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context ?: return

        viewBinding.apply {
            refreshLayout.apply {
                // Load-more stays off until handleStocks receives a full page.
                setEnableAutoLoadMore(false)
                setEnableLoadMore(false)
                setRefreshFooter(BallRefreshFooter(requireContext()))
                setOnLoadMoreListener(this@PlateComponentFragment)
            }

            recyclerView.apply {
                adapter = plateAdapter
            }

            progressContent.apply {
                setProgressItemClickListener(this@PlateComponentFragment)
            }
        }

        setupItemClick()
        viewBinding.percentTv.setOnClickListener(this)

        // The cast requires the layout to give the RecyclerView a LinearLayoutManager and fails
        // otherwise.
        layoutManager = viewBinding.recyclerView.layoutManager as LinearLayoutManager
        // Inflated without a parent; addFooterView3 attaches it only when a page comes back short.
        footerView = layoutInflater.inflate(R.layout.layout_bottom_listing, null, false)

        observeViewModel()
    }

    override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        viewModel?.cancelRequest()
    }

    /**
     * 点击重试
     */
    override fun onRetry() {
        // Retries with the current sort state, so the sort order survives an error.
        loadData(sortState)
    }
}
