@file:JvmName("MeTaTypeKt")

package com.soltetec.meta.data

/**
 * Every value other than TYPE_MARKET_ANALYSIS, including TYPE_MARKET_BIG_EVENT, gives false.
 */
val @receiver:MeTaType Int.isMarketAnalysis: Boolean
    get() = this == MeTaType.TYPE_MARKET_ANALYSIS

/**
 * Function form of [isMarketAnalysis], for callers that test a type with `type.isMarketAnalysis()`.
 * Its JVM name differs from the property getter, which is also called isMarketAnalysis.
 */
@JvmName("isMarketAnalysisType")
fun @receiver:MeTaType Int.isMarketAnalysis(): Boolean = this == MeTaType.TYPE_MARKET_ANALYSIS
