/*
 * Shows a grid of stocks to pick as PK opponents, filled from one of three sources chosen by chat
 * type in onViewModelReady: a passed-in list for type 1, recommended stocks for type 2, and
 * constituents of the chat stock's related industry otherwise. Fetched data arrives through
 * LiveData observers set up in initViewModel, and each item is converted to a WrapperStock with
 * its check cleared. Clicks handled by the delegate registered in setupViews flip the item flags
 * and add or remove stocks in a VirtualMinoLiaViewModel found through ViewModelHelper. That
 * model's selectedStocks is observed and fed to syncCheckedStocks, which re-derives every check
 * mark from the selection. A fragment result under "pk_request_key" clears all marks.
 */
package com.soltetec.meta.panel.pk

import androidx.lifecycle.Observer
import resource.ui.onCallbackV2
import app.chat2.ChatTypeUtil
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentBaseListPanelLayoutBinding
import com.soltetec.meta.panel.base.BaseListPanelFragment
import com.soltetec.meta.panel.pk.data.WrapperStock
import com.soltetec.meta.ui.fragment.stock.compare.VirtualMinoLiaViewModel
import com.soltetec.meta.ui.fragment.stock.compare.data.IndustryStock
import app.guide3.StockRecommendItemDelegate
import app.navigation.optionalArgument
import app.support.numbers.toDoubleOrZero
import app.util5.ToastUtils
import app.viewmodel2.ViewModelHelper

class StockPKFragment : BaseListPanelFragment<VirtualMinoLiaViewModel, FragmentBaseListPanelLayoutBinding>() {

    /**
     * Chat whose type picks both the data source and the click rule. When it is null, clicks
     * change nothing and no data is requested.
     */
    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument<ZalriTiaChat?>()
    /**
     * Read only for chat type 1, where it is shown as given instead of fetching.
     */
    private var mPkStockList: List<WrapperStock>? by optionalArgument()
    companion object {
        // Either argument may be null; both are set on the new instance before it is returned.
        fun newInstance(zalriTiaChat: ZalriTiaChat?, pkStockList: List<WrapperStock>?)
            = StockPKFragment().apply {
                this.mZalriTiaChat = zalriTiaChat
                this.mPkStockList = pkStockList
            }
    }

    /**
     * 取消所有股票的选中状态并通知适配器更新。
     */
    fun uncheckAll() {
        // Clears only the local flags; the shared ViewModel's selection is left as it was. An
        // empty adapter is skipped.
        val wrapperStock = adapter.items
        wrapperStock.takeIf { it.isNotEmpty() }?.apply {
            for (item in this) {
                (item as WrapperStock).stockChecked = false
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 同步清单中已选股票，更新清单UI状态。
     * @param checkedStocks 当前已选股票列表
     */
    fun syncCheckedStocks(checkedStocks: List<WrapperStock>) {
        // Codes are compared ignoring case, so two codes that differ only in letter case count as
        // the same stock. Grid items absent from checkedStocks are unchecked, so an empty list
        // clears every mark.
        val gridStocks = adapter.items
        if (gridStocks.isNotEmpty()) {
            val stocks = gridStocks.filterIsInstance<WrapperStock>()
            if (stocks.isNotEmpty()) {
                stocks.forEach { stock ->
                    stock.stockChecked = checkedStocks.any { 
                        stock.marketCode.lowercase() == it.marketCode.lowercase() 
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // The listener is tied to this fragment's lifecycle. Any result under this key, whatever
        // its bundle holds, clears the marks.
        parentFragmentManager.setFragmentResultListener("pk_request_key", this) { _, _ ->
            uncheckAll()
        }
    }

    override fun initViewModel() {
        // 绑定ViewModel LiveData
        viewModel.relatedIndustryData.observe(requireParentFragment().viewLifecycleOwner, Observer { resource ->
            if (isAdded) {
                // The observer is bound to the parent fragment's view lifecycle, not this one's,
                // so it can fire while this fragment is detached; the isAdded check skips those
                // updates.
                viewBinding.run {
                    if (resource.isSuccess()) {
                        // Null entries are dropped before the cap of 30. Failed results leave the
                        // screen unchanged, and fewer than 30 may remain once the current stock is
                        // filtered out.
                        val topThirtyData = resource.data.orEmpty().filterNotNull().take(30)
                        if (topThirtyData.isNotEmpty()) {
                            progressContent.showContent()
                            
                            // 过滤掉当前股票本身
                            val noSelf = viewModel.firstStock

                            // When firstStock is null, the left side is null and never equals a
                            // string, so nothing is removed.
                            val gridStocks = topThirtyData.filter { indusStock ->
                                noSelf?.marketCode?.lowercase() != indusStock.marketCode().lowercase()
                            }.map { IndusStock ->
                                WrapperStock().apply wrapper@{
                                    name = IndusStock.name
                                    symbol = IndusStock.symbol
                                    market = IndusStock.market
                                    stockChecked = false  // 默认未选中，由syncCheckedStocks统一设置
                                    showCheckLabel = true
                                    // 安全计算前收盘价并设置statistics
                                    val lastPx = IndusStock.lastPx.toDoubleOrZero()
                                    val percentage = IndusStock.pxChangeRate.toDoubleOrZero()
                                    // Previous close is derived as lastPx / (1 + rate); for
                                    // example, 11.0 with a rate of 0.1 gives 10.0. The rate is
                                    // treated as a fraction, and -1.0 is excluded because the
                                    // divisor would be zero. A non-positive price leaves both
                                    // quotation fields unset.
                                    if (lastPx > 0 && percentage != -1.0) {
                                        dynaQuotation = com.lorneza.data.DynaQuotation().apply {
                                            lastPrice = lastPx
                                        }
                                        // dynaQuotation is assigned first because the wrapper's
                                        // lastPrice is read in the next step.
                                        statistics = com.lorneza.data.Stock.Statistics().apply {
                                            preClosePrice = this@wrapper.lastPrice / (1 + percentage)
                                        }
                                    }
                                }
                            }
                            
                            updateGridList(gridStocks)
                        } else {
                            progressContent.showEmpty()
                        }
                    }
                }
            }
        })

        //观察LiveData的变化
        obs({ getRecommendStockList() }) { resource ->
            if (isAdded) {
                viewBinding.run {
                    // Recommendations go through the same price rule as the industry list. A null
                    // name, symbol or market becomes an empty string.
                    resource.onCallbackV2 {
                        onSuccess { recommendBeans ->
                            if (recommendBeans.isEmpty()) {
                                progressContent.showEmpty()
                            } else {
                                progressContent.showContent()
                                 val stocks = recommendBeans.map { bean ->
                                    val wrapperStock = WrapperStock()
                                    wrapperStock.name = bean.name ?: ""
                                    wrapperStock.symbol = bean.symbol ?: ""
                                    wrapperStock.market = bean.market ?: ""
                                    wrapperStock.stockChecked = false  // 默认未选中，由syncCheckedStocks统一设置
                                    wrapperStock.showCheckLabel = true
                                    val lastPx = bean.lastPx.toDoubleOrZero()
                                    val percentage = bean.pxChangeRate.toDoubleOrZero()
                                    if (lastPx > 0 && percentage != -1.0) {
                                        wrapperStock.dynaQuotation = com.lorneza.data.DynaQuotation().apply {
                                            lastPrice = lastPx
                                        }
                                        wrapperStock.statistics = com.lorneza.data.Stock.Statistics().apply {
                                            preClosePrice = wrapperStock.lastPrice / (1 + percentage)
                                        }
                                    }
                                    wrapperStock
                                }
                                updateGridList(stocks)
                            }
                        }

                        // A progress state shows the empty view, not a loader, and the message is
                        // ignored.
                        onProgress { message ->
                            progressContent.showEmpty()
                        }
                    }
                }
            }
        }

        // 监听选中股票变化，更新清单UI状态
        val sharedViewModel = try {
            // A failed lookup only disables syncing. The instance returned here is the one whose
            // selection drives the check marks.
            ViewModelHelper.findViewModel<VirtualMinoLiaViewModel>(this, VirtualMinoLiaViewModel::class.java)
        } catch (e: Throwable) {
            // 容错：如果无法获取ViewModel，跳过同步
            null
        }

        // 监听选中股票变化，更新清单UI状态
        sharedViewModel?.selectedStocks?.observe(viewLifecycleOwner) { selectedStocks ->
            syncCheckedStocks(selectedStocks.orEmpty())
        }
    }

    override fun onViewModelReady() {
        // A null chat gives a null type and falls into the else branch, which then does nothing
        // because there is no stock.
        val righ = mZalriTiaChat?.let { ChatTypeUtil.getChatType(it) }
        when (righ) {
            1 -> {
                // The passed-in objects themselves are changed, since apply mutates them in place.
                // A null list leaves the progress view as it was.
                mPkStockList?.let {
                    if (it.isNotEmpty()) {
                        viewBinding.progressContent.showContent()
                        val gridStocks = it.map { wrapperStock ->
                            wrapperStock.apply {
                                checked = false
                                showCheckLabel = true
                            }
                        }
                        updateGridList(gridStocks)
                    }else {
                        viewBinding.progressContent.showEmpty()
                    }
                }
            }
            2 -> {
                // The result arrives through the getRecommendStockList observer in initViewModel.
                viewModel.fetchRecommendStocks()
            }
            else -> {
                // 相关板块成份股
                mZalriTiaChat?.stock?.let {
                    // The result arrives through relatedIndustryData. Only the symbol, market and
                    // name of the chat's stock go into the request.
                    viewModel.fetchRecommendRelatedData(
                        IndustryStock().apply {
                            symbol = it.symbol
                            market = it.market
                            name = it.name
                        }
                    )
                }
            }
        }
    }

    override fun setupViews() {
        // 注册StockRecommendItemDelegate
        val stockRecommendDelegate = StockRecommendItemDelegate({ position, stock ->
            // 通过ViewModel处理股票点击事件
            val sharedViewModel = try {
                // The handler looks the model up on every click; if the lookup fails, the click is
                // ignored.
                ViewModelHelper.findViewModel<VirtualMinoLiaViewModel>(this, VirtualMinoLiaViewModel::class.java)
            } catch (e: Throwable) {
                // 容错：如果无法获取ViewModel，返回
                null
            }
            
            sharedViewModel?.let { viewModel ->
                // 根据虚拟人类型判断pk对手个数上限并添加对应的选中股票
                val chat = mZalriTiaChat
                // Without a chat, a click changes neither flags nor selection.
                if (chat != null) {
                    val chatType = ChatTypeUtil.getChatType(chat)

                    when(chatType) {
                        // Types 1 and 2 allow up to two picks. With two already selected, tapping
                        // an unchecked third stock shows a toast and keeps selectedCount at 2.
                        1, 2 -> {
                            if(stock.stockChecked == true){
                                stock.stockChecked = false
                                // 已选中，点击取消选择
                                viewModel.removeStock(stock)
                            }else {
                                //最多选择2只股票
                                if (viewModel.selectedCount >= 2){
                                    ToastUtils.show("最多选择2只股票")
                                    stock.stockChecked = false
                                }else {
                                    stock.stockChecked = true
                                    viewModel.addStock(stock)
                                }
                            }
                        }
                        else -> {
                            // Other types mark a single stock in the grid. If two are selected,
                            // the one at index 1 is removed first, then every grid mark is cleared
                            // and the tapped stock is added. For example, selection [A, B] and a
                            // tap on C gives [A, C], and A stays selected in the ViewModel.
                            if (stock.stockChecked == true){
                                // 已选中，点击取消选择
                                stock.stockChecked = false
                                viewModel.removeStock(stock)
                            }else {
                                //最多选择2只股票，如果个数为2,则取消第二只股票
                                if(viewModel.selectedCount == 2){
                                    val secondStock = viewModel.selectedStocks.value?.get(1)
                                    secondStock?.let {
                                        viewModel.removeStock(it)
                                    }
                                }
                                // 取消其他股票的选中状态，只允许选择一只
                                adapter.items.takeIf { it.isNotEmpty() }?.apply {
                                    filterIsInstance<WrapperStock>().takeIf { it.isNotEmpty() }?.forEach {
                                        if (it.stockChecked == true) {
                                            it.stockChecked = false
                                        }
                                    }
                                }

                                // 选择此股票
                                stock.stockChecked = true
                                viewModel.addStock(stock)
                            }
                        }
                    }
                }
            }
        })
        // The click handler calls no adapter notify method itself; it only changes the item flags
        // and the ViewModel.
        adapter.register(WrapperStock::class.java, stockRecommendDelegate)
    }
    
}
