/*
 * Shows a paged, sortable list of stock rows in a RecyclerView under a header of column labels,
 * and fetches each page from the view model using the source id, the header's sort string and a
 * page number. All fetching goes through loadData, which can first reset to page 1. The LiveData
 * observer ends the refresh, switches between empty, error and content states, and advances
 * pageIndex after success or message results. First-page results also post the position and total
 * count on EventBus. Taps on row children open a quote screen, a web page or block info.
 */
package com.soltetec.jupiter.module.peldatec.individual.fragment

import app.base.onCallbackV2
import app.block.info.BlockInfoHelper
import app.common2.getStatusMessage
import app.alnelor.IntPairHolder
import app.label.LabelConfig
import app.navigation.requiredArgument
import app.news2.RouterServices
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentLookIndividualBidingBinding
import com.soltetec.jupiter.module.peldatec.individual.adapter.DropStopAdapter
import com.soltetec.jupiter.module.peldatec.individual.viewmodel.LookIndividualViewModel
import likeaction.buildParams
import org.greenrobot.eventbus.EventBus

/**
 * 跌停列表
 */
class LookIndividualDropStopFragment : BaseMVVMFragment<LookIndividualViewModel, FragmentLookIndividualBidingBinding>() {

    /**
     * The setter gets its own JVM name because Kotlin would otherwise generate setSourceId(long),
     * which clashes with the setSourceId function below.
     */
    @set:JvmName("assignSourceId")
    var sourceId: Long = 0
    /**
     * This starts at 1 and rises only after a success or message result, so a failed page is
     * requested again with the same index.
     */
    private var pageIndex = 1
    /**
     * This is set in newInstance and sent as the first value of the IntPairHolder posted on
     * EventBus.
     */
    private var position by requiredArgument<Int>()
    /**
     * Any loadData call clears this, so onVisibleLazy loads only if setSourceId or a refresh has
     * not already done so.
     */
    private var firstLoad = true

    /**
     * The first column starts with sortType "desc", which gives the header its starting sort.
     */
    private val columnList: ArrayList<LabelConfig> by lazy {
        arrayListOf(
            LabelConfig(labelName = "跌停时间", labelType = 83, sortType = "desc"),
            LabelConfig(labelName = "封单量", labelType = 93),
            LabelConfig(labelName = "最高封单量", labelType = 93),
            LabelConfig(labelName = "行业", labelType = 83),
            LabelConfig(labelName = "主力净额", labelType = 93),
            LabelConfig(labelName = "成交额", labelType = 93),
            LabelConfig(labelName = "流通市值", labelType = 93)
        )
    }

    private val adapter by lazy {
        DropStopAdapter {
            // Asks for the page at the current pageIndex without resetting it, so rows are
            // appended after earlier pages.
            setOnStart {
                loadData(needSort = false)
            }
        }.apply {
            bindScrollView(binding.labelView.getScrollView())
            setOnItemChildClickListener { _, view, position ->
                val data = data[position]
                when (view.id) {
                    R.id.tvStockName, R.id.tvContainer -> {
                        RouterServices.appService?.openQuotationDetailActivity(
                            requireContext(),
                            Stock().apply {
                                market = data.market
                                name = data.stockName
                                symbol = data.symbol
                            },
                            "market_emotion_stock_page"
                        )
                    }
                    R.id.tvReadReport -> {
                        RouterServices.getNewsRouter().openWebPage(
                            requireContext(),
                            data.stockName,
                            "",
                            buildParams(
                                symbol = data.symbol ?: "",
                                stockName = data.stockName ?: "",
                                page = "daily_analyze_page"
                            )
                        )
                    }
                    R.id.tvIndustryName -> {
                        BlockInfoHelper.showBlockInfo(
                            requireContext(),
                            data.industryMarket,
                            data.industryName,
                            data.industryCode,
                            data.isIndustryValid(),
                            "market_emotion_stock_page"
                        )
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(position: Int): LookIndividualDropStopFragment {
            return LookIndividualDropStopFragment().apply {
                this.position = position
            }
        }
    }


    override fun initViews() {
        // Pull-to-refresh starts again from page 1.
        binding.refreshLayout.setOnRefreshListener { loadData(needSort = true) }
        binding.recyclerView.adapter = adapter

        binding.labelView.let {
            it.setLabels(columnList)
            // A sort change calls loadData with its default needSort = true, so it resets to page
            // 1 before fetching.
            it.sortTypeCallBack = { loadData() }
        }
        binding.progressContent.setProgressItemClickListener {
            loadData()
        }
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        //只有第一次可见时主动加载一次数据
        if (firstLoad) {
            loadData(needSort = true)
        }
    }

    override fun initViewModel() {
        bindViewModel {
            dropStopListLiveData.observe(this@LookIndividualDropStopFragment) {
                it.onCallbackV2 {
                    // This check runs before onSuccess or onMessage increments pageIndex, so it
                    // refers to the page that was just loaded.
                    if (isFirstPage()) {
                        binding.refreshLayout.finishRefresh()
                        EventBus.getDefault().post(IntPairHolder(position, it?.data?.totalCount))
                    }
                    onMessage {
                        if (isFirstPage()) {
                            binding.progressContent.setEmptyText(getStatusMessage(false))
                            binding.progressContent.showEmpty()
                        }
                        // A message result is passed to the adapter as an empty success, so the
                        // adapter gets no rows for that page.
                        adapter.bindResource(Resource.success(null))
                        pageIndex++
                    }
                    onSuccess {
                        val data = it.data
                        if (isFirstPage()) {
                            // For example, if page 1 comes back with no rows, the empty view is
                            // shown and pageIndex still moves from 1 to 2.
                            if (data == null || data.isEmpty()) {
                                binding.progressContent.showEmpty()
                            } else {
                                binding.progressContent.showContent()
                            }
                        }
                        adapter.bindResource(Resource.success(data))
                        pageIndex++
                    }
                    onError {
                        if (isFirstPage()) {
                            // An error after page 1 changes no view state and leaves pageIndex
                            // unchanged.
                            binding.progressContent.showError()
                        }
                    }
                }
            }
        }
    }

    private fun loadData(needSort: Boolean = true) {
        firstLoad = false
        if (needSort) {
            pageIndex = 1
            // pageIndex and the adapter's page state are reset together, so the next result counts
            // as the first page.
            adapter.resetPage()
        }
        viewModel.fetchLookIndividualDropStopList(sourceId, binding.labelView.getSortTypeStr(), pageIndex)
    }

    private fun isFirstPage(): Boolean {
        return pageIndex == 1
    }

    fun setSourceId(id: Long) {
        this.sourceId = id
        // Before the fragment is attached, only the id is stored, and the later first visible call
        // loads with it.
        if (isAdded) {
            loadData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with startPresenter in onResume.
        adapter.releasePresenter()
    }

    override fun onResume() {
        super.onResume()
        adapter.startPresenter()
    }

}
