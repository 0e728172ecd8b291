/*
 * Holds five strings and two Floats, all with defaults; data class equality and copy cover every
 * field.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class EquityResultModel(
        val secuCode: String = "",
        val secuAbbr: String = "",
        val endDate: String = "",
        val sHList: String = "",
        val sHKind: String = "",
        val holdSum: Float = 0f,
        val holdSumChangeRate: Float = 0f
)
