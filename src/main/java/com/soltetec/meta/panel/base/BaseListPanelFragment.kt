/*
 * Shows a list panel in a RecyclerView backed by a MultiTypeAdapter and keeps the stock quotes in
 * it live. Callers pass data through the update methods, which pick a layout manager (linear by
 * default, flow, or a three-column grid) and end in updateList. updateList cancels the current
 * quote subscription, subscribes for the new items and swaps the adapter contents. Quotes arrive
 * as StockEvent on the main thread and are written into matching WrapperStock rows or
 * MetaFeatureMenuItem related stocks, then redrawn with the "notifyPercent" payload.
 */
package com.soltetec.meta.panel.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.chat.ZalriTiaChatListener
import app.decoration.createGridDecoration
import app.event.NetworkConnectEvent
import app.live.StockDataLoader
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.socket.SubscriptionRegistry
import com.soltetec.utils.NetworkUtils as NetworkUtils2
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.drakeet.multitype.MultiTypeAdapter
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.meta.R
import com.soltetec.meta.data.RecommendSummaryList
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.databinding.FragmentBaseListPanelLayoutBinding
import com.soltetec.meta.panel.base.adapter.MyFlowLayoutManager
import com.soltetec.meta.panel.pk.data.WrapperStock
import com.soltetec.meta.ui.activity.home.MetaVirtualMainFragment
import com.soltetec.widget.divider.GridItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseListPanelFragment<VM : LifecycleViewModel, VB : ViewBinding> :
    BaseMVVMFragment<VM, FragmentBaseListPanelLayoutBinding>(),
    ZalriTiaChatListener {

    val adapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * Handle from the last subscribeStock call; a new call overwrites it without finishing it,
     * which is why updateList and onNetworkChangedEvent cancel first.
     */
    private var subscription: SubscriptionRegistry? = null
    /**
     * Kept so updateGridList can remove the previous decoration before adding a new one, instead
     * of stacking another spacing on each call.
     */
    private var gridItemDecoration: GridItemDecoration?= null

    abstract fun setupViews()

    override fun initViews() {
        super.initViews()
        if (isAdded) {
            // setupViews runs before the adapter is attached; the linear layout manager set here
            // is only the default that updateFlowList and updateGridList replace.
            viewBinding.let { vb ->
                setupViews()
                vb.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                vb.recyclerView.itemAnimator = null
                vb.recyclerView.setItemViewCacheSize(0)
                vb.recyclerView.adapter = adapter
            }
        }
    }

    override fun initViewModel() {
    }

    /**
     * Walks up the parent chain and returns the nearest MetaVirtualMainFragment ancestor, or null
     * if there is none.
     */
    fun findVirtualMainFragment(): MetaVirtualMainFragment? {
        var parentFragment: Fragment? = this.parentFragment
        while (parentFragment != null && parentFragment !is MetaVirtualMainFragment) {
            parentFragment = parentFragment.parentFragment
        }
        return parentFragment as? MetaVirtualMainFragment
    }

    fun getRecyclerView(): RecyclerView {
        return viewBinding.recyclerView
    }

    /**
     * Rows of other types are skipped, and each WrapperStock row yields a new object filled by
     * copy().
     */
    fun getStockCopies(): List<WrapperStock> {
        return adapter.items.filterIsInstance<WrapperStock>().map {
            WrapperStock().apply {
                copy(it)
            }
        }
    }

    /**
     * Data sent while the fragment is not visible is dropped and the old rows stay.
     */
    fun updateList(list: List<Any>) {
        if (!isVisible) return
        cancelSubscription()
        subscribeStock(list)
        adapter.items = list
        adapter.notifyDataSetChanged()
    }

    fun updateTextList(list: List<String>) {
        updateFlowList(list)
    }

    fun updateFlowList(list: List<Any>) {
        if (isAdded) {
            viewBinding.recyclerView.layoutManager = MyFlowLayoutManager()
        }
        updateList(list)
    }

    fun updateGridList(list: List<Any>) {
        if (isAdded) {
            viewBinding.let { vb ->
                vb.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
                gridItemDecoration?.let {
                    vb.recyclerView.removeItemDecoration(it)
                }
                gridItemDecoration = createGridDecoration(
                    requireContext(),
                    0,
                    4,
                    R.color.transparent
                )
                vb.recyclerView.addItemDecoration(gridItemDecoration!!)
            }
        }
        updateList(list)
    }

    fun updateMenuItems(list: List<MetaFeatureMenuItem>?) {
        // A null or empty list is ignored, leaving the current rows and layout manager as they
        // are.
        list?.let {
            if (it.isEmpty()) return
            updateList(it)
        }
    }

    fun updateWrapperStocks(list: List<WrapperStock>?) {
        list?.let {
            if (it.isEmpty()) return
            // A new entry whose marketCode matches an old WrapperStock row copies that row's data.
            // For example, old rows X and Y with new rows X and Z: the new X copies from the old
            // X, and Z stays as given.
            if (adapter.items.isNotEmpty()) {
                val oldList = adapter.items.filterIsInstance<WrapperStock>()
                if (oldList.isNotEmpty()) {
                    list.forEach { stock ->
                        oldList.firstOrNull { old -> old.marketCode == stock.marketCode }
                            ?.let { old -> stock.copy(old) }
                    }
                }
            }
            updateGridList(it)
        }
    }

    fun updateSummaries(list: List<RecommendSummaryList>) {
        updateFlowList(list)
    }

    fun updateObjects(list: List<Any>) {
        updateFlowList(list)
    }

    /**
     * Builds one Stock per WrapperStock plus up to the first two relationStock entries of each
     * MetaFeatureMenuItem, then requests them in one batch. A null market or symbol becomes an
     * empty string. An item with three related stocks adds two, and one with null relationStock
     * adds none.
     */
    fun subscribeStock(list: List<Any> = emptyList()) {
        if (list.isEmpty()) return
        val subscribeList = mutableListOf<Stock>()
        val wrapperStocks = list.filterIsInstance<WrapperStock>()
        if (wrapperStocks.isNotEmpty()) {
            wrapperStocks.forEach { stock ->
                val s = Stock().apply {
                    copy(stock)
                }
                subscribeList.add(s)
            }
        }
        list.filterIsInstance<MetaFeatureMenuItem>().let { stocks ->
            if (stocks.isNotEmpty()) {
                val combineOriginList = stocks.map { stock ->
                    stock.relationStock?.take(2)?.map {
                        Stock().apply {
                            name = it?.name
                            market = it?.market ?: ""
                            symbol = it?.symbol ?: ""
                        }
                    }
                }
                combineOriginList.forEach {
                    if (!it.isNullOrEmpty()) {
                        subscribeList.addAll(it)
                    }
                }
            }
        }
        subscription = StockDataLoader.requestBatchSnapshot(subscribeList)
    }

    override fun showFeatureMenu(
        zalriTiaChat: ZalriTiaChat,
        featureList: List<MetaFeatureMenuItem>?
    ) {
        // 默认不显示任何功能菜单
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerSubscriber(this)
        subscribeStock()
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        // This runs on every show after the first.
        if (!isFirstVisible) {
            // 没有订阅或订阅已关闭时重新订阅
            if (subscription == null || subscription?.isClosed == true) {
                subscribeStock(adapter.items)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterSubscriber(this)
        cancelSubscription()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkChangedEvent(message: NetworkConnectEvent) {
        // Only a connected state triggers a rebuild for the current rows; a disconnect changes
        // nothing.
        if (NetworkUtils2.isNetworkConnected(requireContext())) {
            cancelSubscription()
            subscribeStock(adapter.items)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockEvent) {
        if (!isAdded) {
            return
        }
        val stock = stockEvent.stock
        this.adapter.items.forEachIndexed { index, item ->
            if (item is MetaFeatureMenuItem) {
                item.relationStock?.let { relationStocks ->
                    val marketSymbolList = relationStocks.take(2)
                    if (marketSymbolList.isNotEmpty()) {
                        val marketSymbol = stock.market?.lowercase()
                        // Only the first two related stocks are searched, as in subscribeStock.
                        // Market is compared case-insensitively and symbol exactly, so event
                        // market "SH" matches an entry with market "sh" and the same symbol.
                        val itemIndex = marketSymbolList.indexOfFirst { marketSymbol == it?.market?.lowercase() && stock.symbol == it?.symbol  }
                        if (itemIndex >= 0) {
                            marketSymbolList.get(itemIndex)?.stock = stock
                            this.adapter.notifyItemChanged(index, "notifyPercent")
                        }
                    }
                }
            }
            // The loop has no early exit, so every row with a matching marketCode is updated and
            // rebound with the payload.
            if (item is WrapperStock && item.marketCode.lowercase() == stock.marketCode.lowercase()) {
                (this.adapter.items[index] as WrapperStock).copy(stock)
                this.adapter.notifyItemChanged(index, "notifyPercent")
            }
        }
    }

    /**
     * The reference is kept after finishing; onUserVisible uses isClosed to decide whether to
     * resubscribe.
     */
    fun cancelSubscription() {
        subscription?.finishAll()
    }
}
