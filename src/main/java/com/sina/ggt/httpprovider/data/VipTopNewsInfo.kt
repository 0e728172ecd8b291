/*
 * Holds one news item as a mutable record: body and paid content, time values, counters, lock and
 * top flags, author, columns, labels and image list.
 */
package com.sina.ggt.httpprovider.data

class VipTopNewsInfo(
        var newsId: String,
        var title: String,
        var dataType: Int,
        var introduction: String?,
        var showTime: Long,
        var publishTime: Long,
        var sortTimestamp: Long,
        var basePraisesCount: Int,
        var hitCount: Long?,
        var praisesCount: Long? = 0,
        var reviewCount: Int,
        var isShowColumn: Int,
        var isSupport: Int? = 0,
        var source: String?,
        var authorId: String,
        var content: String,
        var paidContent: String,
        var lockStatus: Int,
        var topStatus: Int ? = 0 ,
        var columnType: Int,
        var isVipsSubject: Int,
        var author: RecommendAuthor,
        val columnCodes: List<String>,
        val columnBeans: List<ColumnInfo>?,
        var attribute: RecommendAttr,
        val labels: List<Any>?,
        var newsStockList: List<Any>?,
        val appImageUrlList: List<String>?
) {
     /**
      * Not a constructor parameter, so every instance starts with an empty string and callers must
      * assign it after construction.
      */
     var trackSource: String = ""
     }
