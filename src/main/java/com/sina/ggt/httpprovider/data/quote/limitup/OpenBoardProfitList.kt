/*
 * Data record; all four fields are nullable and default to null.
 */
package com.sina.ggt.httpprovider.data.quote.limitup

data class OpenBoardProfitList(
        val openBoardRate: Float? = null,
        val ztCount: Int? = null,
        val openCount: Int? = null,
        val tradeTime: Long? = null
)
