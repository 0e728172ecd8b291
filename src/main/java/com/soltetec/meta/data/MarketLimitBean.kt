package com.soltetec.meta.data

/**
 * @param limitUp1 1板数量
 * @param limitUp2 2板数量
 * @param limitUp3 3板数量
 * @param limitUp4 4板数量
 * @param brokenBoardRate 炸板率
 * @param preLimitUpRate 昨日涨停平均涨幅
 * @param preLimitUpCode 昨日最强涨停股票代码
 * @param preLimitUpMarket 昨日最强涨停股票行情
 * @param preLimitContRate 昨日连涨停平均涨幅
 * @param preLimitContCode 昨日最强连涨停股票代码
 * @param preLimitContMarket 昨日最强连涨停股票行情
 */
data class MarketLimitBean(
    val limitUp1: Int? = null,
    val limitUp2: Int? = null,
    val limitUp3: Int? = null,
    val limitUp4: Int? = null,
    val brokenBoardRate: Double? = null,
    val preLimitUpRate: Double? = null,
    val preLimitUpCode: String? = null,
    val preLimitUpMarket: String? = null,
    val preLimitContRate: Double? = null,
    val preLimitContCode: String? = null,
    val preLimitContMarket: String? = null,

    ) {
    /**
     * Each is null when its count is null, otherwise the decimal text, so 3 becomes "3".
     */
    val limit1 get() = limitUp1?.toString()
    val limit2 get() = limitUp2?.toString()
    val limit3 get() = limitUp3?.toString()
    val limit4 get() = limitUp4?.toString()

}
