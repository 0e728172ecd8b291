/*
 * Wraps an optional NewStockData, which is null when constructed without arguments.
 */
package com.soltetec.meta.data

data class DataExtInfo(
    var data: NewStockData? = null,
)
