/*
 * Shows a grid of stocks with abnormal-movement data loaded by the view model and keeps their
 * change percentages updated from live quote events. onViewModelReady shows the progress state and
 * requests the list. The abnormalStocks observer fills the adapter and rebuilds stockList, which
 * is then sent to StockDataLoader as a batch snapshot request. The registry returned by that
 * request is kept in loadingTask and finished before each new request and when the fragment is
 * hidden. The EventBus subscriber is registered in onUserVisible and unregistered in
 * onUserInvisible, and while registered onStockEvent patches matching adapter rows.
 */
package com.soltetec.meta.panel.diagnosis

import resource.ui.onCallbackV2
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.meta.data.MenuTitleEvent
import com.soltetec.meta.data.StockClickEvent
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.databinding.FragmentMetaHotStockBinding
import com.soltetec.meta.panel.diagnosis.adapter.HotStockWithAbnormalAdapter
import com.soltetec.meta.panel.diagnosis.main.OptionalStockPanelViewModel
import com.soltetec.newstar.base.support.widget.itemdecoration.GridSpacingItemDecoration
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.live.StockDataLoader
import app.support.numbers.dpToPx
import app.support.numbers.toDoubleOrZero
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.helper.highlightRetryText
import app.socket.SubscriptionRegistry
import java.util.Locale

/**
 * 热门诊股Fragment - 带异动信息
 * 显示带有异动数据的热门股票列表
 */
class HotStockAbnormalFragment :
    BaseMVVMFragment<OptionalStockPanelViewModel, FragmentMetaHotStockBinding>() {

    /**
     * Reduced copy of the loaded list, holding only name, symbol and market, used for snapshot
     * requests and reused when the fragment becomes visible again.
     */
    private var stockList = ArrayList<Stock>()
    /**
     * Registry of the latest snapshot request, so that request can be finished before a new one
     * starts or when the fragment is hidden.
     */
    private var loadingTask: SubscriptionRegistry? = null
    private var zalriTiaChat: ZalriTiaChat? = null

    private val mAdapter: HotStockWithAbnormalAdapter by lazy {
        // The abnormal question becomes the last VirtualStock argument, or an empty string when
        // the item has no abnormal data.
        HotStockWithAbnormalAdapter().apply { setOnItemClickListener { _, _, position ->
            val item = data[position]
            EventBus.getDefault().post(StockClickEvent(
                VirtualStock(item.market, item.symbol, item.name, "", "",
                    item.abnormal?.question ?: ""),
                "热门诊股"
            ))
            // The title joins name, symbol and abnormal message with no separators, so name
            // "Alpha", symbol "600001" and message "spike" give "Alpha600001spike".
            EventBus.getDefault().post(
                MenuTitleEvent(
                    "热门诊股",
                    "${item.name}${item.symbol}${item.abnormal?.message ?: ""}"
                )
            )
        }}
    }

    companion object {
        fun newInstance(mZalriTiaChat: ZalriTiaChat) =
            HotStockAbnormalFragment().apply {
                // The chat object is set right after construction, before the fragment is
                // attached.
                this.zalriTiaChat = mZalriTiaChat
            }
    }

    override fun initViews() {
        if (this.isAdded) {
            // Tapping the progress view, for example its retry text after an error, runs the load
            // again.
            viewBinding.progressContent.setProgressItemClickListener {
                onViewModelReady()
            }
        }
        setupRecyclerView()
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber()
        // Snapshots were cancelled when the fragment was hidden, so they are requested again for
        // the cached list.
        if (stockList.isNotEmpty()) applyStockList(stockList)
    }

    override fun onUserInvisible(isFirstInVisible: Boolean) {
        super.onUserInvisible(isFirstInVisible)
        unregisterSubscriber()
        // Finishing the snapshot request here pairs with the unsubscribe, so quotes stop arriving
        // while the fragment is hidden.
        cancelLoading()
    }

    override fun initViewModel() {
        obs({ abnormalStocks }) { resource ->
            if (isAdded) {
                val binding = viewBinding
                resource.onCallbackV2 {
                    onSuccess { datas ->
                        stockList.clear()
                        if (datas.isEmpty()) {
                            binding.progressContent.showEmpty()
                        } else {
                            binding.progressContent.showContent()
                            datas.forEach { item ->
                                stockList.add(Stock().apply {
                                    name = item.name
                                    // A null symbol or market becomes an empty string.
                                    symbol = item.symbol ?: ""
                                    market = item.market ?: ""
                                })
                            }
                            if (stockList.isNotEmpty()) applyStockList(stockList)
                            // The adapter keeps the original items, because onStockEvent writes
                            // changePercent and name onto them.
                            mAdapter.setNewData(datas)
                        }
                    }
                    // While loading, the empty state is shown rather than the progress view.
                    onProgress { binding.progressContent.showEmpty() }
                    onError { showErrorContent() }
                }
            }
        }
    }

    override fun onViewModelReady() {
        bindViewModel {
            if (isAdded) viewBinding.progressContent.showProgress()
            getHotStockListWithAbnormal()
        }
    }

    private fun setupRecyclerView() {
        if (this.isAdded) {
            val binding = viewBinding
            binding.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(8.dpToPx()),
            )
            // With no item animator, the frequent payload updates from quote events redraw rows
            // without change animations.
            binding.recyclerView.itemAnimator = null
            binding.recyclerView.adapter = mAdapter
        }
    }

    private fun showErrorContent() {
        viewBinding.progressContent.apply {
            showError()
            highlightRetryText()
        }
    }

    private fun applyStockList(list: List<Stock>) {
        // Only one snapshot registry stays live, because the previous one is finished first.
        cancelLoading()
        loadingTask = StockDataLoader.requestBatchSnapshot(list)
    }

    private fun cancelLoading() {
        loadingTask?.finishAll()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // Events without a stock or a quote are ignored, and so are events that arrive before any
        // list data exists.
        val stock = event.stock ?: return
        if (stock.dynaQuotation == null) return
        if (mAdapter.data.isNullOrEmpty()) {
            return
        }
        val price = stock.dynaQuotation?.lastPrice.toDoubleOrZero()
        val rate = stock.statistics?.preClosePrice.toDoubleOrZero()
        // The result is a fraction, not a percentage: a price of 11 with a previous close of 10
        // gives (11 - 10) / 10 = 0.1. A price of zero or below gives 0.
        val changePercent = if (price <= 0.0) 0.0 else (price - rate) / rate
        // Update every list item that matches the quoted stock by market and symbol
        mAdapter.data.forEachIndexed { index, item ->
            if (stock.market?.lowercase(Locale.ROOT) == item?.market?.lowercase(Locale.ROOT)
                && stock.symbol?.lowercase(Locale.ROOT) == item?.symbol?.lowercase(Locale.ROOT)
            ) {
                item?.changePercent = changePercent
                item?.name = stock.name
                // The payload lets RecyclerView rebind the row partially instead of running a full
                // bind.
                mAdapter.notifyItemChanged(index, "payload_item_stock")
            }
        }
    }
}
