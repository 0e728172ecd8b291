package pms.ui

/**
 * 概要数据
 */
data class SummaryData(

    /** 风险等级 */
    val riskLevel: Int?,

    /** 潜在风险数量 */
    val riskCount: Int?,

    /** 排查风险数量 */
    val sweptRiskCount: Int?,

    /** 排查指标数量 */
    val sweptIndicatorCount: Int?,

    /** 审计问题数量 */
    val riskAudit: Int?,

    /** 风险-商誉数量 */
    val riskGoodwill: Int?,

    /** 风险-交易限制数量 */
    val riskRestriction: Int?,

    /** 风险-欠息债务数量 */
    val riskDebts: Int?,

    /** 风险-违规提示数量 */
    val riskViolation: Int?

) {

}
