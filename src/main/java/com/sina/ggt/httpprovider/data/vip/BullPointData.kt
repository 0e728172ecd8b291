/*
 * Mutable quote model for one stock: name, code and exchange must be given, while every other
 * field defaults to zero, empty, false or a new Stock.
 */
package com.sina.ggt.httpprovider.data.vip

import com.lorneza.data.Stock

data class BullPointData(
    var name: String,
    var code: String,
    var exchange: String,
    var price: Double = 0.0,
    var change: Double = 0.0,
    var bullBear: Int? = 0,
    var feedTimestamp: Long? = 0,
    var percent: Double = 0.0,
    val market: String? = "",
    val selectedPrice: Double? = 0.0,
    val symbol: String? = "",
    val tradingDay: Int? = 0,
    var stock: Stock = Stock(),
    var isOptional: Boolean = false,
    var ddx_position: Int = 0
) {

}
