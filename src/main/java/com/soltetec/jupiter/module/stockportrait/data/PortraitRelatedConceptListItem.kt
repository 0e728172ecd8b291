/*
 * Holds one related-concept entry whose nullable fields default to empty or zero.
 */
package com.soltetec.jupiter.module.stockportrait.data

/**
 * Only pxChangeRate is var, so it can be updated after construction.
 */
data class PortraitRelatedConceptListItem(
    val code: String? = "",
    // 相关度
    val corr: Double? = 0.0,
    // 详情
    val introduce: String? = "",
    // 所在市场
    val market: String? = "",
    // 概念名称
    val name: String? = "",
    // 涨跌幅
    var pxChangeRate: Double? = 0.0,
    // 相关原因
    val reason: String? = ""
)
