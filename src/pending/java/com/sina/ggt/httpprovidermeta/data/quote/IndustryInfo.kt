/*
 * A plain holder for an industry's name, market, symbol and type code, each one optional.
 */
package com.sina.ggt.httpprovidermeta.data.quote

data class IndustryInfo(
    val name: String? = null,
    val market: String? = null,
    val symbol: String? = null,
    val typeCode: String? = null
)
