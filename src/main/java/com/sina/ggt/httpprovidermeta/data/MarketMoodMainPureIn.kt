/*
 * Pairs a nullable minTime with a nullable total, both defaulting to zero.
 */
package com.sina.ggt.httpprovidermeta.data

data class MarketMoodMainPureIn(
        val minTime: Long? = 0,
        val total: Float? = 0f
)
