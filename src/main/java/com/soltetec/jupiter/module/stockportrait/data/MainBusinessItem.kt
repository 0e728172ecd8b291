/*
 * Holds one business line's income, name and share, with a settable display colour.
 */
package com.soltetec.jupiter.module.stockportrait.data

data class MainBusinessItem(
        //主营业务收入金额
        val businessIncome: Double? = 0.0,
        //业务名称
        val businessName: String? = "",
        //业务收入占比
        val businessRate: Double? = 0.0,
        var showColor: Int? = null
)
