/*
 * Plain holder for an industry's market, name, symbol and type code.
 */
package com.soltetec.meta.data

data class MetaIndustry(
    val market: String? = "",
    val name: String? = "",
    val symbol: String? = "",
    val typeCode: String? = ""
)
