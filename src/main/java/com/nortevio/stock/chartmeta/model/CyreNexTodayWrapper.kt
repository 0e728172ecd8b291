/*
 * Bundles nullable CyreNexTodayResp records with display flags: the three series default to shown,
 * and the right axis defaults to hidden.
 */
package com.nortevio.stock.chartmeta.model

data class CyreNexTodayWrapper(
    var rData: List<CyreNexTodayResp>? = null,
    var isShowBxzj: Boolean = true,
    var isShowHgt: Boolean = true,
    var isShowSgt: Boolean = true,
    var indexTag: String? = null, //index如果为1表示hgt
    var isShowRightAxis: Boolean = false    //是否显示右轴
)
