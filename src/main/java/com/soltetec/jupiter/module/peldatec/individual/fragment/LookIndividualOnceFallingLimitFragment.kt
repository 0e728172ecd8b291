/*
 * Shows a paged, sortable list for the current businessId, loaded through LookIndividualViewModel
 * and shown by OnceFallingLimitAdapter. Calls to requestData either start again from page 1
 * (refresh, sort change, retry, new businessId, first visible) or ask for the next page from the
 * adapter's load-more callback. The observer in initViewModel turns each response into list data
 * and moves page forward. Only a first-page response updates the refresh, empty and error views
 * and posts the total count with position over EventBus. A businessId set before the fragment is
 * added is loaded later, when the fragment first becomes visible.
 */
package com.soltetec.jupiter.module.peldatec.individual.fragment

import app.base.onCallbackV2
import app.block.info.BlockInfoHelper
import app.common2.getStatusMessage
import app.alnelor.IntPairHolder
import app.label.LabelConfig
import likeaction.stockSourceParams
import app.navigation.requiredArgument
import app.news2.RouterServices
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentLookIndividualBidingBinding
import com.soltetec.jupiter.module.peldatec.individual.adapter.OnceFallingLimitAdapter
import com.soltetec.jupiter.module.peldatec.individual.viewmodel.LookIndividualViewModel
import org.greenrobot.eventbus.EventBus

class LookIndividualOnceFallingLimitFragment :
    BaseMVVMFragment<LookIndividualViewModel, FragmentLookIndividualBidingBinding>() {

    /**
     * The renamed JVM setter keeps the property's generated setter from clashing with the explicit
     * setBusinessId(Long) method.
     */
    @set:JvmName("assignBusinessId")
    var businessId: Long = 0
    /**
     * One-based number of the next page to request. isFirstPage reads it when a response arrives,
     * so it must still hold the page that was requested.
     */
    private var page: Int = 1

    /**
     * Cleared by every request, so onVisibleLazy only loads when nothing has been requested yet.
     */
    private var firstLoad: Boolean = true

    /**
     * Set by newInstance and sent with the total count, so the receiver can tell which tab the
     * count belongs to.
     */
    private var position: Int by requiredArgument()
    private val sortTypes by lazy {
        val types = ArrayList<LabelConfig>()
        // Only the first label starts with a "desc" sort. The others are built with 0 in that
        // position.
        types.add(LabelConfig("涨幅", 77, sortType = "desc"))
        types.add(LabelConfig("跌停时间", 83, 0))
        types.add(LabelConfig("开板时间", 93, 0))
        types.add(LabelConfig("行业", 83, 0))
        types.add(LabelConfig("主力净额", 93, 0))
        types.add(LabelConfig("成交额", 93, 0))
        types.add(LabelConfig("流通市值", 93, 0))
        types
    }

    private val adapter by lazy {
        // 加载下一页
        OnceFallingLimitAdapter { setOnStart { requestData(false) } }.apply {
            bindScrollView(binding.labelView.getScrollView())
            setOnItemChildClickListener { adapter, view, position ->
                val bean = data[position]
                when (view.id) {
                    R.id.rl_stock_name, R.id.tv_stock_code -> {
                        // Builds a Stock from the row's market, name and symbol to open its
                        // quotation detail.
                        RouterServices.appService?.openQuotationDetailActivity(
                            requireContext(), Stock().apply {
                                market = bean.market
                                name = bean.stockName
                                symbol = bean.symbol
                            }, "market_emotion_stock_page"
                        )
                    }

                    R.id.tv_industry_name -> {
                        //查看板块详情
                        BlockInfoHelper.showBlockInfo(
                            requireContext(),
                            bean.industryMarket,
                            bean.industryName,
                            bean.industryCode,
                            bean.isIndustryValid(),
                            "market_emotion_stock_page"
                        )
                    }

                    R.id.btn_open_analyze -> {
                        // 打开每日分析页面
                        RouterServices.getNewsRouter().openWebPage(
                            requireContext(), bean.stockName, "", stockSourceParams(
                                bean.symbol.orEmpty(),
                                bean.stockName.orEmpty(),
                                "daily_analyze_page"
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(position: Int): LookIndividualOnceFallingLimitFragment {
            return LookIndividualOnceFallingLimitFragment().apply {
                this.position = position
            }
        }
    }

    fun setBusinessId(businessId: Long) {
        this.businessId = businessId
        if (isAdded)
            requestData()
    }

    private fun requestData(needInit: Boolean = true) {
        firstLoad = false
        // Example: after pages 1 and 2 load, page is 3. A refresh sets it back to 1 and resets the
        // adapter's paging.
        if (needInit) {
            page = 1
            adapter.resetPage()
        }
        viewModel.fetchLookIndividualOnceFallingLimitList(
            businessId,
            binding.labelView.getSortTypeStr(),
            page
        )
    }

    override fun initViews() {
        binding.run {
            refreshLayout.setOnRefreshListener {
                requestData()
            }
            recyclerView.adapter = adapter
            labelView.apply {
                setLabels(sortTypes)
                sortTypeCallBack = {
                    requestData()
                }
            }
            progressContent.setProgressItemClickListener {
                requestData()
            }
        }
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        if (firstLoad) {
            requestData()
        }
    }

    override fun initViewModel() {
        bindViewModel {
            onceFallingLimitListLiveData.observe(this@LookIndividualOnceFallingLimitFragment) {
                onCallbackV2(it) {
                    if (isFirstPage) {
                        binding.refreshLayout.finishRefresh()
                        // Runs before the outcome-specific callbacks. The count is the nullable
                        // value taken from the response.
                        EventBus.getDefault().post(IntPairHolder(position, it?.data?.totalCount))
                    }
                    // 没有元素
                    messageCallback {
                        if (isFirstPage) {
                            binding.progressContent.setEmptyText(getStatusMessage(false))
                            binding.progressContent.showEmpty()
                        }
                        // Binding a success with null data lets the adapter handle the end of
                        // data.
                        adapter.bindResource(Resource.success(null))
                        ++page
                    }
                    // 良好
                    valueSuccessCallback { limitList ->
                        val itemList = limitList.data
                        if (isFirstPage) {
                            if (itemList.isNullOrEmpty()) {
                                binding.progressContent.showEmpty()
                            } else {
                                binding.progressContent.showContent()
                            }
                        }
                        adapter.bindResource(Resource.success(itemList))
                        ++page
                    }
                    // 错误
                    errorCallback {
                        if (isFirstPage) {
                            binding.progressContent.showError()
                        }
                    }
                }
            }
        }
    }

    private val isFirstPage
        get() = (page == 1)

    override fun onDestroy() {
        super.onDestroy()
        // Syncing is paused only at destroy but resumed on every resume.
        adapter.pauseSync()
    }

    override fun onResume() {
        super.onResume()
        adapter.resumeSync()
    }
}
