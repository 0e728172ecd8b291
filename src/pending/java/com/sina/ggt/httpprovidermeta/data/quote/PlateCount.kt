/*
 * Holds two counts and a plate's identifiers; fields default to zero or empty strings but still
 * accept null.
 */
package com.sina.ggt.httpprovidermeta.data.quote

data class PlateCount(
        val connectionCount: Int? = 0,
        val memberCount: Int? = 0,
        val prodName: String? = "",
        val symbol: String? = "",
        val typeCode: String? = ""
)
