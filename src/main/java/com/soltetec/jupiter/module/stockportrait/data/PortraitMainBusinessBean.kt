package com.soltetec.jupiter.module.stockportrait.data

/**
 * Describe: 主营业务实体
 */
data class PortraitMainBusinessBean(
    // 主营业务数组
    val mainBusinessList: List<MainBusinessItem>? = emptyList(),
    // 营业收入
    val operatingRevenue: Double? = 0.0,
    // 营业收入排名
    val operatingRevenueRank: String? = "",
    // 排名变化
    val rankChange: Int? = 0,
    //报告期
    val reportDate: Long? = 0
)
