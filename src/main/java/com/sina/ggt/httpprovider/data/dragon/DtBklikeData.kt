/*
 * Pairs a sector list with a stock list; either may be null.
 */
package com.sina.ggt.httpprovider.data.dragon

data class DtBklikeData(
        val sectorList: List<DtBkSector>? = null,
        val stockList: List<DtBkStock>? = null
)
