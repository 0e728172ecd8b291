/*
 * Holds one date's adjustment view: the adjust flag and dates, assessment progress, per-group
 * details and the current stock picks.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

/**
 * Every field defaults to null; only details can be reassigned.
 */
data class DragonGroupList(
        // 表示是否根据调仓周期调仓
        val adjust: Boolean? = null,
        // 新调仓日
        val adjustTime: String? = null,
        // 展示日期
        val showTime: String? = null,
        // 即将到来的调仓周期的考核进度
        val retestInfo: RetestInfo? = null,
        // 该日期下各分组的详情
        var details: MutableList<DragonDetails>? = null,
        // 当前选股列表
        val stockList: MutableList<AdjustStockList>? = null
)
