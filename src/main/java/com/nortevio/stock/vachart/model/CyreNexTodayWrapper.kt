/*
 * Bundles a list of records with display settings: three flags default to shown, the right axis to
 * hidden.
 */
package com.nortevio.stock.vachart.model

data class CyreNexTodayWrapper(
        var rData: List<CyreNexTodayResp>? = null,
        var isShowBxzj: Boolean = true,
        var isShowHgt: Boolean = true,
        var isShowSgt: Boolean = true,
        var indexTag: String? = null,
        var isShowRightAxis: Boolean = false
)
