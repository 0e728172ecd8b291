/*
 * Shows a grid of sectors from the view model's discoverSectorLive, picking the today or recent
 * list by sortType. Each successful load rebuilds stocks from the chosen list and passes them to
 * StockDataLoader.requestBatchSnapshot; the returned registry is kept in refreshTimer. Quote
 * updates arrive as StockEvent on the main thread and patch the change rate and name of matching
 * grid items in place. The fragment registers for events and resubscribes quotes when it becomes
 * visible, and drops both when hidden. The title button toggles sortType, while refresh() picks it
 * at random and reloads.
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
import app.socket.SubscriptionRegistry
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.setThrottleClickListener
import app.support.numbers.toDoubleOrZero
import app.ui.helper.ProgressErrorHelper
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.base.framework.Resource
import com.soltetec.meta.R
import com.soltetec.meta.data.DiscoverSector
import com.soltetec.meta.databinding.FragmentDiscoverStockBinding
import com.soltetec.meta.ui.fragment.diagnosishome.adapter.DiscoverSectorGridAdapter
import com.soltetec.newstar.base.support.widget.itemdecoration.GridSpacingItemDecoration
import kotlin.random.Random
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.ui.withProgressCallbacks

class DiscoverSectorFragment: BaseMVVMFragment<OptionalAndDiscoverViewModel, FragmentDiscoverStockBinding>(),Refreshable  {
    var stocks = arrayListOf<Stock>()
    /**
     * Besides the title, this value decides which list handleResource shows and which
     * specific_dimension a click reports.
     */
    var sortType: Int = 1 // 1: 今日 2: 近期
    /**
     * cancelSubscription calls finishAll but keeps the reference, so a later cancel calls
     * finishAll on the same registry again.
     */
    private var refreshTimer: SubscriptionRegistry? = null

    private val adapter by lazy {
        DiscoverSectorGridAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                item?.let {
                    // sortType 2 maps to "sector_active" and any other value to "sector_hot".
                    val specificDimension = if (sortType == 2) "sector_active" else "sector_hot"
                    VirtualChatLauncher.openPlateChat(
                        requireContext(),
                        it.prodCode.orEmpty(),
                        it.prodName.orEmpty(),
                        mapOf(
                            "page_source" to "virtual_main_page",
                            "tab_title" to "discover",
                            "target_type" to "sector",
                            "specific_dimension" to specificDimension,
                            "stock_no" to it.prodCode,
                            "stock_name" to it.prodName
                        )
                    )
                }
            }
        }
    }

    override fun initViews() {
        // Retrying from the error view reruns onViewModelReady, which shows progress again and
        // refetches.
        if (isAdded) {
            viewBinding.progressContent.setProgressItemClickListener {
                onViewModelReady()
            }
        }
        setupRefreshButton()
        setupRecyclerView()
    }

    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        unregisterSubscriber(this)
        // Quote pushes stop here, so the adapter is not patched while the fragment is hidden.
        cancelSubscription()
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber(this)
        // Before the first successful load stocks is empty and nothing is subscribed;
        // handleResource subscribes once data arrives.
        if (stocks.isNotEmpty()) {
            subscribeQuotes(stocks)
        }
    }

    override fun initViewModel() {
        observeViewModelLiveData(
            liveData = { discoverSectorLive },
            function = { resource -> handleResource(resource) }
        )
    }

    override fun onViewModelReady() {
        withViewModel {
            if (isAdded) {
                viewBinding.progressContent.showProgress()
            }
            // The result arrives later through discoverSectorLive and is drawn by handleResource.
            fetchDiscoverPlateList()
        }
    }

    private fun setupRefreshButton() {
        if (!isAdded) return
        with(viewBinding) {
            updateTitle()
            layoutTitle.imageRefresh.setImageResource(R.mipmap.meta_ic_refresh)
            layoutTitle.imageRefresh.setThrottleClickListener(500L) {
                // 切换排序方式
                sortType = if (sortType == 1) 2 else 1
                updateTitle()
                // Only a switch to 1 refetches. A switch to 2 redraws the cached resource, because
                // one DiscoverSector holds both lists. If nothing is cached, only the title
                // changes.
                if (sortType == 1) {
                    onViewModelReady() // 请求网络
                } else {
                    withViewModel {
                        // 从 LiveData 中获取当前数据
                        discoverSectorLive.value?.let {
                            // 将 ViewModel 的状态更新回 UI
                            handleResource(it)
                        }
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        if (!isAdded) return
        with(viewBinding) {
            recyclerView.addItemDecoration(GridSpacingItemDecoration(8.dpToPx()))
            recyclerView.adapter = adapter
        }
    }

    private fun updateTitle() {
        val spannableString = SpannableStringBuilder()
        val colorSpan = ForegroundColorSpan(requireContext().getColorCompat(R.color.color_ED3437))
        if (sortType == 2) {
            spannableString.append("近期活跃板块")
            // Span indices 4 to 6 (end exclusive) color the last two of the six title characters.
            spannableString.setSpan(colorSpan, 4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            spannableString.append("今日热点板块")
            spannableString.setSpan(colorSpan, 4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if(isAdded)
            viewBinding.layoutTitle.titleText.text = spannableString
    }

    private fun showErrorContent() {
        with(viewBinding) {
            progressContent.showError()
            ProgressErrorHelper.highlightRetryText(progressContent)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // Events without a stock or without dynaQuotation carry no price and are ignored.
        val stock = event.stock ?: return
        if (stock.dynaQuotation == null) return

        val list = adapter.getData()
        if (list.isNullOrEmpty()) return

        var index = 0
        for (data in adapter.data) {
            // Market and code are compared case-insensitively. The grid item's prodCode is matched
            // against the event's symbol, mirroring how handleResource built each Stock.
            val matched = data?.market?.lowercase() == stock.market?.lowercase() &&
                    data?.prodCode?.lowercase() == stock.symbol?.lowercase()
            if (matched) {
                val price = stock.dynaQuotation?.lastPrice.toDoubleOrZero()
                val preClose = stock.statistics?.preClosePrice.toDoubleOrZero()
                var rate = 0.0
                if (price > 0 && preClose > 0) {
                    rate = (price - preClose) / preClose
                }
                data?.pxChangeRate = rate
                data?.prodName = stock.name
                // index counts every item so it equals the adapter position. The loop keeps going
                // after a match, so every matching item is updated. The payload lets the adapter
                // rebind only the quote part.
                adapter.notifyItemChanged(index, "payload_item_stock")
            }
            index++
        }
    }

    private fun subscribeQuotes(stockLists: List<Stock>) {
        // Finishing the previous registry first leaves only the latest request active.
        cancelSubscription()
        refreshTimer = StockDataLoader.requestBatchSnapshot(stockLists)
    }

    private fun cancelSubscription() {
        refreshTimer?.finishAll()
    }

    private fun handleResource(resource: Resource<DiscoverSector>) {
        if (!isAdded) return
        with(viewBinding) {
            resource.withProgressCallbacks {
                onSuccess { value ->
                    val data = if (sortType == 1) {
                        value.todayPlateList
                    } else {
                        value.recentPlateList
                    }
                    // An empty result shows the empty view but leaves the previous stocks and
                    // quote subscription untouched.
                    if (data.isNullOrEmpty()) {
                        progressContent.showEmpty()
                    } else {
                        progressContent.showContent()
                        stocks.clear()
                        for(item in data!!){
                            val stock = Stock().apply {
                                this.name = item.prodName
                                this.symbol = item.prodCode
                                this.market = item.market
                            }
                            stocks.add(stock)
                        }
                        if (stocks.isNotEmpty()) {
                            subscribeQuotes(stocks)
                        }
                        // The grid data is replaced after the subscription starts, so events that
                        // match these items can patch them from then on.
                        adapter.setNewData(data)
                    }
                }
                onProgress { message ->
                    progressContent.showEmpty()
                }
                onError { message ->
                    showErrorContent()
                }
            }
        }
    }

    override fun refresh() {
        if (isVisible) {
            // nextInt's upper bound is exclusive, so sortType becomes 1 or 2. Refresh only takes
            // effect while the fragment is visible.
            sortType = Random.nextInt(1, 3)
            updateTitle()
            onViewModelReady()
        }
    }

    companion object {
        fun newInstance(): DiscoverSectorFragment = DiscoverSectorFragment()
    }
}
