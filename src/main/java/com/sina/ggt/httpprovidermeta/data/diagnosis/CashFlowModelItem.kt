/*
 * Describes one cash-flow record for a security; only the two operating-cash-flow fields are
 * nullable and mutable, so they may be missing or set later.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class CashFlowModelItem(
        val cashFlow: Double = 0.0,
        val cashFlowContent: String = "",
        val endDate: String = "",
        var netoperateCashFlow: Double? = null,
        var netoperateCashFlowRanking: Int? = null,
        val netopercfToTooperreve: Double = 0.0,
        val netopercfToTooperreveRanking: Int = 0,
        val plateProdName: String = "",
        val plateTotal: Int = 0,
        val secuAbbr: String = "",
        val secuCode: String = "",
        val turnoverTime: String = ""
)
