/*
 * Wraps a list of HSRankQuote entries in one Datas field.
 */
package com.sina.ggt.httpprovidermeta.data

data class HSRankQuoteResult(
    val Datas: List<HSRankQuote>
)
