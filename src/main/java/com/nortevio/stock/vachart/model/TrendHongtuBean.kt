/*
 * Holds one mutable chart point: trade time, a signal code, diwei_line, volume, close and previous
 * close, each nullable and null by default.
 */
package com.nortevio.stock.vachart.model

data class TrendHongtuBean(
        var tradetime: Double? = null,
        var sig: Int? = null,
        var diwei_line: Float? = null,
        var volume: Double? = null,
        var close: Float? = null,
        var preClose: Float? = null
)
