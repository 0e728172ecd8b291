/*
 * Pairs a nullable component stock list with a total count, defaulting to empty and zero.
 */
package com.belromex.stock.fund.data

data class IndustryMemberInfo(
    // 成分股列表
    public val stocks: List<IndustryMemberInfoItem>? = emptyList(),
    // 成分股总数
    public val total: Int? = 0
)
