/*
 * Carries the list of ranked stocks, held under the name symbol.
 */
package com.sina.ggt.httpprovider.data

data class MGRankPageStockResult(
    val symbol: List<MGRankPageStock>
)
