/*
 * Models a strategy record with nullable, defaulted fields, and accessors that swap nulls for
 * fallbacks so callers get non-null values.
 */
package com.sina.ggt.httpprovidermeta.data.multidimensional

data class MyStrategy(
    val sid: String? = "",
    val did: String? = "",
    val type: Int? = 1,
    var strategyName: String? = "",
    val toNowIncrease: Number? = 0.0,
    val increase: Number? = 0.0,
    val createTime: Long? = 0L,
    val updateTime: Long? = 0L,
    val activeStock: Int? = 0,
    val amountValue: Int? = 0,
    val excellentPerformance: Int? = 0,
    val fundFlow: Int? = 0,
    val highPopularity: Int? = 0,
    val industryLeading: Int? = 0,
    val largeFund: Int? = 0,
    val sentiment: Int? = 0,
    val shortTerm: Int? = 0
) {
    fun sid() = sid ?: ""
    /**
     * Null falls back to 0, not the constructor default of 1.
     */
    fun type() = type ?: 0
    fun increase() = increase?.toFloat() ?: 0f

    // Times are stored in seconds; these return milliseconds
    fun updateTime() = updateTime?.times(1000) ?: 0L
    fun createTime() = createTime?.times(1000) ?: 0L

    /**
     * Only null yields the placeholder; an empty name is returned unchanged.
     */
    fun getStrategyNameNotNull(): String {
        return strategyName ?: "- -"
    }

    /**
     * A null type counts as not recommended.
     */
    fun isRecommend() = type() == 2
}
