/*
 * Shows a sortable, paged stock list for one board and routes taps on its rows to detail or web
 * pages. refreshData sends the board id, the label view's current sort string and the page counter
 * to the view model. The fryingPlatesData observer then updates the adapter and the empty, error
 * or content states and advances the page. A first-page response also finishes the pull-to-refresh
 * and posts this tab's total count on the EventBus. The first load runs when the tab becomes
 * visible with no data. Any sort change, pull, retry or new board id reloads from page 1.
 */
package com.soltetec.newstar.module.peldatec.individual.fragment

import app.navigation.optionalArgument as argument
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentLookIndividualBidingBinding
import com.soltetec.newstar.module.peldatec.individual.adapter.FryingPlatesAdapter
import com.soltetec.newstar.module.peldatec.individual.viewmodel.LookIndividualViewModel
import app.common2.getStatusMessage as emptyDataText
import event.TabCountEvent
import org.greenrobot.eventbus.EventBus
import quote.openPlateDetail
import app.base.onCallbackV2
import app.news2.RouterServices as RouterManager
import app.label.LabelConfig as SortLabelItem
import likeaction.stockSourceParams as buildAnalyzeUrl

/**
 * 看个股 - 炸板股
 * */
class LookIndividualFryingPlatesFragment :
    BaseMVVMFragment<LookIndividualViewModel, FragmentLookIndividualBidingBinding>() {

    /**
     * Only the first label starts with sortType "desc". The label view builds the sort string from
     * these labels, and refreshData reads that string on every fetch.
     */
    private val sortItems by lazy {
        mutableListOf(
            SortLabelItem("涨幅", 65, sortType = "desc"),
            SortLabelItem("涨停时间", 83, 0),
            SortLabelItem("开板时间", 93, 0),
            SortLabelItem("行业", 83, 0),
            SortLabelItem("主力净额", 93, 0),
            SortLabelItem("成交额", 93, 0),
            SortLabelItem("流通市值", 93, 0),
        )
    }

    /**
     * Building the adapter reads viewBinding, so it must not be first touched before the binding
     * exists.
     */
    private val adapter by lazy {
        FryingPlatesAdapter{
            // refreshData(false) keeps the current page counter. It requests whatever page the
            // last response advanced it to.
            setOnStart { refreshData(false) }
        }.apply {
            attachScrollView(viewBinding.labelView.getScrollView())
            // The row container and the stock name both open the quote page with the same market,
            // name, symbol and source tag. A null symbol or name becomes "" only in the analysis
            // URL.
            setOnItemChildClickListener { _, view, position ->
                val item = data[position]
                when(view.id) {
                    R.id.group_item -> {
                        RouterManager.appService?.openQuotationDetailActivity(requireContext(), Stock().apply {
                            market = item.market
                            name = item.name
                            symbol = item.symbol
                        }, "market_emotion_stock_page")
                    }

                    R.id.iv_ai_quant -> {
                        RouterManager.getNewsRouter()
                            .openWebPage(
                                requireContext(),
                                item.name,
                                "",
                                buildAnalyzeUrl(
                                    item.symbol ?: "",
                                    item.name ?: "",
                                    "daily_analyze_page"
                                )
                            )
                    }

                    R.id.tv_plate_relate -> {
                        openPlateDetail(
                            requireContext(),
                            item.industryMarket,
                            item.industryName,
                            item.industryCode,
                            item.isIndustryValid(),
                            "market_emotion_stock_page"
                        )
                    }

                    R.id.tv_stock_name -> {
                        RouterManager.appService?.openQuotationDetailActivity(requireContext(), Stock().apply {
                            market = item.market
                            name = item.name
                            symbol = item.symbol
                        }, "market_emotion_stock_page")
                    }
                }
            }
        }
    }

    /**
     * Set through newInstance. It is read only as the tab index in TabCountEvent.
     */
    private var position: Int by argument()
    /**
     * Stays 0 until setBoardId is called, so an earlier load asks for board 0.
     */
    private var boardId = 0L
    private var page = 1
    /**
     * Only first-page responses touch the refresh indicator, the progress view states and the tab
     * count. Later pages just append through the adapter.
     */
    private val isFirstPage: Boolean get() = page == 1

    companion object {
        fun newInstance(position: Int) = LookIndividualFryingPlatesFragment().apply {
            this.position = position
        }
    }

    override fun onVisibleLazy(isFirst: Boolean) {
        super.onVisibleLazy(isFirst)
        // A tab that already holds rows is not reloaded each time it becomes visible.
        if (adapter.data.isEmpty()) {
            refreshData(true)
        }
    }

    override fun initViewModel() {
        bindViewModel {
            fryingPlatesData.observe(this@LookIndividualFryingPlatesFragment) {
                with(viewBinding) {
                    it.onCallbackV2 {
                        if (isFirstPage) {
                            refreshLayout.finishRefresh()
                            EventBus.getDefault()
                                .post(TabCountEvent(this@LookIndividualFryingPlatesFragment.position, it.data?.total))
                        }
                        // The adapter is still bound with an empty success and the page advances,
                        // as if an empty page had been returned.
                        onMessage {
                            if (isFirstPage) {
                                progressContent.setEmptyText(emptyDataText(false))
                                progressContent.showEmpty()
                            }
                            adapter.bindResource(Resource.success(null))
                            page++
                        }
                        onSuccess {
                            if (isFirstPage) {
                                if (it.list.isNullOrEmpty()) progressContent.showEmpty() else progressContent.showContent()
                            }
                            adapter.bindResource(Resource.success(it.list))
                            // The repository returns the whole list in one response, so load-more ends here.
                            adapter.loadMoreEnd()
                            // Example: a refresh sets page to 1, a successful response makes it 2,
                            // and a later refreshData(false) asks for page 2.
                            page++
                        }
                        // No page++ here, so a retry requests the same page. On pages after the
                        // first, nothing visible changes.
                        onError {
                            if (isFirstPage) progressContent.showError()
                        }
                    }
                }
            }
        }
    }

    private fun refreshData(isRefresh: Boolean) {
        // A reload resets both the local counter and the adapter's paging before fetching, so the
        // first response is treated as a fresh list.
        if (isRefresh) {
            page = 1
            adapter.resetPage()
        }
        getViewModel()
            .fetchLookIndividualFryingPlatesList(
                boardId, viewBinding.labelView.getSortTypeStr(), page
            )
    }

    /**
     * 更新板块Id
     * */
    fun setBoardId(boardId: Long) {
        this.boardId = boardId
        // The new board id is still stored when the fragment is not attached. The first load in
        // onVisibleLazy then uses it.
        if (isAdded) {
            refreshData(true)
        }
    }

    override fun initViews() {
        with(viewBinding) {
            refreshLayout.setOnRefreshListener {
                refreshData(true)
            }
            recyclerView.setAdapter(adapter)
            labelView.setLabels(sortItems)
            // A sort change discards loaded pages, since the fetched order depends on the sort
            // string.
            labelView.sortTypeCallBack = {
                refreshData(true)
            }
            progressContent.setProgressItemClickListener { refreshData(true) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.stop()
    }

    override fun onResume() {
        super.onResume()
        adapter.start()
    }
}
