/*
 * Holds optional performance figures for one item; every field defaults to null, so any subset may
 * be absent.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

/**
 * maxRetreat is the only Float, increaseDay a String and basePeriod a Long; the rest are Double.
 */
data class RetestInfo(
        val toNowIncrease: Double? = null,
        val increase: Double? = null,
        val turnoverRate: Double? = null,
        val volumeRatio: Double? = null,
        val DDX: Double? = null,
        val money: Double? = null,
        val main: Double? = null,
        val increaseDay: String? = null,
        val thisYearIncrease: Double? = null,
        val maxRetreat: Float? = null,
        val compareLC: Double? = null,
        val basePeriod: Long? = null,

        val avgDaily: Double? = null,
        val avgMonthly: Double? = null
)
