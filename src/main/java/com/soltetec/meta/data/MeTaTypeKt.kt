@file:JvmName("MeTaTypeKt")

package com.soltetec.meta.data

/**
 * Every value other than TYPE_MARKET_ANALYSIS, including TYPE_MARKET_BIG_EVENT, gives false.
 */
val @receiver:MeTaType Int.isMarketAnalysis: Boolean
    get() = this == MeTaType.TYPE_MARKET_ANALYSIS
