/*
 * Shows a scrolling detail page for one entity, identified by the code, category and name passed
 * as arguments, and keeps a horizontal tab strip in step with the vertical scroll position. Two
 * view-model flows drive the page. One carries the full page state and the other carries extra
 * pages of detail rows. On each successful state, six sections are bound in order: basic info,
 * fund analysis, stock preference, sector preference, success rate and operation detail. Each
 * section's view stub is inflated the first time it is bound. About 500 ms later the sections'
 * measured heights are added up into the scroll offsets that tab taps and scroll events use, so
 * those offsets stay zero until then.
 */
package com.soltetec.newstar.module.quote.dragon.business

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentDtBusiDetailBinding
import com.soltetec.newstar.module.quote.dragon.business.fund.BugSellTrendView
import com.soltetec.newstar.module.quote.dragon.business.like.like.DtBusiDetailBklikeVp
import com.soltetec.newstar.module.quote.dragon.business.like.like.DtBusiDetailStocklikeVp
import com.soltetec.newstar.module.quote.dragon.home.widget.DtTabLayout
import com.soltetec.newstar.module.quote.dragon.widget.AutoHeightDragonViewPager2
import com.soltetec.newstar.module.quote.dragonnew.hotmoneytrend.TorteTiaDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView
import com.soltetec.newstar.support.widget.BallRefreshFooter
import com.sina.ggt.httpprovider.data.dragon.CustomBusiDetailData
import com.sina.ggt.httpprovider.data.dragon.Fund1Data
import com.sina.ggt.httpprovider.data.dragon.Gene1Data
import com.sina.ggt.httpprovider.data.dragon.HistorySelectedStat
import com.sina.ggt.httpprovider.data.dragon.MaxBuySalesSumStock
import com.sina.ggt.httpprovider.data.dragon.SuccessRateStatX
import com.sina.ggt.httpprovider.data.dragon.Sucrate1Data
import com.sina.ggt.httpprovider.data.dragon.UpDownMaxStock
import app.dragon3.CustomDetailState
import app.dragon3.DetailState
import app.dragon3.DtBusiDetailTabData
import app.dragon3.StockListConfig
import app.quote.dragon.NumberFormatter
import app.quote.dragon.TabItem2
import app.quote.dragon.WinnersTracker
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import app.util3.DateFormatUtil
import format.toDouble
import util.NetworkUtils
import fragments.FragmentUtils

@NBSInstrumented
class DtBusiDetailFragment : BaseMVVMFragment<DtBusiDetailVM, FragmentDtBusiDetailBinding>() {

    /**
     * Index order matters: scrollToTab, selectTab and the scroll listener all address these titles
     * by position 0 to 5, matching the top-to-bottom order of the sections.
     */
    private val tabTitles = listOf("基因透析", "资金解析", "个股偏好", "板块偏好", "胜率统计", "操作明细")
    /**
     * Lazy, so stockCode, category and stockName are captured on first access. That happens in
     * initStockLikeView, which runs only after initViewModel has read the arguments.
     */
    private val stockLikeVp: DtBusiDetailStocklikeVp by lazy {
        DtBusiDetailStocklikeVp(childFragmentManager, StockListConfig.rankingTabs, stockCode, category, stockName)
    }
    private val bkLikeVp: DtBusiDetailBklikeVp by lazy {
        DtBusiDetailBklikeVp(childFragmentManager, StockListConfig.industryTabs, stockCode, category, stockName)
    }
    /**
     * Tapping a tab hands its title to scrollToTab, which scrolls the page and never changes the
     * strip selection directly. The selection then follows from the scroll listener.
     */
    private val tabAdapter: DtBusiDetailTabAdapter by lazy {
        DtBusiDetailTabAdapter {
            scrollToTab(it)
        }
    }
    private val geneAdapter1: DtBusiDetailGeneAdapter1 by lazy {
        DtBusiDetailGeneAdapter1()
    }
    private val geneAdapter2: DtBusiDetailGeneAdapter2 by lazy {
        DtBusiDetailGeneAdapter2()
    }
    private val fundAdapter1: DtBusiDetailFundAdapter1 by lazy {
        DtBusiDetailFundAdapter1()
    }
    private val fundAdapter2: DtBusiDetailFundAdapter2 by lazy {
        DtBusiDetailFundAdapter2()
    }
    private val sucRateAdapter1: DtBusiDetailSucRateAdapter1 by lazy {
        DtBusiDetailSucRateAdapter1()
    }
    private val sucRateAdapter2: DtBusiDetailSucRateAdapter2 by lazy {
        DtBusiDetailSucRateAdapter2()
    }
    private var stockLikeView: View? = null
    private var bkLikeView: View? = null
    private var successRateView: View? = null
    private var detailView: View? = null
    private var detailScrollView: NewHorizontalScrollView? = null
    /**
     * Scroll-view Y offsets where each section starts, built as running sums of section heights.
     * They stay 0 until the first delayed measurement after a successful load.
     */
    private var fundAnalysisTop: Int = 0
    private var stockPreferenceTop: Int = 0
    private var plateTop: Int = 0
    private var winRateTop: Int = 0
    private var operationTop: Int = 0
    /**
     * Float because it includes a view's y position, not just integer heights.
     */
    private var detailTileTop: Float = 0F
    private var stockLikePager: AutoHeightDragonViewPager2? = null
    private var bkLikePager: AutoHeightDragonViewPager2? = null
    private var bugSellTrendView: BugSellTrendView? = null
    private var childFragment: DtBusiDetailChildFragment? = null
    private var stockCode: String? = null
    private var category: String? = null
    private var stockName: String? = null
    private var basicInfoView: View? = null
    private var fundView: View? = null
    private var fundRecyclerView: View? = null
    /**
     * Starts at -1 so the first selectTab call always counts as a change. Since any index exceeds
     * -1, that first call nudges the strip rightwards.
     */
    private var selectedTabIndex = -1

    override fun initViewModel() {
        // Without a "code" argument nothing is stored and neither flow is collected.
        arguments?.run {
            getString("code")?.let { inStockCode ->
                stockCode = inStockCode
                category = getString("category") ?: ""
                stockName = getString("name") ?: "--"
                viewModel.setParams(stockCode, category, stockName)
                // launchWhenStarted suspends collection while the fragment is below STARTED, so
                // states arriving in the background are processed on return.
                lifecycleScope.launchWhenStarted {
                    viewModel.detailFlow.collect { state ->
                        if (viewBinding == null) return@collect
                        // Empty and Idle disable both refresh and load-more. Failure leaves both
                        // flags as they were and only swaps in the error view.
                        if (state is CustomDetailState.Empty) {
                            viewBinding.rcvTab.setGone()
                            viewBinding.progressContent.showEmpty()
                            viewBinding.smartRefresh.setEnableRefresh(false).setEnableLoadMore(false)
                        } else if (state is CustomDetailState.Idle) {
                            viewBinding.rcvTab.setGone()
                            viewBinding.progressContent.showLoading()
                            viewBinding.smartRefresh.setEnableRefresh(false).setEnableLoadMore(false)
                        } else if (state is CustomDetailState.Failure) {
                            viewBinding.rcvTab.setGone()
                            viewBinding.progressContent.showError()
                        } else if (state is CustomDetailState.Nodiff) {
                            viewBinding.smartRefresh.finishRefresh()
                        } else if (state is CustomDetailState.Success) {
                            // Load-more is enabled here, but bindDetailData below may turn it off
                            // again depending on the detail page size.
                            viewBinding.smartRefresh.setEnableRefresh(true).setEnableLoadMore(true).finishRefresh()
                            val data = state.data
                            val stateStockName = data?.basicData?.name
                            // Name fallback order: the name in the loaded data, then the name
                            // argument, then "--". For example, an empty loaded name with argument
                            // "--" shows "--".
                            viewBinding.messageText.text = when {
                                stateStockName.isNullOrEmpty().not() -> stateStockName
                                stockName.isNullOrEmpty().not() -> stockName
                                else -> "--"
                            }
                            if (data == null) {
                                viewBinding.rcvTab.setGone()
                                viewBinding.progressContent.showLoading()
                            } else {
                                viewBinding.rcvTab.setVisible()
                                viewBinding.progressContent.showContent()
                                // Each bind call inflates its stub on the first success and only
                                // rebinds data on later ones. The call order matches the visual
                                // order that the offsets below assume.
                                bindBasicData(data)
                                bindFundData(data)
                                initStockLikeView()
                                initBkLikeView()
                                bindSuccessRateData(data)
                                bindDetailData(data)
                                // The delay lets newly inflated sections lay out before their
                                // heights are read. For example, heights of 400 (basic), 600
                                // (fund) and 300 (stock preference) give fundAnalysisTop 400,
                                // stockPreferenceTop 1000 and plateTop 1300.
                                viewBinding.progressContent.postDelayed({
                                    if (viewBinding == null) return@postDelayed
                                    fundAnalysisTop = basicInfoView?.height ?: 0
                                    stockPreferenceTop = fundAnalysisTop + (fundView?.height ?: 0)
                                    plateTop = stockPreferenceTop + (stockLikeView?.height ?: 0)
                                    winRateTop = plateTop + (bkLikeView?.height ?: 0)
                                    operationTop = winRateTop + (successRateView?.height ?: 0)
                                    // The pin point for the detail header is operationTop plus the
                                    // y of the detail scroll view's parent plus that scroll view's
                                    // own height.
                                    detailTileTop = operationTop + (((detailScrollView?.parent as? View)?.y ?: 0F) + (detailScrollView?.height ?: 0))
                                    // The list may contain nulls for sections that were never
                                    // inflated, such as detailView when no detail data has
                                    // arrived.
                                    val zoneList: List<View?> = listOf(fundRecyclerView, successRateView, detailView)
                                    viewBinding.scrollView.setZoneViews(zoneList)
                                }, 500)
                            }
                        }
                    }
                }
                lifecycleScope.launchWhenStarted {
                    viewModel.moreFlow.collect { state ->
                        if (viewBinding == null) return@collect
                        // Runs for every paging state, so the load-more spinner also stops on
                        // non-success results.
                        viewBinding.smartRefresh.finishLoadMore()
                        if (state is DetailState.Success) {
                            val list = state.data
                            // A null list is compared as 0, so the footer shows for it as for any
                            // short page. A full page hides it.
                            childFragment?.setFooterVisible((list?.size ?: 0) < viewModel.pageSize)
                            // For example, with pageSize 20, a page of 20 rows keeps load-more on,
                            // while 7 rows turns it off.
                            viewBinding.smartRefresh.setEnableLoadMore((list?.size ?: 0) >= viewModel.pageSize)
                            if (!list.isNullOrEmpty()) {
                                childFragment?.appendDetailData(list)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Yields zero to two rows: the largest buy first, flagged true, then the largest sale, flagged
     * false. tradingDay is divided by 1000 before formatting, so 86_400_000 becomes 86_400, and a
     * null day is formatted as 0.
     */
    private fun buildFundList(
        maxBuy: MaxBuySalesSumStock?,
        maxSale: MaxBuySalesSumStock?
    ): MutableList<Fund1Data> {
        return mutableListOf<Fund1Data>().apply {
            maxBuy?.let {
                add(Fund1Data(it.name, NumberFormatter.yuanReadableFormat(it.sum), DateFormatUtil.formatDate((it.tradingDay ?: 0L) / 1000), true))
            }
            maxSale?.let {
                add(Fund1Data(it.name, NumberFormatter.yuanReadableFormat(it.sum), DateFormatUtil.formatDate((it.tradingDay ?: 0L) / 1000), false))
            }
        }
    }

    /**
     * Always yields six rows, one for each of the first six performanceTabs entries, with the last
     * argument carrying the row index 0 to 5. performanceTabs therefore needs at least six
     * entries. Missing text values show "--", and a null count shows "--" followed by the unit
     * suffix.
     */
    private fun buildGeneList(
        base: HistorySelectedStat?,
        successRateStat: SuccessRateStatX?,
    ): MutableList<Gene1Data> {
        return mutableListOf<Gene1Data>().apply {
            add(
                Gene1Data(StockListConfig.performanceTabs[0], (base?.countNumber ?: "--") + "次",
                    base?.countNumber.toDouble(),
                    base?.countRankNumerator ?: "--", base?.countRankDenominator ?: "--", 0))

            add(
                Gene1Data(StockListConfig.performanceTabs[1], base?.totalSum?.let { NumberFormatter.yuanReadableFormat(it) } ?: "--",
                    base?.totalSum,
                    base?.totalRankNumerator ?: "--", base?.totalRankDenominator ?: "--", 1))

            add(
                Gene1Data(StockListConfig.performanceTabs[2], base?.netSum?.let { NumberFormatter.yuanReadableFormat(it) } ?: "--",
                    base?.netSum,
                    base?.netRankNumerator ?: "--", base?.netRankDenominator ?: "--", 2))

            // The three rate rows show the value formatted as a percentage, and pass the raw rate
            // alongside it as the numeric field.
            add(Gene1Data(StockListConfig.performanceTabs[3], NumberFormatter.formatPercentage(successRateStat?.operateRate2),
                successRateStat?.operateRate2,
                successRateStat?.operateRate2RankNumerator ?: "--", successRateStat?.operateRate2RankDenominator ?: "--", 3))

            add(Gene1Data(StockListConfig.performanceTabs[4], NumberFormatter.formatPercentage(successRateStat?.followRate2),
                successRateStat?.followRate2,
                successRateStat?.followRate2RankNumerator ?: "--", successRateStat?.followRate2RankDenominator ?: "--", 4))

            add(Gene1Data(StockListConfig.performanceTabs[5], NumberFormatter.formatPercentage(successRateStat?.followRate3),
                successRateStat?.followRate3,
                successRateStat?.followRate3RankNumerator ?: "--", successRateStat?.followRate3RankDenominator ?: "--", 5))
        }
    }

    /**
     * Yields zero to two rows: the up-streak stock first, flagged true, then the down-streak
     * stock, flagged false.
     */
    private fun buildSucRateList(upMaxStock: UpDownMaxStock?, downMaxStock: UpDownMaxStock?): MutableList<Sucrate1Data> {
        return mutableListOf<Sucrate1Data>().apply {
            upMaxStock?.let {
                add(Sucrate1Data(it, true))
            }
            downMaxStock?.let {
                add(Sucrate1Data(it, false))
            }
        }
    }

    /**
     * Links the pager and the tab layout in both directions: a page change sets the current tab,
     * and a tab tap sets the pager's current item.
     */
    private fun initLikeTabLayout(
        pager: AutoHeightDragonViewPager2?,
        layout: DtTabLayout?,
        tabList: ArrayList<com.flyco.tablayout.listener.CustomTabEntity>,
    ) {
        pager?.run {
            // Keeping every tab's page alive means switching tabs does not recreate the child
            // pages.
            offscreenPageLimit = tabList.size
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    layout?.setCurrentTab(position)
                    // The pager sizes itself to its content, so a relayout is requested after each
                    // page change.
                    pager.requestLayout()

                    // The tab count picks the tracking label set: more than two tabs means the
                    // ranking labels, otherwise the industry labels. For example, position 1 with
                    // three tabs sends "most_purchases", and any position outside the known ones
                    // falls back to each set's first label.
                    val trackEvent: String = if (tabList.size > 2) {
                        when(position) {
                            0 -> "most_frequently"
                            1 -> "most_purchases"
                            2 -> "most_sales"
                            else -> "most_frequently"
                        }
                    } else {
                        when(position) {
                            0 -> "industry_the_top_three"
                            1 -> "concept_the_top_three"
                            else -> "industry_the_top_three"
                        }
                    }
                    WinnersTracker.trackEvent("switch_tab","department_winners_list",trackEvent)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }

        layout?.setTabData(tabList)
        // Setting the current tab is skipped for an empty tab list, which has no index 0.
        if (tabList.isNotEmpty()) {
            layout?.currentTab = 0
        }
        layout?.setOnTabSelectListener(object : com.flyco.tablayout.listener.OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                pager?.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    /**
     * Sector-preference section; each tab comes from StockListConfig.industryTabs. If the pager id
     * is not found, the method returns before the adapter and tabs are set up. Because bkLikeView
     * is already non-null at that point, later calls skip setup and go straight to
     * notifyDataSetChanged.
     */
    private fun initBkLikeView() {
        if (bkLikeView == null) {
            bkLikeView = viewBinding.viewstub1.inflate()
            val tabList = ArrayList<com.flyco.tablayout.listener.CustomTabEntity>()
            StockListConfig.industryTabs.forEach {
                tabList.add(TabItem2(it, 0, 0))
            }

            val pager = bkLikeView?.findViewById<AutoHeightDragonViewPager2>(R.id.bkViewPager) ?: return
            bkLikePager = pager

            pager.adapter = bkLikeVp
            initLikeTabLayout(
                bkLikePager, bkLikeView?.findViewById(R.id.bkTabLayout), tabList
            )
        }
        // Runs on every successful load, so the existing pages are rebuilt with fresh data.
        bkLikeVp.notifyDataSetChanged()
    }

    /**
     * Stock-preference section; it mirrors initBkLikeView but uses viewstub5, the ranking tabs and
     * stockLikeVp.
     */
    private fun initStockLikeView() {
        if (stockLikeView == null) {
            stockLikeView = viewBinding.viewstub5.inflate()
            val tabList = ArrayList<com.flyco.tablayout.listener.CustomTabEntity>()
            StockListConfig.rankingTabs.forEach {
                tabList.add(TabItem2(it, 0, 0))
            }

            val pager = stockLikeView?.findViewById<AutoHeightDragonViewPager2>(R.id.stockViewPager) ?: return
            stockLikePager = pager

            pager.adapter = stockLikeVp
            initLikeTabLayout(
                stockLikePager, stockLikeView?.findViewById(R.id.stockTabLayout), tabList
            )
        }
        stockLikeVp.notifyDataSetChanged()
    }

    /**
     * Three independent parts are shown or hidden from the data: the streak title and list, the
     * per-period list, and a no-data view shown only when both lists are empty.
     */
    private fun bindSuccessRateData(data: CustomBusiDetailData?) {
        val stat = data?.basicData?.successRateStat
        if (successRateView == null) {
            successRateView = viewBinding.viewstub6.inflate()
            val scrollView = successRateView?.findViewById<NewHorizontalScrollView>(R.id.sucRateScrollView)
            // The horizontal scroll view is passed to the second adapter once, at inflation,
            // before any of its rows are bound.
            sucRateAdapter2.bindScrollView(scrollView)
            successRateView?.findViewById<RecyclerView>(R.id.sucRateRecyclerView1)?.run {
                adapter = sucRateAdapter1
            }
            successRateView?.findViewById<RecyclerView>(R.id.sucRateRecyclerView2)?.run {
                adapter = sucRateAdapter2
            }
        }

        successRateView?.findViewById<TextView>(R.id.sucRateTitle1)?.apply {
            // The title depends on which streak stocks exist: both, only down, or only up. It is
            // hidden when neither exists, so the empty-string branch is never visible.
            text = when {
                stat?.upMaxStock != null && stat.downMaxStock != null -> "跟投最多连涨/连跌"
                stat?.downMaxStock != null -> "跟投最多连跌"
                stat?.upMaxStock != null -> "跟投最多连涨"
                else -> ""
            }
            setVisibleOrGone(stat?.upMaxStock != null || stat?.downMaxStock != null)
        }

        val maxStockList = buildSucRateList(stat?.upMaxStock, stat?.downMaxStock)
        sucRateAdapter1.setNewData(maxStockList)
        successRateView?.findViewById<View>(R.id.sucRateRecyclerLayout1)?.run {
            if (maxStockList.isNotEmpty()) {
                setVisible()
            } else {
                setGone()
            }
        }

        val periodStatList = stat?.successRateStat
        sucRateAdapter2.setNewData(periodStatList)
        successRateView?.findViewById<View>(R.id.sucRateRecyclerLayout2)?.run {
            if (!periodStatList.isNullOrEmpty()) {
                setVisible()
            } else {
                setGone()
            }
        }

        successRateView?.findViewById<View>(R.id.dtBusiStatisticsNoData)?.run {
            if (maxStockList.isEmpty() && periodStatList.isNullOrEmpty()) {
                setVisible()
            } else {
                setGone()
            }
        }
    }

    /**
     * Detail rows go to a child fragment that is created only when detail data is non-null. If the
     * data is null from the start, detailView is never inflated, and the no-data lookups below
     * find nothing.
     */
    private fun bindDetailData(data: CustomBusiDetailData?) {
        val detailData = data?.detailData
        if (detailData != null) {
            if (detailView == null) {
                detailView = viewBinding.viewstub2.inflate()
                detailScrollView = detailView?.findViewById(R.id.detailScrollView)
                // Two header views are attached to the child fragment: the one inside the inflated
                // detail section and the one in the pinned header bar of the main layout.
                childFragment = DtBusiDetailChildFragment().apply {
                    attachHeaderView(detailScrollView)
                    attachHeaderView(viewBinding.viewDetail.scrollView)
                }
                FragmentUtils.addFragment(childFragmentManager, childFragment, true)
            }
            // A short first page shows the footer and disables load-more, mirroring the paging
            // rule applied in moreFlow.
            childFragment?.setFooterVisible(detailData.size < viewModel.pageSize)
            childFragment?.setDetailData(detailData)

            viewBinding.smartRefresh.setEnableLoadMore(detailData.size >= viewModel.pageSize)
        } else {
            viewBinding.smartRefresh.setEnableLoadMore(false)
        }
        // A non-null but empty list still reaches this point and shows the no-data view inside the
        // inflated section.
        if (detailData.isNullOrEmpty().not()) {
            detailView?.findViewById<View>(R.id.noData)?.setGone()
            detailView?.findViewById<View>(R.id.detailContentLayout)?.setVisible()
        } else {
            detailView?.findViewById<View>(R.id.noData)?.setVisible()
            detailView?.findViewById<View>(R.id.detailContentLayout)?.setGone()
        }
    }

    /**
     * Fund-analysis section with three parts: the largest buy and sale, the history list, and the
     * buy/sell trend chart. Its no-data view appears only when all three parts are empty.
     */
    private fun bindFundData(data: CustomBusiDetailData?) {
        val stat = data?.basicData?.fundStat
        if (fundView == null) {
            fundView = viewBinding.viewstub3.inflate()
            val leftScroll = fundView?.findViewById<NewHorizontalScrollView>(R.id.fundScrollView)
            bugSellTrendView = fundView?.findViewById(R.id.fundBuySellTrendView)
            fundAdapter2.bindScrollView(leftScroll)
            fundView?.findViewById<RecyclerView>(R.id.fundRecyclerView1)?.run {
                adapter = fundAdapter1
            }
            // Kept as a plain View because it also goes into the scroll view's zone list.
            fundRecyclerView = fundView?.findViewById<RecyclerView>(R.id.fundRecyclerView2)
            (fundRecyclerView as? RecyclerView)?.run {
                adapter = fundAdapter2
            }
        }

        // Unlike the success-rate title, this title is never hidden; with neither stock present it
        // just shows empty text.
        fundView?.findViewById<TextView>(R.id.fundTitle1)?.apply {
            text = when {
                stat?.maxBuySumStock != null && stat.maxSalesSumStock != null -> "单次买/卖金额最大股票"
                stat?.maxBuySumStock != null -> "单次买最大股票"
                stat?.maxSalesSumStock != null -> "单次卖最大股票"
                else -> ""
            }
        }

        val fundList = buildFundList(stat?.maxBuySumStock, stat?.maxSalesSumStock)
        fundAdapter1.setNewData(fundList)
        fundView?.findViewById<View>(R.id.fundRecyclerLayout1)?.run {
            if (fundList.isNotEmpty()) {
                setVisible()
            } else {
                setGone()
            }
        }

        val historyStatList = data?.basicData?.fundStat?.historySelectedStat
        fundAdapter2.setNewData(historyStatList)
        val title2 = fundView?.findViewById<TextView>(R.id.fundTitle2)
        val recyclerLayout2 = fundView?.findViewById<View>(R.id.fundRecyclerLayout2)
        if (historyStatList.isNullOrEmpty().not()) {
            title2?.setVisible()
            recyclerLayout2?.setVisible()
        } else {
            title2?.setGone()
            recyclerLayout2?.setGone()
        }

        val busSellTrendData = data?.busSellTrendData
        // The trend chart needs at least two points. A null list, an empty list or a single point
        // counts as no data and hides the chart.
        val noData = busSellTrendData.isNullOrEmpty() || busSellTrendData.size == 1
        if (noData) {
            bugSellTrendView?.setGone()
        } else {
            bugSellTrendView?.run {
                setVisible()
                bindTrendData(data?.busSellTrendData)
            }
        }

        fundView?.findViewById<View>(R.id.fundAnalysisNoData)?.run {
            if (fundList.isEmpty() && historyStatList.isNullOrEmpty() && noData) {
                setVisible()
            } else {
                setGone()
            }
        }
    }

    /**
     * Basic-info section. The line label, the gang link and the tags are set only when the stub is
     * first inflated, so later refreshes do not update them. The two gene lists, by contrast, are
     * rebound on every call.
     */
    private fun bindBasicData(data: CustomBusiDetailData?) {
        val basicData = data?.basicData
        if (basicInfoView == null) {
            basicInfoView = viewBinding.viewstub4.inflate()
            basicInfoView?.findViewById<TextView>(R.id.quote_info_tv)?.run {
                text = StockListConfig.toLineLabel(basicData?.property)
            }
            basicInfoView?.findViewById<TextView>(R.id.industryNameText)?.run {
                val sale = basicData?.gang
                text = sale?.name ?: "--"
                setOnClickListener {
                    // The detail screen opens only when the gang has a non-empty code; it is given
                    // the first category and an empty string argument.
                    if (!sale?.code.isNullOrEmpty()) {
                        TorteTiaDetailActivity.start(requireContext(), sale?.code, StockListConfig.categories[0], "","department_winners_list")
                    }
                }
            }
            // Non-empty tag names are joined with a separator and the trailing separator is
            // removed. For example, tags "A", "" and "B" give "A、B", and no usable tags give "--".
            val tagName = buildString {
                basicData?.tags?.forEach {
                    if (!TextUtils.isEmpty(it.tagName)) {
                        append(it.tagName)
                        append("、")
                    }
                }
            }.removeSuffix("、")
            basicInfoView?.findViewById<TextView>(R.id.tagNameText)?.run {
                text = tagName.takeIf { it.isNotEmpty() } ?: "--"
                requestFocus()
                isSelected = true
            }
            basicInfoView?.findViewById<RecyclerView>(R.id.geneRecyclerView1)?.run {
                adapter = geneAdapter1
            }
            basicInfoView?.findViewById<RecyclerView>(R.id.geneRecyclerView2)?.run {
                adapter = geneAdapter2
            }
        }

        // Only entries whose statPeriod is 12 feed the gene rows. find takes the first match, or
        // null when there is none, which turns those rows into "--".
        val historySelectedStat = basicData?.fundStat?.historySelectedStat?.find { it.statPeriod == 12 }
        val successRateStat = basicData?.successRateStat?.successRateStat?.find { it?.statPeriod == 12 }
        geneAdapter1.setNewData(buildGeneList(historySelectedStat, successRateStat))

        val salesList = basicData?.sales
        if (salesList.isNullOrEmpty()) {
            basicInfoView?.findViewById<View>(R.id.geneRecyclerLayout2)?.setGone()
            geneAdapter2.setNewData(emptyList())
        } else {
            basicInfoView?.findViewById<View>(R.id.geneRecyclerLayout2)?.setVisible()
            basicInfoView?.findViewById<TextView>(R.id.geneTitle2)?.let {
                // Shows the number of sales entries, for example "(3个)" for three entries.
                it.text = "(${salesList.size}个)"
            }
            geneAdapter2.setNewData(salesList)
        }
    }

    /**
     * Maps a tab title to its stored offset and a tracking name. An unrecognised title scrolls to
     * the top and is tracked as the first section.
     */
    private fun scrollToTab(tabTitle: String?) {
        if (tabTitle.isNullOrEmpty() || viewBinding == null) {
            return
        }
        val offset: Int
        val childFragmentName: String
        when (tabTitle) {
            tabTitles[5] -> {
                offset = operationTop
                childFragmentName = "operation_details"
            }
            tabTitles[4] -> {
                offset = winRateTop
                childFragmentName = "win_rate"
            }
            tabTitles[3] -> {
                offset = plateTop
                childFragmentName = "plate_preference"
            }
            tabTitles[2] -> {
                offset = stockPreferenceTop
                childFragmentName = "stock_preference"
            }
            tabTitles[1] -> {
                offset = fundAnalysisTop
                childFragmentName = "fund_analysis"
            }
            else -> {
                offset = 0
                childFragmentName = "gene_dialysis"
            }
        }
        viewBinding.scrollView.smoothScrollTo(0, offset)
        // Every tab except the last resets the child fragment's list to the top.
        if (tabTitle != tabTitles[5]) {
            childFragment?.scrollToTop()
        }
        WinnersTracker.trackEvent("switch_tab", "department_winners_list", childFragmentName)
    }

    /**
     * Ignores unknown titles and the tab that is already selected. Otherwise it nudges the strip
     * 200 px toward the new tab and marks exactly the item whose title matches as selected.
     */
    private fun selectTab(tabTitle: String?) {
        if (tabTitle.isNullOrEmpty() || viewBinding == null) {
            return
        }
        val index = tabTitles.indexOf(tabTitle)
        if (index >= 0 && selectedTabIndex != index) {
            if (index > selectedTabIndex) {
                viewBinding.rcvTab.smoothScrollBy(200, 0)
            } else {
                viewBinding.rcvTab.smoothScrollBy(-200, 0)
            }
            selectedTabIndex = index
            tabAdapter.data.forEach {
                it.select = it.s == tabTitle
            }
            tabAdapter.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first title starts out selected in the data, while selectedTabIndex is still -1.
        val tabList = tabTitles.map { DtBusiDetailTabData(it, tabTitles[0] == it) }
        tabAdapter.setNewData(tabList)
        viewBinding.run {
            rcvTab.adapter = tabAdapter
            // Refresh and load-more stay off until the first Success state turns them on.
            smartRefresh.setEnableRefresh(false).setEnableLoadMore(false)
                .setRefreshFooter(BallRefreshFooter(requireContext()))
                .setOnRefreshListener {
                    // The footer is hidden before the reload, so a stale footer from a short page
                    // does not linger; the data reload then decides it again.
                    childFragment?.setFooterVisible(false)
                    viewModel.load()
                }
                .setOnLoadMoreListener {
                    viewModel.getDetailMore()
                }
            progressContent.setProgressItemClickListener {
                // Retry from the progress view uses load(true), the same call as the initial load,
                // while pull-to-refresh calls load() with no argument.
                viewModel.load(true)
            }
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                when {
                    scrollY >= operationTop -> selectTab(tabTitles[5])
                    scrollY >= winRateTop -> selectTab(tabTitles[4])
                    scrollY >= plateTop -> selectTab(tabTitles[3])
                    scrollY >= stockPreferenceTop -> selectTab(tabTitles[2])
                    scrollY >= fundAnalysisTop -> selectTab(tabTitles[1])
                    else -> selectTab(tabTitles[0])
                }
                // Pin the detail header once the detail table is scrolled past
                if (scrollY >= detailTileTop) {
                    viewBinding.llDetailTile.setVisible()
                } else {
                    viewBinding.llDetailTile.setGone()
                }
            })
        }

        // Without network the empty view is shown and no load starts. The refresh controls stay
        // disabled from the setup above.
        if (NetworkUtils.isNetworkAvailable(context)) {
            viewModel.load(true)
        } else {
            viewBinding.progressContent.showEmpty()
        }
    }

    companion object {
        /**
         * Stores the arguments under the keys that initViewModel reads. A null code means that
         * method collects nothing.
         */
        fun newInstance(code: String?, category: String?, stockName: String?): DtBusiDetailFragment = DtBusiDetailFragment().apply {
            arguments = Bundle().also {
                it.putString("code", code)
                it.putString("category", category)
                it.putString("name", stockName)
            }
        }
    }
}
