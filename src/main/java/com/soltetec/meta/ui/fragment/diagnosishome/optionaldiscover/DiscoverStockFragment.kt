/*
 * Shows a grid of discovered stocks for one of three tab types, requested through the view model's
 * fetchDiscoverStockList and observed through discoverStockLive. Each successful load rebuilds a
 * matching list of Stock objects, which is used to request batch snapshots from StockDataLoader.
 * The registry that request returns is finished when the fragment hides or when a new request
 * starts. StockEvent messages arrive only while the fragment is registered during visibility, and
 * they update the change rate and name of matching rows with a partial-refresh payload. Row clicks
 * open a chat welcome screen, and the add/delete button toggles the stock's optional status
 * through the primary service.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.optionaldiscover

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.live.StockDataLoader
import app.live.VirtualChatLauncher
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.refresh2.Refreshable
import app.service.ServiceHolder
import app.socket.SubscriptionRegistry
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.setThrottleClickListener
import app.support.numbers.toDoubleOrZero
import app.ui.helper.ProgressErrorHelper
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.meta.R
import com.soltetec.meta.data.DiscoverStockBean
import com.soltetec.meta.databinding.FragmentDiscoverStockBinding
import com.soltetec.meta.ui.fragment.diagnosishome.adapter.DiscoverStockGridAdapter
import com.soltetec.newstar.base.support.widget.itemdecoration.GridSpacingItemDecoration
import java.util.Locale
import kotlin.random.Random
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.ui.onCallbackV2

class DiscoverStockFragment : BaseMVVMFragment<OptionalAndDiscoverViewModel, FragmentDiscoverStockBinding>(), Refreshable {

    companion object {
        fun newInstance() = DiscoverStockFragment()
    }

    /**
     * Holds the registry returned by the last batch snapshot request, so dismissLoading can finish
     * it before a new request or when the fragment hides.
     */
    private var loadingDialog: SubscriptionRegistry? = null
    /**
     * Set when a fetch starts and cleared by every observer branch; while it is true, further
     * fetch requests are ignored.
     */
    private var loading = false
    /**
     * Holds Stock objects built from the last successful result, in adapter order; onUserVisible
     * reuses them to request snapshots again without refetching.
     */
    private var stockList = arrayListOf<Stock>()
    /**
     * Selects both the list to fetch and the title: 2 and 3 are distinct lists, and any other
     * value takes the default branch of every when.
     */
    var tabType = 1
    private val adapter by lazy {
        DiscoverStockGridAdapter().apply {
            // Maps tabType to a dimension label, for example tabType 3 gives "stock_long_hu", and
            // passes it with the row's symbol and name as parameters to the chat welcome screen.
            setOnItemClickListener { _, _, position ->
                val bean = data[position]
                val subElementType = when (tabType) {
                    2 -> "stock_limit_up"
                    3 -> "stock_long_hu"
                    else -> "stock_main_force"
                }
                val param = mapOf(
                    "page_source" to "virtual_main_page",
                    "tab_title" to "discover",
                    "target_type" to "stock",
                    "specific_dimension" to subElementType,
                    "stock_no" to bean.symbol,
                    "stock_name" to bean.name
                )
                VirtualChatLauncher.openWelcome(requireContext(), bean.name, param)
            }

            // Only the add/delete image reacts; clicks on other child ids match no branch and do
            // nothing.
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.imageAddOrDelete -> {
                        val bean = data[position]
                        val subElementType = when (tabType) {
                            2 -> "stock_limit_up"
                            3 -> "stock_long_hu"
                            else -> "stock_main_force"
                        }
                        toggleOptional(bean, position, "virtual_main_page", subElementType)
                    }
                }
            }
        }
    }

    override fun initViews() {
        if (isAdded) {
            viewBinding.run {
                // Retry on the progress view runs the same fetch path as the first load, so the
                // loading guard applies to it as well.
                progressContent.setProgressItemClickListener { onViewModelReady() }
            }
        }
        initTitleBar()
        initRecycler()
    }

    /**
     * Stops live quote events and finishes the snapshot registry, so no row updates are processed
     * while the fragment is hidden.
     */
    override fun onUserInvisible(isFirstInvisible: Boolean) {
        super.onUserInvisible(isFirstInvisible)
        unregisterSubscriber()
        dismissLoading()
    }

    /**
     * Tab 2 is refetched on every show, while other tabs only request snapshots again for the
     * cached stocks; optional flags are read again from the primary service each time.
     */
    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        if (tabType == 2) {
            onViewModelReady()
        }
        registerSubscriber()
        if (stockList.isNotEmpty()) {
            updateStockList(stockList)
        }
        refreshOptionalStates()
    }

    override fun initViewModel() {
        obs({ discoverStockLive }) {
            if (!isAdded) {
                return@obs
            }
            val binding = viewBinding
            it.onCallbackV2 {
                onSuccess {
                    loading = false
                    // The list is cleared first, so after this branch it holds only stocks from
                    // the current result.
                    stockList.clear()
                    if (it.isEmpty()) {
                        binding.progressContent.showEmpty()
                    } else {
                        binding.progressContent.showContent()
                        it.forEach { bean ->
                            val stock = Stock().apply {
                                name = bean.name
                                symbol = bean.symbol
                                market = bean.market
                            }
                            // Falls back to false when no primary service is available; the same
                            // Stock instance is then kept for the snapshot request.
                            bean.isAddOptional = ServiceHolder.primaryService?.isStockOptional(stock) ?: false
                            stockList.add(stock)
                        }
                        if (stockList.isNotEmpty()) {
                            updateStockList(stockList)
                        }
                        adapter.setNewData(it)
                    }
                }
                // The progress callback shows the empty state and also releases the loading guard.
                onProgress {
                    binding.progressContent.showEmpty()
                    loading = false
                }
                onError {
                    showErrorContent()
                    loading = false
                }
            }
        }
    }

    override fun onViewModelReady() {
        if (loading) {
            return
        }
        // Inside the view-model block, the code sets the guard and shows progress before it asks
        // for the list of the current tabType.
        bindViewModel {
            loading = true
            if (isAdded) {
                viewBinding.progressContent.showProgress()
            }
            fetchDiscoverStockList(tabType)
        }
    }

    private fun initTitleBar() {
        if (!isAdded) {
            return
        }
        viewBinding.run {
            updateTitle()
            layoutTitle.imageRefresh.setImageResource(R.mipmap.meta_ic_refresh)
            // Clicks are throttled to 500 ms. Each click cycles 1→2→3→1, and any other value
            // restarts at 1. The title is updated before the fetch.
            layoutTitle.imageRefresh.setThrottleClickListener(500L) {
                // Cycle through the three tabs
                tabType = when (tabType) {
                    1 -> 2
                    2 -> 3
                    else -> 1
                }
                updateTitle()
                onViewModelReady()
            }
        }
    }

    private fun updateOptionalState(bean: DiscoverStockBean, i: Int, flag: Boolean) {
        bean.isAddOptional = flag
        // The payload lets the adapter rebind only the optional indicator instead of the whole
        // row.
        adapter.notifyItemChanged(i, "payload_item_in_optional_state")
    }

    /**
     * The row index captured at click time is reused in the callback. When primaryService is null,
     * nothing happens.
     */
    private fun toggleOptional(bean: DiscoverStockBean, i: Int, pageSource: String, subElementType: String) {
        val stock = Stock().apply {
            name = bean.name
            market = bean.market
            symbol = bean.symbol
        }
        ServiceHolder.primaryService?.run {
            // An already optional stock goes through checkStockPermission, and its callback marks
            // the row as not optional; otherwise addStockOption's callback marks it as optional.
            if (this.isStockOptional(stock)) {
                this.checkStockPermission(stock, pageSource) {
                    updateOptionalState(bean, i, false)
                }
            } else {
                this.addStockOption(
                    stock,
                    true,
                    pageSource,
                    "",
                    subElementType,
                    ""
                ) {
                    updateOptionalState(bean, i, true)
                }
            }
        }
    }

    private fun initRecycler() {
        if (!isAdded) {
            return
        }
        viewBinding.run {
            recyclerView.run {
                addItemDecoration(GridSpacingItemDecoration(8.dpToPx()))
                adapter = this@DiscoverStockFragment.adapter
            }
        }
    }

    /**
     * EventBus delivers these events on the main thread, and only while the fragment is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockEvent) {
        val stock = stockEvent.stock ?: return
        if (stock.dynaQuotation == null) {
            return
        }
        if (adapter.data.isNullOrEmpty()) {
            return
        }
        // The change rate is a fraction. For example, a last price of 11.0 and a pre-close of 10.0
        // give (11 − 10) / 10 = 0.1. A missing or non-positive price yields 0.0.
        val lastPrice = stock.dynaQuotation?.lastPrice.toDoubleOrZero()
        val preClosePrice = stock.statistics?.preClosePrice.toDoubleOrZero()
        val pxChangeRate = if (lastPrice <= 0 || preClosePrice <= 0) {
            0.0
        } else {
            (lastPrice - preClosePrice) / preClosePrice
        }
        // Rows are matched by market and symbol, ignoring case. Every matching row is updated, not
        // just the first one.
        adapter.data.forEachIndexed { index, it ->
            if (stock.market?.lowercase(Locale.ROOT) == it?.market?.lowercase(Locale.ROOT)
                    && stock.symbol?.lowercase(Locale.ROOT) == it?.symbol?.lowercase(Locale.ROOT)) {
                it?.pxChangeRate = pxChangeRate
                it?.name = stock.name
                adapter.notifyItemChanged(index, "payload_item_stock")
            }
        }
    }

    private fun updateTitle() {
        val spannable = SpannableStringBuilder()
        // Span ends are exclusive: tab 2 colors characters 2–3, tab 3 colors 0–2, and the default
        // tab colors 2–5.
        val redColor = ForegroundColorSpan(requireContext().getColorCompat(R.color.color_ED3437))
        when (tabType) {
            2 -> {
                spannable.append("今日涨停表现")
                spannable.setSpan(redColor, 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            3 -> {
                spannable.append("龙虎榜游资抢筹")
                spannable.setSpan(redColor, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            else -> {
                spannable.append("今日主力资金净流入")
                spannable.setSpan(redColor, 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        if (!isAdded) {
            return
        }
        viewBinding.run {
            layoutTitle.tvTitle.text = spannable
        }
    }

    override fun refresh() {
        // Runs only while the fragment is visible. nextInt(1, 4) excludes 4 and so yields 1, 2 or
        // 3, and it can pick the tab already shown.
        if (!isVisible) {
            return
        }
        // Pick a random tab between 1 and 3
        tabType = Random.nextInt(1, 4)
        updateTitle()
        onViewModelReady()
    }

    private fun showErrorContent() {
        viewBinding.run {
            progressContent.showError()
            ProgressErrorHelper.highlightRetryText(progressContent)
        }
    }

    private fun updateStockList(list: List<Stock>) {
        // The previous registry is finished before the new request, so at most one snapshot
        // registry from this fragment stays active.
        dismissLoading()
        loadingDialog = StockDataLoader.requestBatchSnapshot(list)
    }

    private fun dismissLoading() {
        loadingDialog?.finishAll()
    }

    private fun refreshOptionalStates() {
        // Every row is rebound with the optional-state payload, even when its flag did not change.
        adapter.data.forEachIndexed { index, bean ->
            val stock = Stock().apply {
                name = bean.name
                symbol = bean.symbol
                market = bean.market
            }
            bean.isAddOptional = ServiceHolder.primaryService?.isStockOptional(stock) ?: false
            adapter.notifyItemChanged(index, "payload_item_in_optional_state")
        }
    }
}
