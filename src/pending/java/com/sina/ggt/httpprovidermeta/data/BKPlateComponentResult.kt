/*
 * Carries one plate's code, name, rate and stock total with its component list; only Datas has no
 * default and must be passed.
 */
package com.sina.ggt.httpprovidermeta.data

import com.sina.ggt.httpprovider.data.BKPlateComponent

data class BKPlateComponentResult(
    val PlateEi: String = "",
    val PlateCode: String = "",
    val PlateName: String = "",
    val PlateRate: Double = 0.00,
    val StockTotal: Int = 0,
    val Datas: List<BKPlateComponent>
)
