package com.soltetec.meta.data

/**
 * Every field defaults to null, so a missing score stays distinct from a real 0.0.
 */
data class ValueScoreBean (
    val symbol: String? = null,   //股票代码
    val market: String? = null,   //市场代码
    val name: String? = null,     //股票名称
    val tradingDay: String? = null, //交易日
    val profitAbility: Double? = null,    //盈利能力
    val debtPayingAbility: Double? = null, //偿债能力
    val operationAbility: Double? = null,    //营运效率
    val growthAbility: Double? = null,    //成长能力
    val cashFlow: Double? = null,    //现金流量
    val appraisement: Double? = null,     //估值
)
