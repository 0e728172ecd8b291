/*
 * Models one stock row with its identity fields, change, price, turnover and an optional
 * epoch-millisecond open time. It derives display strings from these fields, with "--" shown for
 * absent values; the open time is formatted as HH:mm in the device's default time zone.
 */
package com.sina.ggt.httpprovider.data.quote.limitup

import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.utils.BigDecimalUtil
import java.text.SimpleDateFormat
import java.util.Date

data class ZtStockOpenList(
        val symbol: String = "",
        val market: String = "",
        val name: String = "",
        val exchange: String = "",
        val zdf: Double? = null,
        val price: Double? = null,
        val hsl:Double? =null,
        val openTime: Long? = null
){
    /**
     * 开板或回封时间
     */
    val other1:String
        get() = if (openTime == null) "--" else SimpleDateFormat("HH:mm").format(Date(openTime))

    /**
     * 换手率
     */
    val other2:String
    get() = hsl?.run { BigDecimalUtil.format(this, 2)+"%" }?:"--"


    /**
     * Copies only the four identity fields into a new Stock; zdf, price, hsl and openTime are not
     * carried over.
     */
    fun getStock(): Stock = Stock().apply {
        this.symbol = this@ZtStockOpenList.symbol
        this.market = this@ZtStockOpenList.market
        this.name = this@ZtStockOpenList.name
        this.exchange = this@ZtStockOpenList.exchange
    }
}
