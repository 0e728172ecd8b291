/*
 * Holds the nullable start and end values of one coloured bar in TJTrendBean.
 */
package com.nortevio.stock.chartmeta.model

class TJTrendLineBean(
    var start: Double? = null,
    var end: Double? = null
)
