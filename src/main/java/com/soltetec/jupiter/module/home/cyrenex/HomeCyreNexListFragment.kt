/*
 * Shows one ranked list of stocks and keeps each row's price change rate current while the page is
 * visible. The rank list is fetched through the view model. Each successful result is copied into
 * Stock objects, which are used to request full quotes. StockEvent updates then arrive over
 * EventBus and are matched back to rows. EventBus registration and the quote request are started
 * when the page becomes visible and stopped when it is hidden, so updates only arrive for the
 * visible page.
 */
package com.soltetec.jupiter.module.home.cyrenex

import app.base.onCallback
import app.config2.AppInfo
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.news2.RouterServices
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.support.numbers.toDoubleOrZero
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.databinding.FragmentCyreNexListBinding
import com.soltetec.jupiter.module.home.data.CyreNexRank
import data.model.IdLabelPair
import data.model.IntegerHolder
import likeaction.stockPageParams
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeCyreNexListFragment :
    BaseMVVMFragment<HomeCyreNexViewModel, FragmentCyreNexListBinding>() {

    companion object {
        fun newInstance(defaultPosition: Int): HomeCyreNexListFragment {
            val fragment = HomeCyreNexListFragment()
            fragment.defaultPosition = defaultPosition
            return fragment
        }


    }

    /**
     * Set by newInstance before the fragment is used. The adapter reads it lazily, so it must be
     * set before the adapter is first accessed.
     */
    private var defaultPosition: Int by requiredArgument()

    private val adapter by lazy { HomeCyreNexListAdapter(defaultPosition) }
    /**
     * Holds the name, market and symbol of the last successful rank list. It is reused to
     * re-request quotes when the page becomes visible again.
     */
    private val stockList = ArrayList<Stock>()
    /**
     * Handle for the current quote request. cancelTimer ends it through finishAll.
     */
    private var disposable : SubscriptionRegistry? = null

    override fun initViews() {
        // Without item animations, frequent notifyItemChanged calls from quote updates redraw rows
        // directly.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { ad, view, pos ->
            val rank = ad.data[pos] as CyreNexRank
            val market = rank.market.orEmpty()
            val symbol = rank.symbol.orEmpty()
            val name = rank.name.orEmpty()
            // Rows lacking a symbol or market, such as default placeholder rows, do nothing on
            // click.
            if (symbol.isNotEmpty() && market.isNotEmpty()) {
                RouterServices.provider.openVirtualHuman(
                    AppInfo.getApplication(),
                    symbol,
                    market,
                    name,
                    1,
                    "other",
                    "${rank.name}的北向资金", 0, false,
                    stockPageParams(
                        stockCode = symbol, stockName = name, pageSource = "main_funds_page",
                        position = "north_bound"
                    ) as Map<String, Any>, ""
                )
            }
        }
    }

    override fun onInvisibleLazy(isFirstInvisible: Boolean) {
        super.onInvisibleLazy(isFirstInvisible)
        // Unregistering and cancelling the quote request here stops row updates while the page is
        // hidden.
        unregisterSubscriber(this)
        cancelTimer()
    }

    override fun onVisibleLazy(isFirstVisible: Boolean) {
        super.onVisibleLazy(isFirstVisible)
        registerSubscriber(this)
        // Rows already loaded only get their quote request renewed; the rank list is fetched only
        // when nothing was loaded yet.
        if (stockList.isNotEmpty()) {
            bindStocks(stockList)
        } else {
            bindViewModel {
                fetchCyreNexRankData(defaultPosition)
            }
        }
    }

    override fun initViewModel() {
        bindViewModel {
            observeLiveData(rankData) {
                onCallback(it) {
                    onSuccess {
                        // Broadcasts the update time and subtitle of every successful result,
                        // including ones with an empty list.
                        EventBus.getDefault()
                            .post(IdLabelPair(it.data.latestUpdateTime, it.data.subTitle))
                        val rankList = it.data.info
                        // An empty or null list shows placeholder rows and leaves stockList as it
                        // was.
                        if (rankList.isNullOrEmpty()) {
                            showPlaceholderRows()
                        } else {
                            stockList.clear()
                            rankList.forEach {
                                stockList.add(Stock().apply {
                                    name = it.name
                                    market = it.market
                                    symbol = it.symbol
                                })
                            }
                            // The adapter holds the rank objects themselves; stockList carries
                            // only the fields needed to request quotes.
                            adapter.setNewData(it.data.info)
                            bindStocks(stockList)
                        }
                    }
                    onError {
                        showPlaceholderRows()
                    }
                }
            }
        }
    }

    private fun showPlaceholderRows() {
        val placeholderRows = mutableListOf<CyreNexRank>()
        // Three default-constructed rows.
        repeat(3) {
            placeholderRows.add(CyreNexRank())
        }
        adapter.setNewData(placeholderRows)
    }

    private fun bindStocks(stockList: List<Stock>?) {
        // An empty or null list returns before cancelling, so any running request is kept.
        if (stockList.isNullOrEmpty()) return
        // Ends the previous request first, so only one set of quote updates is active.
        cancelTimer()
        disposable = QuoteRequests.requestFullQuotes(stockList)
    }

    fun cancelTimer() {
        disposable?.finishAll()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshData(event: IntegerHolder) {
        // Any IntegerHolder event triggers a refetch, whatever value it holds.
        bindViewModel { fetchCyreNexRankData(defaultPosition) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        val stock = event.stock ?: return
        // Events without a dynaQuotation cannot give a last price and are ignored.
        if (stock.dynaQuotation == null) return
        val data = adapter.data
        if (data.isEmpty()) return
        for ((index, item) in data.withIndex()) {
            item as CyreNexRank
            // Market is compared ignoring case and symbol exactly; every matching row is updated.
            if (stock.market?.lowercase() == item.market?.lowercase()
                && stock.symbol == item.symbol
            ) {
                val lastPrice = stock.dynaQuotation?.lastPrice.toDoubleOrZero()
                val preClose = stock.statistics?.preClosePrice.toDoubleOrZero()
                // The rate is a fraction, not a percentage: lastPrice 10.5 and preClose 10.0 give
                // 0.05. A non-positive last price or previous close gives 0.0.
                val percent = if (lastPrice <= 0 || preClose <= 0) 0.0 else (lastPrice - preClose) / preClose
                item.pxChangeRate = percent
                adapter.notifyItemChanged(index)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
