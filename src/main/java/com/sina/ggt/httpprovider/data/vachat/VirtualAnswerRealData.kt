/*
 * Groups one security's market, abbreviation and code, fixed once built, with settable DDX, fund
 * flow, base info, score, trade date and intent, all defaulting to null.
 */
package com.sina.ggt.httpprovider.data.vachat

data class VirtualAnswerRealData(
        val market: String? = null,
        val secuAbbr: String? = null,
        val secuCode: String? = null,
        var ddx: List<VirtualDDX>? = null,
        var fundFlow: List<VirtualFundFlow>? = null,
        var baseInfo: VirtualBaseInfo? = null,
        var diagnosisScore: VirtualDiagnosisScore? = null,
        var tradeDate: Long? = null,
        var currentIntent: String? = null
)
