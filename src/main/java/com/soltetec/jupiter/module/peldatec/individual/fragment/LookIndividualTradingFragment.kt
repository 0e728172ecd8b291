/*
 * Shows a sortable stock table for a selected date, loaded through LookIndividualViewModel. Each
 * load goes through requestData, which sends sortId and the label view's current sort string to
 * the view model. Loads start on the first visible call, pull-to-refresh, a column sort tap, a
 * retry tap or updateSortId. Each reply arrives on tradingListLiveData, which ends the refresh,
 * posts an IntPairHolder over EventBus, and switches the progress view to content, empty or error.
 * Row taps open a quote page or block info, or log an event or open a web page, depending on the
 * selected date.
 */
package com.soltetec.jupiter.module.peldatec.individual.fragment

import app.navigation.requiredArgument
import app.block.info.BlockInfoHelper
import app.base.onCallbackV2
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentLookIndividualBidingBinding
import com.soltetec.jupiter.module.peldatec.individual.adapter.TradingAdapter
import com.soltetec.jupiter.module.peldatec.individual.viewmodel.LookIndividualViewModel
import app.alnelor.IntPairHolder
import app.label.LabelConfig
import likeaction.stockSourceParams as stockParamMap
import app.support.numbers.toIntOrZero
import org.greenrobot.eventbus.EventBus
import app.quote5.tradeDayMillis
import app.news2.RouterServices
import app.util.isSameDay
import app.common2.getStatusMessage

class LookIndividualTradingFragment : BaseMVVMFragment<LookIndividualViewModel, FragmentLookIndividualBidingBinding>() {

    //排序Id 选中日期
    var sortId: Long = 0L

    /**
     * Cleared by every requestData call, so onVisibleLazy fetches only if no other trigger has
     * loaded data yet.
     */
    private var firstLoad: Boolean = true

    //所在页面位置
    private var position: Int by requiredArgument()

    /**
     * Nine column headers; only the first is given a sortType, "desc", and the others pass 0 as
     * the third argument.
     */
    private val columnLabels by lazy {
        mutableListOf<LabelConfig>().apply {
            add(LabelConfig("涨停时间", 85, sortType = "desc"))
            add(LabelConfig("高度", 77, 0))
            add(LabelConfig("行业", 85, 0))
            add(LabelConfig("首次涨停时间", 93, 0))
            add(LabelConfig("封单量", 93, 0))
            add(LabelConfig("最高封单量", 93, 0))
            add(LabelConfig("主力净额", 93, 0))
            add(LabelConfig("成交额", 93, 0))
            add(LabelConfig("流通市值", 93, 0))
        }
    }

    /**
     * The adapter reads binding when it is created, so its first use must come after the binding
     * exists; initViews is where it is first attached.
     */
    private val adapter by lazy {
        TradingAdapter().apply {
            bindScrollView(binding.labelView.getScrollView())
            setOnItemChildClickListener { _, view, position ->
                val tradingBean = data[position]
                when (view.id) {
                    R.id.ll_name_wrap, R.id.ll_stock -> {
                        RouterServices.appService?.openQuotationDetailActivity(
                            requireContext(),
                            Stock().apply {
                                market = tradingBean.market
                                name = tradingBean.name
                                symbol = tradingBean.symbol
                            },
                            "market_emotion_stock_page"
                        )
                    }
                    R.id.tv_industry -> {
                        BlockInfoHelper.showBlockInfo(
                            requireContext(),
                            tradingBean.industryMarket,
                            tradingBean.industryName,
                            tradingBean.industryCode,
                            tradingBean.isIndustryValid(),
                            "market_emotion_stock_page"
                        )
                    }
                    R.id.tvAttention -> {
                        // If the selected date is the current trade day, an event is logged;
                        // otherwise a web page opens with the stock name as its title. Both paths
                        // send the same params, using "" when symbol or name is null.
                        if (sortId.isSameDay(tradeDayMillis)){
                            RouterServices.provider.logEvent(
                                requireContext(),
                                type = tradingBean.symbol,
                                id = tradingBean.market,
                                key = tradingBean.name,
                                record = 1,
                                "",
                                1,
                                extras = stockParamMap(stockCode = tradingBean.symbol ?: "", stockName = tradingBean.name ?: "", "daily_analyze_page")
                            )
                        }else{
                            RouterServices.provider.openWebPage(requireContext(), tradingBean.name, "",
                                extraParams = stockParamMap(stockCode = tradingBean.symbol?:"", stockName = tradingBean.name?:"", "daily_analyze_page"))
                        }
                    }
                }
            }
        }
    }


    override fun initViews() {
        // Refresh, sort and retry all call requestData, so each reads the current sortId and sort
        // string.
        binding.refreshLayout.setOnRefreshListener {
            requestData()
        }
        binding.recyclerView.adapter = adapter

        binding.labelView.run {
            setLabels(columnLabels)
            //点击排序
            sortTypeCallBack = {
                requestData()
            }
        }

        binding.progressContent.setProgressItemClickListener {
            requestData()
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
            tradingListLiveData.observe(this@LookIndividualTradingFragment) {
                // These run before the reply is checked, so they happen on success, message and
                // error alike. toIntOrZero makes the count 0 when data or list is null, so a
                // failed load posts (position, 0).
                binding.refreshLayout.finishRefresh()
                EventBus.getDefault().post(IntPairHolder(position, it?.data?.list?.size.toIntOrZero()))

                it.onCallbackV2 {

                    // A message reply clears every row and shows the empty view with a status
                    // text.
                    setMessageCallback {
                        binding.progressContent.setEmptyText(getStatusMessage(false))
                        binding.progressContent.showEmpty()
                        adapter.setNewData(null)
                    }

                    setValueSuccessCallback { data ->
                        data.list.run {
                            // A null or empty list shows the empty view, but setNewData still
                            // runs, so the old rows are replaced.
                            if (this == null || this.isEmpty()) {
                                binding.progressContent.showEmpty()
                            } else {
                                binding.progressContent.showContent()
                            }
                            adapter.setNewData(this)
                        }
                        // Called after every success, so the list never asks to load more pages.
                        adapter.loadMoreEnd()
                    }

                    setErrorCallback {
                        // An error shows the error view only when no rows are shown; rows from an
                        // earlier load stay visible.
                        if (adapter.data.isEmpty()) {
                            binding.progressContent.showError()
                        }
                    }
                }
            }
        }
    }


    private fun requestData() {
        firstLoad = false
        viewModel.fetchLookIndividualTradingList(sortId, binding.labelView.getSortTypeStr())
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.pauseSync()
    }

    override fun onResume() {
        super.onResume()
        adapter.resumeSync()
    }

    fun updateSortId(sortId: Long) {
        this.sortId = sortId
        // Before the fragment is added, this only stores sortId; firstLoad is still true, so the
        // first visible call then fetches with the stored date.
        if (isAdded) {
            requestData()
        }
    }


    companion object {
        fun newInstance(position: Int): LookIndividualTradingFragment {
            return LookIndividualTradingFragment().apply {
                this.position = position
            }
        }
    }

}
