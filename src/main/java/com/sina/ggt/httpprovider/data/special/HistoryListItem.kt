package com.sina.ggt.httpprovider.data.special

/**
 * 历史入选个股数据列表数据模型
 *
 * @param inPrice  入选价格
 * @param lastPx   最新价格
 * @param maxChangeRate 最大涨幅
 * @param pxChangRate  最新涨幅
 * @param tradeDay    入选时间
 * @param ttmPeRate  滚动市盈率
 */
data class HistoryListItem(
        var name: String? = null,
        var symbol: String? = null,
        var inPrice: Double? = null,
        var lastPx: Double? = null,
        var maxChangeRate: Double? = null,
        var pxChangRate: Double? = null,
        var tradeDay: Double? = null,
        var ttmPeRate: Double? = null,
        var market: String? = null,
        var hyPlateCode: String? = null,
        var hyPlateName: String? = null//行业板块名称
)
