/*
 * Holds a DDX series for one market and symbol, and every field defaults to empty.
 */
package com.nortevio.stock.vachart.model

data class DDXDataBeanModel(
    val ddxGrp : List<DDXGrp> ? = emptyList(),
    val market: String? = "",
    val symbol: String? = ""
)
