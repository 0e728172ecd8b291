/*
 * Groups DDX samples for one market and symbol; the list starts empty.
 */
package com.nortevio.stock.chartmeta.model

data class DDXDataBeanModel(
    val ddxGrp: List<DDXGrp>? = emptyList(),
    val market: String? = "",
    val symbol: String? = ""
)
