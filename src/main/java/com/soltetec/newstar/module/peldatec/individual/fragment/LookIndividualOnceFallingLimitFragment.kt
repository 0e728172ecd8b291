/*
 * Shows a paged, sortable stock list for one source id and opens stock, industry or analysis pages
 * when parts of a row are tapped. loadData asks the view model for a page, using sourceId, the
 * label view's sort string and the page counter. The observer in initViewModel updates the
 * progress view, feeds rows to the adapter and advances page. Refresh, sort changes, setSourceId
 * and first visibility start again from page 1, while the adapter's start callback asks for the
 * next page.
 */
package com.soltetec.newstar.module.peldatec.individual.fragment

import likeaction.stockSourceParams
import app.base.onCallbackV2
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentLookIndividualBidingBinding
import com.soltetec.jupiter.module.peldatec.data.OnceFallingLimitBean
import com.soltetec.newstar.module.peldatec.individual.adapter.OnceFallingLimitAdapter
import com.soltetec.newstar.module.peldatec.individual.viewmodel.LookIndividualViewModel
import emptytext.EmptyTexts
import event.OnceFallingLimitCountEvent
import delegate.FragmentArguments
import industry.IndustryNavigator
import org.greenrobot.eventbus.EventBus
import app.news2.RouterServices
import app.label.LabelConfig as SortLabelItem

class LookIndividualOnceFallingLimitFragment : BaseMVVMFragment<LookIndividualViewModel, FragmentLookIndividualBidingBinding>() {

    /**
     * Stays 0 until setSourceId is called and is sent with every request.
     */
    private var sourceId = 0L

    // Page to request next; 1 means the first page
    private var page = 1

    /**
     * Stored through the argument delegate by newInstance and sent back in
     * OnceFallingLimitCountEvent.
     */
    private var position: Int by FragmentArguments.argument()

    /**
     * Only the first label starts with sortType "desc". The label view in initViews receives
     * these, and its getSortTypeStr() gives the sort argument of each request.
     */
    val sortItems: List<SortLabelItem> by lazy {
        mutableListOf<SortLabelItem>().apply {
            add(SortLabelItem("涨幅", 77, sortType = "desc"))
            add(SortLabelItem("跌停时间", 83, 0))
            add(SortLabelItem("开板时间", 93, 0))
            add(SortLabelItem("行业", 83, 0))
            add(SortLabelItem("主力净额", 93, 0))
            add(SortLabelItem("成交额", 93, 0))
            add(SortLabelItem("流通市值", 93, 0))
        }
    }

    /**
     * Building the adapter calls getBinding(), so it must first be used after the binding exists.
     * initViews does that by assigning it to the recycler view.
     */
    private val adapter: OnceFallingLimitAdapter by lazy {
        OnceFallingLimitAdapter {
            setOnStart {
                // Passes false so page is not reset and the page already advanced by the last
                // result is requested.
                loadData(false)
            }
        }.apply {
            bindScrollView(getBinding().labelView.getScrollView())

            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as OnceFallingLimitBean
                when (view.id) {
                    // Both the name area and the calculator view open quote detail, using a Stock
                    // built from the row.
                    R.id.ctv_calculator, R.id.cl_name -> {
                        RouterServices.appService?.openQuotationDetailActivity(
                            requireContext(), Stock().apply {
                                market = item.market
                                name = item.stockName
                                symbol = item.symbol
                            }, "market_emotion_stock_page"
                        )

                    }

                    R.id.rl_industry -> {
                        IndustryNavigator.openIndustryDetail(
                            requireContext(),
                            item.industryMarket,
                            item.industryName,
                            item.industryCode,
                            item.isIndustryValid(),
                            "market_emotion_stock_page",
                        )
                    }

                    R.id.ctv_stock_analyze -> {
                        RouterServices.getNewsRouter().openWebPage(
                            requireContext(),
                            item.stockName,
                            "",
                            stockSourceParams(item.symbol ?: "", item.stockName ?: "", "daily_analyze_page")
                        )

                    }
                }
            }
        }
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        // Loads only while the list is empty, so showing the fragment again keeps rows already
        // loaded.
        if (adapter.data.isEmpty()) {
            loadData(true)
        }
    }

    override fun initViewModel() {
        bindViewModel {
            onceFallingLimitData.observe(this@LookIndividualOnceFallingLimitFragment) {
                val dataBinding = getBinding()
                // isFirstPage reads page, which onMessage and onSuccess advance only after using
                // it. Only a response to page 1 can therefore finish the refresh and post the
                // total count.
                it.onCallbackV2 {
                    if (isFirstPage) {
                        dataBinding.refreshLayout.finishRefresh()
                        EventBus.getDefault().post(OnceFallingLimitCountEvent(position, it?.data?.totalCount))
                    }

                    onMessage {
                        if (isFirstPage) {
                            dataBinding.progressContent.setEmptyText(EmptyTexts.emptyText(false))
                            dataBinding.progressContent.showEmpty()
                        }
                        // A message result still binds an empty success and advances page, so the
                        // next request skips to the following page.
                        adapter.bindResource(Resource.success(null))
                        page++
                    }

                    onSuccess { limitList ->
                        val data = limitList.data
                        if (isFirstPage) {
                            if(data.isNullOrEmpty()) {
                                dataBinding.progressContent.showEmpty()
                            } else{
                                dataBinding.progressContent.showContent()
                            }
                        }
                        adapter.bindResource(Resource.success(data))

                        page++
                    }

                    // Errors leave page unchanged and only the first page shows the error view.
                    onError {
                        if (isFirstPage) {
                            dataBinding.progressContent.showError()
                        }
                    }
                }
            }

        }
    }

    private val isFirstPage: Boolean
        get() = page == 1

    /**
     * With isRefresh true, page goes back to 1 and the adapter's paging is reset. With false, the
     * current page is kept. For example, after page 1 succeeds, page is 2, and the next
     * loadData(false) requests page 2.
     */
    private fun loadData(isRefresh: Boolean = true) {
        if (isRefresh) {
            page = 1
            adapter.resetPage()
        }
        getViewModel().fetchLookIndividualOnceFallingLimitList(
            sourceId,
            getBinding().labelView.getSortTypeStr(),
            page
        )
    }

    fun setSourceId(sourceId: Long) {
        this.sourceId = sourceId
        // Before the fragment is attached, only the id is stored, and onVisibleLazy loads later if
        // the list is empty.
        if (isAdded) {
            loadData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pausing is tied to onDestroy, not onPause, while resuming runs on every onResume.
        adapter.pauseNorroLio()
    }

    override fun onResume() {
        super.onResume()
        adapter.resumeNorroLio()
    }

    override fun initViews() {
        getBinding().run {
            refreshLayout.setOnRefreshListener { onRefresh() }
            recyclerView.adapter = adapter
            labelView.apply {
                setLabels(sortItems)
                // Any sort change reloads from page 1 through the default isRefresh = true.
                sortTypeCallBack = {
                    loadData()
                }
            }
            progressContent.setProgressItemClickListener { onLoadMore() }

        }

    }

    private fun onRefresh() {
        loadData(true)
    }

    private fun onLoadMore() {
        // loadData() defaults isRefresh to true, so this call also starts again from page 1.
        loadData()
    }

    companion object {
        fun newInstance(position: Int): LookIndividualOnceFallingLimitFragment {
            return LookIndividualOnceFallingLimitFragment().apply {
                this.position = position
            }
        }

    }


}
