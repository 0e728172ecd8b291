/*
 * Lists recommended stocks handed in as SearchStockBean items and keeps their rows current from
 * pushed quotes. The stocks list mirrors mData index by index, and onStockEvent depends on that to
 * find the row to update. initViews registers with EventBus and starts a full-quote subscription,
 * and onDestroy undoes both. Tapping an item child adds that stock to the watchlist and posts
 * OptionChangedEvent, which this fragment also receives so it can redraw every row.
 */
package com.soltetec.newstar.module.quote.optional.fennero.fragment

import app.market.MarketNames
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.optional.OptionalStockManager
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import ktx.gone
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.databinding.FragmentOptionalRecommendMoreBinding
import com.soltetec.meta.data.SearchStockBean
import com.soltetec.newstar.module.quote.optional.fennero.adapter.OptionalRecommendItemAdapter
import common.flag.OptionChangedEvent
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OptionalRecommendMoreFragment :
    BaseMVVMFragment<LifecycleViewModel, FragmentOptionalRecommendMoreBinding>() {

    companion object {
        fun newInstance(data: List<SearchStockBean>): OptionalRecommendMoreFragment {
            val fragment = OptionalRecommendMoreFragment()
            fragment.mData = data
            fragment.stocks.clear()
            // Every bean must carry a non-null stock, or the !! throws here and again in
            // initViews.
            fragment.mData.forEach { item ->
                fragment.stocks.add(item.stock!!)
            }
            return fragment
        }
    }

    /**
     * Entry i is always mData[i].stock, and that pairing holds only while both lists keep the same
     * order.
     */
    private val stocks = mutableListOf<Stock>()
    private var subscription: SubscriptionRegistry? = null

    private var mData by requiredArgument<List<SearchStockBean>>()

    private val adapter by lazy {
        OptionalRecommendItemAdapter().apply {
            setOnItemChildClickListener { adapter, _, position ->
                ((adapter.getItem(position) as? SearchStockBean)?.stock)?.let { stock ->
                    val marketName = stock.market?.let { MarketNames.getName(it) }
                    OptionalStockManager.addStockWithCallbackOnly(
                        stock,
                        "optional_analyze_page",
                        marketName,
                        true,
                        {
                            // Posted on the default bus, so onOptionChangedEvent here redraws all
                            // rows to show the new watchlist state.
                            EventBus.getDefault().post(OptionChangedEvent())
                        }
                    )
                }
            }
        }
    }

    override fun initViewModel() {
    }

    override fun initViews() {
        registerSubscriber(this)
        // Refilled only when empty, for example when the fragment was created without newInstance
        // filling the list.
        if (stocks.isEmpty()) {
            mData.forEach { item ->
                stocks.add(item.stock!!)
            }
        }
        subscribeQuotes()
        binding.run {
            imageAddStocks.gone()
            recyclerView.adapter = adapter
            adapter.setNewData(mData)
        }
    }

    /**
     * 订阅行情数据
     */
    private fun subscribeQuotes() {
        if (!stocks.isNullOrEmpty()) {
            // The previous subscription is finished first, so two never stay active at once.
            unsubscribeQuotes()
            subscription = QuoteRequests.requestFullQuotes(stocks)
        }
    }

    /**
     * 解除订阅行情数据
     */
    private fun unsubscribeQuotes() {
        subscription?.finishAll()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterSubscriber(this)
        unsubscribeQuotes()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOptionChangedEvent(event: OptionChangedEvent) {
        binding.run {
            adapter.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // Events can arrive after the fragment is detached, and those are ignored.
        if (!isAdded) return
        val stock = event.stock

        stocks.forEachIndexed { index, s ->
            if (s.marketCode.lowercase(Locale.ROOT) != stock.marketCode.lowercase(Locale.ROOT)) {
                return@forEachIndexed
            }
            // Both parallel lists get the new stock so they stay aligned, and then only that row
            // is redrawn.
            mData[index].stock = stock
            stocks[index] = stock
            adapter.notifyItemChanged(index)
            // A non-local return from onStockEvent, so only the first matching entry is updated.
            return
        }
    }
}
