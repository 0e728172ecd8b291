/*
 * Holds a nullable, mutable list of StockEntity, so callers must handle null.
 */
package com.soltetec.basemeta.data

data class StockSearchEntity(
    var stock: MutableList<StockEntity>?
)
