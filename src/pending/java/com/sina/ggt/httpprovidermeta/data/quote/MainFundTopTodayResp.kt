/*
 * Response holder whose fields all default to null, so it needs no arguments.
 */
package com.sina.ggt.httpprovidermeta.data.quote

data class MainFundTopTodayResp(
        val symbol: String? = null,
        val market: String? = null,
        val name: String? = null,
        val netTurnover: Float? = null,
        val minTime: Long? = null
)
