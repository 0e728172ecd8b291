/*
 * Shows up to six hot topics from the view model and keeps live quotes for the stocks tied to
 * them. When data arrives, updateStocksFromList builds a deduplicated stock map from the first
 * four topics, and the adapter gets all six topics. Stocks are subscribed only while the page is
 * visible: onUserVisible registers for event-bus delivery and subscribes, and onUserInvisible
 * reverses both. A data load that lands while the page is hidden only fills the map, and the next
 * onUserVisible subscribes from it. Pushed StockEvents reach the adapter only when their code
 * matches a key in that map.
 */
package com.soltetec.meta.search.recommend

import app.live.StockDataLoader
import app.live.VirtualChatLauncher
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.service.ServiceHolder
import app.socket.SubscriptionRegistry
import app.support.numbers.toIntOrZero
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.meta.R
import com.soltetec.meta.data.SearchHotTopicItem
import com.soltetec.meta.databinding.FragmentSearchHomeHotTopicBinding
import com.soltetec.meta.search.SearchDiagnosisHomeViewModel
import com.soltetec.meta.search.hottopic.SearchHotTopicAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.ui.withCallbacks
import java.util.Locale

class SearchHomeHotTopicFragment : BaseMVVMFragment<SearchDiagnosisHomeViewModel,
        FragmentSearchHomeHotTopicBinding>() {

    private var subscription: SubscriptionRegistry? = null
    private var topicIds = arrayListOf<String>()
    private var isPageVisible = false

    /**
     * Only taps on cl_main_layout are handled. Article items open through the primary service,
     * which does nothing if that service is null. Other items launch the function welcome page
     * from their extra data, so an item with a null extra does nothing.
     */
    private val adapter by lazy {
        SearchHotTopicAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as SearchHotTopicItem
                when (view.id) {
                    R.id.cl_main_layout -> {
                        if (item.isArticle()) {
                            ServiceHolder.getPrimaryService()?.openJumpHotTopic(
                                context = requireContext(),
                                item.newsId.orEmpty(),
                                item.extra?.topicId.toString(),
                                item.name
                            )
                        } else {
                            item.extra?.let {
                                VirtualChatLauncher.openFunctionWelcome(
                                    context = requireContext(),
                                    funcId = it.topicId.toIntOrZero(),
                                    funcCode = it.funcCode.orEmpty(),
                                    gratulationsServiceType = item.topicType.toIntOrZero(),
                                    source = "main_search_page"
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * KEY：market + symbol（去空格并转大写）
     * VALUE：对应的 Stock
     * */
    private var stocksMap: LinkedHashMap<String, Stock> = linkedMapOf()

    override fun initViews() {
        // Binding is skipped when the fragment is not attached to a host.
        if (isAdded) {
            viewBinding.rvList.adapter = adapter
        }
    }

    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        isPageVisible = false
        unregisterSubscriber(this)
        unsubscribeStocks()
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        isPageVisible = true
        registerSubscriber(this)
        subscribeStocks()
    }

    /**
     * Releases the socket subscription even if no invisible callback ran before destruction.
     */
    override fun onDestroy() {
        unsubscribeStocks()
        super.onDestroy()
    }

    override fun initViewModel() =
        withViewModel {
            hotTopic.observe(this@SearchHomeHotTopicFragment) {
                it.withCallbacks {
                    setSuccessCallback {
                        val list = it.data?.resultList
                        if (!list.isNullOrEmpty()) {
                            // Only the first four of the up-to-six shown topics add stocks, so
                            // later topics show without live updates.
                            val topicList = list.take(6)
                            updateStocksFromList(topicList.take(4).toList())
                            adapter.setNewData(topicList)
                            topicList.forEach {
                                topicIds.add(it.topicId.toString())
                            }
                            // While the page is hidden, onUserVisible subscribes later from the
                            // filled map instead.
                            if (isPageVisible) {
                                subscribeStocks()
                            }
                        }
                    }
                    setErrorCallback {

                    }
                }
            }
        }

    override fun onViewModelReady() {
        super.onViewModelReady()
        viewModel.fetchHotTopicData()
    }

    /**
     * 加载相关Stock,对于 重复的 stock 不做重复加载, 只取每个话题的前2个stock
     */
    private fun updateStocksFromList(list: List<SearchHotTopicItem>?) {
        // Cleared first, so the map reflects only the latest list; an empty or null list leaves it
        // empty, and subscribeStocks then does nothing.
        stocksMap.clear()
        if (list.isNullOrEmpty()) return
        list.forEach { item ->
            val relationStocks = item.relationStock
            if (relationStocks.isNullOrEmpty()) return@forEach
            // At most two stocks per topic, so four topics yield at most eight entries before
            // deduplication.
            relationStocks.take(2).forEach { relationStock ->
                val stock = Stock().apply {
                    market = relationStock.market
                    symbol = relationStock.symbol
                    name = relationStock.name
                }
                // For example, market "us" and symbol "abc " give "USABC"; trim strips only outer
                // whitespace, not spaces between market and symbol.
                val key = (stock.market + stock.symbol).trim().uppercase(Locale.getDefault())
                // The first occurrence wins, and the linked map keeps insertion order for the
                // batch request.
                if (!stocksMap.containsKey(key)) {
                    stocksMap[key] = stock
                }
            }
        }
    }

    /**
     * 订阅Socket推送的标的数据
     */
    private fun subscribeStocks() {
        if (stocksMap.isNotEmpty() && stocksMap.values.isNotEmpty()) {
            // Ends the previous registry before replacing it, so repeated visibility changes or
            // reloads do not stack subscriptions.
            unsubscribeStocks()
            subscription = StockDataLoader.requestBatchSnapshot(stocksMap.values.toList())
        }
    }

    private fun unsubscribeStocks() {
        subscription?.finishAll()
    }

    @Suppress("UNUSED")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // Events delivered after the fragment is detached are dropped.
        if (!isAdded) return
        val stock = event.stock
        // A push is matched only when its uppercased marketCode equals a key built in
        // updateStocksFromList; unmatched stocks are ignored.
        val key = stock.marketCode.uppercase(Locale.getDefault())
        val dbStock = stocksMap[key]
        if (dbStock != null) {
            adapter.updateStock(stock)
        }
    }

    companion object {
        fun newInstance(): SearchHomeHotTopicFragment{
            return SearchHomeHotTopicFragment()
        }
    }

}
