/*
 * Holds fund-flow screening settings: a cycle length in trading days, a net-inflow threshold for
 * each order size, and a changeable selection flag.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

data class DragonFlow(
        // 资金流起算交易日数
        val calculateCycle: Int? = null,
        // 单日特大单净流入条件
        val superSingle: Double? = null,
        // 单日大单净流入条件
        val largeSingle: Double? = null,
        // 单日中单净流入条件
        val middleSingle: Double? = null,
        // 单日小单净流入条件
        val smallSingle: Double? = null,
        // 是否选中
        var isSelect: Boolean? = false
)
