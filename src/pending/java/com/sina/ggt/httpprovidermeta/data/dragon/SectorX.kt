/*
 * Holds market, name and symbol, each an optional String defaulting to null.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

data class SectorX(
        val market: String? = null,
        val name: String? = null,
        val symbol: String? = null
)
