/*
 * Names a sector by market, symbol and name, each defaulting to null.
 */
package com.sina.ggt.httpprovider.data.dragon

data class SectorX(
    val market: String? = null,
    val name: String? = null,
    val symbol: String? = null
)
