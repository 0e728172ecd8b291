/*
 * Holds a news item read from JSON by Gson, whose attribute may arrive under either "attribute" or
 * "attributes", and derives ready-to-use values from its raw fields. Stocks are parsed on demand
 * from the JSON string in the attribute, integer status fields become flags, and the loosely typed
 * show time becomes a Long. Reading state and tracking labels live in mutable body properties set
 * outside the constructor.
 */
package com.sina.ggt.httpprovider.data

import com.lorneza.data.Stock
import com.sina.ggt.httpprovidermeta.data.SpecialTopicStock
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.sina.ggt.httpprovider.utils.ProviderUtils

data class VipNewsInfo(@SerializedName(value = "attribute", alternate = ["attributes"])
                       val attribute: Attr,
                       val author: RecommendAuthor,
                       val authorId: String,
                       val baseHitCount: Int,
                       val basePraisesCount: Int,
                       val columnBeans: List<ColumnInfo>?,
                       val columnCodes: List<String>,
                       val content: String,
                       val dataType: Int,
                       val ext: Any,
                       var hitCount: Long?,
                       val introduction: String?,
                       val isShowColumn: Int,
                       var isSupport: Int? = 0,
                       val labels: List<Any>,
                       val lockStatus: Int,
                       val newsId: String,
                       val paidContent: String,
                       var praisesCount: Long? = 0,
                       val publishTime: Long,
                       val reviewCount: Long = 0,
                       val showTime: Any,
                       val sortTimestamp: Long,
                       val source: String,
                       val title: String,
                       val topStatus: Int? = 0) {
    /**
     * Fills every field with an empty or zero value; showTime is a bare Any(), so showTimeValue
     * gives 0 for such an instance.
     */
    constructor() : this(Attr("", "", "", "", "", "", 0, ""), RecommendAuthor(), "", 0, 0, null, arrayListOf(), "", 0, Any(), null, null, 0, 0, arrayListOf(), 0, "", "", 0, 0, 0, Any(), 0, "", "", 0)

    /**
     * Properties declared in the body are not part of the data class's equals, hashCode, copy or
     * toString.
     */
    var hasRead: Boolean = false
    var trackSource: String = ""
    var trackTitle: String = ""
    val appImageUrlList:List<String> = emptyList()
    var stockList:List<Stock>? =  arrayListOf()


    /**
     * Parses the stock list JSON of [attribute], skipping entries without a name.
     */
    fun getStocks(): List<Stock>? {
        val type = object : TypeToken<List<SpecialTopicStock>>() {}.type
        // Gson returns null for a null or empty string, which is why the result type is nullable.
        val fromJson = Gson().fromJson<List<SpecialTopicStock>>(attribute.stockList, type)

        // Entries with a null or blank name are dropped; the rest keep their order.
        return fromJson?.filter { !it.stockName.isNullOrBlank() }
                ?.map {
                    val stock = Stock()
                    stock.symbol = it.stockCode
                    stock.market = it.stockMarket
                    stock.name = it.stockName
                    stock.exchange = it.stockExchange
                    stock
                }

    }


    /**
     * Only the value 1 counts as true; null or any other number gives false.
     */
    val support: Boolean
        get() = isSupport == 1
    val isTop: Boolean
        get() = topStatus == 1

    val showTimeValue: Long get() = showTime.run {
        // Gson reads untyped JSON numbers into Any as Double, so a number such as 1.6E12 becomes
        // 1600000000000 here; any other type yields 0.
        when (this) {
            is String -> ProviderUtils.convertLong(this)
            is Double -> toLong()
            is Long -> this
            else -> 0L
        }
    }
}
