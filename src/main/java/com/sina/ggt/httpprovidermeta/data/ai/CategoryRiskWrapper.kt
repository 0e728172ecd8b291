/*
 * Groups one risk category's enable flag, sort value, name and level with five nullable detail
 * objects, one per risk kind, so the whole set can be passed as a Parcelable.
 */
package com.sina.ggt.httpprovidermeta.data.ai

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so each nested risk
 * type must be parcelable too; every property has a default.
 */
@Parcelize
data class CategoryRiskWrapper(
        /**
         * 是否启用
         */
        var isEnable: Boolean = false,

        /**
         * 默认排序值
         */
        var defaultOrder: Int? = 0,

        /**
         * 风险大类名称
         */
        var name: String = "",

        /**
         * 风险等级
         */
        var level: Int = 0,

        /**
         * 审计风险
         */
        var auditRisk: AuditRisk? = null,

        /**
         * 商誉风险
         */
        var goodwillRisk: GoodwillRisk? = null,

        /**
         * 受限风险
         */
        var restrictionRisk: RestrictionRisk? = null,

        /**
         * 负债风险
         */
        var debtsRisk: DebtsRisk? = null,

        /**
         * 违规风险
         */
        var riskViolationListNetRisk: RiskViolationListNetRisk? = null
) : Parcelable
