/*
 * Shows a sortable list of stocks, loaded through LookIndividualViewModel and drawn by
 * FryingPlatesAdapter. Pull-to-refresh, load-more, a sort change, a tap on the progress view, the
 * first lazy show and updateRefreshTime all lead to refreshData. refreshData sends the current
 * refreshTime and sort string to the view model. Each LiveData result stops the refresh indicators
 * and posts this page's position and row count on EventBus. It then shows empty, content or error.
 * The adapter's presenter is started on every resume and released on destroy.
 */
package com.soltetec.jupiter.module.peldatec.individual.fragment

import app.block.info.BlockInfoHelper
import app.base.onCallbackV2
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentLookIndividualBidingBinding
import com.soltetec.jupiter.module.peldatec.individual.adapter.FryingPlatesAdapter
import com.soltetec.jupiter.module.peldatec.individual.viewmodel.LookIndividualViewModel
import app.common2.getStatusMessage
import app.alnelor.IntPairHolder
import app.label.LabelConfig
import app.navigation.requiredArgument
import app.support.numbers.toIntOrZero
import org.greenrobot.eventbus.EventBus
import app.news2.RouterServices
import likeaction.stockSourceParams

class LookIndividualFryingPlatesFragment : BaseMVVMFragment<LookIndividualViewModel, FragmentLookIndividualBidingBinding>() {

    /**
     * Kept in the fragment arguments by requiredArgument, so it must be set through newInstance
     * before it is read.
     */
    private var position: Int by requiredArgument()
    /**
     * Passed unchanged with every request; replaced through updateRefreshTime.
     */
    var refreshTime: Long = 0
    /**
     * Stays true until the first refreshData call, so onVisibleLazy loads only while nothing has
     * been requested yet.
     */
    private var needRefresh = true
    /**
     * Only the first label starts with the "desc" sort type, so a fresh page asks for that order.
     */
    private val sortTypesList: List<LabelConfig> by lazy {
        mutableListOf(
            LabelConfig("涨幅", 65, sortType = "desc"),
            LabelConfig("涨停时间", 83, 0),
            LabelConfig("开板时间", 93, 0),
            LabelConfig("行业", 83, 0),
            LabelConfig("主力净额", 93, 0),
            LabelConfig("成交额", 93, 0),
            LabelConfig("流通市值", 93, 0)
        )
    }
    /**
     * Lazy because it reads binding.labelView, so it must first be touched once the binding
     * exists, as in initViews.
     */
    private val adapter: FryingPlatesAdapter by lazy {
        FryingPlatesAdapter().apply {
            bindScrollView(binding.labelView.getScrollView())
            // Picks the action by the clicked child's id; ids not listed here do nothing.
            setOnItemChildClickListener { _, view, position ->
                val item = this.data[position]
                when (view.id) {
                    R.id.tv_industry_name -> {
                        BlockInfoHelper.showBlockInfo(
                            requireContext(),
                            item.industryMarket,
                            item.industryName,
                            item.industryCode,
                            item.isIndustryValid(),
                            "market_emotion_stock_page"
                        )
                    }
                    R.id.tv_stock_name,
                    R.id.tv_stock_code -> {
                        // If appService is null, the safe call skips this and no page opens.
                        RouterServices.appService?.openQuotationDetailActivity(
                            requireContext(),
                            Stock().apply {
                                market = item.market
                                name = item.name
                                symbol = item.symbol
                            },
                            "market_emotion_stock_page"
                        )
                    }
                    R.id.tv_news -> {
                        // A null symbol or name is replaced by an empty string before the source
                        // parameters are built.
                        RouterServices.getNewsRouter().openWebPage(
                            requireContext(),
                            item.name,
                            "",
                            stockSourceParams(item.symbol ?: "", item.name ?: "", "daily_analyze_page")
                        )
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(position: Int): LookIndividualFryingPlatesFragment {
            return LookIndividualFryingPlatesFragment().also {
                it.position = position
            }
        }
    }

    override fun initViews() {
        with(binding) {
            refreshLayout.setOnLoadMoreListener {
                refreshData()
            }
            refreshLayout.setOnRefreshListener {
                refreshData()
            }
            recyclerView.adapter = adapter
            labelView.let {
                it.setLabels(sortTypesList)
                it.sortTypeCallBack = {
                    refreshData()
                }
            }
            progressContent.setProgressItemClickListener {
                refreshData()
            }
        }
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        if (needRefresh) {
            refreshData()
        }
    }

    override fun initViewModel() {
        bindViewModel {
            fryingPlatesListLiveData.observe(this@LookIndividualFryingPlatesFragment) {
                with(binding) {
                    // The steps in this outer block run before the nested callbacks pick an
                    // outcome.
                    it.onCallbackV2 {
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                        // Broadcasts this page's position together with its item count
                        EventBus.getDefault().post(IntPairHolder(
                            position,
                            it?.data?.list?.size.toIntOrZero())
                        )
                        it.onCallbackV2 {
                            setMessageCallback {
                                progressContent.setEmptyText(getStatusMessage(false))
                                progressContent.showEmpty()
                                adapter.setNewData(null)
                            }
                            // The adapter gets the list even when it is empty. Load-more is then
                            // ended, so this page never requests a second page.
                            setValueSuccessCallback {
                                val list = it.list
                                if (list.isNullOrEmpty()) {
                                    progressContent.showEmpty()
                                } else {
                                    progressContent.showContent()
                                }
                                adapter.let { adapter ->
                                    adapter.setNewData(list)
                                    adapter.loadMoreEnd()
                                }
                            }
                            // On error, rows that are already shown stay visible. The error page
                            // appears only when the adapter holds no rows.
                            setErrorCallback {
                                if (adapter.data.isEmpty()) {
                                    progressContent.showError()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun refreshData() {
        // Cleared before the fetch, so a later onVisibleLazy does not start a second request.
        needRefresh = false
        viewModel.fetchLookIndividualFryingPlatesList(refreshTime, binding.labelView.getSortTypeStr())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with startPresenter in onResume. startPresenter may run many times before this
        // single release.
        adapter.releasePresenter()
    }

    override fun onResume() {
        super.onResume()
        adapter.startPresenter()
    }

    fun updateRefreshTime(time: Long) {
        refreshTime = time
        // The time is always stored. The request is made only while the fragment is attached, and
        // a later refresh uses the new time.
        if (isAdded) {
            refreshData()
        }
    }

}
