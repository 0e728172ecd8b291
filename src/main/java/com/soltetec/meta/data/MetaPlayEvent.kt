/*
 * Wraps a single MarketAnalysisAnBigEvent in one immutable holder object.
 */
package com.soltetec.meta.data

class MetaPlayEvent(
    val marketAnalysisAnBigEvent: MarketAnalysisAnBigEvent
)
