/*
 * Builds a swipeable pager of chart cards from a chat payload's list of chart codes, and keeps
 * that pager in step with bus events. showChartCards sends each code through createCardFragment,
 * wraps every non-null result in a ChartCardItemFragment and gives the list to
 * MetaCardItemViewPagerAdapter; codes that yield nothing are dropped, and an empty result posts
 * ChangeCardShowStatusEvent instead. ChartConfig events switch the expanded state, card heights,
 * swiping, the indicator and the compliance text. ChartOptions events count per-card load reports
 * and then either remove failed cards or post ChangeCardShowStatusEvent. multiCardCodes is shared
 * mutable state that decides which cards get the expand treatment; list sizes and card callbacks
 * change it at runtime.
 */
package com.soltetec.meta.ui.fragment

import android.graphics.Color
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.live.ChartConfig
import app.live.ChartOptions
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.support.numbers.dpToPx
import app.support.numbers.setGone
import app.support.numbers.setInvisibleOrVisible
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toIntOrZero
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.logutil.AppLog
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.lorneza.data.Stock
import com.soltetec.meta.R
import com.soltetec.meta.data.EventBean
import com.soltetec.meta.data.MetaHotTopicBean
import com.soltetec.meta.data.Trigger
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.event.ChangeCardShowStatusEvent
import com.soltetec.meta.databinding.MetaChartCardManagerLayoutBinding
import com.soltetec.meta.ui.fragment.analysis.PlateConceptFragment
import com.soltetec.meta.ui.fragment.analysis.RelevantInformationFragment
import com.soltetec.meta.ui.fragment.analysis.ScoreInformationFragment
import com.soltetec.meta.ui.fragment.analysis.TradeDataFragment
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.ui.fragment.chip.ChipDiagnosisFragment
import com.soltetec.meta.ui.fragment.chip.ChipDistributeFragment
import com.soltetec.meta.ui.fragment.compare.CompareAnaOrTeacherKlineFragment
import com.soltetec.meta.ui.fragment.dragon.MetaDragonTigerFragment
import com.soltetec.meta.ui.fragment.dragon.business.DtRankingBusinessCardFragment
import com.soltetec.meta.ui.fragment.dragon.topn.DtRankingStockCardFragment
import com.soltetec.meta.ui.fragment.employee.EmployeeEducationFragment
import com.soltetec.meta.ui.fragment.employee.EmployeePositionFragment
import com.soltetec.meta.ui.fragment.event.EventAnalysisFragment
import com.soltetec.meta.ui.fragment.financialanalysis.FinancialKlineChartFragment
import com.soltetec.meta.ui.fragment.financialanalysis.FinancialProfessionFragment
import com.soltetec.meta.ui.fragment.financialanalysis.FinancialQuarterProfitFragment
import com.soltetec.meta.ui.fragment.financialanalysis.FinancialYearProfitFragment
import com.soltetec.meta.ui.fragment.fundamentals.CompareFundamentalsFragment
import com.soltetec.meta.ui.fragment.fundddx.KlineDDXFundChartFragment
import com.soltetec.meta.ui.fragment.fundddx.MainFundChartFragment
import com.soltetec.meta.ui.fragment.funds.FundsFaceFragment
import com.soltetec.meta.ui.fragment.manager.ChartCardItemFragment
import com.soltetec.meta.ui.fragment.manager.MetaCardItemViewPagerAdapter
import com.soltetec.meta.ui.fragment.market.IndexBeforeMarketFragment
import com.soltetec.meta.ui.fragment.market.JalveVanFragment
import com.soltetec.meta.ui.fragment.market.PeldaTecFragment
import com.soltetec.meta.ui.fragment.market.MetaDragonTigerOverviewFragment
import com.soltetec.meta.ui.fragment.market.MetaPlateRankFragment
import com.soltetec.meta.ui.fragment.news.CompareStockMessageFragment
import com.soltetec.meta.ui.fragment.newstock.NewStockAnalysisFragment
import com.soltetec.meta.ui.fragment.newstock.NewStockFortuneFragment
import com.soltetec.meta.ui.fragment.northboundweeklyreport.NorthboundFundsNetInflowKlineFragment
import com.soltetec.meta.ui.fragment.northboundweeklyreport.NorthboundIndustryOrStockFragment
import com.soltetec.meta.ui.fragment.northfound.MetaCyreNexTodayFragment
import com.soltetec.meta.ui.fragment.northfound.CyreNexHotFragment
import com.soltetec.meta.ui.fragment.northfound.industry.IndustryGarlaLinFragment
import com.soltetec.meta.ui.fragment.option.OptionStockCardFragment
import com.soltetec.meta.ui.fragment.option.OptionStockCloseCardFragment
import com.soltetec.meta.ui.fragment.pe.PeAnalyzeFragment
import com.soltetec.meta.ui.fragment.pe.PeBandAnalyzeFragment
import com.soltetec.meta.ui.fragment.plate.HotPlateCardFragment
import com.soltetec.meta.ui.fragment.plate.PlateCardFragment
import com.soltetec.meta.ui.fragment.point.BullBearPointChartFragment
import com.soltetec.meta.ui.fragment.popularity.MetaPopularityIndexFragment
import com.soltetec.meta.ui.fragment.reportanalysis.MetaReportAnalysisFragment
import com.soltetec.meta.ui.fragment.sentiment.PeldaTecCardFragment
import com.soltetec.meta.ui.fragment.shape.SymbolShapeFragment
import com.soltetec.meta.ui.fragment.stockselection.PlateSelectionCardFragment
import com.soltetec.meta.ui.fragment.stockselection.StockFactorSelectionCardFragment
import com.soltetec.meta.ui.fragment.stockselection.StockSelectionCardFragment
import com.soltetec.meta.ui.fragment.stocktag.InterpretationOfStockTagsFragment
import com.soltetec.meta.ui.fragment.technicis.TechnicisFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import route.GlobalExtendsRouteCore
import ui.drawable.GradientBuilder
import util.ToastUtils

/**
 * Extends BaseMVVMFragment with a plain LifecycleViewModel and the card manager layout binding;
 * initViewModel does nothing, so all state lives in the fields below and is driven by
 * showChartCards and the two bus handlers.
 */
class ChartCardManagerFragment :
    BaseMVVMFragment<LifecycleViewModel, MetaChartCardManagerLayoutBinding>() {

    override fun initViewModel() {

    }

    /**
     * 专属fragment，会单独作为一个图表卡片，允许嵌入外部fragment中
     */
    private var cardFragments = mutableListOf<ChartCardItemFragment>()
    /**
     * Number of cards expected to stay visible: set to chartCodes.size after each build, then
     * lowered in multi-card mode to cardFragments.size minus failedFragments.size as failures
     * arrive; zero once every card reports then means every card failed.
     */
    private var pageCount: Int = 0
    /**
     * Reset to false by reloadCharts, set from each ChartConfig event and flipped by
     * toggleCardExpand before it posts one.
     */
    private var cardExpanded = false
    /**
     * Null until the first build that has cards while the fragment is added; each rebuild clears
     * the old adapter's fragment ids before a new adapter replaces it.
     */
    private var pagerAdapter: MetaCardItemViewPagerAdapter? = null
    /**
     * Height passed to every card when a ChartConfig event is not enabled; 242 dp converted to
     * pixels once, when the fragment object is built.
     */
    private val collapsedHeight = 242.dpToPx()
    /**
     * Wrappers whose content reported a failure in multi-card mode; removeFailedCards takes them
     * out of the pager, and only clearCards empties this list.
     */
    private var failedFragments = mutableListOf<ChartCardItemFragment>()
    /**
     * Counts the first report from each distinct code in multi-card mode; when it equals
     * chartCodes.size every built card has reported. Reset by bindChat.
     */
    private var errorCount: Int = 0
    /**
     * Codes that produced a card in the latest build, in the same order as cardFragments when the
     * build finished.
     */
    private val chartCodes = mutableListOf<String>()
    /**
     * Codes whose cards get enabled = true in updateExpandState and applyCardHeight. Besides these
     * starting entries, the selection codes are added or removed by list size, and
     * base_main_product and message_opinion by their cards' expand callbacks. Because the list
     * belongs to the fragment instance, those edits carry over to later reloads.
     */
    private val multiCardCodes = mutableListOf(
        "compare_fund_flow",//资金面（对比）资金面
        "tech_chip",//筹码分布
        "chip_diagnosis_shares",//筹码诊断
        "north_capital_stock",//北向资金（股票）
        "north_capital_plate",//北向资金（板块）
        "tech_fundflow_ddx",//DDX资金
        "tech_kline_macd",//K线vol,macd
        "quote_kline_kdj_rsi",//kdj,rsi
        "base_shareholder",//流通股东
        "base_info",//规模指标基本信息
        "message_opinion",//最新消息+卖方研报观点
        "compare_base_info",//基本面（对比）
        "main_funds",//主力资金
        "selection_chart_code",//公式选股
        "selection_factor_chart_code",//因子选股
        "selection_plate_code",//因子选板
        "north_capital_hot_list",//北上资金
        "quote_kline_northbound",//北向资金(个股、行业、大盘）
        "industry_top_financial_data",//财务分析
        "new_stock_analysis"//新股分析
    )
    /**
     * Copy of the chat's stock name, symbol and market, using empty strings where the chat has no
     * stock; filled in newInstance.
     */
    private var stock: Stock? = null
    /**
     * Chat payload that reloadCharts builds from; set in newInstance and replaced by bindChat.
     * Several branches of createCardFragment read it directly instead of their data argument.
     */
    var zalriTiaChat: ZalriTiaChat by requiredArgument()

    init {
        registerSubscriber(this)
    }

    companion object {
        /**
         * The argument is assigned first because the Stock block reads zalriTiaChat; reversing the
         * two steps would read it before it is set.
         */
        fun newInstance(data: ZalriTiaChat): ChartCardManagerFragment {
            return ChartCardManagerFragment().apply {
                zalriTiaChat = data
                this.stock = Stock().apply {
                    this.name = zalriTiaChat.stock?.name ?: ""
                    this.symbol = zalriTiaChat.stock?.symbol ?: ""
                    this.market = zalriTiaChat.stock?.market ?: ""
                }
            }
        }
    }

    /**
     * reloadCharts runs first so the pager exists, then the pager gets its background and the
     * compliance text is filled.
     */
    override fun initViews() {
        super.initViews()
        reloadCharts()
        setupBackground()
        updateComplianceText()
    }

    /**
     * While hidden the fragment is taken off the subscriber registry, so ChartConfig and
     * ChartOptions events posted in that time do not reach it.
     */
    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        unregisterSubscriber(this)
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber(this)
    }

    /**
     * 创建事件分析fragment
     */
    private fun createEventFragment(list: List<String>?, data: ZalriTiaChat): EventAnalysisFragment? {
        // Returns null for a null list, an empty list or one holding only nulls; for example
        // listOf(null) filters down to empty, so no card is made for that code.
        if (list.isNullOrEmpty() || list.filterNotNull().isNullOrEmpty()) return null
        val event = EventBean().also {
            it.picsList = list
        }
        return EventAnalysisFragment.createWithArgs(event, data)
    }

    /**
     * 根据数据中的卡片类型进行展示,创建了个股或指数的CategoryInfo,除了市场总览类的图表
     */
    fun showChartCards(data: ZalriTiaChat) {
        // One CategoryInfo of type 0 is built from the chat's stock, with empty strings for
        // missing parts, and shared by every card in this build; branches that need a plate or a
        // fixed index build their own.
        val categoryInfo = CategoryInfo()
        categoryInfo.name = data.stock?.name ?: ""
        categoryInfo.setMarketCode(data.stock?.market ?: "", data.stock?.symbol ?: "")
        categoryInfo.type = 0

        // With no codes the method posts the status event and returns before the card lists are
        // cleared, so the previous lists stay in place.
        if (data.chartCode.isNullOrEmpty()) {
            EventBus.getDefault().post(ChangeCardShowStatusEvent())
            return
        }
        // Only the lists are emptied here; the child fragments of the previous build are not
        // removed from childFragmentManager by this step.
        cardFragments.clear()
        chartCodes.clear()

        // 按图表类型创建卡片
        data.chartCode?.forEach { chartCode ->
            val signal = data.extend?.observeSignal?.code
            val category = data.extend?.observeSignal?.category
            val trigger = data.extend?.confirmSignal?.trigger
            val fragment = createCardFragment(
                chartCode, data, categoryInfo, signal, category, trigger, data.hotTopicEx
            )
            // Only non-null content gets a wrapper, and the code is added to the wrapper and to
            // chartCodes together. For example, codes [a, b, c] where b yields null give two
            // cards, chartCodes [a, c] and pageCount 2.
            fragment?.let {
                val cardFragment = ChartCardItemFragment()
                cardFragment.setContentFragment(it)
                cardFragment.chartCode = chartCode
                cardFragments.add(cardFragment)
                chartCodes.add(chartCode)
            }
        }
        pageCount = chartCodes.size.toIntOrZero()
        // Every code produced nothing, so the status event is posted and the pager keeps its
        // previous adapter.
        if (cardFragments.isEmpty()) {
            EventBus.getDefault().post(ChangeCardShowStatusEvent())
            return
        }
        // The pager is only rebuilt while the fragment is added. offscreenPageLimit equals the
        // card count, so every page falls within the retained range, and the indicator is shown
        // only for more than one card.
        if (isAdded) {
            viewBinding.apply {
                pagerAdapter?.clearFragmentIds()
                pagerAdapter = MetaCardItemViewPagerAdapter(this@ChartCardManagerFragment, viewPager, cardFragments)
                viewPager.adapter = pagerAdapter
                viewPager.offscreenPageLimit = cardFragments.size
                viewPager.isUserInputEnabled = true
                pagerAdapter?.startAutoScroll()
                setupPageIndicator()
                pageIndicator.setVisibleOrGone(cardFragments.size > 1)
                setComplianceVisible()
            }
        }
        // Card expand states are applied 200 ms after the pager is set, on the pager's message
        // queue; this step runs whether or not the isAdded branch above ran.
        viewBinding.viewPager.postDelayed({ refreshOpinionCards(data) }, 200)
    }

    /**
     * Looks up the wrapper by the pager's current item; getOrNull returns null when there are no
     * cards or the index is past the end after removals.
     */
    fun getCurrentCardFragment(): ChartCardItemFragment? {
        return cardFragments.getOrNull(viewBinding.viewPager.currentItem)
    }

    /**
     * 构建板块的CategoryInfo
     */
    private fun buildPlateCategoryInfo(data: ZalriTiaChat): CategoryInfo {
        // Starts with an empty name and code. Only when plateType() is true and the plate list is
        // non-empty does it take the first plate's name, market and code, with empty strings for a
        // null market or code.
        val categoryInfo = CategoryInfo().apply {
            name = ""
            this.setMarketCode("", "")
        }
        data.takeIf { it.plateType() && !it.plate.isNullOrEmpty() }?.let { chat ->
            categoryInfo.apply {
                chat.plate?.firstOrNull()?.let {
                    name = it.name
                    setMarketCode(it.market ?: "", it.code ?: "")
                }
            }
        }
        return categoryInfo
    }

    /**
     * 初始化卡片fragment
     */
    private fun createCardFragment(
        chartCode: String,
        data: ZalriTiaChat,
        categoryInfo: CategoryInfo,
        signal: String?,
        category: String?,
        trigger: Trigger?,
        hotTopicEx: MetaHotTopicBean?
    ): Fragment? {
        // Logs every requested code at error level before the branch is chosen.
        AppLog.error("ChartCardManagerFragment", "initCardFragment chartCode = $chartCode")
        var fragment: Fragment? = null
        // These two flags defer the event and institutional codes until after the when. Those
        // cards come from separate chat fields (event, reportPivotPhotos), and the method returns
        // null when those fields are empty.
        var needEventFragment = false
        var needInstitutionalFragment = false

        when (chartCode) {
            "quote_kline" -> {
                // A chat with no stock name but of plate type gets a plate-based CategoryInfo,
                // which shadows the parameter; any other chat uses the stock-based one.
                fragment = if (categoryInfo.name.isNullOrEmpty() && data.plateType()) {
                    val categoryInfo = buildPlateCategoryInfo(data)
                    MetaQuoteFragment.newInstance(categoryInfo, data)
                } else {
                    MetaQuoteFragment.newInstance(categoryInfo, data)
                }
            }

            "new_stock_fortune" -> {
                fragment = NewStockFortuneFragment.newInstance(categoryInfo, data)
            }

            "new_stock_analysis" -> {
                //新股分析
                fragment = NewStockAnalysisFragment.newInstance(categoryInfo, data)
            }

            "optional_stock" -> {
                //自选股
                fragment = OptionStockCardFragment.newInstance(zalriTiaChat.intent, data)
            }

            "optional_stock_closed" -> {
                //自选封板股
                fragment = OptionStockCloseCardFragment.newInstance(zalriTiaChat.extend, data)
            }

            "chip_diagnosis_shares" -> {
                //筹码诊断
                fragment = ChipDiagnosisFragment.newInstance(categoryInfo, zalriTiaChat.intent, data)
            }
            "plate_base_analysis_hot" -> {
                //热门板块
                fragment = HotPlateCardFragment.newInstance(
                    buildPlateCategoryInfo(data), data.extend?.sectorType, data
                )
            }
            "plate_base_analysis_unhot" -> {
                //非热门板块
                fragment = PlateCardFragment.newInstance(buildPlateCategoryInfo(data), data)
            }
            "stock_tradeing_zt_data" -> {
                //交易数据（仅个股）
                fragment = TradeDataFragment.newInstance(categoryInfo, data)
            }

            "stock_zt_and_news" -> {
                //连板与动因
                fragment = ScoreInformationFragment.newInstance(categoryInfo, data)
            }
            "stock_real_info" -> {
                //事理图谱（个股）
                fragment = RelevantInformationFragment.newInstance(categoryInfo, data)
            }
            "stock_be_sectors" -> {
                //涉及概念
                fragment = PlateConceptFragment.newInstance(categoryInfo, data)
            }

            "tech_kline_macd" -> {
                //K线、Vol、MACD
                fragment = TechnicisFragment.newInstance(categoryInfo, zalriTiaChat.intent, data)
            }
            "tech_chip" -> {
                //筹码分布
                fragment = ChipDistributeFragment.newInstance(categoryInfo, data)
            }
            "tech_fundflow_ddx" -> {
                //多空力道（个股）
                fragment = KlineDDXFundChartFragment.newInstance(categoryInfo, data)
            }
            "quote_kline_kdj_rsi" -> {
                //KDJRSI
                fragment = KlineKdjRsiChartFragment.newInstance(categoryInfo, data)
            }

            "quote_kline_northbound" -> {
                //上证指数、北向资金（个股、行业、大盘），北向资金流入和流出金额走势：
                fragment = NorthboundFundsNetInflowKlineFragment.newInstance(CategoryInfo().apply {
                    // This card ignores the chat's stock and always receives a fixed market, code
                    // and name.
                    setMarketCode("sh", "000001")
                    name = "上证指数"
                }, data, chartCode)
            }
            "stock_northbound_holding_decrease_ratio",
            "industry_northbound_holding_increase",
            "stock_northbound_holding_increase",
            "industry_northbound_holding_decrease",
            "stock_northbound_holding_decrease",
            "stock_northbound_holding_increase_ratio" -> {
                //北向资金持股（个股、行业）
                fragment = NorthboundIndustryOrStockFragment.newInstance(categoryInfo, data, chartCode)
            }
            "quote_kline_tag" -> {
                //k线（个股）+偏好
                fragment = FinancialKlineChartFragment.newInstance(categoryInfo, data)
            }
            "bull_bear" -> {
                //云端多空线
                fragment = BullBearPointChartFragment.newInstance(categoryInfo, zalriTiaChat.intent, data)
            }
            "quote_handicap" -> {
                //盘口数据
                fragment = MarketDiskDataChartFragment.createFragment(
                    categoryInfo.stock, zalriTiaChat
                )
            }
            "stock_shape" -> {
                //个股形态
                fragment = SymbolShapeFragment.newInstance(categoryInfo, signal, category, trigger, data)
            }
            "fund_long_hu" -> {
                //个股资金-龙虎榜/券商明细
                fragment = BillboardChartFragment.newInstance(categoryInfo, data)
            }
            "fund_margin" -> {
                //个股资金-两融
                fragment = data.stock?.let { MarginFinanceFragment.newInstance(it, data) }
            }
            "base_industry" -> {
                //公司行业
                fragment = StockIndustryChartFragment.newInstance(categoryInfo, data)
            }
            "base_shareholder" -> {
                //流通股东
                fragment = TradableShareholdersChartFragment.newInstance(categoryInfo, data)
            }
            "base_value" -> {
                //估值判断（仅个股）
                fragment =
                    data.stock?.let { ValueJudgementFragment.newInstance(it, data) }
            }
            "base_info" -> {
                //规模指标
                fragment = StockBasicInfoFragment.newInstance(categoryInfo, data)
            }
            "base_main_indicator" -> {
                //公司简况
                fragment = BriefFragment.newInstance(categoryInfo, data)
            }
            "base_main_product" -> {
                //营收构成
                fragment = BusinessCompositionFragment.newInstance(categoryInfo, { sellIsExpend ->
                    if (sellIsExpend) {
                        // Expanding adds the code only once and collapsing removes it.
                        // updateCardState then reads the code of the card currently shown.
                        if (multiCardCodes.contains("base_main_product")) return@newInstance
                        multiCardCodes.add("base_main_product")
                    } else {
                        multiCardCodes.remove("base_main_product")
                    }
                    updateCardState(data)
                }, data)
            }
            "latest_financial_data" -> {
                //最新财务表现——年度
                if (data.extend?.year_profit?.noData != true) {
                    // Only an explicit noData == true skips the card; a null extend, null
                    // year_profit or null noData all still build it. The quarterly, industry and
                    // valuation branches follow the same rule.
                    fragment = FinancialYearProfitFragment.create(categoryInfo, data)
                }
            }

            "latest_quarterly_financial_data" -> {
                //最新财务表现——季度
                if (data.extend?.quarter_profit?.noData != true) {
                    fragment = FinancialQuarterProfitFragment.newInstance(categoryInfo, data)
                }
            }
            "company_employee_education" -> {
                // 员工学历
                if (!data.extend?.educationDistribution.isNullOrEmpty()) {
                    // A null or empty distribution leaves fragment null, so this code is dropped
                    // from the pager; the duty branch below works the same way.
                    fragment = EmployeeEducationFragment.newInstance(categoryInfo, data)
                }
            }
            "company_employee_duty" -> {
                // 员工职责
                if (!data.extend?.dutiesDistribution.isNullOrEmpty()) {
                    fragment = EmployeePositionFragment.create(categoryInfo, data)
                }
            }
            "industry_top_financial_data" -> {
                //财务分析(同行比较)
                if (data.extend?.professionData?.noData != true) {
                    fragment = FinancialProfessionFragment.newInstance(categoryInfo, data, chartCode)
                }
            }
            "message_opinion" -> {
                //最新消息+卖方研报观点
                fragment =
                    PopularFeelingsAndResearchReportChartFragment.newInstance(categoryInfo, data, { sellIsExpend ->
                        if (sellIsExpend) {
                            // Both directions are guarded, so updateCardState runs only when the
                            // set really changes. It is called with special = true, whereas
                            // base_main_product calls it with the default false.
                            if (multiCardCodes.contains("message_opinion")) return@newInstance
                            multiCardCodes.add("message_opinion")
                        } else {
                            if (!multiCardCodes.contains("message_opinion")) return@newInstance
                            multiCardCodes.remove("message_opinion")
                        }
                        updateCardState(data, true)
                    }
                )
            }
            "main_funds" -> {
                //主力资金
                fragment = MainFundChartFragment.newInstance(categoryInfo, data)
            }
            "valuation_peband" -> {
                //估值analysis
                if (data.extend?.valuationData?.noData != true) {
                    fragment = PeBandAnalyzeFragment.newInstance(categoryInfo, data)
                }
            }
            "valuation_pe" -> {
                //估值analysis
                fragment = PeAnalyzeFragment.newInstance(categoryInfo, zalriTiaChat.intent, data)
            }
            "stock_portrait_label" -> {
                //个股标签，标签解读
                if (!data.extend?.labels?.threeLabelList.isNullOrEmpty()) {
                    fragment = InterpretationOfStockTagsFragment.newInstance(categoryInfo, data)
                }
            }
            "compare_fund_flow" -> {//公司资金流向
                // Each compare branch passes both the stock-based categoryInfo and
                // data.getCategoryInfo() to its card.
                fragment = FundsFaceFragment.newInstance(categoryInfo, data.getCategoryInfo(), data)
            }
            "compare_base_info" -> {//公司基本信息
                fragment = CompareFundamentalsFragment.newInstance(categoryInfo, data.getCategoryInfo(), data)
            }
            "compare_quote_kline" -> {//公司行情
                fragment = CompareAnaOrTeacherKlineFragment.newInstance(categoryInfo, data.getCategoryInfo(), data)
            }
            "compare_message_news" -> {//公司消息
                fragment = CompareStockMessageFragment.newInstance(categoryInfo, data.getCategoryInfo(), data)
            }
            "research_report_analysis" -> {//卖方研报解析
                fragment = MetaReportAnalysisFragment.newInstance(categoryInfo, data)
            }
            "north_capital_hy_turn" -> {//北向资金，行业内轮动
                fragment = IndustryGarlaLinFragment.create(data.extend?.mode, data)
            }

            "north_capital_plate" -> {//北向资金（板块）
                // When the chat has no plate list, fragment stays null and the code is dropped;
                // the stock branch below does the same with a null stock.
                data.plate?.let {
                    fragment = CyreNexPlateChartFragment.newInstance(it, data)
                }
            }
            "north_capital_stock" -> {//北向资金（个股）
                data.stock?.let {
                    fragment = QuoteCyreNexChartFragment.create(it, data)
                }
            }
            "north_global_capital" -> {//北向资金本日全局余额
                // The global-balance branch passes one flag; market_analysis_chart_code_4 further
                // down passes an extra trailing true to the same factory.
                fragment = MetaCyreNexTodayFragment.newInstance(true, data)
            }
            "north_capital_hot_list" -> {//北上资金
                fragment = CyreNexHotFragment.newInstance(data)
            }
            "stock_event_effect_code", "event_analysis", "events_code" -> {//事件分析
                // These three codes get no fragment inside the when; the check after it builds the
                // event card from zalriTiaChat.event.
                needEventFragment = true
            }
            "multiwheel_pic" -> {//多轮图片
                // Pictures and pedia URLs both go through createEventFragment, so a null, empty or
                // all-null list yields no card.
                fragment = createEventFragment(zalriTiaChat.pictures, data)
            }
            "finance_pedia" -> {//金融百科
                fragment = createEventFragment(zalriTiaChat.pediaUrls, data)
            }
            "selection_chart_code" -> {
                // An empty stock list returns null at once, and the chartCode assignment at the
                // end is skipped.
                if (data.stockList.isNullOrEmpty()) {
                    return null
                }
                // More than 4 stocks puts the code into multiCardCodes and 4 or fewer takes it
                // out, with guards against duplicates. For example, 5 stocks makes the card
                // enabled in updateExpandState, while 3 stocks makes it disabled.
                if ((data.stockList?.size ?: 0) > 4) {
                    if (!multiCardCodes.contains("selection_chart_code")) {
                        multiCardCodes.add("selection_chart_code")
                    }
                } else {
                    if (multiCardCodes.contains("selection_chart_code")) {
                        multiCardCodes.remove("selection_chart_code")
                    }
                }
                // 公式选股
                fragment = StockSelectionCardFragment.newInstance(data)
            }

            "selection_factor_chart_code" -> {
                // Same rule as selection_chart_code: an empty stock list gives no card, and more
                // than 4 entries marks the code in multiCardCodes.
                if (data.stockList.isNullOrEmpty()) {
                    return null
                }

                if ((data.stockList?.size ?: 0) > 4) {
                    if (!multiCardCodes.contains("selection_factor_chart_code")) {
                        multiCardCodes.add("selection_factor_chart_code")
                    }
                } else {
                    if (multiCardCodes.contains("selection_factor_chart_code")) {
                        multiCardCodes.remove("selection_factor_chart_code")
                    }
                }
                // 因子选股
                fragment = StockFactorSelectionCardFragment.newInstance(data)
            }

            "selection_plate_code" -> {
                // The plate selection applies the same rule to plateList instead of stockList.
                if (data.plateList.isNullOrEmpty()) {
                    return null
                }

                if ((data.plateList?.size ?: 0) > 4) {
                    if (!multiCardCodes.contains("selection_plate_code")) {
                        multiCardCodes.add("selection_plate_code")
                    }
                } else {
                    if (multiCardCodes.contains("selection_plate_code")) {
                        multiCardCodes.remove("selection_plate_code")
                    }
                }
                // 因子选板块
                fragment = PlateSelectionCardFragment.create(data)
            }

            "market_sentiment_index" -> {
                //市场情绪
                fragment = PeldaTecCardFragment.create(categoryInfo, data)
            }

            "popularity_index" -> {
                //人气指数
                fragment = MetaPopularityIndexFragment.newInstance(categoryInfo, zalriTiaChat.intent, data)
            }

            "hot_topic_image" -> {
                //今日热点
                if (hotTopicEx != null && hotTopicEx.imageList.isNullOrEmpty().not()) {
                    // Needs a non-null hotTopicEx, which comes from data.hotTopicEx, with a
                    // non-empty imageList; otherwise the code is dropped.
                    fragment = MetaHotTopicFragment.newInstance(hotTopicEx, data)
                }
            }

            "market_event_performance" -> {
                //市场事件表现
                fragment = MarketEventFragment.newInstance(data)
            }

            "market_stock_performance" -> {
                //市场个股表现
                fragment = MarketAnalysisFragment.newInstance(data)
            }

            "stock_institutional_review_code", "plate_institutional_review_code" -> {//机构点评
                needInstitutionalFragment = true
            }
            "market_analysis_chart_code_1" -> {//大盘行情统计
                // Like the northbound branch, this card gets a fixed market, code and name in
                // place of the chat's stock.
                fragment = IndexBeforeMarketFragment.newInstance(data, CategoryInfo().apply {
                    setMarketCode("sh", "000001")
                    name = "上证指数"
                })

            }
            "market_analysis_chart_code_2" -> {//大盘市场情绪
                fragment = PeldaTecFragment.newInstance(data)

            }
            "market_analysis_chart_code_3" -> {//市场全景
                fragment = JalveVanFragment.createInstance(data)
            }
            "market_analysis_chart_code_4" -> {//北向资金全景
                fragment = MetaCyreNexTodayFragment.newInstance(true, data, true)
            }
            "market_analysis_chart_code_5" -> {//  概念板块表现，行业板块表现
                fragment = MetaPlateRankFragment.newInstance(data)
            }
            "market_analysis_chart_code_6" -> {//龙虎榜机构表现
                fragment = MetaDragonTigerOverviewFragment.newInstance(data)
            }
            "long_hu_department" -> {
                // These values come from zalriTiaChat rather than data; the two are the same
                // object when the call starts from reloadCharts, but can differ if showChartCards
                // is called with another chat.
                val mode = zalriTiaChat.extend?.mode ?: ""
                val modeTwo = zalriTiaChat.extend?.category ?: ""
                val codeType = zalriTiaChat.extend?.code ?: ""
                fragment = DtRankingBusinessCardFragment.newInstance(mode, modeTwo, codeType, data)
            }
            "long_hu_stock" -> {
                fragment = DtRankingStockCardFragment.newInstance(zalriTiaChat.extend?.period ?: "", data)
            }
            "long_hu_base" -> {
                fragment = MetaDragonTigerFragment.newInstance(data)
            }
        }
        // An empty or null event picture list returns null before the chartCode assignment, so no
        // card appears for the event codes.
        if (needEventFragment) {
            if (zalriTiaChat.event?.picsList.isNullOrEmpty()) {
                return null
            }
            fragment = EventAnalysisFragment.createWithArgs(zalriTiaChat.event, data)
        } else if (needInstitutionalFragment) {
            // An institutional code with no report pivot photos is dropped the same way.
            if (data.reportPivotPhotos.isNullOrEmpty()) {//机构研报
                return null
            }
            fragment = InstitutionalReviewFragment.newInstance(data)
        }
        (fragment as? ChartCardTitleFragment<*, *>)?.chartCode = chartCode
        // Content that is a ChartCardTitleFragment received the code just above; any other content
        // carries the code only through its wrapper in showChartCards.
        return fragment
    }

    /**
     * Collapses the state flag before rebuilding; it is called from initViews and from bindChat.
     */
    fun reloadCharts() {
        cardExpanded = false
        showChartCards(zalriTiaChat)
    }

    fun isCardExpanded(): Boolean = cardExpanded

    /**
     * Removes every wrapper from childFragmentManager in one transaction; commitAllowingStateLoss
     * lets this run even after state has been saved. The adapter then gets the emptied list.
     * chartCodes, errorCount and failedCodes are left as they are.
     */
    fun clearCards() {
        if (isAdded) {
            viewBinding.apply {
                if (cardFragments.isNotEmpty()) {
                    val transaction = childFragmentManager.beginTransaction()
                    cardFragments.forEach { transaction.remove(it) }
                    transaction.commitAllowingStateLoss()
                }
                cardFragments.clear()
                pagerAdapter?.clearFragmentIds()
                pagerAdapter?.setFragments(cardFragments)
            }
        }
        // These two steps run even when the fragment is not added.
        failedFragments.clear()
        pagerAdapter?.stopAutoScroll()
    }


    /**
     * Resets the failure counters so the new chat's reports are counted from zero, then reloads;
     * failedFragments is emptied only by clearCards.
     */
    fun bindChat(data: ZalriTiaChat) {
        zalriTiaChat = data
        Stock().apply {
            name = zalriTiaChat.stock?.name ?: ""
            symbol = zalriTiaChat.stock?.symbol ?: ""
            market = zalriTiaChat.stock?.market ?: ""
        }
        errorCount = 0
        failedCodes.clear()
        reloadCharts()
    }

    /**
     * Gives the pager a white fill, a 0.5 stroke in color_ECECEC and 9 dp corners; it does nothing
     * when the fragment is not added.
     */
    fun setupBackground() {
        if (isAdded) {
            val root: ViewGroup = viewBinding.viewPager
            root.background = GradientBuilder(requireContext()).apply {
                setSolidColor(Color.WHITE)
                setStrokeWidth(0.5f)
                setCornerRadiusDp(9)
                setStrokeColorRes(R.color.color_ECECEC)
            }.build()
        }

    }


    /**
     * Handles ChartConfig on the main thread; isEnabled means expanded. Auto-scroll pauses while
     * expanded and the cards are resized. Expanded hides the indicator and applies the default
     * compliance visibility; collapsed uses isShowCompliance and shows the indicator only when the
     * adapter holds more than one item. Swiping is turned off while expanded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardExpandStatusEvent(event: ChartConfig) {
        if (!isAdded) {
            return
        }
        cardExpanded = event.isEnabled
        pagerAdapter?.setAutoScrollPaused(cardExpanded)
        updateCardsExpandState(event)
        // 更新合规文案可见性
        if (isAdded) {
            viewBinding.apply {
                if (cardExpanded) {
                    pageIndicator.setGone()
                    setComplianceVisible()
                } else {
                    setComplianceVisible(zalriTiaChat.isShowCompliance())
                    if ((pagerAdapter?.itemCount ?: 0) > 1) {
                        pageIndicator.setVisible()
                    }
                }
                // 更新ViewPager的左右滑动可用性
                viewPager.isUserInputEnabled = !cardExpanded
            }
        }
    }

    /**
     * Codes already counted in multi-card mode; a second report from the same code neither adds to
     * errorCount nor records its card again.
     */
    private var failedCodes = mutableListOf<String>()

    /**
     * In single-card mode, isEnabled posts the hide event and false removes failed cards. In
     * multi-card mode, the first report per code counts toward errorCount whatever isEnabled is,
     * and only isEnabled = true marks the card as failed. For example, with 3 codes where two
     * report true and one false: errorCount reaches 3, pageCount becomes 3 - 2 = 1, and
     * removeFailedCards leaves one card. If all three report true, pageCount is 0 and the area is
     * hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChartCardApiError(e: ChartOptions) {
        if (!zalriTiaChat.isMultiCardMode()) {//单卡展示
            if (e.isEnabled) {
                EventBus.getDefault().post(ChangeCardShowStatusEvent())
            } else {
                // 移除加载失败的卡片
                removeFailedCards()
            }
        }
        if (zalriTiaChat.isMultiCardMode() && !failedCodes.contains(e.chartCode)) {
            errorCount++
            //加载失败的
            if (e.isEnabled) {
                failedCodes.add(e.chartCode)
                cardFragments.find { it.chartCode == e.chartCode }?.let {
                    failedFragments.add(it)
                    // pageCount is recomputed only when a wrapper with this code exists; if none
                    // matches, it keeps its previous value.
                    pageCount = cardFragments.size - failedFragments.size
                }
            } else {
                failedCodes.add(e.chartCode)
            }

            //加载失败的数量等于总共的所以对应的fragment都加载失败了就回调
            if (chartCodes.size.toIntOrZero() == errorCount) {
                if (pageCount == 0) {
                    // The error toast is skipped for new-stock-analysis chats, but the hide event
                    // is posted either way.
                    if (zalriTiaChat.isNewStockAnalysis().not()) {
                        ToastUtils.showToast(requireContext(), getString(R.string.meta_voice_error))
                    }
                    EventBus.getDefault().post(ChangeCardShowStatusEvent())
                } else {
                    removeFailedCards()
                }
            }
        }
    }

    /**
     * 刷新各卡片的展开状态
     */
    fun refreshOpinionCards(data: ZalriTiaChat) {
        // enabled comes from multiCardCodes, and the special flag is true only for the
        // message_opinion and hot_topic_image cards.
        cardFragments.forEach { card ->
            val result = card.chartCode == "message_opinion" || card.chartCode == "hot_topic_image"
            card.updateExpandState(multiCardCodes.contains(card.chartCode), result)
        }
    }

    /** The diagnosis page changed the card area's expand state: each card re-applies its own. */
    fun onExpandStatusChanged() {
        refreshOpinionCards(zalriTiaChat)
    }

    /**
     * Uses the description from GlobalExtendsRouteCore and falls back to the built-in notice when
     * it is null, empty or the literal string "null".
     */
    fun updateComplianceText() {
        if (isAdded) {
            viewBinding.apply {
                val desc = GlobalExtendsRouteCore.getQuantitativeDescription(requireContext())
                textCompliance.text =
                    if (desc.isNullOrEmpty() || "null" == desc) "注：功能具有局限性，内容仅供参考，不构成对所涉证券价值的认可、预测及买卖或任何建议。" else desc
            }
        }
    }

    /**
     * Passes the negated flag to setInvisibleOrVisible; callers that pass no argument use false.
     */
    fun setComplianceVisible(visible: Boolean = false) {
        if (isAdded) {
            viewBinding.textCompliance.setInvisibleOrVisible(!visible)
        }
    }

    /**
     * Expanded height is the event's position when that is positive, used as pixels without
     * conversion; otherwise it is 447 dp converted. For example, position 0 gives 447.dpToPx() and
     * position 600 gives 600. Collapsed always uses collapsedHeight, and each card's enabled flag
     * comes from multiCardCodes.
     */
    private fun updateCardsExpandState(e: ChartConfig) {
        val height = if (e.isEnabled) {
            if (e.position > 0) e.position else 447.dpToPx()
        } else {
            collapsedHeight
        }
        cardFragments.forEach { card ->
            val enabled = multiCardCodes.contains(card.chartCode)
            card.applyCardHeight(e, enabled, height)
        }
    }

    /**
     * 设置分页指示器
     */
    fun setupPageIndicator() {
        // Sets 8 dp spacing, the two indicator sizes and drawables, and binds the indicator to the
        // pager; it is called again after removals so the indicator follows the new page count.
        if (isAdded) {
            val binding = viewBinding
            val indicator = binding.pageIndicator
            indicator.setSpacing(8.dpToPx())
            indicator.setIndicatorSize(6.dpToPx(), 3.dpToPx(), 10.dpToPx(), 3.dpToPx())
            indicator.setIndicatorDrawable(R.drawable.meta_shape_solid_80c6c6c6_conners_2_w6_h3, R.drawable.meta_shape_solid_c6c6c6_conners_2_w10_h3)
            indicator.setupWithViewPager(binding.viewPager)
        }
    }

    /**
     * 更新卡片展开状态
     */
    private fun updateCardState(data: ZalriTiaChat, special: Boolean = false) {
        // Uses the code of the card currently shown and updates that card.
        val currentFragment = getCurrentCardFragment()
        // With no current card the code becomes an empty string, which is never in multiCardCodes,
        // and the safe call below then does nothing.
        val chartCode = currentFragment?.chartCode ?: ""
        val isEnabled = multiCardCodes.contains(chartCode)
        currentFragment?.updateExpandState(isEnabled, special)
    }

    /**
     * 移除加载失败的卡片
     */
    fun removeFailedCards() {
        // For each failed wrapper, the index is looked up again in the current list before
        // removing it, so cardFragments and the adapter drop the same position and stay aligned. A
        // wrapper that is already gone gives -1 and is skipped, so a repeated call removes nothing
        // more.
        if (isAdded) {
            viewBinding.apply {
                failedFragments.forEach { fragment ->
                    val index = cardFragments.indexOf(fragment)
                    if (index > -1) {
                        cardFragments.removeAt(index)
                        pagerAdapter?.removeFragmentAt(index, fragment)
                    }
                }
                // Auto-scroll restarts and the indicator is rebuilt, because removals change the
                // page count.
                pagerAdapter?.startAutoScroll()
                setupPageIndicator()
                // 更新分页指示器
                pageIndicator.setVisibleOrGone(cardFragments.size > 1)
            }
        }
    }

    /**
     * 切换当前卡片的展开状态
     */
    fun toggleCardExpand() {
        // Flips the flag and posts a ChartConfig with the current card's code, or an empty string
        // when there is none, and animate = false. The heights, swiping and indicator change only
        // when onCardExpandStatusEvent receives that event while this instance is registered.
        val currentFragment = getCurrentCardFragment()
        val chartCode = currentFragment?.chartCode ?: ""
        cardExpanded = !cardExpanded
        EventBus.getDefault().post(ChartConfig(cardExpanded, chartCode, animate = false))
    }
}
