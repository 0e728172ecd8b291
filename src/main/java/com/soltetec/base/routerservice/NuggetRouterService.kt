package com.soltetec.base.routerservice

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * @description 该组件的对外路由服务接口
 *
 */
interface NuggetRouterService : IProvider {
    /**
     * 打开钻石书详情
     */
    fun openNuggetDetail(context: Context, nuggetId: String?, source: String?)

    /**
     * 打开钻石书TAB
     */
    fun openNuggetTab(context: Context, type: Int, needUpdate: String?)

    /**
     * 打开钻石书列表
     */
    fun openNuggetList(context: Context, type: Int, bottomType: Int, url: String?, subtitle: String?, loadMore: Boolean?)

    /**
     * 打开钻石书专题
     */
    fun openNuggetTopic(context: Context, id: String?)

    /**
     * 打开钻石书搜索页面
     */
    fun openNuggetSearch(context: Context, source: String, searchSource: String?)

    /**
     * 打开钻石书作者主页
     */
    fun openNuggetAuthor(context: Context, id: String?)

    /**
     * 打开钻石书视频
     */
    fun openNuggetVideo(context: Context, id: String?)

    /**
     * 打开钻石书分类页
     */
    fun openNuggetCategory(context: Context, id: String?)

    /**
     * 打开钻石书合集
     */
    fun openNuggetCollection(context: Context, collectionId: String, collectionType: String?)

    /**
     * 打开钻石书用户
     */
    fun openNuggetUser(context: Context, id: String?)

    /**
     * 打开钻石书评论详情
     */
    fun openNuggetReply(context: Context, commentId: String, nuggetType: String?)

    /**
     * 打开钻石书评论列表
     */
    fun openNuggetComment(context: Context, id: String, nuggetType: String?, dataList: String?)

    /**
     * 打开钻石书新闻
     */
    fun openNuggetNews(context: Context, id: String?)

    /**
     * 打开钻石书详情页 - 新钻石书
     */
    fun openNuggetPage(context: Context, type: Int, id: String?)

    /**
     * 钻石书 - 直播
     */
    fun openNuggetLive(context: Context, liveId: String?)

    /**
     * 钻石书 - 打开钻石书详情页 - 热点
     */
    fun openNuggetHot(context: Context, dataValue: String?)

    // Pages opened by the deep-link routes of NuggetNavigationHandler (path in brackets).

    /** 专栏详情 (/column_details): ColumnDetailsActivity. */
    fun openColumnDetail(context: Context, columnCode: String?, columnName: String?, source: String?)

    /** 行业资金 (/diagram): DiagramActivity. */
    fun openDiagram(context: Context, source: String?)

    /** 热点题材详情 (/topicDetails): HotTopicDetailActivity. */
    fun openTopicDetail(context: Context, topicId: String?, source: String?)

    /** 机构动向 (/institutionalTrends): WeldeTixActivity. */
    fun openInstitutionalTrends(context: Context, source: String?)

    /** 市场情绪 (/peldaTec): PeldaTecActivity. */
    fun openPeldaTec(context: Context, source: String?)

    /** 个股画像 (/stockPortrait): StockPortraitActivity. */
    fun openStockPortrait(context: Context, source: String)

    /** 研报掘金 (/researchGold): ResearchGoldActivity. */
    fun openResearchGold(context: Context, source: String?, position: String)

    /** 北向星空 (/northwardStarrySky): NorthStarActivity. */
    fun openNorthwardStarrySky(context: Context, source: String)

    /** 龙虎榜 (/tigersAndDragons): DtRankingNewActivity. */
    fun openTigerAndDragons(context: Context, pagePosition: Int, childPagePosition: Int, pageSource: String?, subSource: String?, scrollToList: Boolean)

    /** 策略选股详情 (/strategyChooseStocksDetail): StrategyDetailActivity. */
    fun openStrategyDetail(context: Context, code: String?, source: String?)

    /** 策略选股 (/strategyChooseStocks): SpecialStockActivity. */
    fun openStrategyChooseStocks(context: Context, source: String)

    /** 形态选股 (/shapeStockHomePage): PatternSelectStockActivity. */
    fun openPatternSelectMain(context: Context, source: String)

    /** 形态选股详情 (/shapeStockDetail): PatternDetailActivity. */
    fun openPatternSelectDetail(context: Context, shapeCode: String, source: String)

    /** 闪电选股 (/tinderStock): TinderStockActivity. */
    fun openTinderStock(context: Context, source: String)

    /** 关注 (/foucsHotTopic, /foucsAbnormal): type 1 opens the followed hot topics, 2 the abnormal-movement records. */
    fun openFocusPage(context: Context, type: Int, source: String?)

    /** 市场概况 (/marketProfile): index is the tab to open. */
    fun openMarketProfile(context: Context, index: Int, source: String?)
}
