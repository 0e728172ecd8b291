/*
 * Shows a paged list of the user's watchlist stocks with their portrait labels and keeps each
 * row's price current. initData resets the page and calls clearSelfLabelList. Each emission of
 * selfLabelListLiveData is cached in stockList, which then drives the portrait request for the
 * current page. Results from optionalPortraitLiveData replace the adapter data on page 1 and are
 * appended on later pages. One quote subscription at a time lives in refreshHelper, and StockEvent
 * pushes patch the price of the matching row.
 */
package com.soltetec.jupiter.module.portrait.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.onCallbackV2
import app.likeaction.selviRelMap
import app.navigation.registerSubscriber
import app.news2.NewsRouter
import app.news2.RouterServices
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.support.numbers.dpToPx
import app.support.numbers.toDoubleOrZero
import app.support.numbers.toIntOrZero
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.databinding.FragmentOptionalPortraitBinding
import com.soltetec.jupiter.module.portrait.adapter.OptionStockPortraitAdapter
import com.soltetec.jupiter.module.portrait.data.OptionalListInfo
import com.soltetec.jupiter.module.portrait.data.OptionalPortraitInfo
import com.soltetec.jupiter.module.stockportrait.StockPortraitViewModel
import com.soltetec.jupiter.module.stockportrait.adapter.StockPortraitTagAdapter
import com.soltetec.jupiter.module.stockportrait.data.HotFocusStock
import com.soltetec.jupiter.module.stockportrait.detail.StockPortraitDetailActivity
import com.soltetec.jupiter.module.stockportrait.dialog.StockPortraitTagDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import loadmore.CommonLoadMoreView

/**
 * Description：自选股画像
 */
class OptionalPortraitListFragment : BaseMVVMFragment<StockPortraitViewModel, FragmentOptionalPortraitBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener,
    BaseQuickAdapter.OnItemClickListener {


    private val router: NewsRouter = RouterServices.getNewsRouter()
    /**
     * Holds the subscription returned by requestFullQuotes. It is finished before being replaced
     * and in onDestroyView, so at most one set of quote requests stays open.
     */
    private var refreshHelper: SubscriptionRegistry? = null

    /**
     * One-based page number. It is incremented before a load-more request and decremented on that
     * request's error, so a retry asks for the same page again.
     */
    private var page = 1
    /**
     * A later page holding fewer items than this is treated as the last one.
     */
    private val pageSize = 20
    /**
     * Stocks from the latest selfLabelListLiveData emission, reused as the input for every page
     * request.
     */
    private var stockList: MutableList<Stock>? = ArrayList()

    // 自选的股票列表
    private val adapter: OptionStockPortraitAdapter by lazy {
        val adapter = OptionStockPortraitAdapter()
        adapter.setOnChildRVOnItemClickListener(this)
        adapter.setOnItemClickListener(this)
        // Only HotFocusStock rows react to child clicks; the safe cast ignores any other item
        // type.
        adapter.setOnItemChildClickListener { quickAdapter, _, position ->
            (quickAdapter.getItem(position) as? HotFocusStock)?.let {
                router.openWebPage(requireContext(), it.name, "optional_portrait_page", selviRelMap(it.symbol, it.name, "optional_portrait_page"))
            }
        }
        adapter.setLoadMoreView(CommonLoadMoreView())
        // This reads binding inside the lazy block, so the adapter must first be touched after the
        // binding exists, as it is in initViews.
        adapter.setOnLoadMoreListener(this, binding.recyclerView)
        adapter
    }

    private val itemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every row except the first gets a 4dp top offset, so gaps appear only between rows.
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.top = 4.dpToPx()
            }

        }
    }


    override fun initViews() {
        registerSubscriber(this)
        binding.progressLayout.showProgress()
        binding.recyclerView.run {
            adapter = this@OptionalPortraitListFragment.adapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(itemDecoration)
        }

        // Retrying from the progress layout restarts loading from page 1.
        binding.progressLayout.setProgressItemClickListener {
            initData()
        }
    }

    override fun initData() {
        bindViewModel {
            // The page is reset before the request, so the result handler treats the response as a
            // first page.
            page = 1
            clearSelfLabelList()
        }
    }

    override fun initViewModel() {
        bindViewModel {
            observeLiveData(selfLabelListLiveData) {
                // Replaces the cached stocks rather than adding to them, so a new emission does
                // not duplicate rows.
                stockList?.clear()
                stockList?.addAll(it)
                stockList?.let { list -> fetchSelfLabelList(OptionalListInfo(list, page)) }
                // The old quote subscription is ended before the new list's subscription is
                // stored.
                refreshHelper?.finishAll()
                refreshHelper = QuoteRequests.requestFullQuotes(it)
            }

            observeLiveData(optionalPortraitLiveData) {
                it.onCallbackV2<OptionalPortraitInfo> {
                    setValueSuccessCallback { info ->
                        binding.progressLayout.showContent()
                        val stock = info.stockFocusLabelList
                        // A null list counts as size 0.
                        val stockSize = stock?.size.toIntOrZero()

                        // With pageSize 20: on page 1, an empty or null list shows the empty view.
                        // On page 3, receiving 12 items appends them and calls loadMoreEnd.
                        // Receiving 20 items calls loadMoreComplete, which allows another
                        // load-more request.
                        if (page==1){
                            if (stock.isNullOrEmpty())
                                binding.progressLayout.showEmpty()
                            else
                                adapter.setNewData(stock)
                        }else{
                            if (stockSize < pageSize) {
                                stock?.let { adapter.addData(it) }
                                adapter.loadMoreEnd()
                            }else{
                                // Non-null here, because a null list gives a size of 0, which is
                                // below pageSize.
                                adapter.addData(stock!!)
                                adapter.loadMoreComplete()
                            }
                        }
                    }
                    setMessageCallback {
                        binding.progressLayout.showEmpty()
                    }

                    // A failed first page shows the error view. A failed later page rolls page
                    // back and shows the adapter's load-more failure state.
                    setErrorCallback {
                        if (page == 1) {
                            binding.progressLayout.showError()
                        } else {
                            page--
                            adapter.loadMoreFail()
                        }
                    }

                }
            }
        }
    }

    /**
     * 更新quote
     */
    private fun updateStockQuote(adapter: OptionStockPortraitAdapter, stock: Stock) {
        // 当前推送的股票行情(所以这里需要判断一下，正好需要更新的才让其执行，否则就是多余和白费的回调)--有数据了
        if (adapter.data.isEmpty()) {
            return
        }
        // A row matches when the market agrees ignoring case and the symbol matches exactly; only
        // the first matching row is updated.
        val index = adapter.data.indexOfFirst {
            stock.market?.lowercase() == it.market.lowercase() && stock.symbol == it.symbol
        }
        if (index >= 0) {
            val lastPrice = stock.dynaQuotation?.lastPrice.toDoubleOrZero()
            val preClosePrice = stock.statistics?.preClosePrice.toDoubleOrZero()
            // Change rate as a fraction of the previous close, e.g. last 10.5 and previous close
            // 10.0 give 0.05. A missing or non-positive last price or previous close gives 0.0.
            adapter.data[index].pxChangeRate = if (lastPrice <= 0.0 || preClosePrice <= 0.0) 0.0 else (lastPrice - preClosePrice) / preClosePrice
            // lastPx takes the raw pushed value even when the computed rate falls back to 0.0.
            adapter.data[index].lastPx = stock.dynaQuotation?.lastPrice
            adapter.notifyItemChanged(index, "payload_item_stock")
        }

    }

    /**
     * 点击事件监听
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // One listener serves both the outer list adapter and the tag adapters registered through
        // setOnChildRVOnItemClickListener, and it branches on the adapter's type.
        when (adapter) {
            is OptionStockPortraitAdapter -> {
                adapter.getItem(position)?.let {
                    StockPortraitDetailActivity.start(requireContext(), it.market, it.symbol, it.name, "optional_portrait_page")
                }
            }

            is StockPortraitTagAdapter -> {
                //股票画像标签弹框
                adapter.getItem(position)?.let {
                    StockPortraitTagDialog.newInstance(it.labelId, it.labelName,adapter.stockName, adapter.symbol, adapter.market,"optional_portrait_page")
                        .show(childFragmentManager, "StockPortraitHeaderInfoFragment")
                }
            }
        }
    }

    /**
     * The page is advanced before fetching; the error callback undoes this if the request fails.
     */
    override fun onLoadMoreRequested() {
        page++
        stockList?.let { viewModel.fetchSelfLabelList(OptionalListInfo(it, page)) }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // Pushes with no stock or no dynaQuotation are dropped, since there is no price to apply.
        val stockData = event.stock ?: return
        if (stockData.dynaQuotation == null) return
        updateStockQuote(adapter, stockData)

    }

    override fun onDestroyView() {
        // The quote subscription ends with the view, and clearing the field keeps a later
        // finishAll from acting on it again.
        refreshHelper?.finishAll()
        refreshHelper = null
        super.onDestroyView()
    }
}
