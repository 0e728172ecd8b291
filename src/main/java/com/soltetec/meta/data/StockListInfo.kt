/*
 * A response wrapper with a server time, a status code, a message and a list of Stock items.
 */
package com.soltetec.meta.data

import com.lorneza.data.Stock

data class StockListInfo(
    var currentTime:Long?=0,
    var code:Int?=0,
    var message:String?="",
    var data: List<Stock>? = emptyList())
