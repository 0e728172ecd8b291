package com.sina.ggt.httpprovidermeta.data.diagnosis

/**
 * Every parameter has a default, so a no-argument constructor exists. An absent field reads as
 * empty or zero, so a zero ranking or plateTotal may mean missing rather than first.
 */
data class GrowthBeanItem(
    val turnoverTime: String = "", //评分日期
    val avgBasicepsyoy: Double = 0.0, //平均每股收益
    val avgNpparentCompanyyoy: Double = 0.0, //平均净利润
    val avgOperatingRevenueGrowrate: Double = 0.0, //平均营业总收入
    val basicepsyoy: Double = 0.0, //每股收益(%)
    val basicepsyoyRanking: Int = 0, //每股收益行业排名
    val endDate: String = "", //报告期
    val growthAbility: Double = 0.0, //成长能力评分(分)
    val growthAbilityContent: String = "", //成长能力的评分描述
    val growthAbilityRanking: Int = 0, //成长能力行业排名
    val npparentCompanyyoy: Double = 0.0, //净利润(%)
    val npparentCompanyyoyRanking: Int = 0, //净利润行业排名
    val operatingRevenueGrowrate: Double = 0.0, //营业总收入(%)
    val operatingRevenueGrowrateRanking: Int = 0, //营业总收入行业排名
    val plateProdName: String = "", //所属行业
    val plateTotal: Int = 0, //行业参与排名的个股数量
    val secuAbbr: String = "", //证券简称
    val secuCode: String = "" //证券代码
)
