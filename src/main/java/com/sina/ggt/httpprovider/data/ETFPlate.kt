/*
 * Holds an ETF plate's name, category, code and ETFMaxUpList, all defaulted.
 */
package com.sina.ggt.httpprovider.data

data class ETFPlate(
        val name: String = "",
        val category: String = "",
        val code: String = "",
        val maxUp: ETFMaxUpList = ETFMaxUpList()
)
