/*
 * Groups an overall risk level, an event count and one optional detail object for each of five
 * risk kinds, all typed in the ai data package.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

import com.sina.ggt.httpprovidermeta.data.ai.AuditRisk
import com.sina.ggt.httpprovidermeta.data.ai.DebtsRisk
import com.sina.ggt.httpprovidermeta.data.ai.GoodwillRisk
import com.sina.ggt.httpprovidermeta.data.ai.RestrictionRisk
import com.sina.ggt.httpprovidermeta.data.ai.RiskViolationListNetRisk

/**
 * Every field is nullable with a null default, so any subset may be missing without failing
 * construction.
 */
data class EventCategoryModel(
    val riskLevel: Int? = null,
    val totalCount: Int? = null, //事件数
    val auditRisk: AuditRisk? = null, // 审计风险
    val goodwillImpairment: GoodwillRisk? = null, // 商誉减值
    val restrictedBan: RestrictionRisk? = null, // 限制禁入
    val liabilityRisks: DebtsRisk? = null, // 负债风险
    val illegalLaw: RiskViolationListNetRisk? = null // 违法违纪风险
)
