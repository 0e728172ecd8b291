/*
 * Shows the member stocks of one plate as a sortable list loaded in pages, with a header that sums
 * up member counts and market values, and keeps the visible rows updated from live quotes.
 * onCreate reads the plate stock from the arguments, and onViewCreated wires the views, the sort
 * headers and the LiveData observers. The first time the page becomes visible it requests the list
 * and the plate info. Each list result updates the adapter and then rebuilds marketIndex, which
 * maps market codes to row positions. While the page is visible, quote events from the bus are
 * looked up in that map to patch single rows.
 */
package com.soltetec.newstar.module.quote.detail.funddetail

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentNorthPlateDataBinding
import com.soltetec.newstar.base.framework.BaseMVPViewBindingFragment
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.detail.funddetail.adapter.NorthDetailPlateDataAdapter
import com.soltetec.newstar.module.quote.detail.funddetail.viewmodel.NorthDetailDataViewModel
import com.soltetec.newstar.support.widget.BallRefreshFooter
import core.state.CounterManager
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.support.numbers.setGone as gone
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import app.support.numbers.setVisible as visible
import stock.format.DecimalFormatter
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import app.banner3.BasePresenter
import cyrenex.detail.CyreNexDetailFragment2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import quotation.util.QuotationUtils
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.sortview.NorthSortConfig as SortType
import app.sortview.bindSortHeaders

class NorthPlateDataFragment : BaseMVPViewBindingFragment<BasePresenter<*, *>, FragmentNorthPlateDataBinding>(),
    OnLoadMoreListener {

    private var stock: Stock? = null
    private val adapter by lazy {
        NorthDetailPlateDataAdapter(0)
    }
    private val viewModel by viewModels<NorthDetailDataViewModel>()
    private var footerView: View? = null
    private var quoteSubscription: SubscriptionRegistry? = null
    private var tabViews: List<TextView>? = null
    private var cyreNexHelper: CyreNexDetailFragment2? = null
    /**
     * Holds fresh Stock objects rebuilt from the adapter rows; this is the list handed to the
     * quote subscription.
     */
    private var stockList: MutableList<Stock>? = mutableListOf()
    /**
     * Maps each row's lowercased marketCode to its adapter position; with duplicate codes the
     * later row wins.
     */
    private var marketIndex = hashMapOf<String, Int>()
    /**
     * Lets rebuildStockIndex subscribe only while the page is visible, so data arriving while
     * hidden opens no quote stream.
     */
    private var userVisible = false
    /**
     * Set by a header click and reused by onLoadMore, so later pages keep the order the user
     * chose.
     */
    private var currentSortIndex = 0
    /**
     * Holds one sort config per header in tabViews order, and both lists have four entries; the
     * first header starts as SortType(1) and the rest as SortType(0).
     */
    private var sortTypes = mutableListOf(
        SortType(1),
        SortType(0),
        SortType(0),
        SortType(0)
    )

    override fun createBinding(): FragmentNorthPlateDataBinding {
        return FragmentNorthPlateDataBinding.inflate(layoutInflater)
    }

    /**
     * Runs on every visibility, so the rows follow the shared horizontal scroll view again.
     */
    private fun bindScrollTitle() {
        adapter.persistScrollPosition()
        adapter.bindScrollView(mViewBinding.scrollView)
    }

    private fun addFooter() {
        // The guard stops the same footer view from being added twice.
        if (adapter.footerLayoutCount == 0) {
            adapter.addFooterView(footerView)
        }
    }

    /**
     * Needs a non-null symbol; the list is requested with sort index 0 and the first header's
     * config.
     */
    private fun requestPlateInfo() {
        stock?.symbol?.let {
            viewModel.fetchPlateList(it, 0, sortTypes[0])
            viewModel.getCyreNexPlateInfo(it)
        }
    }

    /**
     * Opens the detail screen for the clicked row and passes the northStock of every loaded row,
     * so the user can move through the whole list from there.
     */
    private fun bindItemClick() {
        adapter.setItemClickListener { item ->
            val list = mutableListOf<Parcelable>()
            val cyreNex = item?.northStock
            adapter.data.forEach {
                list.add(it.northStock)
            }
            requireContext().startActivity(
                QuotationDetailActivity.createIntentWithList(
                    context,
                    cyreNex,
                    list,
                    ""
                )
            )
        }
    }

    private fun removeFooter() {
        if (adapter.footerLayoutCount != 0) {
            adapter.removeAllFooterView()
        }
    }

    /**
     * Gives every row a new Stock made only from name, symbol and market, so quote fields set
     * earlier on that row's stock are dropped. Example: the row at position 3 maps its lowercased
     * marketCode to 3.
     */
    private fun rebuildStockIndex() {
        stockList?.clear()
        marketIndex.clear()
        adapter.data.forEachIndexed { index, cyreNexPlateDataItem ->
            val stock = Stock().apply {
                name = cyreNexPlateDataItem.name
                symbol = cyreNexPlateDataItem.symbol
                market = cyreNexPlateDataItem.market
            }
            cyreNexPlateDataItem.stock = stock
            cyreNexPlateDataItem.stock?.let {
                stockList?.add(it)
                marketIndex[it.marketCode.lowercase()] = index
            }
        }
        if (userVisible) subscribeQuotes()
    }

    private fun initViews() {
        stock?.let {
            cyreNexHelper = CyreNexDetailFragment2(childFragmentManager, it.symbol, it.getMarket())
            cyreNexHelper?.bindFragment(this, mViewBinding.headerLayout)
        }
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.refreshLayout.setEnableAutoLoadMore(false)
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        mViewBinding.refreshLayout.setRefreshFooter(BallRefreshFooter(requireContext()))
        mViewBinding.refreshLayout.setOnLoadMoreListener(this)
        tabViews = listOf(mViewBinding.tvText, mViewBinding.priceText, mViewBinding.titleText, mViewBinding.turnoverText)
        bindSortHeaders(
            context,
            tabViews,
            sortTypes
        ) { sortIndex, sortType ->
            currentSortIndex = sortIndex
            stock?.let {
                viewModel.fetchPlateList(it.symbol, sortIndex, sortType)
            }
        }
        // The footer is inflated once here; addFooter and removeFooter only attach or detach it.
        footerView = layoutInflater.inflate(R.layout.layout_footer_north_fund_detail, null, false)
        adapter.persistScrollPosition()
        adapter.bindScrollView(mViewBinding.scrollView)
    }

    private fun observeData() {
        viewModel.cyreNexPlateList.observe(viewLifecycleOwner) {
            val isDataEmpty = it.isNullOrEmpty()
            val dataSize = (it?.size).toIntOrZero()
            // The first page is recognised from the view model's pageNo, not from the size of the
            // result.
            val isFirstPage = viewModel.pageNo == 1
            // a full page holds 30 items; fewer means this was the last page
            val isNoMore = dataSize < 30
            if (isFirstPage) {
                removeFooter()
            }
            // Load-more is turned on only for a full page. For example, 30 items turn it on with
            // no footer, while 12 items turn it off and add the footer.
            mViewBinding.refreshLayout.setEnableLoadMore(dataSize == 30)
            when {
                isFirstPage -> {
                    // An empty first page shows tabRelativeLayout and hides the list.
                    setEmptyVisible(isDataEmpty)
                    if (!isDataEmpty) {
                        adapter.setNewData(it)
                    }
                    if (!isDataEmpty && isNoMore)
                        addFooter()
                }
                else -> {
                    // Later pages are appended, and an empty or short page marks the end with the
                    // footer.
                    it?.let { adapter.addData(it) }
                    if (isDataEmpty || isNoMore) {
                        addFooter()
                    }
                }
            }
            mViewBinding.refreshLayout.finishLoadMore()
            // Runs after the adapter changes, so the positions in marketIndex match the new rows.
            rebuildStockIndex()
        }
        viewModel.cyreNexPlateInfo.observe(viewLifecycleOwner) {
            if (it != null) {
                // Builds a sentence from the member count, the total held value, the
                // interconnected member count and their held value, with both values in compact
                // signed form.
                val hold = DecimalFormatter.formatSignedCompact(it.holdMarketValue)
                val holdNotice = DecimalFormatter.formatSignedCompact(it.connectionHoldMarketValue)
                val content = "该行业共有${it.countMember}支个股，总市值$hold。其中互联互通标的${it.countConnectionMember}支，总市值 $holdNotice。"
                mViewBinding.subtitleText.apply {
                    text = content
                    visible()
                }
            } else {
                // With no plate info the subtitle is hidden instead of keeping old text.
                mViewBinding.subtitleText.gone()
            }
        }
    }

    private fun setEmptyVisible(isEmpty: Boolean) {
        mViewBinding.tabRelativeLayout.setVisibleOrGone(isEmpty)
        mViewBinding.recyclerView.setVisibleOrGone(!isEmpty)
    }

    private fun subscribeQuotes() {
        stockList?.let {
            // Cancels the previous subscription first, so only one quote stream is active at a
            // time.
            quoteSubscription?.finishAll()
            quoteSubscription = QuoteRequests.requestFullQuotes(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            stock = it.getParcelable(stockKey)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Also ends the quote subscription, because the rows it updates are going away with the
        // view.
        CounterManager.getInstance().reset()
        quoteSubscription?.finishAll()
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // Only the first visibility loads the data; later visibility only resubscribes.
        requestPlateInfo()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        userVisible = false
        // Pairs with registerSubscriber in onUserVisible, so quote events stop reaching this page
        // while it is hidden.
        unregisterSubscriber(this)
        quoteSubscription?.finishAll()
    }

    /**
     * Event-bus delivery and quote subscription happen only while the page is visible;
     * onUserInvisible unregisters the bus subscriber and cancels the quote subscription.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        userVisible = true
        registerSubscriber(this)
        subscribeQuotes()
        bindScrollTitle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeData()
        bindItemClick()
    }

    /**
     * Asks for the next page with the current sort index and its config; with no symbol it does
     * nothing.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        stock?.let {
            val symbol = it.symbol
            symbol?.let { value ->
                viewModel.fetchPlateList(value, currentSortIndex, sortTypes[currentSortIndex], false)
            }
        }
    }

    /**
     * Runs on the main thread and updates at most one row for each event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        val stock = event.stock

        // Skips updates while the list is scrolling, so rows are not rebound in the middle of a
        // scroll.
        if (mViewBinding.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) return
        // Ignores stocks whose code is not in the current list.
        if (!marketIndex.containsKey(stock.marketCode.lowercase())) return

        // Both quote blocks are read below, so an event missing either one is dropped.
        if (stock.dynaQuotation == null
            || stock.statistics == null
        ) {
            return
        }

        val index = marketIndex[stock.marketCode.lowercase()] ?: return
        val lastPx = stock.dynaQuotation.lastPrice
        val preClose = stock.statistics.preClosePrice
        //过滤停盘或者无效状态
        if (lastPx == 0.0 || preClose == 0.0) {
            return
        }

        // Patches the row in place: the stock, the last price and the previous close, plus a
        // change rate worked out from the two prices as floats.
        adapter.data[index].apply {
            this.stock = stock
            this.lastPx = lastPx
            closePrice = preClose
            pxChangeRate = QuotationUtils.getChangeRate(
                lastPx.toFloat(),
                preClose.toFloat()
            )
        }
        // Redraws only the changed row, not the whole list.
        adapter.refreshItem(index)
    }

    companion object {
        private const val stockKey = "stock_key"

        /**
         * Stores the stock in the arguments under stockKey, and onCreate reads it back; a null
         * stock means neither the list nor the plate info is ever requested.
         */
        fun newInstance(stock: Stock?): Fragment {
            return NorthPlateDataFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(stockKey, stock)
                }
            }
        }
    }
}
