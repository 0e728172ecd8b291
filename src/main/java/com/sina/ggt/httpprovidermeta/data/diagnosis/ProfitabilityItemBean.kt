package com.sina.ggt.httpprovidermeta.data.diagnosis

//盈利能力
data class ProfitabilityItemBean(
        var avgBasiceps: Double? = null, //基本每股收益行业平均值
        var avgNetProfitratio: Double? = null, //销售净利率行业平均值
        var avgRoeWeighted: Double? = null, //加权净资产收益率行业平均值
        var basiceps: Double? = null, //基本每股收益当前值
        val basicepsRanking: Int = 0, //基本每股收益排名
        val endDate: String = "", //财报结束日期
        var netProfitratio: Double? = null, //销售净利率当前值
        val netProfitratioRanking: Int = 0, //销售净利率排名
        val plateProdName: String = "", //板块名称
        val plateTotal: Int = 0, //总数
        val profitAbility: Double = 0.0, //盈利能力分数
        val profitAbilityContent: String = "", //评估内容
        val profitAbilityRanking: Int = 0, //盈利能力排名
        var roeWeighted: Double? = null, //加权净资产收益率当前值
        val roeWeightedRanking: Int = 0, //加权净资产收益率排名
        val secuAbbr: String = "", //名称
        val secuCode: String = "",
        val turnoverTime: String = ""
)
