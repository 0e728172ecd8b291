/*
 * Shows the search home's recommended ranks as tabs in a pager, with a statement icon that opens
 * compliance notes. Once the view model exists, onViewModelReady may request the recommend list.
 * Its observer either builds a topic-only pager or calls setupTabs with two titles. setupTabs
 * builds the pager at once, or starts one multi-rank request per type 1 entry and counts them in
 * pendingCount. The multiStockRank observer collects each answer in stockBeans; when the count
 * reaches zero it merges the lists into recommendList, prunes complianceInfos, and builds the
 * pager, tab layout and listeners.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.search

import android.text.TextUtils
import app.navigation.requiredArgument
import app.search2.SearchStatementDialog
import app.support.numbers.setClickListener
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toIntOrZero
import app.tabs.TabSelectionListener
import app.view.NetworkUtils
import app.viewmodel2.ViewModelHelper
import app.viewpager.setOnPageSelectedListener
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.data.ComplianceInfo
import com.soltetec.meta.data.RecommendStockBean
import com.soltetec.meta.databinding.FragmentSearchHomeTabViewBinding
import com.soltetec.meta.search.SearchDiagnosisHomeViewModel
import com.soltetec.meta.search.SearchHomePagerAdapter
import java.util.concurrent.atomic.AtomicInteger
import likeaction.enterDiagnoseSearchLayer
import likeaction.switchSearchTab
import resource.ui.onCallbackV2

class MetaSearchTabViewFragment : BaseMVVMFragment<LifecycleViewModel, FragmentSearchHomeTabViewBinding>() {

    // 是否来自首页搜索
    private var mFronHomeSearch: Boolean by requiredArgument()

    // 来源
    private var mPosition: String by requiredArgument()

    companion object Factory {
        // A null or empty position is stored as "", so the non-null String argument is always set.
        fun newInstance(isFronHomeSearch: Boolean = false, position: String? = null) =
            MetaSearchTabViewFragment().apply {
                this.mFronHomeSearch = isFronHomeSearch
                this.mPosition = if (position.isNullOrEmpty()) "" else position
            }
    }

    /**
     * Stays null until initViews runs on an added fragment; every later use goes through ?., so
     * observers and fetches are skipped while it is null.
     */
    private var viewModel3: SearchDiagnosisHomeViewModel? = null
    /**
     * True only after a non-empty recommend list arrives; the tab listener changes the statement
     * icon only while it is true.
     */
    private var hasResults = false
    /** 两阶段加载：当前还需等待返回的多榜数量。 */
    private val pendingCount = AtomicInteger(0)

    override fun initViews() {
        // If the fragment is not added, no click listener is set and viewModel3 stays null.
        if (!isAdded) return

        getViewBinding().ivStatement.setClickListener {
            SearchStatementDialog(requireContext(), complianceInfos).show()
        }
        viewModel3 = ViewModelHelper.getViewModel(
            if (mFronHomeSearch) requireContext().applicationContext else requireContext(),
            SearchDiagnosisHomeViewModel::class.java
        )
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        NetworkUtils.isOfflineAndNotify(requireContext())
    }

    override fun initViewModel() {
        bindViewModel {
            viewModel3?.recommendStocks?.observe(this@MetaSearchTabViewFragment) { result ->
                result.onCallbackV2 {
                    setSuccessCallback { recommendList ->
                        if (recommendList.isEmpty()) {
                            hasResults = false
                            setupTabs(singleTabTitles)
                        } else {
                            hasResults = true
                            setupTabs(tabTitles, recommendList)
                            buildComplianceInfos(recommendList)
                        }
                    }
                    setErrorCallback {
                        hasResults = false
                        setupTabs(singleTabTitles)
                    }
                }
            }
            //热榜多榜
            viewModel3?.multiStockRank?.observe(this@MetaSearchTabViewFragment) { result ->
                result.onCallbackV2 {
                    setSuccessCallback { multiRank ->
                        // 多榜接口返回后递减计数；最后一个多榜返回时触发最终 UI 更新。
                        pendingCount.getAndDecrement()

                        // 记录该多榜结果
                        stockBeans.add(RecommendStockBean().apply {
                            // The rank type is turned into an Int, 0 if it cannot be parsed, so it
                            // can be matched against recommend.rule below.
                            rule = multiRank.rankType.toIntOrZero()
                            // 多榜条目以 name 作为 stockName
                            multiRank.list?.forEach {
                                it.stockName=it.name
                            }
                            stockList = multiRank.list
                        })

                        // 所有多榜返回后统一刷新
                        if (pendingCount.get() == 0) {
                            // Each type 1 entry takes the stock list of the recorded result with
                            // the same rule; if several results share a rule, the last one wins.
                            recommendList.forEach { recommend ->
                                stockBeans.forEach { stockBean ->
                                    if (recommend.type == 1 && stockBean.rule == recommend.rule) {
                                        recommend.stockList = stockBean.stockList
                                    }
                                }
                            }

                            // 过滤 stockList 为空的 compliance
                            val emptyStockListRules = recommendList.mapNotNull { item ->
                                if (item.stockList.isNullOrEmpty()) item.rule else null
                            }

                            // Drops notes for ranks that ended with no stocks. For example, with
                            // rules 3 and 5 where rule 5 came back empty, only the rule 3 note is
                            // kept for the dialog and icon.
                            complianceInfos = complianceInfos.filterNot { it.rankType in emptyStockListRules }.toMutableList()

                            // The merge and pruning above still run when the fragment is detached;
                            // only the view work below is skipped.
                            if (!isAdded) return@setSuccessCallback

                            getViewBinding().recommendPager.apply {
                                adapter = SearchHomePagerAdapter(
                                    childFragmentManager,
                                    tabTitles,
                                    recommendList,
                                    mPosition
                                )
                                // Page 0 is reported as "stock" and any other page as "topic".
                                setOnPageSelectedListener {
                                    switchSearchTab(
                                        if (it == 0) {
                                            "stock"
                                        } else {
                                            "topic"
                                        },
                                        mPosition
                                    )
                                }
                            }
                            // Reports the stock tab once, because the rebuilt pager shows page 0
                            // first.
                            switchSearchTab("stock", mPosition)
                            getViewBinding().homeTabLayout.setViewPager(getViewBinding().recommendPager, tabTitles)
                            getViewBinding().homeTabLayout.setOnTabSelectListener(
                                TabSelectionListener().apply {
                                    doOnTabSelect {
                                        // Only when not opened from home search and results exist:
                                        // the icon shows on tab 0 if notes remain and is hidden on
                                        // other tabs.
                                        if (!mFronHomeSearch) {
                                            if (hasResults) {
                                                getViewBinding().ivStatement.setVisibleOrGone(it == 0 && complianceInfos.isNotEmpty())
                                            }
                                        }
                                    }
                                }
                            )
                        }

                    }

                    setErrorCallback {
                        pendingCount.getAndDecrement()
                    }
                }
            }

        }

    }

    override fun onViewModelReady() {
        viewModel
        // The fetch is skipped when opened from home search, or when the LiveData already holds a
        // result, which the observer then gets instead.
        if (!mFronHomeSearch && viewModel3?.recommendStocks?.value == null) {
            viewModel3?.fetchRecommendStockData()
        }
    }

    override fun initListeners() {
        super.initListeners()
        // The entry is reported as "home_page" or "other" depending on where the fragment was
        // opened.
        enterDiagnoseSearchLayer(if (mFronHomeSearch) "home_page" else "other")
    }

    /**
     * Replaced by setupTabs before any multi-rank request starts, so that answers fill the stock
     * lists of this copy.
     */
    private var recommendList = mutableListOf<RecommendStockBean>()

    private val stockBeans =mutableListOf<RecommendStockBean>()

    /**
     * Filled by buildComplianceInfos, pruned after the multi-rank merge, and read by the statement
     * dialog and the tab listener.
     */
    private var complianceInfos = mutableListOf<ComplianceInfo>()



    /**
     * Runs right after setupTabs, so the icon can appear before the multi-rank prune removes
     * notes. Opening from home search adds nothing and leaves the icon as it is.
     */
    private fun buildComplianceInfos(recommendList: List<RecommendStockBean>) {
        if (mFronHomeSearch) return
        recommendList.filter { item -> !TextUtils.isEmpty(item.compliance) }.forEach { item ->
            complianceInfos.add(ComplianceInfo().apply {
                rankType = item.rule
                name = item.name
                content = item.compliance
            })
        }
        getViewBinding().ivStatement.setVisibleOrGone(complianceInfos.isNotEmpty())
    }

    private fun setupTabs(
        tabTitles: Array<String>,
        recommendList: List<RecommendStockBean>? = null
    ) {
        if (!isAdded) return
        // With a null or empty list, the pager shows only the topic tab, and no multi-rank
        // requests are made. A list with no type 1 entry needs no multi-rank list either, so its
        // tabs are set here too.
        if (recommendList.isNullOrEmpty() || recommendList.none { it.type == 1 }) {
            getViewBinding().recommendPager.apply {
                adapter = SearchHomePagerAdapter(
                    childFragmentManager,
                    tabTitles,
                    recommendList,
                    mPosition
                )
            }
            getViewBinding().homeTabLayout.setViewPager(
                getViewBinding().recommendPager,
                tabTitles
            )
        } else {
            // type 为 1 的榜单需要查询多榜
            this.recommendList = recommendList.toMutableList()
            recommendList.forEach {
                if (it.type == 1) {
                    // 每发起一个多榜请求加 1，请求返回时递减
                    pendingCount.getAndIncrement()
                    viewModel3?.fetchMultipleRankList(it.rule, 6)
                }
            }
        }
    }

    /**
     * The first title is the page reported as "stock", the second the topic page; singleTabTitles
     * keeps only the topic page for empty or failed results.
     */
    private val tabTitles = arrayOf("热股榜", "话题榜")
    private val singleTabTitles = arrayOf("话题榜")
}
