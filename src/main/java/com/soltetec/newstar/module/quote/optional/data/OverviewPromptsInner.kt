/*
 * Carries up, down and flat counts with a total, an average change rate and an update timestamp.
 */
package com.soltetec.newstar.module.quote.optional.data

data class OverviewPromptsInner(
    var defeat: Double? = 0.0,
    var downCount: Int? = 0, // 下跌数
    var flatCount: Int? = 0, // 平盘数
    var pxChangeRateAvg: Double? = 0.0,// 百分比
    var totalCount: Int? = 0, // 总数
    var upCount: Int? = 0, // 上涨数
    var updateTime: Long? = 0, // 更新时间戳
)
