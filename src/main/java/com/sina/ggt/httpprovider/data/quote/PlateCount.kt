/*
 * Read-only plate record of counts, name, symbol and type code, all nullable.
 */
package com.sina.ggt.httpprovider.data.quote

data class PlateCount(
    val connectionCount: Int? = 0,
    val memberCount: Int? = 0,
    val prodName: String? = "",
    val symbol: String? = "",
    val typeCode: String? = ""
)
