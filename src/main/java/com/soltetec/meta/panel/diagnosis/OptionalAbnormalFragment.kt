/*
 * Shows a grid of the user's watchlist stocks and keeps their prices updated, in one of two modes
 * picked by mIsAbnormal. onViewModelReady asks the view model for list type 2 or 1. The
 * optionalStockLive observer then fills the adapter, rebuilds the stocks list and passes that list
 * to loadStocks to request a batch snapshot. Each StockEvent then recomputes every row's change
 * and refreshes it with a payload. Visibility changes register or unregister the EventBus
 * subscriber and end the snapshot request, and login state decides whether the login layout or the
 * list is shown.
 */
package com.soltetec.meta.panel.diagnosis

import app.config.AppConfigHelper
import app.live.StockDataLoader
import app.navigation.requiredArgument
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.socket.SubscriptionRegistry
import app.support.numbers.dpToPx
import extensions.dpToPx
import ktx.gone
import app.support.numbers.setThrottleClickListener
import support.setThrottleClickListener
import ktx.visible
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero
import app.ui.helper.ProgressErrorHelper
import app.login3.LoginManager
import app.viewmodel2.ViewModelHelper
import com.nortevio.arch.ShareViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.meta.data.MenuTitleEvent
import com.soltetec.meta.data.MetaOptionalStockBean
import com.soltetec.meta.data.StockClickEvent
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.databinding.FragmentOptionalAbnormalBinding
import com.soltetec.meta.ui.fragment.diagnosishome.adapter.OptionalStockGridAdapter
import com.soltetec.meta.ui.fragment.diagnosishome.optionaldiscover.OptionalAndDiscoverViewModel
import com.soltetec.newstar.base.support.widget.itemdecoration.GridSpacingItemDecoration
import common.StockUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.ui.withProgressCallbacks

class OptionalAbnormalFragment :
    BaseMVVMFragment<OptionalAndDiscoverViewModel, FragmentOptionalAbnormalBinding>() {

    /**
     * Created on first use by setupRecyclerView. A tap posts StockClickEvent and then
     * MenuTitleEvent, both labelled by mIsAbnormal. The cast assumes every adapter item is a
     * MetaOptionalStockBean, and a missing stockChangeInfo becomes an empty question.
     */
    private val adapter by lazy {
        OptionalStockGridAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = data[position] as MetaOptionalStockBean
                // 发送Event
                EventBus.getDefault().post(
                    StockClickEvent(
                        VirtualStock(
                            item.market,
                            item.symbol,
                            item.stockName,
                            "",
                            "",
                            item.stockChangeInfo?.question ?: ""
                        ), if (mIsAbnormal) "自选异动" else "我的自选"
                    )
                )
                // The menu text joins name, symbol and change message with no separators, so a
                // null message adds nothing after the symbol.
                EventBus.getDefault().post(
                    MenuTitleEvent(
                        if (mIsAbnormal) "自选异动" else "我的自选",
                        item.stockName + item.symbol + (item.stockChangeInfo?.message ?: "")
                    )
                )
            }
        }
    }
    /**
     * Read from the fragment arguments through requiredArgument, so newInstance must set it before
     * the fragment reads it.
     */
    private var mIsAbnormal: Boolean by requiredArgument()
    /**
     * Handle to the current batch snapshot request. loadStocks replaces it and cancelRequest
     * finishes it.
     */
    private var disposable: SubscriptionRegistry? = null
    private var mZalriTiaChat: ZalriTiaChat? = null
    /**
     * Stock copies of the last successful result, kept so onUserVisible can request snapshots
     * again without refetching.
     */
    private var stocks = arrayListOf<Stock>()

    companion object {
        // Sets both values on the new instance before it is attached.
        fun newInstance(mZalriTiaChat: ZalriTiaChat, isAbnormal: Boolean): OptionalAbnormalFragment {
            val fragment = OptionalAbnormalFragment()
            fragment.mIsAbnormal = isAbnormal
            fragment.mZalriTiaChat = mZalriTiaChat
            return fragment
        }
    }

    override fun initViews() {
        if (isAdded) {
            // Retry on the progress view reruns the fetch, which does nothing without a user
            // token.
            viewBinding.progressContent.setProgressItemClickListener {
                onViewModelReady()
            }
            viewBinding.progressContent.setEmptyText("暂无数据")
        }
        bindLoginClick()
        setupRecyclerView()
    }

    /**
     * Stops StockEvent delivery and ends the snapshot request while the fragment is hidden.
     */
    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        unregisterSubscriber(this)
        cancelRequest()
    }

    /**
     * Re-registers and resubscribes to the last list; if no fetch has succeeded or the result was
     * empty, no request is made. The login view is refreshed because login state may have changed
     * while hidden.
     */
    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber(this)
        if (stocks.isNotEmpty()) {
            loadStocks(stocks)
        }
        updateLoginView()
    }

    override fun initViewModel() {
        observeViewModelLiveData({ optionalStockLive }) { result ->
            if (!isAdded) return@observeViewModelLiveData

            val binding = viewBinding
            result.withProgressCallbacks<List<MetaOptionalStockBean>> {
                setSuccessCallback { successData ->
                    stocks.clear()
                    if (successData.isEmpty()) {
                        binding.progressContent.showEmpty()
                    } else {
                        binding.progressContent.showContent()
                        this@OptionalAbnormalFragment.adapter.setNewData(successData)
                        successData.forEach { item ->
                            stocks.add(
                                Stock().apply {
                                    name = item.stockName
                                    // A null symbol or market becomes an empty string in the
                                    // request list.
                                    symbol = item.symbol ?: ""
                                    market = item.market ?: ""
                                }
                            )
                        }
                        // The list was just built from a non-empty result, so this check passes
                        // here.
                        if (stocks.isNotEmpty()) {
                            loadStocks(stocks)
                        }
                    }
                }
                setProgressCallback {
                    binding.progressContent.showEmpty()
                }
                setErrorCallback {
                    showErrorContent()
                }
            }
        }

        (ViewModelHelper.getViewModel(requireContext().applicationContext, ShareViewModel::class.java)!! as ShareViewModel).run {
            // Any change in financeStatus refetches the list, but only when
            // AppConfigHelper.hasUserToken() is true.
            getFinanceStatus().observe(this@OptionalAbnormalFragment) { it ->
                if (AppConfigHelper.hasUserToken()) onViewModelReady()
            }
        }
    }

    /**
     * Fetches only with a user token; mode 2 is requested for mIsAbnormal and 1 otherwise, after
     * the progress view is shown.
     */
    override fun onViewModelReady() {
        if (AppConfigHelper.hasUserToken()) {
            withViewModel {
                if (isAdded) {
                    viewBinding.progressContent.showProgress()
                }
                fetchOptionalList(if (mIsAbnormal) 2 else 1)
            }
        }
    }

    /**
     * The login layout and the progress content are shown one at a time, never both.
     */
    private fun updateLoginView() {
        if (!isAdded) return
        viewBinding.run {
            if (AppConfigHelper.hasUserToken()) {
                layoutLogin.gone()
                progressContent.visible()
            } else {
                progressContent.gone()
                layoutLogin.visible()
            }
        }
    }

    private fun bindLoginClick() {
        if (isAdded) {
            // Taps within 500 ms of the last one are ignored, so the login screen opens once.
            viewBinding.layoutLogin.setThrottleClickListener(500L) {
                LoginManager.startLogin(requireContext(), "")
            }
        }
    }

    private fun setupRecyclerView() {
        if (isAdded) {
            viewBinding.run {
                recyclerView.addItemDecoration(GridSpacingItemDecoration(8.dpToPx()))
                recyclerView.adapter = adapter
            }
        }
    }

    /**
     * Delivered on the main thread so adapter changes happen on the UI thread. Only events between
     * onUserVisible and onUserInvisible arrive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // The event's own stock is only checked for presence; each row's data instead comes from
        // StockUtils.withExchange on a Stock built from that row.
        if (event.stock == null || event.stock.dynaQuotation == null) return
        if (adapter.data.isNullOrEmpty()) return
        adapter.data.forEachIndexed { index, item ->
            item as MetaOptionalStockBean
            val stock: Stock = Stock().apply {
                name = item.stockName
                symbol = item.symbol
                market = item.market
            }
            val newStock: Stock? = StockUtils.withExchange(stock)
            val nowPrice: Double = newStock?.dynaQuotation?.lastPrice.toDoubleOrZero()
            val preClose: Double = newStock?.statistics?.preClosePrice.toDoubleOrZero()
            // A fraction, not a percent: lastPrice 10.5 with preClose 10 gives 0.05. A missing or
            // non-positive price gives 0.
            item.changePercent =
                if (nowPrice <= 0) .0 else ((nowPrice - preClose) / preClose)
            item.stockName = newStock?.name
            // The payload string lets the adapter update only the changed parts of the row in a
            // partial bind.
            adapter.notifyItemChanged(index, "payload_item_stock")
        }
    }

    private fun showErrorContent() {
        viewBinding.progressContent.run {
            showError()
            // The retry text is highlighted on the error view, whose click runs onViewModelReady.
            ProgressErrorHelper.highlightRetryText(this)
        }
    }

    private fun loadStocks(list: List<Stock>) {
        // Finishes the previous request first so only one batch subscription is active at a time.
        cancelRequest()
        disposable = StockDataLoader.requestBatchSnapshot(list)
    }

    private fun cancelRequest() {
        disposable?.finishAll()
    }
}
