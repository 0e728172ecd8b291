/*
 * Shows the user's optional stock list as a grid, with an edit mode for checking and deleting
 * rows, and keeps each row's price change live. The view model's list fills the adapter, then
 * loadRange turns a slice of rows into Stock objects and submitStocks asks StockDataLoader for a
 * batch snapshot; quotes arrive as StockEvent on the event bus and update matching rows.
 * StockSelection events add or remove rows when the selection changes elsewhere. selectedStocks
 * and loadingDialog are shared by these paths: each new request first finishes the previous
 * registry, and hiding the page finishes it too. Bus subscription starts in initViews and ends in
 * onDestroyView.
 */
package com.soltetec.meta.ui.activity.home.discover.optional.dialog.tabs

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.live.StockDataLoader
import app.live.VirtualChatLauncher
import app.live.callback.ToggleListener
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.service.ServiceHolder
import app.socket.SubscriptionRegistry
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.orZero
import extensions.orZero
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero
import app.ui.helper.showRetryError
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.meta.data.MetaChatQuestionInfo
import com.soltetec.meta.data.MetaOptionalStockBean
import com.soltetec.meta.data.ZalriTiaIntent
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.databinding.FragmentTabMyOptionalStockBinding
import com.soltetec.meta.ui.activity.home.discover.optional.MyOptionalSearchActivity
import com.soltetec.meta.ui.activity.home.discover.optional.adapter.MyOptionalDetailAdapter
import com.soltetec.meta.ui.fragment.option.OptionStockViewModel
import com.soltetec.newstar.base.support.widget.itemdecoration.GridSpacingItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.ui.withProgressCallbacks
import valnetro.StockSelection
import java.util.Locale
import util.ToastUtils
import likeaction.clickMyStockEditPage
import likeaction.clickMyStockQuestion
import likeaction.sourceTabParams

@NBSInstrumented
class MyOptionalStockTabFragment :
    BaseMVVMFragment<OptionStockViewModel, FragmentTabMyOptionalStockBinding>() {

    /**
     * Set through newInstance. A fragment the system recreates has none and reports to its host
     * activity instead.
     */
    private var listener: ToggleListener? = null
    /**
     * With no listener the host activity must implement ToggleListener, otherwise the cast throws.
     */
    private val interactive: ToggleListener
        get() = listener ?: requireActivity() as ToggleListener
    /**
     * Row count requested after a fresh list load, and the visible-position limit below which a
     * newly added stock triggers a new request.
     */
    private val pageSize = 30
    /**
     * Registry returned by the latest snapshot request; finishAll on it ends that request before
     * another starts or when the page hides.
     */
    private var loadingDialog: SubscriptionRegistry? = null
    /**
     * Stocks of the last requested range: loadRange clears and refills it, a selection event
     * appends to it, and onUserVisible requests it again.
     */
    private var selectedStocks = arrayListOf<Stock>()

    companion object {
        fun newInstance(interactive: ToggleListener) =
            MyOptionalStockTabFragment().apply {
                this.listener = interactive
            }
    }

    /**
     * Lazy so the callbacks can refer back to the adapter itself; the three callbacks cover
     * opening a chat question, deleting one stock and toggling a row's check in edit mode.
     */
    private val adapter: MyOptionalDetailAdapter by lazy {
        MyOptionalDetailAdapter(
            itemClickCallBack = { item, _ ->
                VirtualChatLauncher.openQuestion(
                    requireContext(), MetaChatQuestionInfo(
                        stock = VirtualStock(
                            item.market,
                            item.symbol,
                            item.stockName,
                            "",
                            "",
                            ZalriTiaIntent.WELCOME.mName
                        ),
                        trackMap = sourceTabParams("点击", "发现页", "自选二级页")
                    )
                )
                clickMyStockQuestion("自选二级页")
            },
            deleteStockCallBack = { item, _ ->
                ServiceHolder.getPrimaryService()?.checkStockPermission(
                    Stock().apply {
                        name = item.stockName
                        symbol = item.symbol.orEmpty()
                        market = item.market.orEmpty()
                    }, "") {
                    clickMyStockEditPage("删除自选")
                }
            },
            selectStockCallBack = { item, idx ->
                item.stockChecked = !item.stockChecked
                adapter.notifyItemChanged(idx, "update_item_delete_check")
                if (isAdded) {
                    // Read after the toggle, so the buttons match the new state: 3 of 3 rows
                    // checked selects check-all, 2 of 3 or 0 of 0 does not.
                    val select = adapter.checkedStocks
                    viewBinding.tvDeleteSubmit.isEnabled = select.isNotEmpty()
                    viewBinding.tvCheckAll.isSelected =
                        !(select.isEmpty() || select.size != adapter.data.size)
                }
            })
    }

    override fun initViews() {
        // initRecyclerView runs before setEditMode because setEditMode reads adapter.data and sets
        // adapter.editMode.
        registerSubscriber()
        initRecyclerView()
        setEditMode(false)
        initClickListeners()
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        // Leaving the page finished the registry, so coming back requests the same range again.
        if (selectedStocks.isNotEmpty()) {
            // 2.拉取行情快照
            submitStocks(selectedStocks)
        }
    }

    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        dismissLoading()
    }

    override fun initViewModel() {
        obs({ myOptionalListLiveData }) { mResource ->
            mResource.withProgressCallbacks {
                onSuccess {
                    // A non-empty list replaces the data, scrolls to the top and requests the
                    // first pageSize rows; an empty one shows the empty view and reports false.
                    if (it.isNotEmpty()) {
                        viewBinding.progressContent.showContent()
                        viewBinding.rvList.scrollToPosition(0)
                        adapter.setNewData(it)
                        interactive.onToggled(true)

                        //重置，传入默认
                        loadRange(0, pageSize)
                    } else {
                        viewBinding.progressContent.showEmpty()
                        interactive.onToggled(false)
                    }
                }

                // While loading, the empty view shows and the host is told there is no data.
                onProgress {
                    viewBinding.progressContent.showEmpty()
                    interactive.onToggled(false)
                }

                onError {
                    viewBinding.progressContent.showRetryError()
                    interactive.onToggled(false)
                }
            }
        }
    }

    override fun onViewModelReady() {
        // Also called by the retry click, so a failed load can be fetched again.
        bindViewModel { fetchMyOptionalList() }
    }

    private fun initClickListeners() {
        // The view binding is only touched once the fragment is attached.
        if (!isAdded) return
        viewBinding.apply {
            tvAdd.setClickListener {
                searchLauncher.launch(MyOptionalSearchActivity.createIntent(requireContext()))
                clickMyStockEditPage("添加自选")
            }

            // Check-all sets every row to its new state, so the delete button is enabled exactly
            // when check-all is selected.
            viewBinding.tvCheckAll.setOnClickListener {
                tvCheckAll.isSelected = !tvCheckAll.isSelected
                adapter.data.forEachIndexed { idx, item ->
                    item.stockChecked = viewBinding.tvCheckAll.isSelected
                    adapter.notifyItemChanged(idx, "update_item_delete_check")
                }
                viewBinding.tvDeleteSubmit.isEnabled = viewBinding.tvCheckAll.isSelected
            }

            tvDeleteSubmit.setClickListener {
                // Only checked rows are turned into Stock objects; the service's dialog callback
                // shows the removal toast and finishes the current snapshot request.
                val data = adapter.checkedStocks
                    .map {
                        Stock().apply {
                            name = it.stockName
                            symbol = it.symbol.orEmpty()
                            market = it.market.orEmpty()
                        }
                    }
                ServiceHolder.getPrimaryService()?.showStockListDialog(data, "") {
                    ToastUtils.showToast(context, "已从自选股移除")
                    dismissLoading()
                }
            }

            // Retry shows the progress view, then fetches the list again through onViewModelReady.
            viewBinding.progressContent.setProgressItemClickListener {
                viewBinding.progressContent.showProgress()
                onViewModelReady()
            }
        }
    }

    private fun initRecyclerView() {
        if (!isAdded) return
        viewBinding.apply {
            rvList.addItemDecoration(
                GridSpacingItemDecoration(
                    dpToPx(8),
                    dpToPx(8),
                    dpToPx(8),
                    dpToPx(12),
                    false
                )
            )
            // Adapter is set after the decoration so the grid lays out with spacing from its first
            // pass.
            rvList.adapter = adapter
            rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Requests quotes only once scrolling stops: first visible 4 and last 11 gives
                    // loadRange(4, 11), rows 4 to 11 inclusive. With one visible row start equals
                    // end, and loadRange requests nothing.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val start =
                            ((rvList.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()).orZero()
                        val end =
                            (rvList.layoutManager as GridLayoutManager).findLastVisibleItemPosition().orZero()
                        loadRange(start, end)
                    }
                }
            })
        }
    }

    /**
     * Swaps the add button for the check-all and delete buttons, and on entering edit mode
     * restores both from rows that are still checked.
     */
    fun setEditMode(isEditMode: Boolean) {
        if (!isAdded) return
        viewBinding.apply {
            tvAdd.setVisibleOrGone(!isEditMode)
            tvCheckAll.setVisibleOrGone(isEditMode)
            tvDeleteSubmit.setVisibleOrGone(isEditMode)
            interactive.onToggled(adapter.data.isNotEmpty())
            adapter.editMode = isEditMode
            if (isEditMode) {
                val select = adapter.checkedStocks
                viewBinding.tvDeleteSubmit.isEnabled = select.isNotEmpty()
                viewBinding.tvCheckAll.isSelected =
                    !(select.isEmpty() || select.size != adapter.data.size)
            }
        }
    }

    fun hasAdapterData(): Boolean {
        return adapter.data.isNotEmpty()
    }

    /**
     * Reports whether the adapter is in edit mode.
     */
    fun hasSelectableItems(): Boolean = adapter.editMode

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterSubscriber()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMetaOptionalChangeEvent(event: StockSelection) {
        val stock = event.stock
        if (!isAdded) return
        viewBinding.apply {
            if (!event.selected) {//自选删除
                // Rows match when market plus symbol equals marketCode ignoring case, e.g. "SH" +
                // "600000" matches "sh600000".
                val index = adapter.data.indexOfFirst {
                    stock.marketCode.lowercase(Locale.ROOT) == (it.market + it.symbol).lowercase(
                        Locale.ROOT
                    )
                }
                if (index != -1) {
                    adapter.remove(index)
                    val select = adapter.checkedStocks
                    viewBinding.tvDeleteSubmit.isEnabled = select.isNotEmpty()
                    viewBinding.tvCheckAll.isSelected =
                        !(select.isEmpty() || select.size != adapter.data.size)
                    // Removing the last row shows the empty view and leaves edit mode.
                    if (adapter.data.isEmpty()) {
                        progressContent.showEmpty()
                        setEditMode(false)
                    }
                }
            } else {
                // New stocks go to the top with no price yet; the quote arrives later through
                // onStockEvent.
                adapter.addData(0, MetaOptionalStockBean().apply {
                    stockName = stock.name
                    market = stock.market
                    symbol = stock.symbol
                })
                if (!progressContent.isShowingContent()) {
                    interactive.onToggled(true)
                    progressContent.showContent()
                }
                val end =
                    (rvList.layoutManager as GridLayoutManager).findLastVisibleItemPosition().orZero()
                // While the last visible position is below pageSize the top rows are on screen, so
                // the new stock joins the current range and the whole range is requested again.
                if (end < pageSize) {
                    selectedStocks.add(stock)
                    // 2.拉取行情快照
                    submitStocks(selectedStocks)
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        val stock = event.stock ?: return
        // Events without a dynamic quotation carry no price and leave rows unchanged.
        if (stock.dynaQuotation == null) return
        if (adapter.data.isEmpty()) return
        val index =
            adapter.data.indexOfFirst {
                stock.marketCode.lowercase(Locale.ROOT) == (it.market + it.symbol).lowercase(
                    Locale.ROOT
                )
            }
        if (index != -1) {
            val item = adapter.data[index]
            val lastPrice = stock.dynaQuotation?.lastPrice.toDoubleOrZero()
            val preClose = stock.statistics?.preClosePrice.toDoubleOrZero()
            // This is a fraction, not a percent: last 10.5 against a previous close of 10 gives
            // 0.05. A missing or non-positive last price or previous close shows as 0.
            val changePercent = if (lastPrice <= 0 || preClose <= 0) {
                0.0
            } else {
                (lastPrice - preClose) / preClose
            }
            item?.changePercent = changePercent
            item?.stockName = stock.name
            // The payload lets the adapter refresh only the stock fields of that row.
            adapter.notifyItemChanged(index, "update_item_stock")
        }
    }

    private fun submitStocks(stocks: List<Stock>) {
        // Finishes the previous request first so only one registry is held at a time.
        dismissLoading()
        loadingDialog = StockDataLoader.requestBatchSnapshot(stocks)
    }

    /**
     * Both bounds are inclusive and end is clamped to the list: with 50 rows loadRange(0, 30)
     * takes rows 0 to 30, 31 stocks; with 20 rows it takes rows 0 to 19.
     */
    private fun loadRange(start: Int, end: Int) {
        // 校验边界合法性
        if (start < 0 || end <= 0 || start >= end) return
        selectedStocks.clear()
        val dataSelect = if (adapter.data.size <= end) {
            adapter.data.slice(start until adapter.data.size)
        } else {
            adapter.data.slice(start..end)
        }

        // A start past the last row gives an empty slice; selectedStocks was already cleared, so a
        // later return to the page requests nothing.
        if (dataSelect.isEmpty()) return

        for (stocks in dataSelect) {
            val newStock = Stock()
            newStock.name = stocks.stockName
            newStock.symbol = stocks.symbol
            newStock.market = stocks.market
            selectedStocks.add(newStock)
        }
        // 2.拉取行情快照
        submitStocks(selectedStocks)
    }

    private fun dismissLoading() {
        loadingDialog?.finishAll()
    }

    /**
     * Registered as a property so it exists before the fragment is created; a result carrying
     * backDisCover set to true closes the hosting activity.
     */
    private val searchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data?.getBooleanExtra("backDisCover", false) == true) {
                    requireActivity().finish()
                }
            }
        }

}
