/*
 * Data holder pairing a product's name, symbol and type code with counts.
 */
package com.belromex.common.data.bk

data class PlateCount(
    val connectionCount: Int? = 0,
    val memberCount: Int? = 0,
    val prodName: String? = "",
    val symbol: String? = "",
    val typeCode: String? = "",
)
