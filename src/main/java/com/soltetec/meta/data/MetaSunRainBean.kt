/*
 * Groups market analysis, sun-rain and up/down distribution sections, each defaulting to a fresh
 * instance.
 */
package com.soltetec.meta.data

data class MetaSunRainBean(
    val marketAnalysis: MarketAnalysis? = MarketAnalysis(),
    val sunRain: SunRain? = SunRain(),
    val upDownDistributed: UpDownDistributed? = UpDownDistributed()
)
