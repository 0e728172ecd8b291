/*
 * Holds one analyst report's figures, such as achievement and accuracy rates, target price, rating
 * and publish date, as an immutable value with structural equality.
 */
package com.soltetec.jupiter.module.researchgold.data

/**
 * Every field is nullable and defaults to null, so callers may set any subset by name.
 */
data class AnalystReportDetail(
    val proName: String? = null,
    val proRate: Double? = null, //机构预期达成率
    val proId: Long? = null,
    val successRate: Double? = null, //投顾推荐正收益占比
    val forecastsRate: Double? = null, //财务报表预测准确度
    val targetRate: Double? = null, //股价预测准确度
    val count: Int? = null,
    val targetPrice: Double? = null, //目标价
    val spaceRate: Double? = null, //空间套利
    val currentRating: Int? = null, //当前评级
    val publishDate: Long? = null, //发布日期
    val reportId: String? = null,
    val valid: Boolean? = null,
)
