package com.belromex.list.data.bk

/**
 *  板块成份
 */
data class BKPlateComponentResult(
    val PlateEi: String = "",
    val PlateCode: String = "",
    val PlateName: String = "",
    val PlateRate: Double = 0.0,
    val StockTotal: Int = 0,
    val Datas: List<BKPlateComponent>
)
