/*
 * Holds member counts and hold market values, and exposes the two counts as display strings.
 */
package com.belromex.stock.fund.data

data class CyreNexPlateInfo(
    val connectionHoldMarketValue: Double? = 0.0,
    val countConnectionMember: Int? = 0,
    val countMember: Int? = 0,
    val holdMarketValue: Double? = 0.0
){
    /**
     * A null count shows as "- -", while zero still shows as "0".
     */
    fun getCount() = countMember?.toString() ?: "- -"
    fun getTongCount() = countConnectionMember?.toString() ?: "- -"
}
