/*
 * Models one chat reply as a Parcelable data class and sorts it into cases by comparing its
 * intent, domain, chartCode and primaryClassification strings against the companion's constants.
 * Replies from the server fill the constructor properties, while the companion factories build
 * local placeholder replies (loading, break, error and fallback entries) by setting intent and a
 * few mutable flags. The predicate methods build on one another: isFirstPanelClass,
 * isSecondPanelClass, isShowReplay and isNotNeedReplay combine the single-intent checks, so
 * changing one constant or predicate changes every combined check that calls it. State lives in
 * the var properties, including the body-declared flags that are not parceled.
 */
package com.soltetec.meta.data

import android.os.Parcelable
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.soltetec.meta.panel.pk.data.WrapperStock
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import app.support.numbers.toIntOrZero
import app.support.numbers.toLongOrZero
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Every constructor property has a default, so a reply can be built from any subset of fields, and
 * the factories below pass only intent. Parcelize writes these constructor properties into the
 * Parcel, so each nested type, including the recursive multiData list, must itself be Parcelable.
 * Parcelize does not write the properties declared in the class body. intent, multi, chartCode,
 * trackIntent and the flags are var so callers can reclassify a reply in place. Reassigning intent
 * changes the result of every predicate below. multi drives the multi-mode checks: null or 0 means
 * single mode, 1 means start and -1 means end.
 */
@Parcelize
data class ZalriTiaChat(
    val answerId: String? = null,
    val chatId: String? = null,
    val hasAnswer: Int? = null,
    val domain: String? = null,
    var intent: String? = null,
    val message: String? = null,
    val reply: String? = null,
    val replyNew: String? = null,
    val standardQuestion: String? = null,
    val recommender: VirtualRecommendStock? = null,
    val stockList: List<VirtualStock>? = null,
    val plateList: List<VirtualPlate>? = null,
    val factorList: List<Factor>? = null,
    val pushMessageData: VirtualPushMessageData? = null,
    var messageArray: List<VirtualStaccatoItem>? = null,
    var extend: VirtualExtend? = null,
    val stock: VirtualStock? = null,
    var chartCode: List<String>? = null,
    var diagnosisStock: List<VirtualStock>? = null,
    var isForceUnavailable: Boolean = false,
    var plate: List<VirtualPlate>? = null,
    var hotTopicEx: MetaHotTopicBean? = null,
    var trackIntent: String = "other",
    val sceneType: String? = "",
    val extra: ExtraData? = null,
    val parentIntent: ParentIntent? = null,
    val intentName: String? = null, // 意图名称
    val panel: String? = null,
    val duration:Long? = null,
    var multi: Int? = 0,
    val multiData: List<ZalriTiaChat>? = null,
    var pictures: List<String>? = null,
    val pediaUrls: List<String>? = null, //图片链接
    val pedia: List<String>? = null, //百科图片链接
    val isAsync:Boolean? = false,
    val voteId: String? = "",
    val event: EventBean? = null,
    val events: List<EventItemBean>? = null,
    val buttonName: String? = null,
    val buttonOption: List<String>? = null,
    val relation: RelationBean? = null,
    val ext: RelationBean? = null,
    //相关股票放置的地方
    val relationStocks: List<VirtualStock>? = null,
    val relationPlates: List<WrapperStock>? = null,
    var ignoreMessage: Boolean = false,
    val recommend: Boolean = false,
    val recommendType: Int? = null,
    val prologueRecommendExtraDTO: PrologueRecommendExtra? = null,//序幕云端数据
    val riskStatus: Boolean? = null,
    val primaryClassification: String? = null, //主题分类
    val uranusToken: String? = null,
    val reportPivotPhotos: List<String>? = null,
    val userDiscoverMetricDTOList: List<DiscoverTabBean>? = null,
    val dialogueRelationStocks: List<VirtualStock>? = null, //多轮相关股票
    val dialogueRelationPlates: List<VirtualStock>? = null, //多轮相关板块
    var hasCollected: Boolean = false,
    var supportCollectionsFlag: Boolean = false,
    var watermarkFlag: Boolean? = false,
) : Parcelable{
    // Holds the string codes that the predicates compare against. Most are matched against intent.
    // HOT_TOPIC_IMAGE and NORTH_CAPITAL_PLATE are matched against the first chartCode entry, and
    // the DOMAIN_ values are matched against domain. The comparisons are exact and case-sensitive,
    // so a server value that differs in case or spacing matches no predicate.
    companion object{

        const val ANALYSIS_HARDEN = "stock_tradeing_zt_data" //涨停分析兼容INTENT

        const val ANALYSIS_NEWS = "stock_zt_and_news" //利好利空新闻兼容INTENT

        const val ANALYSIS_SECTORS = "stock_be_sectors" // 题材概念兼容INTENT

        const val ASK_ASH = "ask_ash" //北向资金流入意图code

        const val ASK_ASH_WEEK_ANALYSIS = "ask_ash_week_analysis" //北向资金一周回看分析意图code

        const val ASK_CHARTS = "ask_charts" //大宗交易流入意图code

        const val ASK_LACK_OF_STOCK = "lack_of_stock" //缺少股票意图code

        const val LACK_OF_DATA = "lack_of_data" //缺少数据意图code

        const val ASK_ERROR = "ask_stock_error" //单股兜底的意图code

        const val ASK_EVENT = "ask_events" //事件的意图code

        const val ASK_EVENT_ANALYSIS = "ask_event_analysis" //事件分析的意图code

        const val ASK_LOADING = "meta_loading_view" //loading意图code

        const val ASK_MARKET_ANALYSIS = "ask_market_analysis" //大盘分析意图code  涨跌统计

        const val ASK_MARKET_EMOTION = "ask_market_emotion" //大盘分析意图code  市场情绪

        const val ASK_MARKET_EVENT = "ask_market_event" //大盘分析意图code  今日要闻

        const val ASK_NEW_STOCK_ANALYSIS = "ask_new_stock_analysis" //新股认购意图code

        /**
         * Its value uses a different naming style from the other codes, but it is still matched
         * exactly against intent by isNoFlow and set by makeNoFlowObject.
         */
        const val ASK_NO_FLOW = "hideAllLoading" //隐藏所有Loading

        const val ASK_OPTIONAL_STOCK = "ask_optional_stock" //自选盈亏分析意图code

        const val ASK_OPTIONAL_STOCK_CLOSED_ANALYSIS = "ask_optional_stock_closed_analysis" //自选复盘意图code

        /**
         * No predicate in this class compares intent to this code.
         */
        const val ASK_METASTOCK_RECENT_RECOMMENDATION = "ask_metastock_recent_recommendation" //推荐股票占位

        const val ASK_OPTIONAL_TRANSACTION = "ask_optional_transaction" //除权/配股/增发认购/解禁/异动/盯盘意图code

        const val ASK_PLATE_ASH = "ask_plate_ash" //板块资金流向意图code

        const val ASK_PLATE_FUND_FLOW = "ask_plate_fund_flow" //板块资金流向意图code

        const val ASK_PLATE_GAIN_PERCENTAGE = "ask_plate_gain_percentage" //板块实时涨幅意图code

        const val ASK_PLATE_INSTITUTIONAL_REVIEW = "ask_plate_institutional_review" //板块机构复盘意图code

        const val ASK_PLATE_INTEGRAL_ANALYSIS_HOT = "ask_plate_integral_analysis_hot" //热点板块综合分析意图code

        const val ASK_PLATE_INTEGRAL_ANALYSIS_UNHOT = "ask_plate_integral_analysis_unhot" //非热点板块综合分析意图code

        const val ASK_PLATE_MARKET_CAPITALIZATION = "ask_plate_market_capitalization" //板块涨跌家数意图code

        const val ASK_PLATE_POINT = "ask_plate_point" //板块实时点位意图code

        const val ASK_PLATE_PRICE = "ask_plate_price" //板块价格意图code

        const val ASK_PLATE_TURNOVER_VOLUME = "ask_plate_turnover_volume" //板块成交量意图code

        const val ASK_SELECTION = "ask_selection" //选股意图code

        const val ASK_SELECTION_FACTOR = "ask_selection_factor" //选股因子代码

        const val ASK_SELECTION_PLATE = "ask_selection_plate" //选股板块

        /**
         * Matched by isUnavailableIntent, isUnavailable, isWaitingOrSearchGuide and
         * getShowSearchGuide, and set by makeUnavailableObject. It is a different value from
         * ASK_ERROR, which is the code isUnKnowType checks.
         */
        const val ASK_UNAVAILABLE = "ask_unavailable" //单股兜底的意图code

        const val ASK_STOCK_EVENT_EFFECT = "ask_stock_event_effect"

        const val ASK_STOCK_INSTITUTIONAL_REVIEW = "ask_stock_institutional_review" //个股机构复盘

        const val ASK_STOCK_NEWS = "ask_stock_news" //个股资讯综述

        const val ASK_STOCK_FINANCE_ANALYSIS = "ask_stock_finance_analysis" //个股财报

        const val ASK_STOCK_INTEGRAL_ANALYSIS = "ask_stock_integral_analysis" //个股综合分析

        const val ASK_STOCK_FINANCING = "ask_stock_financing" //个股融资融券

        const val ASK_STOCK_LIMITUP_ANALYSIS = "ask_stock_limitup_analysis" //涨跌停分析

        const val ASK_STOCK_EMPLOYEES_INFO = "ask_stock_employees_info" //公司高管

        const val ASK_STOCK_FUNDAMENTALS = "ask_stock_fundamentals" //个股基本面

        const val ASK_STOCK_TECHNICAL = "ask_stock_technical" //个股技术面

        const val ASK_STOCK_OTHER = "ask_stock_other" //个股闲聊用的意图标识

        const val PROLOGUE_JZ = "prologue_jz"//静站的闲聊板块

        /**
         * TOPIC and HOT_TOPIC are separate codes. TOPIC feeds isTopicIntent, and through it
         * isSecondPanelClass, isShowCompliance and isSameQuestion. HOT_TOPIC feeds
         * isHotTopicFirstIntent and the first-panel checks.
         */
        const val TOPIC = "topic" //热点一级热点的意图标识

        const val HOT_TOPIC = "hot_topic" //热点一级热点的意图标识

        const val HOT_STOCK = "hot_stock" //热点一级 热门个股

        const val HOT_PLATE = "hot_plate" //热点一级 热门板块

        const val HOT_STRATEGY = "hot_strategy" //热点一级 热门策略

        const val FINANCE_PEDIA = "finance_pedia" //金融百科

        const val HOT_PEDIA = "hot_pedia" //热点一级 热点百科

        const val STOCKS_LIST = "stocks_list" //多种股票列表同时出现的的意图标识

        const val SELECTION_CHART_CODE = "selection_chart_code"

        const val SELECTION_PLATE_CODE = "selection_plate_code"

        const val SELECTION_FACTOR_CHART_CODE = "selection_factor_chart_code"

        const val FIRST_PROLOGUE = "first_prologue"

        const val PROLOGUE = "prologue"

        const val WATCH_THE_MARKET = "watch_the_market" //观市意图

        const val LISTEN_AGAIN = "listen_again" //再听一次

        const val MULTIWHEEL_PIC = "multiwheel_pic"

        /**
         * Set only by makeBreakObject in this class. No predicate here tests for it.
         */
        const val LOCAL_BREAK = "local_break" //本地插入的分割符

        const val CHIP_DIAGNOSIS_SHARES = "chip_diagnosis_shares" // 获取个股筹码 图表 接口

        const val NORTH_CAPITAL_PLATE = "north_capital_plate" //资金流向之板块流入地

        const val NORTH_CAPITAL_HOT_LIST = "north_capital_hot_list" //资金流向之热点

        const val NORTH_GLOBAL_CAPITAL = "north_global_capital" //资金流向之全球资金点评

        const val NORTH_CAPITAL_HY_TURN = "north_capital_hy_turn" //资金流向之行业转向点评

        const val NORTH_FUNDS_LACK_STOCK = "north_funds_lack_stock" //资金流缺少股票

        const val LIMIT_ANALYSIS_LACK_STOCK = "limit_analysis_lack_stock" //涨跌停缺少股票

        const val FUND_LONG_HU = "fund_long_hu"

        const val FUND_MARGIN = "fund_margin"

        const val FUND_NORTH = "north_capital_stock"

        const val NEW_STOCK_FORTUNE = "new_stock_fortune"

        const val QUOTE_HANDICAP = "quote_handicap"

        const val QUOTE_KLINE_NORTHBOUND = "quote_kline_northbound"

        const val QUOTE_KLINE = "quote_kline"

        const val QUOTE_KLINE_KDJ_RSI = "quote_kline_kdj_rsi"

        const val QUOTE_KLINE_TAG = "quote_kline_tag"

        const val VALUATION_PEBAND = "valuation_peband"

        const val VALUATION_PE = "valuation_pe"

        const val TECH_KLINE_MACD = "tech_kline_macd"

        const val TECH_CHIP = "tech_chip"

        const val TECH_FUNDFLOW_DDX = "tech_fundflow_ddx"

        const val BULL_BEAR = "bull_bear"

        const val OPTIONAL_STOCK = "optional_stock"

        const val OPTIONAL_STOCK_CLOSED = "optional_stock_closed"

        const val POPULARITY_INDEX = "popularity_index"

        const val MARKET_ANALYSIS_CHART_CODE_1 = "market_analysis_chart_code_1"

        const val MARKET_ANALYSIS_CHART_CODE_2 = "market_analysis_chart_code_2"

        const val MARKET_ANALYSIS_CHART_CODE_3 = "market_analysis_chart_code_3"

        const val MARKET_ANALYSIS_CHART_CODE_4 = "market_analysis_chart_code_4"

        const val MARKET_ANALYSIS_CHART_CODE_5 = "market_analysis_chart_code_5"

        const val MARKET_ANALYSIS_CHART_CODE_6 = "market_analysis_chart_code_6"

        const val DRAGON_BASE = "long_hu_base"

        const val DRAGON_DEPARTMENT = "long_hu_department"

        const val DRAGON_STOCK = "long_hu_stock"

        const val MARKET_STOCK_PERFORMANCE = "market_stock_performance"

        const val MARKET_SENTIMENT_INDEX_CODE = "market_sentiment_index"

        const val MARKET_EVENT_PERFORMANCE = "market_event_performance"

        const val HOT_TOPIC_IMAGE = "hot_topic_image"

        const val RELATED_STOCK = "related_stock"

        const val BASE_SHAREHOLDER = "base_shareholder"

        const val BASE_MAIN_INDICATOR = "base_main_indicator"

        const val BASE_VALUE = "base_value"

        const val BASE_INDUSTRY = "base_industry"

        const val BASE_INFO = "base_info"

        const val BASE_MAIN_PRODUCT = "base_main_product"

        const val STOCK_SHAPE = "stock_shape"

        const val STOCK_REAL_INFO = "stock_real_info"

        const val LATEST_FINANCIAL_DATA = "latest_financial_data" //最近一季度业绩预告

        const val stock_event_effect_code = "stock_event_effect_code" //个股事件影响

        const val events_code = "events_code" //事件列表

        const val event_analysis = "event_analysis" //事件分析

        const val MESSAGE_OPINION = "message_opinion" //机构观点

        const val PLATE_BASE_ANALYSIS_HOT = "plate_base_analysis_hot" //热点板块基础面分析

        const val PLATE_BASE_ANALYSIS_UNHOT = "plate_base_analysis_unhot" //非热点板块基础面分析

        const val PLATE_INSTITUTIONAL_REVIEW_CODE = "plate_institutional_review_code"

        const val MANIN_FUNDS = "main_funds" //主力资金

        const val STOCK_PORTRAIT_LABEL = "stock_portrait_label" //个股画像：股票标签

        //基础意图
        const val DOMAIN_PEDIA = "pedia"
        /**
         * DOMAIN_ codes are compared with domain, not intent. A reply can therefore match both a
         * domain check and an intent check at once.
         */
        const val DOMAIN_CHATTING = "chatting"
        const val DOMAIN_DIAGNOSIS = "diagnosis"
        const val DOMAIN_SELECTION = "selection"

        //研究报告分析
        const val RESEARCH_REPORT_ANALYSIS = "research_report_analysis"

        const val STOCK_INSTITUTIONAL_REVIEW_CODE = "stock_institutional_review_code"

        const val INDUSTRY_TOP_FINANCIAL_DATA = "industry_top_financial_data"

        //个股最近一季度主要财务数据
        const val LATEST_QUARTERLY_FINANCIAL_DATA = "latest_quarterly_financial_data"

        const val NEW_STOCK_ANALYSIS = "new_stock_analysis"

        //员工文化教育
        const val COMPANY_EMPLOYEE_EDUCATION = "company_employee_education"

        //员工专业职能
        const val COMPANY_EMPLOYEE_DUTY = "company_employee_duty"

        /** 推荐股与其他股进行多股对比 */
        const val COMPARE_BASE_INFO = "compare_base_info"

        /** 推荐股与其他股进行多股对比 */
        const val COMPARE_FUND_FLOW = "compare_fund_flow"

        /** 推荐股与其他股进行多股对比 */
        const val COMPARE_MESSAGE_NEWS = "compare_message_news"

        /** 推荐股与其他股进行多股对比 */
        const val COMPARE_QUOTE_KLINE = "compare_quote_kline"

        // 北向资金本周流入流出前几
        const val STOCK_NORTHBOUND_HOLDING_INCREASE = "stock_northbound_holding_increase"
        const val STOCK_NORTHBOUND_HOLDING_DECREASE = "stock_northbound_holding_decrease"
        const val INDUSTRY_NORTHBOUND_HOLDING_INCREASE = "industry_northbound_holding_increase"
        const val INDUSTRY_NORTHBOUND_HOLDING_DECREASE = "industry_northbound_holding_decrease"
        const val STOCK_NORTHBOUND_HOLDING_INCREASE_RATIO = "stock_northbound_holding_increase_ratio"
        const val STOCK_NORTHBOUND_HOLDING_DECREASE_RATIO = "stock_northbound_holding_decrease_ratio"

        /**
         * Counts as a fallback in isUnavailable, isWaitingOrSearchGuide and getShowSearchGuide,
         * even though the constant name does not start with a fallback-style prefix.
         */
        const val ASK_UNSUPPORTED_STOCK = "unsupported_stock"

        /**
         * 创建一个Loading对象
         */
        @JvmStatic
        fun makeLoadingObject(): ZalriTiaChat {
            // Builds a new instance on every call, so callers never share one placeholder object.
            // Every field except intent keeps its default.
            return ZalriTiaChat(
                intent = ASK_LOADING
            )
        }

        /**
         * 创建一个本地分割对象
         */
        @JvmStatic
        fun makeBreakObject(): ZalriTiaChat {
            // The break marker carries only intent, with isForceUnavailable left false.
            return ZalriTiaChat(
                intent = LOCAL_BREAK
            )
        }

        /**
         * 创建一个错误信息对象
         */
        @JvmStatic
        fun makeErrorObject(): ZalriTiaChat {
            // trackIntent already defaults to "other", so the apply block leaves the value
            // unchanged.
            return ZalriTiaChat(
                intent = ASK_ERROR
            ).apply {
                this.trackIntent = "other"
            }
        }

        /**
         * 创建一个符合数字人规范的无数据兜底
         */
        @JvmStatic
        fun makeNoFlowObject(): ZalriTiaChat {
            // Sets isForceUnavailable after construction because it is a var with a false default.
            // The resulting object returns true from isNoFlow.
            return ZalriTiaChat(
                intent = ASK_NO_FLOW
            ).apply {
                this.isForceUnavailable = true
                this.trackIntent = "other"
            }
        }

        /**
         * 创建一个不可用的兜底回复
         */
        @JvmStatic
        fun makeUnavailableObject(): ZalriTiaChat {
            // Like makeNoFlowObject, but with the ASK_UNAVAILABLE code. isUnavailable,
            // isUnavailableIntent, isWaitingOrSearchGuide and getShowSearchGuide all return true
            // for it.
            return ZalriTiaChat(
                intent = ASK_UNAVAILABLE
            ).apply {
                this.isForceUnavailable = true
                this.trackIntent = "other"
            }
        }
    }

    // Any non-zero value counts as multi mode, so both the start value 1 and the end value -1
    // return true. null and 0 return false.
    fun isMultiMode(): Boolean {
        return multi != null && multi != 0
    }

    // Declared in the class body, so it is not parceled and resets to false after unparceling. It
    // is also left out of the data class equals, hashCode and copy, so a copied reply starts with
    // false.
    @IgnoredOnParcel
    var isChangeMode = false

    fun changeSingleMode() {
        // Setting multi to 0 makes isMultiMode, isMultiEnd and isMultiStartMode all return false
        // afterwards. isChangeMode records that the reply was switched.
        isChangeMode = true
        multi = 0
    }

    fun isMultiEnd(): Boolean {
        return multi == -1
    }

    fun isMultiStartMode(): Boolean {
        return multi == 1
    }

    fun isReplay(): Boolean {
        return intent == LISTEN_AGAIN
    }

    fun isNeedAddWatermark(): Boolean {
        return watermarkFlag == true
    }

    /**
     * 是否隐藏所有Loading
     */
    fun isNoFlow(): Boolean {
        return intent == ASK_NO_FLOW
    }

    /**
     * 是否是观市意图
     */
    fun isWatchTheMarketFirstIntent(): Boolean {
        return intent == WATCH_THE_MARKET
    }

    /**
     * 是否需要缺少股票的热点
     */
    fun isLackOfStock(): Boolean {
        return intent == ASK_LACK_OF_STOCK
    }

    /**
     * 是否需要缺少数据的热点
     */
    fun isLackOfData(): Boolean {
        return intent  == LACK_OF_DATA
    }

    /**
     * 多股多轮对话
     */
    fun isMultiCardMode(): Boolean {
        // True only with two or more chart codes. A single code, an empty list or null does not
        // count as multi-card.
        return chartCode?.size.toIntOrZero() > 1
    }

    /**
     * 是否是热点一级 热门事件
     */
    fun isHotTopicFirstIntent(): Boolean {
        return intent == HOT_TOPIC
    }

    /**
     * 是否是热点一级 热点板块
     */
    fun isHotPlateFirstIntent(): Boolean {
        return intent == HOT_PLATE
    }

    /**
     * 是否是热点一级 热门个股
     */
    fun isHotStockIntent(): Boolean {
        return intent == HOT_STOCK
    }

    /**
     * 第一个图表是否是热点图片
     */
    fun isHotTopic(): Boolean {
        // Checks only the first chart code, so HOT_TOPIC_IMAGE later in the list does not count.
        return chartCode?.firstOrNull() == HOT_TOPIC_IMAGE
    }

    /**
     * 是否是热点一级 热门策略
     */
    fun isHotStrategy(): Boolean {
        return intent == HOT_STRATEGY
    }

    /**
     * 是否是热点一级 热点百科
     */
    fun isHotPediaIntent(): Boolean {
        return intent == HOT_PEDIA
    }

    /**
     * 是否是相关股票
     */
    fun isRelatedStock(): Boolean {
        return intent == RELATED_STOCK
    }

    /**
     * 是否是热点一级 热点板块
     */
    fun isHotPlateIntent(): Boolean {
        // Delegates to plateType, so every plate intent counts here, including the gain-percentage
        // check.
        return plateType()
    }

    /**
     * 是否是不可用意图
     */
    fun isUnavailableIntent(): Boolean {
        return intent == ASK_UNAVAILABLE
    }

    /**
     * 是否是主站首页
     */
    fun isHomeIntent(): Boolean = ignoreMessage || isPrologueJz()

    /**
     * 是否是闲聊序幕板块
     */
    fun isPrologueJz(): Boolean {
        return intent == PROLOGUE_JZ
    }

    /**
     * 是否空闲意图
     */
    fun isSilent(): Boolean {
        // Compares against the lowercased literal. For example, an intent of "waiting" matches,
        // while "WAITING" does not.
        return intent == "WAITING".lowercase()
    }

    /**
     * 是否等待的意图或者引导词
     */
    fun isWaitingOrSearchGuide(): Boolean {
        // Groups the waiting and search-guide codes with several fallback and lack-of-stock codes.
        // isShowReplay suppresses replay for all of them at once.
        return intent == "WAITING".lowercase() ||
                intent == "SEARCH_GUIDE".lowercase() ||
                intent == ASK_UNAVAILABLE ||
                intent == ASK_UNSUPPORTED_STOCK ||
                intent == LIMIT_ANALYSIS_LACK_STOCK ||
                intent == NORTH_FUNDS_LACK_STOCK ||
                intent == RELATED_STOCK ||
                intent == PROLOGUE_JZ
    }

    /**
     * 是否引导页
     */
    fun isWelcome(): Boolean {
        return intent == FIRST_PROLOGUE ||
                intent == PROLOGUE
    }

    /**
     * 展示提示
     */
    fun isSearchGuide(): Boolean {
        return intent == "SEARCH_GUIDE".lowercase()
    }

    /**
     * 是否显示loading意图
     */
    fun isShowLoading(): Boolean {
        return intent == ASK_LOADING
    }

    /**
     * 一级板块  引导页、热点、热门板块、热门策略
     */
    fun isFirstPanelClass(): Boolean {
        // Combines five single-intent checks. isNotNeedReplay calls it, so a reply in any of these
        // intents never offers a replay through that check.
        return isWatchTheMarketFirstIntent()
                || isHotPlateFirstIntent()
                || isHotTopicFirstIntent()
                || isHotStrategy()
                || isHotPediaIntent()
    }

    /**
     * 二级板块 推荐板块、行业板块、大盘引导
     */
    fun isSecondPanelClass(): Boolean {
        // Unlike the other checks here, the plate clause ignores intent. Any reply with a
        // non-empty plate list counts as second-panel, even with an unrelated intent.
        return isTopicIntent()
                || isHotPlateIntent()
                || plate.isNullOrEmpty().not()
                || isMarketAnalysis()
                || isCyreNexIntent()
                || isDTFundIntent()
                || isFenneRo()
    }

    /**
     * 个股事件影响
     */
    fun isEventIntent(): Boolean {
        return intent == ASK_EVENT_ANALYSIS ||
                intent == ASK_EVENT ||
                intent == ASK_STOCK_EVENT_EFFECT
    }

    // Checks only ASK_OPTIONAL_STOCK. The broader optional-stock set is in isOptional.
    fun isFenneRo(): Boolean {
        return intent == ASK_OPTIONAL_STOCK
    }

    /**
     *  是否是自选意图 以及 盯盘 复盘
     * */
    fun isOptional(): Boolean {
        return intent == ASK_OPTIONAL_STOCK ||
                intent == ASK_OPTIONAL_STOCK_CLOSED_ANALYSIS ||
                intent == OPTIONAL_STOCK ||
                intent == OPTIONAL_STOCK_CLOSED ||
                intent == ASK_OPTIONAL_TRANSACTION
    }

    /**
     * 是否是板块意图
     */
    fun plateType(): Boolean {
        // Ten-way match on plate intents. ASK_PLATE_INSTITUTIONAL_REVIEW is not included;
        // isIndustryIntent checks it separately.
        return ASK_PLATE_INTEGRAL_ANALYSIS_HOT == intent ||
                ASK_PLATE_INTEGRAL_ANALYSIS_UNHOT == intent ||
                isGainPercentIntent() ||
                intent == ASK_PLATE_TURNOVER_VOLUME ||
                intent == ASK_PLATE_FUND_FLOW ||
                intent == ASK_PLATE_MARKET_CAPITALIZATION ||
                intent == ASK_PLATE_PRICE ||
                intent == ASK_PLATE_POINT ||
                intent == ASK_PLATE_ASH
    }

    /**
     * 是否是主题热点相关的数据
     */
    fun isTopicIntent() = intent == TOPIC

    /**
     * 北向资金流入分析意图code
     */
    fun isCyreNexIntent() = intent == ASK_ASH

    /**
     * 北向资金一周回看分析意图code
     */
    fun isNorthWeeklyIntent() = intent == ASK_ASH_WEEK_ANALYSIS

    /**
     * 大盘分析
     */
    fun isMarketAnalysis() = intent == ASK_MARKET_ANALYSIS

    /**
     *  大盘 事件
     */
    fun isMarketEvent(): Boolean {
        return intent == ASK_MARKET_EVENT
    }

    /**
     * 大盘 市场情绪
     */
    fun isAskMarketEmotion(): Boolean {
        return intent == ASK_MARKET_EMOTION
    }

    /**
     * 自选异动等意图
     */
    fun isAskOptionalTransactionIntent(): Boolean {
        return intent == ASK_OPTIONAL_TRANSACTION
    }

    /**
     * 大宗交易分析
     */
    fun isDTFundIntent() = intent == ASK_CHARTS

    /**
     * 新股
     */
    fun isNewStockAnalysis() = intent == ASK_NEW_STOCK_ANALYSIS

    /**
     * 板块实时涨幅
     */
    fun isGainPercentIntent() = intent == ASK_PLATE_GAIN_PERCENTAGE

    /**
     * 涨跌停缺少股票专属意图
     */
    fun isLimitAnalysisLackStock(): Boolean {
        return intent == LIMIT_ANALYSIS_LACK_STOCK
    }

    /**
     * 是否显示再听一次
     */
    fun isShowReplay(): Boolean {
        // Replay is shown only when the reply is neither a waiting, guide or fallback case nor one
        // of three first-panel intents. isHotStrategy and isHotPediaIntent are not excluded here,
        // although isFirstPanelClass includes them.
        val isCommon = !isWaitingOrSearchGuide() && !isUnavailable()
        return isCommon && !isWatchTheMarketFirstIntent() && !isHotPlateFirstIntent() && !isHotTopicFirstIntent()
    }

    /**
     * 是否不需要重听一次
     */
    fun isNotNeedReplay(): Boolean {
        // This is a separate rule set from isShowReplay. Any one clause is enough, including any
        // multi mode, a chatting domain or the WELCOME name. It compares intent with
        // ZalriTiaIntent mName values, while other methods here compare it with lowercased
        // literals.
        return isFirstPanelClass() ||
                isMultiMode() ||
                isUnavailable() ||
                isUnKnowType() ||
                isLackOfStock() ||
                isLimitAnalysisLackStock() ||
                this.intent == NORTH_FUNDS_LACK_STOCK ||
                this.intent == ZalriTiaIntent.WAITING.mName ||
                this.intent == ZalriTiaIntent.SEARCH_GUIDE.mName ||
                isReplay() ||
                isPrologueJz() ||
                this.intent == ASK_OPTIONAL_TRANSACTION ||
                this.intent == ASK_STOCK_OTHER ||
                isHotStockIntent() ||
                this.intent == ZalriTiaIntent.WELCOME.mName ||
                isChatting()
    }

    /**
     * 是否是意图兜底
     */
    fun isUnavailable(): Boolean {
        // Three codes count as fallbacks here. ASK_ERROR is not among them; isUnKnowType handles
        // it separately.
        return intent == ASK_UNAVAILABLE ||
                this.intent == ASK_UNSUPPORTED_STOCK ||
                this.intent == LACK_OF_DATA
    }

    /**
     * 这里是个股意图中
     */
    fun isUnKnowType(): Boolean {
        return this.intent == ASK_ERROR
    }

    /**
     * 这个个股的意图
     */
    fun isChatType(): Boolean {
        // Needs a diagnosis, selection or pedia domain, and also a first chart code that is
        // neither null nor empty. For example, domain "selection" with chartCode ["x"] returns
        // true, and with chartCode [""] returns false.
        return ((domain == "diagnosis" || domain == "selection") || isPedia()) && chartCode?.firstOrNull().isNullOrEmpty().not()
    }

    /**
     * 是否是缺少股票数据的兜底意图
     */
    fun getShowSearchGuide(): Boolean {
        // LACK_OF_DATA shows the guide only when no stock is attached. ASK_LACK_OF_STOCK,
        // ASK_UNSUPPORTED_STOCK and ASK_UNAVAILABLE show it regardless of stock.
        return isLackOfStock() || (isLackOfData() && this.stock == null)
            || this.intent == ASK_UNSUPPORTED_STOCK
            || this.intent == ASK_UNAVAILABLE
    }

    /**
     * 是否是百科话题
     */
    fun isPedia(): Boolean {
        return domain == DOMAIN_PEDIA
    }

    /**
     * 是否是闲聊话题
     */
    fun isChatting(): Boolean {
        return domain == DOMAIN_CHATTING
    }

    /**
     * 是否是个股诊断
     */
    fun isDiagnosis(): Boolean {
        return domain == DOMAIN_DIAGNOSIS
    }

    /**
     * 是否是选股
     */
    fun isSelection(): Boolean {
        return domain == DOMAIN_SELECTION
    }

    /**
     * 是否是百科/闲聊/个股诊断/选股
     */
    fun isBasicDomain(): Boolean {
        return isPedia() || isChatting() || isDiagnosis() || isSelection()
    }

    // Pedia counts only when pediaUrls is null or empty. A chatting domain counts regardless of
    // the URLs.
    fun isChattingOrPediaMode() = isChatting() || (isPedia() && pediaUrls.isNullOrEmpty())

    /**
     * 是否是无大图的情况
     */
    fun isLargeWindowPlayMode(): Boolean {
        // An ASK_ERROR reply always returns true. Otherwise the result is true only when the
        // intent is none of the six listed codes and chartCode is null or empty. For example,
        // ASK_MARKET_EVENT with no charts returns true, and ASK_STOCK_NEWS with no charts returns
        // false.
        return isUnKnowType() || (intent != ASK_STOCK_FUNDAMENTALS && intent != ASK_STOCK_TECHNICAL && intent != ASK_STOCK_FINANCING && intent != ASK_STOCK_INTEGRAL_ANALYSIS && intent != ASK_STOCK_NEWS && intent != ASK_ASH  && chartCode.isNullOrEmpty())
    }

    /**
     * 是否是个股综合分析
     */
    fun isStockIntegralAnalysis(): Boolean {
        return intent == ASK_STOCK_INTEGRAL_ANALYSIS
    }

    fun isCatchSummaryType(): Boolean {
       // The same five stock codes that isLargeWindowPlayMode excludes, without ASK_ASH.
       return  intent == ASK_STOCK_FUNDAMENTALS ||
               intent == ASK_STOCK_TECHNICAL ||
               intent == ASK_STOCK_FINANCING ||
               intent == ASK_STOCK_NEWS ||
               intent == ASK_STOCK_INTEGRAL_ANALYSIS
    }

    /**
     * 是否显示合规提示
     */
    fun isShowCompliance(): Boolean {
        // Requires a diagnosis or selection domain with no pictures, and excludes topic, event and
        // market-event intents. A pedia or chatting domain never shows it.
        return !isTopicIntent() && !isEventIntent() && (isDiagnosis() || isSelection()) &&
                pictures.isNullOrEmpty() && !isMarketEvent()
    }

    /**
     * 是否是特殊意图（涨停分析除外）
     */
    fun isSpecialIntent(): Boolean {
        // Rebuilds the list of ZalriTiaIntent names on every call, removes the HARDEN_ANALYSIS
        // name and then tests intent for membership.
        return ZalriTiaIntent.values()
            .map { it.mName }
            .filter { ZalriTiaIntent.HARDEN_ANALYSIS.mName != it }
            .contains(intent)
    }

    /**
     * 是否是支持的主题分类
     */
    fun isSupport(): Boolean {
        // Exactly eight category labels are accepted. A null or any other label returns false.
        return when (this.primaryClassification) {
            "事件", "个股", "大盘", "多轮", "板块", "热点", "百科", "选股" -> true
            else -> false
        }
    }

    /**
     * @param [zalriTiaChat]
     * @return [Boolean]
     * 是否是同一个问题
     */
    fun isSameQuestion(zalriTiaChat: ZalriTiaChat): Boolean {
        // When both replies carry a stock, intent, stock symbol and intentName must all match. The
        // smart cast on stock works because it is a val.
        return if (zalriTiaChat.stock != null && this.stock != null) {
            zalriTiaChat.intent == this.intent && zalriTiaChat.stock.symbol ==
                    this.stock.symbol && zalriTiaChat.intentName == this.intentName
        } else {
            // Otherwise both stocks must be null; if only one side has a stock the result is
            // false. The argument must also not be a topic intent, and the standardQuestion values
            // must match.
            zalriTiaChat.stock == null && this.stock == null && zalriTiaChat.intent ==
                    this.intent && zalriTiaChat.intentName == this.intentName && !zalriTiaChat.isTopicIntent() &&
                    zalriTiaChat.standardQuestion == this.standardQuestion
        }
    }

    fun isIndustryIntent(): Boolean {
        return intent == ASK_PLATE_INSTITUTIONAL_REVIEW
    }

    fun isTwoFactor(): Boolean {
        return diagnosisStock.isNullOrEmpty().not()
    }

    fun getIntentMark(): String {
        return when(this.primaryClassification){
            "个股"->{
                // Builds a key from the primaryClassification label. For a stock with market "SH"
                // and symbol "600001" the key is "SH600001". With a first diagnosisStock of "SZ"
                // and "000002" it becomes "SH600001-SZ000002". Missing parts become empty strings,
                // and unsupported labels give "".
                if (diagnosisStock.isNullOrEmpty()) {
                    "${this.stock?.market ?: ""}${this.stock?.symbol ?: ""}"
                }else{
                    "${this.stock?.market ?: ""}${this.stock?.symbol ?: ""}-${diagnosisStock?.get(0)?.market ?: ""}${diagnosisStock?.get(0)?.symbol ?: ""}"
                }
            }
            "板块"->{
                "${this.plate?.firstOrNull()?.market ?: ""}${this.plate?.firstOrNull()?.code ?: ""}"
            }
            "百科" -> {
                // Uses only the first pedia entry.
                this.pedia?.firstOrNull() ?: ""
            }
            "事件" -> {
                this.event?.id ?: ""
            }
            "热点" ->{
                this.extra?.topicId ?: ""
            }
            "多轮"->{
                "${this.stock?.market ?: ""}${this.stock?.symbol ?: ""}${this.message}"
            }
            else -> ""
        }
    }

    fun getIntentDuration(): Long{
        // BigDecimal(long) has scale 0, and divide with a rounding mode keeps that scale. The
        // quotient is therefore already a whole number rounded half-even. For example, 2500 gives
        // 2, 3500 gives 4 and 1499 gives 1. The following setScale(0) does not change it.
        return BigDecimal(this.duration.toLongOrZero()).divide(BigDecimal(1000),RoundingMode.HALF_EVEN).setScale(0, RoundingMode.HALF_UP).toLong()
    }

    fun getCategoryInfo(): CategoryInfo {
        // Returns a new CategoryInfo on each call. Only the first diagnosisStock entry is copied
        // in. When the list is null or empty, the object keeps its defaults.
        return CategoryInfo().also {
            if (diagnosisStock.isNullOrEmpty().not()) {
                diagnosisStock!!.first().apply {
                    // orEmpty passes empty strings instead of nulls, so the setters always receive
                    // non-null values.
                    it.name = this.name.orEmpty()
                    it.setMarketCode(this.market.orEmpty(), this.symbol.orEmpty())
                }
            }
        }
    }

    /**
     * 是否是热点板块意图 或者 资金流入的热点
     */
    fun showPk(): Boolean {
        // True when the first chart code is NORTH_CAPITAL_PLATE, or when the reply has a plate
        // intent and extend reports more than one stock. For example, ASK_PLATE_PRICE with
        // stockCount 2 returns true, and with stockCount 1 it returns false.
        return NORTH_CAPITAL_PLATE == chartCode?.firstOrNull() || (plateType() && this.extend?.stockCount.toIntOrZero() > 1)
    }

    /**
     * 是否是融合链路
     */
    fun isAsyncMode(): Boolean {
        // A null isAsync counts as false.
        return isAsync == true
    }

    /**
     * 融合链路的异常处理
     */
    @IgnoredOnParcel
    var isAsyncTimeout = false

    // Like the other body-declared flags, this is not parceled and is reset after unparceling and
    // by copy.
    @IgnoredOnParcel
    var needRecommendStocks = false //是否需要打开多股诊断面板

    // Not parceled, and null after unparceling or copy.
    @IgnoredOnParcel
    var specialPKModel: Int? = null
}
