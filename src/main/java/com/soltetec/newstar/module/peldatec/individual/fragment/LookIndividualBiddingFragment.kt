/*
 * Shows one tab's paged list of bidding stocks, fetched through the view model by tag id, sort
 * order and page number. loadData either resets to page one or continues at the current page, and
 * the biddingData observer reacts to each state of that request. On the first page it ends the
 * pull-to-refresh and posts the total count, tagged with this tab's position, on EventBus. Each
 * finished request passes its rows to the adapter and advances the page. The adapter asks for
 * further pages through its start callback, and it is started on resume and stopped on destroy.
 */
package com.soltetec.newstar.module.peldatec.individual.fragment

import app.base.onCallbackV2
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentLookIndividualBidingBinding
import com.soltetec.newstar.module.peldatec.individual.adapter.BiddingAdapter
import com.soltetec.newstar.module.peldatec.individual.viewmodel.LookIndividualViewModel
import delegate.FragmentArguments
import event.TabCountEvent
import industry.IndustryNavigator
import org.greenrobot.eventbus.EventBus
import app.news2.RouterServices
import app.label.LabelConfig as SortLabel
import app.common2.getStatusMessage
import likeaction.stockSourceParams

class LookIndividualBiddingFragment : BaseMVVMFragment<LookIndividualViewModel, FragmentLookIndividualBidingBinding>() {

    companion object {
        /**
         * The position is kept in the fragment arguments and is later sent as the tab index in
         * TabCountEvent.
         */
        fun newInstance(position: Int) = LookIndividualBiddingFragment().apply {
            this.position = position
        }
    }

    /**
     * Stays 0 until setTagId is called, so any request made before then uses 0.
     */
    private var tagId: Long = 0

    //接口请求页码
    private var page = 1

    private var position: Int by FragmentArguments.argument()

    //接口请求排序方式
    private var sortOrder = "desc"

    /**
     * The first label starts as "desc", which matches the starting value of sortOrder.
     */
    private val sortOptions by lazy {
        mutableListOf(
            SortLabel("竞价涨幅", 83, sortType = "desc"),
            SortLabel("最新涨幅", 77),
            SortLabel("行业", 83),
            SortLabel("成交额", 93),
            SortLabel("流通市值", 93)
        )
    }

    private val adapter: BiddingAdapter by lazy {
        BiddingAdapter {
            // Passes false so the page counter is not reset and the fetch asks for whatever page
            // the last response moved to.
            setOnStart { loadData(false) }
        }.apply {
            this.attachScrollView(viewBinding.labelView.getScrollView())
            this.setOnItemChildClickListener { _, view, position ->
                val item = this.data[position]
                when (view.id) {
                    R.id.stockNameTv, R.id.stockLayout -> {
                        RouterServices.appService?.openQuotationDetailActivity(requireContext(), Stock().apply {
                            market = item.market
                            name = item.stockName
                            symbol = item.symbol
                        }, "market_emotion_stock_page")
                    }
                    R.id.tvIndustry -> {
                        IndustryNavigator.open(requireContext(), item.industryMarket, item.industryName, item.industryCode, item.isIndustryValid(), "market_emotion_stock_page")
                    }
                    R.id.stockRank -> {
                        // A null symbol or name is passed on as an empty string.
                        RouterServices.getNewsRouter().openWebPage(requireContext(), item.stockName, "", stockSourceParams(item.symbol ?: "", item.stockName ?: "", "daily_analyze_page"))
                    }
                }
            }
        }
    }

    //第一页
    private val isFirstPage: Boolean
        get() = page == 1

    /**
     * Runs on every show, first or not, but only fetches while the list is empty,
     * so data already loaded is kept.
     */
    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        if (adapter.data.isEmpty()) {
            loadData(true)
        }
    }

    override fun initViewModel() {
        bindViewModel {
            biddingData.observe(this@LookIndividualBiddingFragment) {
                with(viewBinding) {
                    // This check runs for every state the request emits, including start, so
                    // totalCount can be null in the posted event.
                    if (isFirstPage) {
                        refreshLayout.finishRefresh()
                        val totalCount = it?.data?.totalCount
                        EventBus.getDefault().post(TabCountEvent(position, totalCount))
                    }
                    it.onCallbackV2 {
                        onError {
                            if (isFirstPage) {
                                progressContent.setEmptyText(getStatusMessage(false))
                                progressContent.showEmpty()
                            }
                            // On failure the adapter is given an empty success result.
                            adapter.bindResource(Resource.success(null))
                            // The page also moves on after an error, so the next request is for
                            // the following page, not a retry of the failed one.
                            page++
                        }
                        onSuccess { limitList ->
                            val data = limitList.data
                            if (isFirstPage) {
                                if (data.isNullOrEmpty()) progressContent.showEmpty()
                                else progressContent.showContent()
                            }
                            adapter.bindResource(Resource.success(data))
                            // For example, when page 1 succeeds page becomes 2, and the adapter's
                            // next start callback fetches page 2.
                            page++
                        }
                        onStart {
                            if (isFirstPage) {
                                progressContent.showProgress()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun loadData(refresh: Boolean = true) {
        if (refresh) {
            // The counter and the adapter's own paging are both reset, so a refresh starts again
            // from a clean first page.
            page = 1
            adapter.resetPage()
        }
        viewModel.fetchLookIndividualBiddingList(tagId, sortOrder, page)
    }

    fun setTagId(id: Long) {
        this.tagId = id
        // Before the fragment is attached, only the id is stored, and onVisibleLazy loads with it
        // later.
        if (this.isAdded) {
            loadData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopped here in onDestroy, matching the adapter.start call in onResume.
        adapter.stop()
    }

    override fun onResume() {
        super.onResume()
        adapter.start()
    }

    override fun initViews(): Unit = with(viewBinding) {
        refreshLayout.setOnRefreshListener { loadData(true) }
        recyclerView.adapter = adapter
        labelView.setLabels(sortOptions)
        labelView.sortTypeCallBack = {
            sortOrder = viewBinding.labelView.getSortTypeStr()
            loadData()
        }
        // A tap on the progress or empty view reloads from the first page.
        progressContent.setProgressItemClickListener { loadData() }
    }
}
