/*
 * Holds one plate's code, name, rate and net fund, each nullable and null by default.
 */
package com.soltetec.meta.data

data class PlateStockItem(
    val PlateCode: String? = null,
    val PlateName:String? = null,
    val PlateRate:Double? = null,
    val netFund: Double? = null,
) {
}
