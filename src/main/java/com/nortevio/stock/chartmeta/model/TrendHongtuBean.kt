/*
 * Holds one trend data point whose fields are all mutable and nullable, defaulting to null.
 */
package com.nortevio.stock.chartmeta.model

data class TrendHongtuBean(
    var tradetime: Double? = null,
    var sig: Int? = null,
    var diwei_line: Float? = null,
    var volume: Double? = null,
    var close: Float? = null, //收盘
    var preClose: Float? = null
)
