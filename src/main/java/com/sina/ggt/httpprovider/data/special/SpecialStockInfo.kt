package com.sina.ggt.httpprovider.data.special

/**
 * @description: 牛股期权
 */
data class SpecialStockInfo(
        var code: String? = "",
        var name: String? = "",
        var labels: List<String>? = null,
        var coverImage: String? = "",//背景图
        var strategyDesc: String? = "",//描述
        var hiddenStatus: String? = "",//隐藏状态
        var isSubscribe: Boolean = false,//是否订阅
        var list: List<BoardListInfo>? = null,//本期入选个股
        var latestList: List<StrategyStockListInfo>? = null,//本期入选个股
        var subscribe: Int? = 0,//是否订阅 //0 没订阅 1 订阅
) {
    /**
     * 是否订阅
     */
    fun subscribeStatus(): Boolean = subscribe != null && subscribe == 1
}
