/*
 * Mutable summary record with four fields, including an UpDownDistributed, all defaulting to null.
 */
package com.soltetec.jupiter.module.peldatec.data

data class MakeMoneyInfo(
    var boardSuccessRate: Double? = null,
    var count: Int? = null,
    var profitRate: Double? = null,
    var upDownDistributed: UpDownDistributed? = null
)
