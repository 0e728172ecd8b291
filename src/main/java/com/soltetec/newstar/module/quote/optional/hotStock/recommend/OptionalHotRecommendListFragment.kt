/*
 * Shows a two-column grid of recommended stocks that the user can tick and add in bulk to the
 * optional group "全部". The bean list mData and a parallel stockList of their Stock objects are
 * rebuilt together in newInstance, initViews and updateData, so index i in one matches index i in
 * the other. onStockEvent relies on this to patch live quotes into both lists. selectedPositions
 * holds indices into mData: it is seeded from beans not yet in optional, toggled by the adapter
 * callback and read by getSelectedBeans on submit. Quote subscription and event registration start
 * in onVisibleLazy and stop in onInvisibleLazy.
 */
package com.soltetec.newstar.module.quote.optional.hotStock.recommend

import androidx.recyclerview.widget.GridLayoutManager
import app.model.status.StockPoolChangedEvent
import app.model.status.StockPoolRefreshEvent
import app.navigation.postEvent
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.optional.OptionalStockManager
import app.optional.hotstock.OptionalHotRecommendAdapter
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.support.numbers.setThrottleClickListener
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.databinding.FragmentOptionalRecommendMoreBinding
import com.sina.ggt.httpprovider.data.optional.hotstock.RecommendBean
import com.belromex.view.recyclerview.adapter.BaseMultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OptionalHotRecommendListFragment :
    BaseMVVMFragment<LifecycleViewModel, FragmentOptionalRecommendMoreBinding>() {
    /**
     * Handle of the active full-quote request; it is replaced in subscribeQuotes and finished in
     * unsubscribeQuotes.
     */
    private var subscription: SubscriptionRegistry? = null
    private var mData: List<RecommendBean> by requiredArgument()
    private val stockList = mutableListOf<Stock>()
    private val adapter: BaseMultiTypeAdapter by lazy { BaseMultiTypeAdapter() }
    /**
     * Holds indices into mData rather than beans, so a selection only means something while the
     * list order stays the same.
     */
    val selectedPositions = hashSetOf<Int>()

    companion object {
        fun newInstance(data: List<RecommendBean>): OptionalHotRecommendListFragment {
            val fragment = OptionalHotRecommendListFragment()
            fragment.mData = data
            fragment.stockList.clear()
            fragment.mData.forEach {
                // The !! throws if any bean has no stock, so every recommendation passed in must
                // carry one.
                fragment.stockList.add(it.stock!!)
            }

            return fragment
        }
    }

    override fun initViewModel() {

    }

    override fun initViews() {
        // Rebuilt from mData so that stockList lines up index-for-index with the beans the adapter
        // shows.
        stockList.clear()
        mData.forEach {
            stockList.add(it.stock!!)
        }
        binding.imageAddStocks.isEnabled = true
        // The 500 ms throttle limits repeated taps from submitting the same selection again.
        binding.imageAddStocks.setThrottleClickListener(500L) {
            submitSelected()
        }
        // Beans already in optional start unticked; for example, with three beans where only the
        // second is in optional, the selection starts as {0, 2}.
        mData.forEachIndexed { index, bean ->
            if (!bean.isInOptional) {
                selectedPositions.add(index)
            }
        }
        // The adapter reads the selection through the first lambda and reports taps through the
        // second. That callback flips the index, redraws that cell and enables the add button from
        // the list the adapter passes back.
        adapter.register(
            RecommendBean::class.java,
            OptionalHotRecommendAdapter(
                { selectedPositions },
                { position, selectedPositionList ->
                    if (selectedPositions.contains(position)) {
                        selectedPositions.remove(position)
                    } else {
                        selectedPositions.add(position)
                    }
                    adapter.notifyItemChanged(position)
                    setSubmitEnabled(selectedPositionList.isNotEmpty())
                },
            )
        )
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
        adapter.setNewData(mData as MutableList<Any>)
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        unregisterSubscriber(this)
        unsubscribeQuotes()
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        registerSubscriber(this)
        subscribeQuotes()

    }

    /**
     * Walks mData in order, so the result keeps list order whatever the set's iteration order is.
     */
    private fun getSelectedBeans(): List<RecommendBean> {
        val result = mutableListOf<RecommendBean>()
        mData.forEachIndexed { index, bean ->
            if (selectedPositions.contains(index)) {
                result.add(bean)
            }
        }

        return result
    }

    private fun submitSelected() {
        if (adapter == null) return
        // Does nothing when no index is selected.
        getSelectedBeans().takeIf { it.isNotEmpty() }?.let {
            // An empty "全部" group gives "more_recommend" as the event label, and a group with any
            // stock gives "stock_pool_list".
            val stockPoolList = OptionalStockManager.getStocksInGroup("全部")
            val localEvent = if (stockPoolList.isNullOrEmpty()) "more_recommend" else "stock_pool_list"
            val stocks = it.map { bean -> bean.stock }
            OptionalStockManager.addStocksToGroup(
                stocks,
                "全部",
                true,
                "recommend_list",
                localEvent
            )
            // Two events go out after the add: one via postEvent and one directly on the default
            // EventBus.
            postEvent(StockPoolChangedEvent())
            EventBus.getDefault().post(StockPoolRefreshEvent())
        }
    }

    private fun setSubmitEnabled(enabled: Boolean) {
        binding.imageAddStocks.isEnabled = enabled
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {

        // 如果 Fragment 没有 attach 到 Activity，直接返回
        if (!isAdded) {
            return
        }

        val stock = event.stock
        for (i in stockList.indices) {
            // Market codes compare case-insensitively, so "SH600000" matches "sh600000"; only the
            // first match is updated.
            if (stockList[i].marketCode.lowercase() == stock.marketCode.lowercase()) {
                // Writing to both lists keeps mData and stockList in step, so later events and
                // re-subscription see the latest stock.
                mData[i].stock = stock
                stockList[i] = stock
                val position = i
                adapter.notifyItemChanged(position)
                break
            }
        }
    }

    private fun subscribeQuotes() {
        // With no stocks nothing is requested, and any earlier subscription is left as it is.
        if (stockList.isNotEmpty()) {
            // Finishes the previous request first so that only one subscription is held at a time.
            unsubscribeQuotes()
            subscription = QuoteRequests.requestFullQuotes(stockList)
        }
    }

    private fun unsubscribeQuotes() {
        subscription?.finishAll()
    }

    fun updateData(data: List<RecommendBean>) {
        mData = data
        stockList.clear()
        this.mData.forEach {
            stockList.add(it.stock!!)
        }

        // Every index of the new list is added to the selection, whether or not the bean is
        // already in optional.
        mData.indices.forEach {
            selectedPositions.add(it)
        }
        adapter.setNewData(mData as MutableList<Any>)
        // The button is only touched while the view exists, since binding depends on it.
        if (view != null) {
            setSubmitEnabled(selectedPositions.isNotEmpty())
        }
        // Re-subscribes for the new stockList, which also finishes the old request.
        subscribeQuotes()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
