/*
 * Shows up to three institutional-follow entries, switching between skeleton, empty and list
 * views, and keeps each shown entry's change rate live. Each time the page becomes visible it
 * registers for events and asks the view model to fetch. The result observer fills the adapter and
 * requests full quotes for those stocks, and each quote event then updates the matching row.
 * Hiding the page finishes the quote request and unregisters. onDataLoaded fires at the end of
 * initViews and after every successful result, empty or not.
 */
package com.soltetec.jupiter.module.home.follow

import androidx.recyclerview.widget.LinearLayoutManager
import app.base.onCallback
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.databinding.FragmentHomeMechanismFollowBinding
import com.soltetec.jupiter.module.researchgold.ResearchGoldActivity
import app.event.NetworkConnectEvent
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero

class HomeMechanismFollowFragment :
    BaseMVVMFragment<HomeMechanismFollowViewModel, FragmentHomeMechanismFollowBinding>() {

    companion object {
        fun newInstance(source: String) = HomeMechanismFollowFragment().apply {
            mSource = source
        }
    }

    private var mSource: String? by requiredArgument()
    /**
     * Holds the current quote request so it can be finished before a new one starts or when the
     * page is hidden.
     */
    private var quoteSubscription: SubscriptionRegistry? = null
    /**
     * Callback run at the end of initViews and after each successful result, whether or not the
     * list has entries.
     */
    var onDataLoaded: (() -> Unit)? = null

    override fun initViews() {

        binding.run {
            rvList.apply {
                layoutManager = LinearLayoutManager(
                    this@HomeMechanismFollowFragment.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                // This is the first read of the lazy adapter below, which captures mSource, so
                // mSource must already be set by newInstance.
                adapter = this@HomeMechanismFollowFragment.adapter
            }

            header.setRootClickAction {
                ResearchGoldActivity.start(
                    requireContext(),
                    mSource ?: "",
                    "Institutional_trends",
                    true
                )
            }
        }

        // The page stays in skeleton state until a successful result switches it to the list or
        // the empty view.
        showSkeleton()
        onDataLoaded?.invoke()
    }

    private val adapter by lazy {
        HomeMechanismFollowAdapter(mSource.orEmpty())
    }

    override fun onInvisibleLazy(isFirst: Boolean) {
        super.onInvisibleLazy(isFirst)
        // Live quotes and event delivery stop while hidden. They come back on the next visibility
        // through fetchData and its result handler.
        cancelSubscription()
        unregisterSubscriber()
    }

    override fun onVisibleLazy(isFirst: Boolean) {
        super.onVisibleLazy(isFirst)
        registerSubscriber()
        // The fetch runs on every visibility, not just the first, because its result handler
        // renews the quote request that onInvisibleLazy finished.
        fetchData()
    }

    override fun initViewModel() {
        bindViewModel {
            observe(resultLiveData) {
                it.onCallback {
                    onSuccess {
                        // Only the first three entries are kept. A null data list is handled the
                        // same as an empty one.
                        val list = it.data?.take(3)
                        if (!list.isNullOrEmpty()) {
                            showList()
                            adapter.setNewData(list)
                            // Only name, market and symbol are copied into each Stock, which is
                            // all the quote request is given.
                            val stocks = list.map {
                                Stock().apply {
                                    this.name = it.stockName
                                    this.market = it.market
                                    this.symbol = it.symbol
                                }
                            }
                            updateStockList(stocks)
                            onDataLoaded?.invoke()
                        } else showEmpty().also {
                            onDataLoaded?.invoke()
                        }
                    }
                }
            }
        }
    }

    private fun showEmpty() {
        binding.run {
            viewSkeletonScreen.setGone()
            viewEmpty.root.setVisible()
            rvList.setGone()
            clContent.setVisible()
        }
    }

    private fun showList() {
        binding.run {
            viewSkeletonScreen.setGone()

            viewEmpty.root.setGone()
            rvList.setVisible()
            clContent.setVisible()
        }
    }

    private fun fetchData() {
        bindViewModel {
            fetchHomeMechanismFollowData()
        }
    }

    fun requestData() {
        if (isAdded)
            fetchData()
    }

    private fun showSkeleton() {

        binding.run {
            viewSkeletonScreen.setVisible()

            viewEmpty.root.setGone()
            rvList.setGone()
            clContent.setGone()
        }
    }

    private fun updateStockList(list: List<Stock>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        //首先取消之前请求，然后重新请求
        cancelSubscription()
        quoteSubscription = QuoteRequests.requestFullQuotes(list)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // After a reconnect the page refetches, which also renews the quote request through the
        // result handler.
        fetchData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        val stock = event.stock
        // Events without a dynamic quotation are ignored.
        val dynaQuotation = stock?.dynaQuotation ?: return
        if (adapter.data.isNullOrEmpty()) {
            return
        }
        // Rows match on market compared case-insensitively and on the exact symbol. Only the first
        // match is updated.
        val index = adapter.data.indexOfFirst {
            stock.market?.lowercase() == it.market?.lowercase()
                    && stock.symbol == it.symbol
        }

        if (index >= 0) {
            val lastPrice = dynaQuotation.lastPrice.toDoubleOrZero()
            val preClosePrice = stock.statistics?.preClosePrice.toDoubleOrZero()
            // The rate is a fraction, not a percent. For example, a last price of 10.5 against a
            // previous close of 10 gives 0.05. A missing or non-positive last price, or a missing
            // or zero previous close, yields 0.
            val pxChangeRate = if (lastPrice <= 0 || preClosePrice == 0.0) {
                0.0
            } else {
                (lastPrice - preClosePrice) / preClosePrice
            }
            adapter.data[index].pxChangeRate = pxChangeRate
            // The payload lets the adapter rebind part of the row instead of the whole item.
            adapter.notifyItemChanged(index, "payload_item_follow_stock")
        }
    }

    private fun cancelSubscription() {
        // Does nothing before the first quote request.
        quoteSubscription?.finishAll()
    }
}
