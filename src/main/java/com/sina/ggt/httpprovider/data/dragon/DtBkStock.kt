/*
 * Holds one stock row: market, symbol, name, sector, counts and three sums, with every field
 * nullable.
 */
package com.sina.ggt.httpprovider.data.dragon

/**
 * Each parameter defaults to null, so an instance can be built from any subset of values, even
 * none.
 */
data class DtBkStock(
        val count: Double? = null,
        val countBuy: String? = null,
        val countSale: String? = null,
        val market: String? = null,
        val name: String? = null,
        val netInSum: Double? = null,
        val netOutSum: Double? = null,
        val netSum: Double? = null,
        val sector: SectorX? = null,
        val symbol: String? = null
)
