/*
 * Wraps a required, non-null list of MGRankStock entries under data.
 */
package com.sina.ggt.httpprovider.data

data class MGRankStockList(
    val data: List<MGRankStock>
)
