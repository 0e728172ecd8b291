/*
 * Shows a paged, sortable list of member rows for the stock passed in the arguments, with a
 * summary sentence above it and live quote updates on the rows. onCreate reads the stock back from
 * the arguments. onViewCreated then wires the views and sort headers, attaches the view model
 * observers and the click handler, and requests the first page and the summary. Each list delivery
 * rebuilds a stock list and a lowercase market-code index from the adapter rows and renews the
 * full-quote subscription. StockEvents arriving on the main thread then patch the matching rows in
 * place, and EventBus registration and subscriptions follow the resume/pause cycle.
 */
package com.belromex.stock.fund.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.finance.bridge.FinanceSdkBridge
import app.navigation.EventBusHelper as EventBusUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.lorneza.data.Stock
import com.belromex.common.mvvm.LibBaseMVVMFragment
import com.belromex.common.mvvm.LifecycleViewModel
import com.belromex.common.widget.BallRefreshFooter
import com.belromex.stock.R
import com.belromex.stock.databinding.FundFragmentNorthPlateDataBinding
import com.belromex.stock.fund.adapter.NorthDetailPlateDataAdapter
import com.belromex.stock.fund.data.NorthSortConfig
import com.belromex.stock.fund.model.NorthDetailDataViewModel
import com.lorneza.data.event.StockEvent
import androidx.recyclerview.widget.RecyclerView
import quotation.util.QuotationUtils
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import app.quote.util2.NumberFormatUtils
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import java.util.Locale
import app.fund.northdetail.CyreNexDetailDelegate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import chart.format.NorthSortHelper
import core.state.CounterManager

class NorthPlateDataFragment : LibBaseMVVMFragment<LifecycleViewModel, FundFragmentNorthPlateDataBinding>(),
    OnLoadMoreListener {

    private var detailViewModel: NorthDetailDataViewModel? = null
    private var stock: Stock? = null
    private var shareHelper: CyreNexDetailDelegate? = null
    private var quoteSubscription: SubscriptionRegistry? = null
    private var titleViews: List<TextView>? = null
    private var footerView: View? = null
    /**
     * Index of the sort header last picked in the sort callback; onLoadMore uses it to choose the
     * sortConfigs entry, and it starts at 0 to match the first request.
     */
    private var sortColumn = 0
    private val adapter: NorthDetailPlateDataAdapter by lazy { NorthDetailPlateDataAdapter(0) }
    /** 排序配置 */
    private var sortConfigs: MutableList<NorthSortConfig> =
        mutableListOf(
            NorthSortConfig(1),
            NorthSortConfig(0),
            NorthSortConfig(0),
            NorthSortConfig(0)
        )
    /**
     * Holds the Stock objects of the adapter rows in row order and is the input to
     * requestFullQuotes.
     */
    private var stocks: MutableList<Stock?>? = ArrayList()
    /**
     * Maps a lowercased market code to its adapter row index so onStockEvent finds the row
     * directly; if a code repeats, the later row's index wins.
     */
    private var indexByMarketCode: HashMap<String?, Int> = hashMapOf<String?, Int>()

    companion object {
        // Stores the stock under "stock_key", the same key onCreate reads; the stock may be null.
        fun newInstance(stock: Stock?): Fragment {
            return NorthPlateDataFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("stock_key", stock)
                }
            }
        }

    }

    override fun initViews() {
    }

    override fun initData() {
    }

    override fun observeData() {

    }

    private fun initViewModel() {
        // Scoped to the activity, so the view model is shared with whatever else in that activity
        // uses it; it stays null if the fragment has no activity.
        detailViewModel = activity?.let {
            ViewModelProvider(it).get(NorthDetailDataViewModel::class.java)
        }
        detailViewModel?.cyreNexPlateList?.observe(viewLifecycleOwner) {
            val isEmpty = it == null || it.isEmpty()
            // A page holds 30 rows: exactly 30 enables load-more, fewer marks the end. For
            // example, a first page of 12 rows sets the footer and turns load-more off.
            val rowsCount = it?.size.toIntOrZero()
            val isFirstPage = detailViewModel?.pageNo == 1
            val isLittleSize = rowsCount < 30
            // Clears any footer left from an earlier result, so a re-sorted first page decides
            // about the footer afresh.
            if (isFirstPage) {
                removeFooter()
            }
            binding?.apply {
                refreshLayout.setEnableLoadMore(rowsCount == 30)
                if (isFirstPage) {
                    setEmptyVisible(isEmpty)
                    if (!isEmpty) {
                        // Rows are replaced only for a non-empty page; for an empty one the list
                        // is hidden by setEmptyVisible instead.
                        adapter.setNewData(it)
                    }
                    if (!isEmpty && isLittleSize) {
                        addFooter()
                    }
                } else {
                    if (it != null) {
                        adapter.addData(it)
                    }
                    // An empty or short later page means no more data, so the footer marks the
                    // end.
                    if (isEmpty || isLittleSize) {
                        addFooter()
                    }
                }
                refreshLayout.finishLoadMore()
            }
            // Runs after every delivery, empty ones included, so stocks and indexByMarketCode
            // track adapter.data.
            rebuildStockList()
        }

        detailViewModel?.cyreNexPlateInfo?.observe(viewLifecycleOwner) {
            if (it != null) {
                val holdMarketValue = NumberFormatUtils.formatSignedUnit(it.holdMarketValue)
                val holdMarketValue_tong = NumberFormatUtils.formatSignedUnit(it.connectionHoldMarketValue)
                // Builds a sentence giving the member count and total market value, then the
                // connection-member count and its market value.
                val sb = StringBuilder()
                sb.append("该行业共有")
                sb.append(it.countMember)
                sb.append("支个股，总市值")
                sb.append(holdMarketValue)
                sb.append("。其中互联互通标的")
                sb.append(it.countConnectionMember)
                sb.append("支，总市值 ")
                sb.append(holdMarketValue_tong)
                sb.append("。")
                binding?.tvIntroduce?.let {
                    it.text = sb.toString()
                    it.setVisible()
                }

            } else {
                binding?.tvIntroduce?.let {
                    it.setGone()
                }
            }
        }
    }

    private fun loadInitialData() {
        // The first request uses column 0 with its config, the only entry built with 1.
        stock?.symbol?.let { code ->
            detailViewModel?.getCyreNexPlateList(code, 0, sortConfigs[0])
            detailViewModel?.getCyreNexPlateInfo(code)
        }
    }

    private fun bindScrollTitle() {
        // Re-binds the header scroll view to the rows on each resume.
        adapter.saveScrollPosition()
        binding?.let {
            adapter.bindScrollView(it.scrollTitle)
        }
    }

    private fun showShareDialog() {
        if (activity != null && activity != null) {
            shareHelper?.setContext(activity, stock?.name)
        }
    }

    private fun setupViews() {
        stock?.let {
            // The share helper is created only when a stock was passed in.
            shareHelper = CyreNexDetailDelegate(childFragmentManager, it.symbol, it.getMarket())
            binding?.apply {
                shareHelper?.bindFragment(this@NorthPlateDataFragment, cyreNex)
            }
        }
        binding?.let {
            it.rvHot.adapter = adapter
            it.refreshLayout.apply {
                // Load-more stays off until a full 30-row page arrives in the list observer.
                setEnableAutoLoadMore(false)
                setEnableLoadMore(false)
                setRefreshFooter(BallRefreshFooter(requireContext()))
                setOnLoadMoreListener(this@NorthPlateDataFragment)
            }
            // The order of these views must match the sortConfigs indices 0 to 3.
            titleViews =
                mutableListOf(
                    it.tvTotal,
                    it.tvNet,
                    it.tvBuy,
                    it.tvSell
                )
            showShareDialog()
        }
        // Each header tap stores its index in sortColumn and requests the list with that header's
        // config.
        NorthSortHelper.bindSortViews(
            context,
            titleViews,
            sortConfigs
        ) { index: Int, sortConfig: NorthSortConfig ->
            sortColumn = index
            stock?.let {
                val symbol = it.symbol
                detailViewModel?.getCyreNexPlateList(symbol, index, sortConfig)
            }
        }
        // Inflated once here and reused by addFooter.
        footerView = layoutInflater.inflate(R.layout.jfcommon_hs_quote_news_footer_view, null, false)
        adapter.apply {
            saveScrollPosition()
            binding?.scrollTitle?.let(this::bindScrollView)
        }
    }

    private fun initItemClick() {
        // Collects the stocks of all rows, drops nulls and opens the list with the clicked stock
        // as the current one.
        adapter.setItemClickListener { data ->
            val currentStock = data?.stock
            val stockList: MutableList<Stock?> = mutableListOf()
            for (item in adapter.data) {
                stockList.add(item.stock)
            }
            FinanceSdkBridge.showStockList(context, currentStock, stockList.filterNotNull())
        }
    }



    private fun addFooter() {
        // The count check keeps the footer from being added twice.
        if (adapter.footerLayoutCount == 0) {
            adapter.addFooterView(footerView)
        }
    }

    private fun removeFooter() {
        if (adapter.footerLayoutCount != 0) {
            adapter.removeAllFooterView()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            stock = it.getParcelable("stock_key")
        }
    }

    /**
     * Views and observers are set up before loadInitialData issues the first requests.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initViewModel()
        initItemClick()
        loadInitialData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the shared CounterManager instance and ends any quote subscription along with the
        // view.
        CounterManager.getInstance().reset()
        quoteSubscription?.finishAll()
    }


    /**
     * Requests the next page with the currently chosen sort column and its config.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        stock?.let {
            it.symbol?.let { symbol ->
                detailViewModel?.getCyreNexPlateList(symbol, sortColumn, sortConfigs[sortColumn], false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered here and unregistered in onPause, so stock events are handled only while the
        // fragment is resumed.
        EventBusUtil.register(this)
        updateSubscription()
        bindScrollTitle()
    }

    override fun onPause() {
        super.onPause()
        EventBusUtil.unregister(this)
        // The subscription is ended while paused; onResume builds it again from stocks.
        quoteSubscription?.finishAll()
    }


    private fun rebuildStockList() {
        stocks?.clear()
        indexByMarketCode.clear()

        // Every row gets a fresh Stock holding only its name, symbol and market, replacing any
        // quote data that onStockEvent stored earlier.
        adapter.data.forEachIndexed { index, element ->
            element.stock = Stock().apply {
                name = element.name
                symbol = element.symbol
                market = element.market
            }
            element.stock?.let {
                stocks?.add(it)
                // The key is lowercased with Locale.ROOT, the same way onStockEvent looks it up.
                indexByMarketCode[it.getMarketCode().lowercase(Locale.ROOT)] = index
            }
        }
        updateSubscription()
    }

    private fun setEmptyVisible(isEmpty: Boolean) {
        binding?.apply {
            rlEmpty.setVisibleOrGone(isEmpty)
            rvHot.setVisibleOrGone(!isEmpty)
        }
    }

    private fun updateSubscription() {
        stocks?.let {
            // Finishes the previous subscription before requesting a new one, so only one is
            // active at a time.
            val subscription = quoteSubscription
            subscription?.finishAll()
            quoteSubscription = QuoteRequests.requestFullQuotes(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        val stock = event.stock
        // Events that arrive while the list is scrolling are dropped, not queued.
        if (binding?.rvHot?.scrollState != RecyclerView.SCROLL_STATE_IDLE) return
        // Events for stocks that are not in the list return here.
        val index = indexByMarketCode[stock.marketCode.lowercase(Locale.ROOT)] ?: return
        if (stock.dynaQuotation == null || stock.statistics == null) return
        val lastPx = stock.dynaQuotation.lastPrice
        val preClose = stock.statistics.preClosePrice
        //过滤停盘或者无效状态
        if (lastPx == 0.0 || preClose == 0.0) return
        // Stores the quote on the row and derives the change rate from the last price and the
        // previous close.
        adapter.data[index].apply {
            this.stock = stock
            this.lastPx = lastPx
            closePrice = preClose
            pxChangeRate = QuotationUtils.getChangeRate(lastPx.toFloat(), preClose.toFloat())
        }
        // Passes payload 1 so the adapter can refresh the row partly instead of rebinding it
        // fully.
        adapter.notifyItemChanged(index, 1)
    }

}
