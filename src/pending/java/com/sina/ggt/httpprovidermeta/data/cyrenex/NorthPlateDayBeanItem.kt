/*
 * Holds one stock's daily row of prices, net flow and change rate. Every field is nullable and
 * defaults to zero or empty.
 */
package com.sina.ggt.httpprovidermeta.data.cyrenex

import com.lorneza.data.Stock

data class NorthPlateDayBeanItem(
    var stock: Stock?= Stock(),
    var lastPx: Double?=0.0,
    val market: String?="",
    val name: String?="",
    var netFlow: Double?=0.0,
    var pxChangeRate: Double?=0.0,
    var closePrice: Double?=0.0,
    val symbol: String?=""
)
