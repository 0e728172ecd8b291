/*
 * Loads recommended stock groups through the view model, then requests a ranking list of six
 * stocks for each group whose type is 1, using that group's rule. Once every ranking request has
 * answered, it copies the fetched lists onto the matching groups and shows one ViewPager tab per
 * group that has stocks. pendingCount tracks unanswered ranking requests, and both success and
 * error count it down. EventBus posts load status out as FlagHolder, and while visible it receives
 * reconnect and option-change events.
 */
package com.soltetec.newstar.module.quote.optional.fennero.fragment

import resource.ui.onCallbackV2
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentOptionalEmptyRecommendBinding
import com.soltetec.meta.data.RecommendStockBean
import com.soltetec.meta.search.SearchDiagnosisHomeViewModel
import com.soltetec.newstar.module.quote.optional.fennero.adapter.OptionalRecommendAdapter
import com.soltetec.utils.NetworkUtils
import common.flag.AnalysisClickEvent
import common.flag.FlagHolder
import common.flag.OptionChangedEvent
import app.support.numbers.setClickListener
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import app.event.NetworkConnectEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import java.util.concurrent.atomic.AtomicInteger

class OptionalEmptyRecommendFragment :
    BaseMVVMFragment<SearchDiagnosisHomeViewModel, FragmentOptionalEmptyRecommendBinding>() {
    //尚未返回的排行请求数
    private var pendingCount = AtomicInteger(0)
    /**
     * Holds the latest non-empty recommendation result; bindTabs reads it after its type-1 entries
     * have had their stockList filled from secondaryStockList.
     */
    private var recommendStocks: List<RecommendStockBean> = mutableListOf()
    /**
     * Gains one bean per successful ranking response, with rule parsed from rankType (a
     * non-numeric value becomes 0).
     */
    private val secondaryStockList: MutableList<RecommendStockBean> = mutableListOf()

    companion object {
        fun newInstance() = OptionalEmptyRecommendFragment()
    }

    override fun initViews() {
        super.initViews()
        if (!isAdded) return
        viewBinding.tvAnalysis.setClickListener {
            EventBus.getDefault().post(AnalysisClickEvent())
        }
    }

    override fun onUserInvisible(isFirstInvisible: Boolean) {
        super.onUserInvisible(isFirstInvisible)
        // Subscribing only while visible means reconnect events arriving while hidden trigger no
        // fetch.
        unregisterSubscriber(this)
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber(this)
    }

    override fun initViewModel() {
        bindViewModel {
            recommendStocks.observe(this@OptionalEmptyRecommendFragment) {
                // Offline results are ignored, and only FlagHolder(false) is posted.
                if (!NetworkUtils.isNetworkConnected(requireContext())) {
                    //断网情况下暴露出数据未加载
                    EventBus.getDefault().post(FlagHolder(false))
                    return@observe
                }
                it.onCallbackV2 {
                    onSuccess {
                        if (it.isNotEmpty()) {
                            //有数据时暴露出数据已加载
                            EventBus.getDefault().post(FlagHolder(true))
                            this@OptionalEmptyRecommendFragment.recommendStocks = it.toList()
                            // Example: beans of types 1, 2, 1 raise pendingCount to 2 and send two
                            // ranking requests of size 6.
                            it.forEach { recommendStockBean ->
                                if (recommendStockBean.type == 1) {
                                    // Incremented once per request, so the count equals the number
                                    // of responses still awaited.
                                    pendingCount.getAndIncrement()
                                    this@bindViewModel.fetchMultipleRankList(recommendStockBean.rule, 6)
                                }
                            }
                        }
                    }

                    onError {
                    }
                }
            }
            multiStockRank.observe(this@OptionalEmptyRecommendFragment) {
                it.onCallbackV2 {
                    onSuccess {
                        pendingCount.getAndDecrement()
                        // Every item's name is copied into stockName before the list is stored
                        // with its rule.
                        secondaryStockList += RecommendStockBean().apply {
                            rule = it.rankType.toIntOrZero()
                            it.list?.forEach {
                                it.stockName = it.name
                            }
                            stockList = it.list
                        }
                        // Merging waits for the last response. With pendingCount at 2, the first
                        // success leaves 1 and nothing is shown; the second leaves 0, so the lists
                        // are merged and the tabs bound.
                        if (pendingCount.get() == 0) {
                            this@OptionalEmptyRecommendFragment.recommendStocks.forEach { outer ->
                                secondaryStockList.forEach { inner ->
                                    if (outer.type == 1 && inner.rule == outer.rule) {
                                        // Matching is by rule and touches only type-1 groups, so a
                                        // group whose request failed keeps its own stockList.
                                        outer.stockList = inner.stockList
                                    }
                                }
                            }
                            bindTabs()
                        }
                    }
                    onError {
                        // Errors also count down, so one failed request still lets the tabs appear
                        // with whatever lists did arrive.
                        if (pendingCount.decrementAndGet() == 0) {
                            this@OptionalEmptyRecommendFragment.recommendStocks.forEach { outer ->
                                secondaryStockList.forEach { inner ->
                                    if (outer.type == 1 && inner.rule == outer.rule) {
                                        outer.stockList = inner.stockList
                                    }
                                }
                            }
                            bindTabs()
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

    private fun bindTabs() {
        // Skips binding when a response lands after the fragment is detached.
        if (!isAdded) return
        viewBinding.apply {
            // Titles and pages use the same filter, so tab i names page i. A null name becomes an
            // empty title.
            val titleList = recommendStocks.filter { !it.stockList.isNullOrEmpty() }.map { it.name ?: "" }
            viewPager.adapter = OptionalRecommendAdapter(childFragmentManager,
                recommendStocks.filter { !it.stockList.isNullOrEmpty() }.toList())
            tabLayout.setViewPager(viewPager, titleList.toTypedArray())
            tabLayout.setSnapOnTabClick(true)
        }
    }

    //有网络
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // A reconnect restarts the whole chain from the recommendation request.
        viewModel.fetchRecommendStockData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOptionChangedEvent(event: OptionChangedEvent) {
        if (!isAdded) return
        // Re-enables the analysis button whenever an option-change event arrives.
        viewBinding.tvAnalysis.isEnabled = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
