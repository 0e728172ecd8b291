/*
 * Immutable record of category, code, name, Float net sum and Long trading day; every field
 * defaults to null.
 */
package com.sina.ggt.httpprovider.data.dragon

data class BuySellTrendData(
        val category: String? = null,
        val code: String? = null,
        val name: String? = null,
        val netSum: Float? = null,
        val tradingDay: Long? = null
)
