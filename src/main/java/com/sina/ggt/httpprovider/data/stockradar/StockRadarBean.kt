/*
 * Pairs a nullable list of radar items with a subtitle.
 */
package com.sina.ggt.httpprovider.data.stockradar

data class StockRadarBean constructor(
        val list: ArrayList<StockRadarBeanItem>? = null,
        val subtitle: String? = ""
)
