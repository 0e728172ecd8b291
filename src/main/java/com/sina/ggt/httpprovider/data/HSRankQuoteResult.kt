/*
 * Wraps the ranking response, exposing its quotes through Datas.
 */
package com.sina.ggt.httpprovider.data

data class HSRankQuoteResult(
    val Datas: List<HSRankQuote>
)
