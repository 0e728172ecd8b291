/*
 * Groups one security's market, code and abbreviation with its ddx, fund-flow, base-info and
 * diagnosis-score data, each nullable but given a non-null default.
 */
package com.soltetec.meta.data

data class AiContent(
    var ddx: List<Ddx>? = listOf(),
    var fundFlow: List<FundFlow>? = listOf(),
    var market: String? = "",
    var secuAbbr: String? = "",
    var secuCode: String? = "",
    var baseInfo: BaseInfo? = BaseInfo(),
    var diagnosisScore: DiagnosisScore? = DiagnosisScore()
)
