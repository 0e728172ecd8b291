/*
 * Shows a paged, sortable list of bidding entries for one category, fetched through the view model
 * and shown by BiddingAdapter. Every request goes through loadData, which either restarts at page
 * 1 or asks for the current page. The observer in initViewModel moves page forward after each
 * result, so the next call asks for the following page. Results for the first page stop the
 * refresh indicator, choose the empty, content or error view, and post the position and total
 * count on EventBus. The adapter's presenter is started in onResume and released in onDestroy.
 */
package com.soltetec.jupiter.module.peldatec.individual.fragment

import app.navigation.requiredArgument
import app.base.onCallbackV2
import app.block.info.BlockInfoHelper
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentLookIndividualBidingBinding
import com.soltetec.jupiter.module.peldatec.data.BiddingBean
import com.soltetec.jupiter.module.peldatec.individual.adapter.BiddingAdapter
import com.soltetec.jupiter.module.peldatec.individual.viewmodel.LookIndividualViewModel
import app.common2.getStatusMessage
import app.alnelor.IntPairHolder
import app.label.LabelConfig
import likeaction.stockSourceParams as clickDailyAnalyzePage
import org.greenrobot.eventbus.EventBus
import app.news2.RouterServices

class LookIndividualBiddingFragment :
    BaseMVVMFragment<LookIndividualViewModel, FragmentLookIndividualBidingBinding>() {

    companion object Factory {

        /**
         * position is a requiredArgument delegate, so it has to be set here before the fragment
         * reads it.
         */
        fun newInstance(pos: Int): LookIndividualBiddingFragment {
            return LookIndividualBiddingFragment().apply {
                this.position = pos
            }
        }
    }

    /**
     * page only changes after a result is handled, so while the observer runs this still describes
     * the page that was just answered.
     */
    private val isFirstPage get() = page == 1
    private var position by requiredArgument<Int>()
    /**
     * Renames the generated setter on the JVM so it does not clash with setCategoryId(Long) below,
     * which also reloads.
     */
    @set:JvmName("assignCategoryId")
    var categoryId: Long = 0L
    private var page = 1
    private var firstLoad = true
    /**
     * Starts as "desc" to match the sort direction given to the first label.
     */
    private var sortType = "desc"

    /**
     * Labels are passed to labelView in this order, and only the first one has an initial sort
     * direction.
     */
    private val sortTypes by lazy {
        mutableListOf<LabelConfig>().apply {
            add(LabelConfig("竞价涨幅", 83, sortType = "desc"))
            add(LabelConfig("最新涨幅", 77))
            add(LabelConfig("行业", 83))
            add(LabelConfig("成交额", 93))
            add(LabelConfig("流通市值", 93))
        }
    }

    private val adapter: BiddingAdapter by lazy {
        BiddingAdapter {
            // Passes false, so page is not reset and the page the observer last moved to is
            // fetched.
            setOnStart {
                loadData(false)
            }
        }.apply {
            bindScrollView(binding.labelView.getScrollView())
            // Name or detail clicks open the quotation page, industry clicks open block info, and
            // daily-info clicks open a web page with a null symbol or name replaced by "".
            setOnItemChildClickListener { _, view, position ->
                val itemBean = data[position] as BiddingBean
                when (view.id) {
                    R.id.tv_stock_name, R.id.gl_stock_detail -> {//名称
                        RouterServices.appService?.openQuotationDetailActivity(requireContext(), Stock().apply {
                            market = itemBean.market
                            name = itemBean.stockName
                            symbol = itemBean.symbol
                        }, "market_emotion_stock_page")
                    }
                    R.id.tv_industry -> {//板块
                        BlockInfoHelper.showBlockInfo(
                            requireContext(),
                            itemBean.industryMarket,
                            itemBean.industryName,
                            itemBean.industryCode,
                            itemBean.isIndustryValid(),"market_emotion_stock_page")
                    }
                    R.id.cl_daily_info -> {// 每日集合竞价布局点击
                        RouterServices.getNewsRouter().openWebPage(
                            requireContext(),
                            itemBean.stockName,
                            "",
                            clickDailyAnalyzePage(
                                itemBean.symbol ?: "",
                                itemBean.stockName ?: "",
                                "daily_analyze_page"
                            )
                        )
                    }
                }
            }
        }
    }


    //初始化ViewModel
    override fun initViewModel() {
        bindViewModel {
            biddingListLiveData.observe(this@LookIndividualBiddingFragment) {
                // totalCount may be null when the response carries no data, and it is still posted
                // with position.
                if (isFirstPage) {
                    binding.refreshLayout.finishRefresh()
                   EventBus.getDefault().post(IntPairHolder(position, it?.data?.totalCount))
                }
                it.onCallbackV2 {
                    // A message result still binds an empty success and moves page forward, so
                    // paging continues past it.
                    onMessage {
                        if (isFirstPage) {
                            binding.progressContent.setEmptyText(getStatusMessage(false))
                            binding.progressContent.showEmpty()
                        }
                        adapter.bindResource(Resource.success(null))
                        page++
                    }
                    // An empty first page shows the empty view, but later pages just append
                    // whatever came back.
                    onValueSuccess { limitList ->
                        val datas = limitList.data
                        if (isFirstPage) {
                            if (datas.isNullOrEmpty()) {
                                binding.progressContent.showEmpty()
                            } else {
                                binding.progressContent.showContent()
                            }
                        }
                        adapter.bindResource(Resource.success(datas))
                        page++
                    }
                    // page is not moved forward here, so a retry asks for the same page again.
                    onError {
                        if (isFirstPage) {
                            binding.progressContent.showError()
                        }
                    }
                }
            }
        }
    }

    //初始化控件
    override fun initViews() {
        binding.run {
            refreshLayout.setOnRefreshListener { loadData(true) }
            recyclerView.adapter = adapter
            labelView.run {
                setLabels(sortTypes)
                // A sort change reads the new direction from the label view and restarts from page
                // 1.
                sortTypeCallBack = {
                    sortType = binding.labelView.getSortTypeStr()
                    loadData()
                }
            }
            progressContent.setProgressItemClickListener {
                loadData()
            }
        }
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        // Any earlier loadData clears firstLoad, so later visibility changes do not reload.
        if (firstLoad) {
            loadData(true)
        }
    }

    /**
     * The default true resets page to 1 and the adapter's paging, while false fetches the current
     * page.
     */
    private fun loadData(isLoadMore: Boolean = true) {
        firstLoad = false
        if (isLoadMore) {
            page = 1
            adapter.resetPage()
        }
        viewModel.fetchLookIndividualBiddingList(categoryId, sortType, page)
    }

    fun setCategoryId(id: Long) {
        categoryId = id
        // Before the fragment is added, only the id is stored, and the first visible load uses it.
        if (isAdded) {
            loadData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.releasePresenter()
    }

    override fun onResume() {
        super.onResume()
        adapter.startPresenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
