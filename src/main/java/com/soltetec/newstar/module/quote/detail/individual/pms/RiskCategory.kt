/*
 * The five risk categories, each with its display title.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms

enum class RiskCategory(
    val title: String
) {
    AUDIT("审计风险"),
    GOODWILL("商誉减值"),
    RESTRICTION("限售解禁"),
    DEBTS("负债风险"),
    VIOLATION("违法违规");
}
