/*
 * Summarises a plate's holding market values and member counts, and formats the two counts for
 * display.
 */
package com.sina.ggt.httpprovidermeta.data.cyrenex

data class CyreNexPlateInfo(
        val connectionHoldMarketValue: Double? = 0.0,
        val countConnectionMember: Int? = 0,
        //持仓股数
        val countMember: Int? = 0,
        val holdMarketValue: Double? = 0.0
) {
    /**
     * A null count shows as "- -", while zero still shows as "0".
     */
    fun getCount(): String {
        return if (countMember != null) {
            "$countMember"
        } else {
            "- -"
        }
    }

    fun getTongCount(): String {
        return if (countConnectionMember != null) {
            "$countConnectionMember"
        } else {
            "- -"
        }
    }
}
