/*
 * Holds one snapshot keyed by minTime: three net flow figures, trade-day and trade-time flags, and
 * four index values with previous closes, which alone are mutable vars.
 */
package com.nortevio.stock.chartmeta.model

data class CyreNexTodayResp(
    val minTime: Long? = null,
    val sh2hkNetFlow: Float? = null,
    val sz2hkNetFlow: Float? = null,
    val northNetFlow: Float? = null,
    val isTradeDay: Boolean? = null,
    val isTradeTime: Boolean? = null,
    //指数
    var szzs: Float? = null,
    var szcz: Float? = null,
    var hs300: Float? = null,
    var cybz: Float? = null,
    var szzsPreClose: Float? = null,
    var szczPreClose: Float? = null,
    var hs300PreClose: Float? = null,
    var cybzPreClose: Float? = null
)
