/*
 * Holds one flat row of nullable text and number fields, all defaulting to null, so a missing
 * value stays null rather than becoming zero or empty.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

/**
 * Every numeric field is a Double except tradingDay, which is a Long; equals, hashCode and copy
 * cover all eighteen fields.
 */
data class DtDetailData(
    val buySum: Double? = null,
    val category: String? = null,
    val closePx: Double? = null,
    val code: String? = null,
    val countSelected: Double? = null,
    val countSelectedBuy: Double? = null,
    val countSelectedSale: Double? = null,
    val market: String? = null,
    val name: String? = null,
    val netSum: Double? = null,
    val nextClosePx: Double? = null,
    val pxChangeRate: Double? = null,
    val pxChangeRate2: Double? = null,
    val pxChangeRate3: Double? = null,
    val pxChangeRate5: Double? = null,
    val saleSum: Double? = null,
    val symbol: String? = null,
    val tradingDay: Long? = null
)
