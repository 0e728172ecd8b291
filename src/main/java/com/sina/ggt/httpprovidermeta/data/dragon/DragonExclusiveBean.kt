/*
 * Carries one exclusive group's figures: id, name, times, trading-day settings and gains.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

/**
 * Every field has a default, so it can be built with no arguments; only groupName and simulationId
 * can change later.
 */
data class DragonExclusiveBean(
    // 分组id
    val groupId: String? = "",
    // 分组名称
    var groupName: String? = "",
    // 创建时间
    val createTime: Long? = 0,
    // 是否为自然日
    val adjust: Boolean? = null,
    // 统计模拟几个交易日
    val tradeDay: Int? = null,
    // 操作时间
    val updateTime: Long? = 0,
    // 当前累计涨幅
    val increase: Double? = null,
    // 目前涨幅
    val toNowIncrease: Double? = null,
    var simulationId: Long = 0L
)
