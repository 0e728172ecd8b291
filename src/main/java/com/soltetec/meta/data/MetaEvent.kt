package com.soltetec.meta.data

/**
 * 事件
 */
class MetaEvent(val marketAnalysisAnBigEvent: MarketAnalysisAnBigEvent)
