/*
 * Holds six nullable scores that default to 0.0 when omitted, so a left-out argument reads as
 * zero, not null.
 */
package com.soltetec.meta.data

data class ValueMarkBean(
    val profitAbility: Double? = 0.0,    //盈利能力
    val operationAbility: Double? = 0.0, // 营运效率
    val appraisement: Double? = 0.0,     //估值
    val cashFlow: Double? = 0.0,         //现金流量
    val debtPayingAbility: Double? = 0.0, //偿债能力
    val growthAbility: Double? = 0.0     //成长能力
)
