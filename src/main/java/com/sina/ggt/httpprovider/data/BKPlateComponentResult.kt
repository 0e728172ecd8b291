/*
 * One plate's summary with its members in Datas, the only property that has no default.
 */
package com.sina.ggt.httpprovider.data

data class BKPlateComponentResult(
        val PlateEi: String = "",
        val PlateCode: String = "",
        val PlateName: String = "",
        val PlateRate: Double = 0.0,
        val StockTotal: Int = 0,
        val Datas: List<BKPlateComponent>)
