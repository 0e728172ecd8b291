/*
 * Pairs a trading-day string with three Float fields, all defaulting to zero when omitted.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class EarningsModel(
        val tradingDay: String = "",
        val changePctStTrends: Float = 0f,
        val changePctInTrends: Float = 0f,
        val changePctHsTrends: Float = 0f
)
