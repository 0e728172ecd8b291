/*
 * Holds one record: three net flow values, trade-day and trade-time flags, and four index values
 * with their previous closes. Every field defaults to null; only the eight index fields can be
 * reassigned after construction.
 */
package com.nortevio.stock.vachart.model

data class CyreNexTodayResp(
        val minTime: Long? = null,
        val sh2hkNetFlow: Float? = null,
        val sz2hkNetFlow: Float? = null,
        val northNetFlow: Float? = null,
        val isTradeDay: Boolean? = null,
        val isTradeTime: Boolean? = null,
        var szzs: Float? = null,
        var szcz: Float? = null,
        var hs300: Float? = null,
        var cybz: Float? = null,
        var szzsPreClose: Float? = null,
        var szczPreClose: Float? = null,
        var hs300PreClose: Float? = null,
        var cybzPreClose: Float? = null
)
