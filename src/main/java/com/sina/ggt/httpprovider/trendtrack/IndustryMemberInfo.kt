package com.sina.ggt.httpprovider.trendtrack

/**板块行情结构*/
data class IndustryMemberInfo(
        val stocks: List<IndustryMemberInfoItem>? = emptyList(),
        val total: Int? = 0
)
