/*
 * Wraps a nullable list of StockEntity items in a data class.
 */
package com.soltetec.base.data

data class StockSearchEntity (
        var stock: List<StockEntity>?
)
