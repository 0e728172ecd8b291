/*
 * Loads recommended stock groups and shows each group that has stocks as a tab page. It fetches
 * the groups when the view model is ready and again on each network reconnect. Groups of type 1
 * get one rank request each, and pendingCount tracks how many are still unanswered. When the count
 * reaches zero, the ranked lists are copied into their groups by rule and updateTabs rebuilds the
 * pager and tab strip. It posts FlagHolder so the parent can show or hide this list, and it
 * listens on EventBus only while visible to the user.
 */
package com.soltetec.jupiter.module.portrait.ui

import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.support.numbers.setClickListener
import app.support.numbers.toIntOrZero
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentOptionalPortraitEmptyRecommendBinding
import com.soltetec.jupiter.module.portrait.data.OptionalPortraitRefreshEvent
import com.soltetec.meta.data.RecommendStockBean
import com.soltetec.meta.search.SearchDiagnosisHomeViewModel
import com.soltetec.newstar.module.quote.optional.fennero.adapter.OptionalRecommendAdapter
import com.soltetec.utils.NetworkUtils
import app.event.NetworkConnectEvent
import common.flag.FlagHolder
import common.flag.OptionChangedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.ui.onCallbackV2
import java.util.concurrent.atomic.AtomicInteger

/**
 * Path      : com.soltetec.jupiter.module.portrait.ui
 * describe  : 自选股推荐页面
 */

internal class OptionalPortraitEmptyRecommendFragment :
    BaseMVVMFragment<SearchDiagnosisHomeViewModel, FragmentOptionalPortraitEmptyRecommendBinding>() {


    /**
     * Raised once per type-1 group and lowered by each success or error reply. The merge and
     * updateTabs run when it comes back to zero.
     */
    private var pendingCount = AtomicInteger(0)

    /**
     * recommendList holds the groups from the last recommend response. resultList gathers one
     * entry per answered rank request, matched later by rule.
     */
    private var recommendList = mutableListOf<RecommendStockBean>()
    private var resultList = mutableListOf<RecommendStockBean>()


    override fun initViewModel() {
        bindViewModel {
            recommendStocks.observe(this@OptionalPortraitEmptyRecommendFragment) {
                //判断是否有网络
                if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                    EventBus.getDefault().post(FlagHolder(false))
                    return@observe
                }
                it.onCallbackV2 {
                    setSuccessCallback { data ->
                        if (data.isNotEmpty()) {
                            EventBus.getDefault().post(FlagHolder(true))
                            this@OptionalPortraitEmptyRecommendFragment.recommendList = data.toMutableList()
                            // For example, groups of type 0, 1 and 1 raise pendingCount to 2 and
                            // send two rank requests. With no type-1 group the count stays 0 and
                            // the tabs are built at once.
                            for (stock in data) {
                                if (stock.type == 1) {
                                    pendingCount.getAndIncrement()
                                    viewModel.fetchMultipleRankList(stock.rule, 6)
                                }
                            }
                            if (pendingCount.get() == 0) {
                                updateTabs()
                            }
                        }
                    }
                    setErrorCallback {
                    }
                }
            }
            multiStockRank.observe(this@OptionalPortraitEmptyRecommendFragment) { responseBus ->
                responseBus.onCallbackV2 {
                    setSuccessCallback {
                        pendingCount.getAndDecrement()
                        // Each reply becomes a group whose rule is parsed from rankType, with
                        // every item's stockName set from its name, so it can be matched to a
                        // type-1 group by rule.
                        resultList.add(RecommendStockBean().apply {
                            rule = it.rankType.toIntOrZero()
                            it.list?.onEach { it.stockName = it.name }
                            stockList = it.list
                        })
                        // Fill the rank groups once every pending rank request has answered
                        if (pendingCount.get() == 0) {
                            this@OptionalPortraitEmptyRecommendFragment.recommendList.onEach { group ->
                                resultList.onEach {
                                    // Only type-1 groups are filled. A group whose rule got no
                                    // reply keeps its own stockList, and if that is empty,
                                    // updateTabs drops it.
                                    if (group.type == 1 && it.rule == group.rule) {
                                        group.stockList = it.stockList
                                    }
                                }
                            }
                            updateTabs()
                        }
                    }
                    setErrorCallback {
                        // A failed request still counts as answered, so one error does not stop
                        // the tabs from being built from the replies that did arrive.
                        if (pendingCount.decrementAndGet() == 0) {
                            this@OptionalPortraitEmptyRecommendFragment.recommendList.onEach { group ->
                                resultList.onEach {
                                    if (group.type == 1 && it.rule == group.rule) {
                                        group.stockList = it.stockList
                                    }
                                }
                            }
                            updateTabs()
                        }
                    }
                }
            }
        }


    }

    override fun onViewModelReady() {
        super.onViewModelReady()
        viewModel.fetchRecommendStockData()
    }

    override fun initViews() {
        super.initViews()
        if (isAdded) {
            // Tapping posts the refresh event that the portrait page listens for.
            viewBinding.tvAnalysis.setClickListener {
                EventBus.getDefault().post(OptionalPortraitRefreshEvent())
            }
        }
    }

    private fun updateTabs() {
        if (!isAdded) {
            return
        }
        with(viewBinding) {
            // Titles and adapter pages come from the same non-empty filter over recommendList, in
            // the same order, so tab i names page i. Change both together.
            val optionalRecommendTitleList = mutableListOf<String>()
            recommendList.forEach {
                if (!it.stockList.isNullOrEmpty()) {
                    optionalRecommendTitleList.add(it.name.orEmpty())
                }
            }
            with(viewPager) {
                adapter = OptionalRecommendAdapter(
                    childFragmentManager,
                    recommendList.filter {
                        !it.stockList.isNullOrEmpty()
                    }.toMutableList()
                )
            }
            with(tab) {
                setViewPager(viewPager, optionalRecommendTitleList.toTypedArray())
                setSnapOnTabClick(true)
            }
        }

    }


    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        unregisterSubscriber(this)
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // Each reconnect fetches the groups again, and a successful reply starts a new round of
        // rank requests.
        viewModel.fetchRecommendStockData()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOptionChangedEvent(event: OptionChangedEvent) {
        // A change to the saved stocks enables the analysis button again.
        if (isAdded) {
            viewBinding.tvAnalysis.isEnabled = true
        }
    }

    companion object {
        fun create() = OptionalPortraitEmptyRecommendFragment()
    }
}
