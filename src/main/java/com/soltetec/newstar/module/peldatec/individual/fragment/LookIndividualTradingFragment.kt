/*
 * Shows a sortable, page-indexed list of TradingBean rows for the current stockId inside the tab
 * at index position. requestData drives the flow: a refresh resets pageIndex to 1 and the
 * adapter's paging, then asks the view model for that page using the label view's current sort
 * string. The tradingData observer renders each response and advances pageIndex. Pull-to-refresh,
 * sort changes, the retry view and setStockId all start a refresh, while the adapter's load-more
 * hook fetches the next page without resetting. Row taps route to the quote detail, industry or
 * analysis screens.
 */
package com.soltetec.newstar.module.peldatec.individual.fragment

import app.base.onCallbackV2
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentLookIndividualBidingBinding
import com.soltetec.jupiter.module.peldatec.data.TradingBean
import com.soltetec.newstar.module.peldatec.individual.adapter.TradingAdapter
import com.soltetec.newstar.module.peldatec.individual.viewmodel.LookIndividualViewModel
import delegate.FragmentArguments
import event.TotalCountEvent
import industry.IndustryNavigator
import app.quote5.tradeDayMillis
import app.util.isSameDay
import org.greenrobot.eventbus.EventBus
import app.news2.RouterServices
import app.label.LabelConfig as SortItem
import app.common2.getStatusMessage
import likeaction.stockSourceParams

class LookIndividualTradingFragment : BaseMVVMFragment<LookIndividualViewModel, FragmentLookIndividualBidingBinding>() {

    /**
     * Used both as the fetch key and as the value compared by isSameDay in the analysis tap
     * handler; stays 0 until setStockId is called.
     */
    private var stockId = 0L
    /**
     * Set by newInstance and sent as the first field of every TotalCountEvent.
     */
    private var position: Int by FragmentArguments.argument()
    /**
     * Counts from 1 and rises after each failure or success response but not after onError, so a
     * retry after an error asks for the same page again.
     */
    private var pageIndex = 1
    /**
     * The observer reads this before it increments pageIndex, so it refers to the page that was
     * just answered.
     */
    private val isFirstPage: Boolean
        get() = pageIndex == 1

    private val adapter by lazy {
        // Created lazily on first access; the load-more hook passes refresh = false so pageIndex
        // keeps its advanced value.
        TradingAdapter {
            // 加载更多
            setOnStart { requestData(false) }
        }.apply {
            bindScrollView(viewBinding.labelView.getScrollView())
            // Inside this lambda, position is the tapped row index and hides the fragment's tab
            // position field.
            setOnItemChildClickListener { _, view, position ->
                val bean = data[position] as TradingBean
                when (view.id) {
                    R.id.stockCodeTv,
                    R.id.stockNameTv -> {
                        RouterServices.appService?.apply {
                            val stock = Stock().apply {
                                this.market = bean.market
                                this.name = bean.name
                                this.symbol = bean.symbol
                            }
                            openQuotationDetailActivity(requireContext(), stock, "market_emotion_stock_page")
                        }
                    }
                    R.id.industryNameTv -> {
                        IndustryNavigator.start(
                            requireContext(),
                            bean.industryMarket,
                            bean.industryName,
                            bean.industryCode,
                            bean.isIndustryValid(),
                            "market_emotion_stock_page"
                        )
                    }
                    R.id.tv_individual_analyzed -> {
                        // When stockId falls on the same day as tradeDayMillis the tap is sent
                        // through logEvent; otherwise a web page titled with the stock name opens.
                        // Both branches build stockSourceParams with empty-string fallbacks for a
                        // null symbol or name.
                        if (stockId.isSameDay(tradeDayMillis)) {
                            RouterServices.provider.apply {
                                logEvent(
                                    requireContext(),
                                    bean.symbol,
                                    bean.market,
                                    bean.name,
                                    1,
                                    "",
                                    1,
                                    extras = stockSourceParams(bean.symbol.orEmpty(), bean.name.orEmpty(), "daily_analyze_page")
                                )
                            }
                        } else {
                            RouterServices.provider.apply {
                                openWebPage(
                                    requireContext(),
                                    bean.name,
                                    "",
                                    stockSourceParams(bean.symbol.orEmpty(), bean.name.orEmpty(), "daily_analyze_page")
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private val sortItems by lazy {
        // Only the first label starts with sortType "desc".
        mutableListOf(
            SortItem("涨停时间", 85, sortType = "desc"),
            SortItem("高度", 77, 0),
            SortItem("行业", 85, 0),
            SortItem("首次涨停时间", 93, 0),
            SortItem("封单量", 93, 0),
            SortItem("最高封单量", 93, 0),
            SortItem("主力净额", 93, 0),
            SortItem("成交额", 93, 0),
            SortItem("流通市值", 93, 0),
        )
    }

    companion object {
        fun newInstance(position: Int) = LookIndividualTradingFragment().apply { this.position = position }
    }

    /**
     * If the fragment is not yet added, the id is only stored, and the fetch waits for
     * onVisibleLazy.
     */
    fun setStockId(stockId: Long) {
        this.stockId = stockId
        if (isAdded) {
            requestData()
        }
    }

    /**
     * Every caller except the load-more hook uses the default refresh = true.
     */
    private fun requestData(refresh: Boolean = true) {
        if (refresh) {
            pageIndex = 1
            adapter.resetPage()
        }
        viewModel.fetchLookIndividualTradingList(stockId, viewBinding.labelView.getSortTypeStr(), pageIndex)
    }

    override fun onVisibleLazy(isFirst: Boolean) {
        super.onVisibleLazy(isFirst)
        // Fetches only while the list is empty, so becoming visible again does not reload rows
        // that are already shown.
        if (adapter.data.isEmpty()) {
            requestData()
        }
    }

    override fun initViewModel() {
        bindViewModel {
            tradingData.observe(this@LookIndividualTradingFragment) {
                val binding = viewBinding
                // Runs for every first-page response, including errors; the posted total is null
                // when the response carries no data.
                if (isFirstPage) {
                    binding.refreshLayout.finishRefresh()
                    EventBus.getDefault().post(TotalCountEvent(position, it?.data?.total))
                }

                it.onCallbackV2 {
                    onFailure {
                        if (isFirstPage) {
                            binding.progressContent.setEmptyText(getStatusMessage(false))
                            binding.progressContent.showEmpty()
                        }
                        // After a failure the adapter still receives a success with null data, and
                        // the page counter moves on as if the page had been consumed.
                        adapter.bindResource(Resource.success(null))
                        ++pageIndex
                    }
                    onSuccess { limitList ->
                        val data = limitList.list
                        if (isFirstPage) {
                            if (data == null || data.isEmpty()) {
                                binding.progressContent.showEmpty()
                            } else {
                                binding.progressContent.showContent()
                            }
                        }
                        adapter.bindResource(Resource.success(data))
                        // The repository returns the whole list in one response, so load-more ends here.
                        adapter.loadMoreEnd()
                        ++pageIndex
                    }
                    // Only a first-page error shows the error view; later-page errors change
                    // nothing here.
                    onError {
                        if (isFirstPage) {
                            binding.progressContent.showError()
                        }
                    }
                }
            }
        }
    }

    override fun initViews() {
        with(viewBinding) {
            // Pull-to-refresh, a sort change and a tap on the progress view all restart from page
            // one.
            refreshLayout.setOnRefreshListener { requestData(refresh = true) }
            recyclerView.adapter = adapter
            labelView.apply {
                setLabels(sortItems)
                sortTypeCallBack = {
                    requestData()
                }
            }
            progressContent.setProgressItemClickListener {
                requestData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pausing happens only in onDestroy, while resuming runs on every onResume.
        adapter.pauseNorroLio()
    }

    override fun onResume() {
        super.onResume()
        adapter.resumeNorroLio()
    }
}
