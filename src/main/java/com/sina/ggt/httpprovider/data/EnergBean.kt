/*
 * Holds one stock's energy readings and derives two comparison labels from the prior-day fields.
 */
package com.sina.ggt.httpprovider.data

data class EnergBean(
    val symbol: String? = null,//股票code
    val market: String? = null,
    val name: String? = null,//股票名称
    val tradingDay: Long? = null,//交易日期
    val minTime: Long? = null,
    val actualEnergy: Double? = null,//实时总能量
    val predictEnergy: Double? = null,//预测当日能量
    val preEnergyRate: Double? = null,
    val preEnergyTurnover: Double? = null,
    val preTotalEnergy: Double? = null,
) {
    /**
     * Null counts as 0.0, so null or 0 gives "持平 ", 0.5 gives "上升 " and -0.2 gives "下降 ".
     */
    val preEnergyRateText: String
        get() = "预测值较前日" + if ((preEnergyRate ?: 0.0) > 0.0) "上升 " else if ((preEnergyRate
                ?: 0.0) == 0.0
        ) "持平 " else "下降 "

    /**
     * Zero and null both read "减少 "; only strictly positive values read "增加 ".
     */
    val preEnergyTurnoverText: String
        get() = "    " + if ((preEnergyTurnover ?: 0.0) > 0.0) "增加 " else "减少 "
}
