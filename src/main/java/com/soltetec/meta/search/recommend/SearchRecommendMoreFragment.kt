/*
 * Shows a list of recommended stocks handed in as arguments, opens a different screen for each tap
 * depending on mType, and keeps the rows' quotes live. newInstance stores the type, data and flags
 * as required arguments and fills the parallel stocks list. initViews binds mData to the adapter,
 * registers this fragment for StockEvent and starts one batch snapshot request for all stocks.
 * Each incoming StockEvent swaps the matching stock into both lists and refreshes that row, and
 * onDestroy unregisters and finishes the request.
 */
package com.soltetec.meta.search.recommend

import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.live.StockDataLoader
import app.live.VirtualChatLauncher
import app.search2.SearchHistory
import app.socket.SubscriptionRegistry
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.meta.data.SearchStockBean
import com.soltetec.meta.databinding.FragmentSearchHotRecommendViewBinding
import com.soltetec.meta.ui.activity.VirtualActivity
import common.StockUtils
import likeaction.searchStockParams
import likeaction.stockSourceParams as searchSelviRelParams
import meta.facade.MetaNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

class SearchRecommendMoreFragment : BaseMVVMFragment<LifecycleViewModel, FragmentSearchHotRecommendViewBinding>() {

    /**
     * Required arguments set in newInstance; mType picks the click route (1, 2, 3 or any other
     * value).
     */
    private var mType by requiredArgument<Int>()
    private var mIsFirstPosition by requiredArgument<Boolean>()
    private var mIsLastPosition by requiredArgument<Boolean>()
    private var mData by requiredArgument<List<SearchStockBean>>()

    /**
     * Handle of the active batch snapshot request; subscribeQuotes replaces it and
     * unsubscribeQuotes finishes it.
     */
    private var subscription: SubscriptionRegistry? = null
    /**
     * Kept parallel to mData in the same order, so index i here is the stock of mData[i];
     * onStockEvent relies on this to update both lists by one index.
     */
    private val stocks = mutableListOf<Stock>()

    private val adapter by lazy {
        RecommendItemAdapter().apply {
            // Every tapped item must carry a non-null stock, since several branches use
            // item.stock!! and would throw.
            setOnItemClickListener { adapter, _, i ->
                val item = adapter.getItem(i) as SearchStockBean
                when (mType) {
                    1 -> {
                        MetaNavigator.openZalriTiaFull(
                            requireContext(),
                            item.stock?.symbol ?: "",
                            item.stock?.market ?: "",
                            StockUtils.getDisplayName(item.stock!!) ?: "",
                            1,
                            "",
                            1,
                            extras = searchSelviRelParams(
                                item.stock?.symbol ?: "",
                                StockUtils.getDisplayName(item.stock!!) ?: "",
                                "main_search_page"
                            )
                        )
                    }

                    2 -> {
                        VirtualActivity.startWithParams(
                            requireContext(),
                            stockCode = item.stock?.symbol ?: "",
                            stockMarket = item.stock?.market ?: "",
                            stockName = item.stock?.name ?: "",
                            fromType = 1,
                            intent = "",
                            inputMessage = "${item.stock?.name}的主力资金",
                            eventParams = searchSelviRelParams(
                                item.stock?.symbol ?: "",
                                item.stock?.name ?: "",
                                "main_search_page"
                            )
                        )
                    }

                    3 -> {
                        VirtualChatLauncher.openStockChat(
                            requireContext(),
                            item.stock!!,
                            searchSelviRelParams(
                                item.stock?.symbol ?: "",
                                StockUtils.getDisplayName(item.stock!!) ?: "",
                                "main_search_page"
                            ),
                        )
                    }

                    else -> {
                        VirtualActivity.startWithParams(
                            requireContext(),
                            stockCode = item.stock?.symbol ?: "",
                            stockMarket = item.stock?.market ?: "",
                            stockName = StockUtils.getDisplayName(item.stock!!) ?: "",
                            fromType = 1,
                            intent = "",
                            eventParams = searchStockParams(
                                item.stock?.symbol ?: "",
                                StockUtils.getDisplayName(item.stock!!) ?: "",
                                false
                            )
                        )
                    }
                }
                // Runs after whichever branch opened a screen, so every tap is recorded in search
                // history.
                SearchHistory.recordSearch(item.stock!!)
            }
        }
    }

    override fun initViewModel() {
    }

    override fun initViews() {
        if (isAdded) {
            binding.rvList.adapter = adapter
            adapter.setNewData(mData)
        }
        // Registers for StockEvent before the batch request starts.
        registerSubscriber()
        subscribeQuotes()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters first, so no StockEvent is handled while the snapshot request is being
        // finished.
        unregisterSubscriber()
        unsubscribeQuotes()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // Events that arrive while the fragment is not attached are dropped.
        if (!isAdded) return
        // 按 marketCode（忽略大小写）查找列表中的股票，找到第一个匹配项后替换并刷新该项
        val stock = event.stock
        // Example: stocks holding "SH600000" and "sz000001" and an event for "SZ000001" match at
        // index 1, so mData[1] and stocks[1] take the new stock and only row 1 is refreshed.
        for ((i, s) in stocks.withIndex()) {
            if (s.marketCode.lowercase(Locale.ROOT) == stock.marketCode.lowercase(Locale.ROOT)) {
                mData[i].stock = stock
                stocks[i] = stock
                // Sends a payload-tagged change rather than a plain full-row change.
                adapter.notifyItemChanged(i, "update_percent")
                break
            }
        }
    }

    private fun subscribeQuotes() {
        // The stock list is rebuilt from mData when empty, as when the system recreates the
        // fragment without newInstance.
        if (stocks.isEmpty()) {
            // Rebuilds in mData order to keep indexes aligned with mData.
            mData.forEach { item -> stocks.add(item.stock!!) }
        }
        if (!stocks.isNullOrEmpty()) {
            // Finishes any earlier request first, so at most one snapshot request is held in
            // subscription.
            unsubscribeQuotes()
            subscription = StockDataLoader.requestBatchSnapshot(stocks)
        }
    }

    private fun unsubscribeQuotes() {
        subscription?.finishAll()
    }

    companion object {
        fun newInstance(
            type: Int,
            data: List<SearchStockBean>,
            isFirstPosition: Boolean,
            isLastPosition: Boolean
        ): SearchRecommendMoreFragment {
            // stocks is filled here from data, but it is not an argument, so after recreation it
            // starts empty and subscribeQuotes refills it.
            return SearchRecommendMoreFragment().apply {
                mType = type
                mData = data
                mIsFirstPosition = isFirstPosition
                mIsLastPosition = isLastPosition
                stocks.run {
                    clear()
                    mData.forEach { item ->
                        add(item.stock!!)
                    }
                }
            }
        }
    }
}
