/*
 * Holds one related-concept entry; each field is nullable with an empty or zero default, so any
 * may be omitted.
 */
package com.soltetec.jupiter.module.stockportrait.data

data class PortraitRelatedConceptBeanItem(
    val code: String? = "",
    // 相关程度
    val corr: Double? = 0.0,
    // 行业所属大盘
    val hyMarket: String? = "",
    // 相关概念介绍
    val introduce: String? = "",
    // 概念名称
    val name: String? = "",
    val pxChangeRate: Double? = 0.0,
    // 相关原因
    val reason: String? = ""
)
