/*
 * Describes one entry by category, code and name, with its net buy-sell amount, net type and tags.
 */
package com.soltetec.jupiter.module.home.data

data class DragonTorteTiaItemBean(
    val category: String? = "",
    val code: String? = null,
    val name: String? = "",
    val netSum: Double? = null, // 买入卖出净额
    val netSumStock: NetSumStock? = NetSumStock(), // 买入卖出净额实体
    val netType: Int? = null,
    val tags: List<Tag>? = emptyList()
)
