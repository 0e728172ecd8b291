package com.sina.ggt.httpprovider.data.dragon

//游资前台数据详情
data class DtBusiDtBasicData(
        val category: String? = null,
        val code: String? = null,
        val fundStat: FundStat? = null, //收人资金汇总统计
        val gang: GangSale? = null,
        val name: String? = null,
        val introduction: String? = null,
        val property: Int? = null,
        val sales: List<GangSale>? = null,
        val successRateStat: SuccessRateStat? = null,
        val tags: List<Tag>? = null
)
