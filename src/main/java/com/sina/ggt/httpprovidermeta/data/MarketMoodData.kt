/*
 * Groups one MarketMoodDistribute with three nullable MarketMoodMainPureIn lists; every field
 * defaults to null.
 */
package com.sina.ggt.httpprovidermeta.data

data class MarketMoodData(
        val distribute: MarketMoodDistribute? = null,
        val mainPureIn: List<MarketMoodMainPureIn>? = null,
        val north: List<MarketMoodMainPureIn>? = null,
        val south: List<MarketMoodMainPureIn>? = null
)
