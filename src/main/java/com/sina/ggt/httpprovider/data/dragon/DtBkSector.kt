/*
 * Immutable nullable record; count and countBuy are Strings but countSale is a Double, and the
 * three net sums are independent Doubles.
 */
package com.sina.ggt.httpprovider.data.dragon

data class DtBkSector(
        val count: String? = null,
        val countBuy: String? = null,
        val countSale: Double? = null,
        val market: String? = null,
        val name: String? = null,
        val netInSum: Double? = null,
        val netOutSum: Double? = null,
        val netSum: Double? = null,
        val symbol: String? = null,
        val typeCode: String? = null
)
