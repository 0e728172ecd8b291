/*
 * Describes a plate's top gainer; every field has a default, so the object builds from partial
 * data.
 */
package com.sina.ggt.httpprovider.data

/**
 * 热点事件信息中的板块涨幅榜
 */

data class HotPlateMaxUp(
    /** 最大涨幅的标的 */
    val maxUpInstru: String = "",
    /** 最大涨幅标的交易所 */
    val maxUpExchang: String = "",
    val maxUpValue: Double = 0.0,
    /** 最大涨幅 */
    val maxUp: Double = 0.0,
    /** 最大涨幅标的名称 */
    val maxUpInstruName: String = "",
    /** 最大涨幅股票的最新价格 */
    val maxUpLastPrice: Double = 0.0
) {
    /**
     * maxUpValue times 100, e.g. 0.035 gives 3.5.
     */
    val formatProfit: Double
        get() = maxUpValue * 100
}
