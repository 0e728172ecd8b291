/*
 * Shows up to five related-concept rows for one stock and keeps each row's change rate updated
 * from live quotes while the fragment is visible. initData asks the shared portrait view model for
 * the list, and initViewModel collects the resulting flow on each resume. That collector fills the
 * adapter and builds stockList, a matching list of lowercased market and symbol pairs used for the
 * quote subscription. The visibility callbacks register or drop the event bus subscriber and open
 * or close quotes, and onStockEvent patches rows by position, so stockList and adapter.data must
 * stay in the same order.
 */
package com.soltetec.jupiter.module.stockportrait.detail

import app.base.onCallbackV2
import app.lifecycle2.repeatOnResumeLifecycle as repeatOnFragmentResume
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.databinding.FragmentPortraitRelatedConceptBinding
import com.soltetec.jupiter.module.stockportrait.StockPortraitViewModel
import com.soltetec.jupiter.module.stockportrait.adapter.PortraitRelatedConceptAdapter
import com.belromex.common.widget.ProgressContent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 相关概念标签
 */
class PortraitRelatedConceptFragment : BaseMVVMFragment<StockPortraitViewModel, FragmentPortraitRelatedConceptBinding>() {

    companion object {
        /**
         * A null market or symbol is stored as an empty string, so the argument delegates always
         * hold a value.
         */
        fun newInstance(stockMarket: String?, stockSymbol: String?, source: String = "other"): PortraitRelatedConceptFragment {
            return PortraitRelatedConceptFragment().apply {
                mStockMarket = stockMarket.orEmpty()
                mStockSymbol = stockSymbol.orEmpty()
            }
        }
    }

    private var mStockMarket: String by requiredArgument()
    private var mStockSymbol: String by requiredArgument()

    /**
     * Handle for the current quote request; subscribeQuotes replaces it and unsubscribeQuotes
     * finishes it.
     */
    private var subscription: SubscriptionRegistry? = null
    /**
     * Row-aligned copy of the displayed items: index i here corresponds to adapter.data[i], which
     * onStockEvent relies on.
     */
    private var stockList: MutableList<Stock> = mutableListOf()

    private val adapter by lazy { PortraitRelatedConceptAdapter() }

    override fun initViews() {
        binding.apply {
            recyclerView.adapter = adapter
            progressContent.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
                // Retrying from the error view reruns the same fetch as initData.
                override fun onErrorViewClicked() {
                    initData()
                }

                override fun onEmptyViewClicked() {

                }
            })
        }
    }

    override fun initData() {
        viewModel.fetchPortraitRelatedConceptList(mStockMarket, mStockSymbol)
    }

    /**
     * When hidden, the fragment stops receiving both bus events and quote pushes.
     */
    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        unregisterSubscriber()
        unsubscribeQuotes()
    }

    /**
     * On first show the list may not be loaded yet, in which case subscribeQuotes returns without
     * subscribing.
     */
    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        registerSubscriber()
        subscribeQuotes()
    }

    override fun initViewModel() {
        repeatOnFragmentResume {
            observeModelFlow(
                flowData = { relatedLabelsBeansFlow },
                function = { resource ->
                    resource?.onCallbackV2 {
                        setValueSuccessCallback { data ->
                            if (data.isEmpty()) {
                                // 加载空页面
                                binding.progressContent.showEmpty()
                            } else {
                                binding.progressContent.showContent()
                                // Only the first five results are shown and subscribed; for
                                // example, eight results give five rows and five quote requests.
                                val listData = resource.data.take(5)
                                adapter.setNewData(listData)
                                // Clearing before refilling keeps a repeated emission from
                                // appending duplicates and breaking the index alignment with the
                                // adapter.
                                stockList.clear()
                                val stocks = listData.map { item ->
                                    Stock().apply {
                                        market = item.market.orEmpty().lowercase()
                                        symbol = item.code.orEmpty().lowercase()
                                    }
                                }
                                stockList.addAll(stocks)
                                // Subscribing here covers the case where the fragment became
                                // visible before the data arrived.
                                subscribeQuotes()
                            }
                        }
                        setErrorCallback {
                            binding.progressContent.showError()
                        }
                        // A message result is shown with the same empty state as an empty list.
                        setMessageCallback {
                            binding.progressContent.showEmpty()
                        }
                    }
                }
            )
        }
    }

    private fun subscribeQuotes() {
        if (stockList.isEmpty()) return
        // The old request is finished first, so each refresh leaves a single active subscription.
        unsubscribeQuotes()
        subscription = QuoteRequests.requestFullQuotes(stockList)
    }

    private fun unsubscribeQuotes() {
        subscription?.finishAll()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // The isAdded check ignores events that arrive after the fragment has been detached.
        if (isAdded && stockList.isNotEmpty()) {
            val stock = event.stock
            if (stock != null) {
                // Update every list row whose stock matches the quote's market code
                stockList.forEachIndexed { index, stockInList ->
                    if (stockInList.marketCode.orEmpty().lowercase() ==
                        stock.marketCode.orEmpty().lowercase()
                    ) {
                        val item = adapter.data[index]
                        // The rate is a ratio, not multiplied by 100: a last price of 10.5 against
                        // a pre-close of 10.0 gives 0.05, and a missing or non-positive price
                        // gives null.
                        item.pxChangeRate =
                            if (stock.lastPrice > 0 && stock.statistics != null && stock.statistics.preClosePrice > 0)
                                ((stock.lastPrice - stock.statistics.preClosePrice) / stock.statistics.preClosePrice) else null
                        // Passing the "percent" payload lets the adapter rebind only part of the
                        // row instead of the whole item.
                        adapter.notifyItemChanged(index, "percent")
                    }
                }
            }
        }
    }

    /**
     * Returning true makes this fragment share the host's view model, so the fetch and the flow
     * belong to the parent.
     */
    override fun usesParentViewModel(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
