/*
 * Holds one voice intention result: a domain string, optional extend data, an intent list, a
 * message, a plate and a stock. Each boolean getter compares domain against one companion
 * constant, written constant-first so that a null domain yields false. The constants are all
 * distinct, so at most one flag is true per instance, and with the default empty domain none are.
 */
package com.sina.ggt.httpprovider.data.vachat

/**
 * Every parameter has a default, so the no-argument constructor gives an empty domain and message,
 * an empty intent list and fresh Plate and Stock objects; null appears only when passed
 * explicitly.
 */
data class VoiceIntentionBean(
    val domain: String? = "",
    val extend: VirtualExtend? = null,
    val intentList: List<String>? = emptyList(),
    val message: String? = "",
    val plate: Plate? = Plate(),
    val stock: Stock? = Stock()
) {

    /**
     * 话题限定
     */
    val isStockOut: Boolean
        get() = ASK_STOCK_OUT == domain

    /**
     * 资讯
     */
    val isStockInformation: Boolean
        get() = ASK_STOCK_INFORMATION == domain

    /**
     * 视频
     */
    val isStockVideo: Boolean
        get() = ASK_STOCK_VIDEO == domain

    /**
     * 股票激进
     */
    val isStockJoin: Boolean
        get() = ASK_STOCK_JOIN == domain

    /**
     * 股票列表
     */
    val isStockList: Boolean
        get() = ASK_STOCK_LIST == domain

    /**
     * 超出理解范围
     */
    val isUnavailable: Boolean
        get() = ASK_UNAVAILABLE == domain

    /**
     * 股票直播
     */
    val isStockLive: Boolean
        get() = ASK_STOCK_LIVE == domain

    /**
     * 股票涨停
     */
    val isStockLimitUp: Boolean
        get() = ASK_STOCK_LIMIT_UP == domain

    /**
     * 其他
     */
    val isStockOther: Boolean
        get() = ASK_OTHER == domain

    /**
     * 股票详情
     */
    val isStockDetail: Boolean
        get() = ASK_STOCK_DETAIL == domain

    /**
     * 云诊股
     */
    val isDiagnosis: Boolean
        get() = ASK_STOCK_DIAGNOSIS == domain

    /**
     * 市场信息
     */
    val isMarketInformation: Boolean
        get() = ASK_MARKET_INFORMATION == domain

    /**
     * 北向资金
     */
    val isNorthBound: Boolean
        get() = ASK_NORTH_BOUND == domain

    /**
     * 大盘指数
     */
    val isMarketIndex: Boolean
        get() = ASK_MARKET_INDEX == domain

    /**
     * 热门消息/热门新闻
     */
    val isHotNews: Boolean
        get() = ASK_HOT_NEWS == domain

    /**
     * Matching is exact and case-sensitive: a domain of "ask_home_page" gives true, while
     * "ASK_HOME_PAGE" or "" gives false.
     */
    val isHomePage: Boolean
        get() = ASK_HOME_PAGE == domain

    /**
     * These strings are the only domain values the getters recognize; any other domain leaves
     * every flag false.
     */
    companion object {
        /**
         * 话题
         */
        const val ASK_STOCK_OUT = "ask_stock_out"
        const val ASK_STOCK_INFORMATION = "ask_stock_information"
        const val ASK_STOCK_VIDEO = "ask_stock_video"
        const val ASK_STOCK_JOIN = "ask_stock_join"
        const val ASK_STOCK_LIST = "ask_stock_list"
        const val ASK_UNAVAILABLE = "ask_unavailable"
        const val ASK_STOCK_LIVE = "ask_stock_live"
        const val ASK_STOCK_LIMIT_UP = "ask_stock_limit_up"
        const val ASK_OTHER = "ask_other"
        const val ASK_STOCK_DETAIL = "ask_stock_detail"
        const val ASK_STOCK_DIAGNOSIS = "ask_stock_diagnosis"

        const val ASK_MARKET_INFORMATION = "ask_market_information"
        const val ASK_NORTH_BOUND = "ask_north_bound"
        const val ASK_MARKET_INDEX = "ask_market_index"
        const val ASK_HOT_NEWS = "ask_hot_news"

        const val ASK_HOME_PAGE = "ask_home_page"
    }
}
