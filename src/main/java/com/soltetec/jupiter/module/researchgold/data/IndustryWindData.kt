package com.soltetec.jupiter.module.researchgold.data

/**
 * Rates are kept as fractions. The derived getters multiply by 100, so 0.0523 becomes 5.23, and
 * null stays null.
 */
data class IndustryWindData(
    val stockName: String? = null, //股票名称
    val symbol: String? = null, //标的代码
    val market: String? = null, //交易市场
    val lastPx: Double? = null, // 当前价
    val spaceRate: Double? = null, //空间套利
    val targetPrice: Double? = null, //目标价
    val industryName: String? = null, //行业名称
    val industryCode: String? = null, //行业代码
    val industryTypeCode: String? = null, //行业分类
    val industryMarket: String? = null, //行业市场
    val pxChangeRate: Double? = null, //今日涨跌幅比例
    val fiveDayPxChangeRate: Double? = null, //五日涨跌幅
    val count: Int? = null, //研报条数
    val proId: String? = null,
    val proName: String? = null, //投顾名称
    val proRate: Double? = null //投顾成功率
) {
    //今日涨幅比
    val brokeRate: Double?
        get() = pxChangeRate?.times(100) //转为百分比数值

    //5日涨幅比
    val fiveDayBrokeRate: Double?
        get() = fiveDayPxChangeRate?.times(100) //转为百分比数值


    //空间套利
    val spaceArbitrageRate: Double?
        get() = spaceRate?.times(100) //转为百分比数值

    fun researchCount(): String {
        // A missing count shows the "- -" placeholder, while zero shows "0".
        return count?.toString() ?: "- -"
    }
}
