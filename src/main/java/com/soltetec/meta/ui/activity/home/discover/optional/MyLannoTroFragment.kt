/*
 * Shows up to two watchlist stocks, each followed by its report rows, in a rounded gradient list,
 * and hides itself and calls a listener when there is nothing to show. The view model's
 * major-events result drives it: a non-empty success goes to showNews, which builds the rows and
 * starts a batch snapshot request for those stocks. StockEvent updates arriving on the main thread
 * then refresh the matching header's change rate and name. Visibility changes call
 * registerSubscriber and unregisterSubscriber and cancel or restart the pending snapshot request.
 */
package com.soltetec.meta.ui.activity.home.discover.optional

import android.graphics.Color
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaChatQuestionInfo
import com.soltetec.meta.data.LannoTro
import com.soltetec.meta.data.LannoTroStock
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.databinding.LayoutMetaLannoTroBinding
import com.soltetec.meta.ui.activity.home.discover.optional.adapter.LannoTroAdapter
import com.soltetec.meta.ui.fragment.option.OptionStockViewModel
import com.soltetec.newstarmeta.base.support.widget.itemdecoration.SimpleListDividerItemDecoration
import ui.drawable.GradientBuilder
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.news.NewsReportItem
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.ui.onCallbackV2
import app.live.StockDataLoader
import app.live.VirtualChatLauncher
import app.socket.SubscriptionRegistry
import extensions.toDoubleOrZero

/**
 * desc: 我的自选资讯
 */
class MyLannoTroFragment :
    BaseMVVMFragment<OptionStockViewModel, LayoutMetaLannoTroBinding>() {

    companion object {

        /**
         * The listener runs on every showNoData call, including while loading and on errors, so it
         * can fire more than once.
         */
        fun newInstance(noDataListener: (MyLannoTroFragment) -> Unit): MyLannoTroFragment {
            return MyLannoTroFragment().apply {
                this.noDataListener = noDataListener
            }
        }

    }

    private val adapter by lazy {
        LannoTroAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                // Only report rows (type 2) open the question chat; clicking a stock header row
                // (type 1) does nothing.
                if (item.itemType == 2) {
                    VirtualChatLauncher.openQuestion(requireContext(), MetaChatQuestionInfo(VirtualStock(question = item.reportInfo?.question)))
                }
            }
        }
    }

    /**
     * Rebuilt by updateStockList and reused by onUserVisible to request fresh snapshots on later
     * visits.
     */
    private var stocks = arrayListOf<Stock>()
    /**
     * Handle for the running batch request; any old one is cancelled before it is replaced.
     */
    private var pendingTask: SubscriptionRegistry? = null

    //没有数据监听器
    private var noDataListener: ((fragment: MyLannoTroFragment) -> Unit)? = null

    override fun initViews() {
        // requireContext throws when the fragment is detached, so setup stops here.
        if (!isAdded) {
            return
        }
        viewBinding.recyclerViewNews.background = GradientBuilder(requireContext()).apply {
            setCornerRadiusDp(8)
            setGradientColors(270, Color.parseColor("#ccfef4e5"), Color.parseColor("#80ffffff"))
            setStrokeColor(Color.parseColor("#ffe8cd"))
            setStrokeWidthDp(1)
        }.build()

        // Prevents a second divider from stacking up when views are initialised again on the same
        // RecyclerView.
        if (viewBinding.recyclerViewNews.itemDecorationCount == 0) {
            viewBinding.recyclerViewNews.addItemDecoration(
                SimpleListDividerItemDecoration(
                    requireContext(),
                    8.dpToPx(),
                    R.color.transparent,
                    false
                )
            )
        }

        viewBinding.recyclerViewNews.adapter = adapter
    }



    override fun onUserInvisible(isFirstInvisible: Boolean) {
        super.onUserInvisible(isFirstInvisible)
        unregisterSubscriber()
        // Stops snapshot requests while the page is hidden.
        cancelPendingTask()
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber()
        // The first visit is skipped because showNews already starts the request through
        // updateStockList.
        if (!isFirstVisible && stocks.isNotEmpty()) {
            cancelPendingTask()
            pendingTask = StockDataLoader.requestBatchSnapshot(stocks)
        }
    }

    override fun initViewModel() {
        obs({ majorEventsLiveData }) { resource ->
            resource.onCallbackV2 {
                onSuccess { result ->
                    if (result.isNotEmpty()) {
                        showNews(result)
                    } else {
                        showNoData()
                    }
                }
                // Loading also hides the view, so it stays hidden until a non-empty success
                // arrives.
                onProgress {
                    showNoData()
                }
                onError {
                    showNoData()
                }
            }
        }
    }

    override fun onViewModelReady() {
        bindViewModel {
            fetchOptionMajorEvents()
        }
    }

    fun showNoData() {
        if (isAdded) {
            // The view is only touched while attached, but the listener is called either way.
            viewBinding.root.setGone()
        }
        noDataListener?.invoke(this)
    }

    fun updateStockList(optionalList: List<LannoTro>) {
        cancelPendingTask()
        stocks.clear()
        for (item in optionalList) {
            val stock = Stock()
            stock.name = item.name
            stock.symbol = item.symbol.orEmpty()
            stock.market = item.market.orEmpty()
            stocks.add(stock)
        }
        pendingTask = StockDataLoader.requestBatchSnapshot(stocks)
    }

    fun cancelPendingTask() {
        pendingTask?.finishAll()
    }

    fun showNews(optionalList: List<LannoTro>) {
        if (!isAdded) {
            return
        }
        viewBinding.root.setVisible()
        val totalList = arrayListOf<NewsReportItem>()

        // Only the first two stocks are shown: five input items give two headers plus their
        // reports.
        val list = optionalList.take(2)

        // Snapshots are requested only for the stocks that are actually displayed.
        updateStockList(list)

        for (item in list) {
            val stock = LannoTroStock()
            stock.market = item.market
            stock.name = item.name
            stock.symbol = item.symbol

            // A stock with three reports adds four rows: its header, then three report rows that
            // share the header's LannoTroStock.
            totalList.add(NewsReportItem(1, stock))
            item.reportInfos?.forEach {
                totalList.add(NewsReportItem(2, stock, it))
            }
        }

        adapter.setNewData(totalList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        if (!isAdded) {
            return
        }
        val stock = event.stock ?: return
        if (stock.dynaQuotation == null) {
            return
        }
        if (adapter.data.isEmpty()) {
            return
        }
        val index = adapter.data.indexOfFirst {
            // The event's market code is matched case-insensitively against market plus symbol.
            // Headers are added before their reports, so the first match is the header.
            stock.marketCode.lowercase() == ("${it.stock?.market}${it.stock?.symbol}").lowercase()
        }
        if (index == -1) {
            return
        }
        val item = adapter.data[index]

        // Example: a last price of 10.5 and a previous close of 10.0 give (10.5 - 10.0) / 10.0 =
        // 0.05.
        val price = stock.dynaQuotation?.lastPrice.toDoubleOrZero()
        val pre = stock.statistics?.preClosePrice.toDoubleOrZero()
        // no change rate without a valid price or previous close
        val rate = if (price <= 0 || pre == 0.0) {
            0.0
        } else {
            (price - pre) / pre
        }

        // The header and its report rows share one LannoTroStock instance, so this change is
        // seen by all of them. Only the header row is redrawn here.
        item?.stock?.pxChangeRate = rate
        item?.stock?.name = stock.name
        // The payload lets the adapter rebind only the quote part of the header instead of the
        // whole row.
        adapter.notifyItemChanged(index, "payload_item_stock")
    }


}
