/*
 * Holds one news feed item and maps several other response types into that one shape. Each
 * secondary constructor fills the shared fields through the primary constructor, then copies extra
 * display or tracking values into the mutable body properties. Companion helpers build retyped,
 * grouping and placeholder items. The stocks getter derives Stock objects from the column beans.
 */
package com.sina.ggt.httpprovider.data

import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.data.focus.HomeFlowVipResponse

data class NewsInfo @JvmOverloads constructor(
    val appImageUrlList: List<String>?,
    var dateType: Int,
    val ext: ExtraInfo?,
    val newsId: String,
    val newsTitle: String,
    val showTime: Long?,
    val sortTimestamp: Long,
    val source: String?,
    var hitCount: Long?,
    val author: RecommendAuthor?,
    val columnBeans: List<ColumnInfo>?,
    val specialColumns: List<NewsInfo>?,
    val subjectCode: String?
) {
    /**
     * Body properties like this one are outside the primary constructor, so equals, hashCode,
     * toString and copy ignore them.
     */
    var headImage: String? = null
    var periodName: String? = null
    var periodNo: String? = null
    var roomName: String? = null
    var roomNo: String? = null
    var isHot: Boolean = false
    var hasRead: Boolean = false
    var topStatus: Int = 0
    var bgImageUrl: String? = null
    var videoDuration: String? = null
    var trackSource: String = ""
    var trackTitle: String = ""
    val subtitle: String? = ""
    /**
     * Starts as an empty list and is separate from the derived stocks getter below.
     */
    var stockList: List<Stock>? = ArrayList()

    /**
     * A null newsId or newsTitle becomes an empty string, images become appImageUrlList and
     * subjectCode stays null; display fields are then copied over.
     */
    constructor(info: ThemeNewsInfo) : this(info.images, info.dataType, info.ext, info.newsId
        ?: "", info.newsTitle
        ?: "", info.showTime, info.sortTimestamp, info.source, info.hitCount, info.author, info.columnBeans, info.specialColumns, null) {
        headImage = info.headImage
        periodName = info.periodName
        periodNo = info.periodNo
        roomName = info.roomName
        roomNo = info.roomNo
        isHot = info.isHot
        hasRead = info.hasRead
        topStatus = info.topStatus
        bgImageUrl = info.bgImageUrl
        videoDuration = info.videoDuration
    }

    /**
     * No images or ext are kept, title becomes newsTitle and showTimeValue becomes showTime;
     * afterwards only the tracking fields and the read flag are copied.
     */
    constructor(info: VipNewsInfo) : this(null, info.dataType, null, info.newsId, info.title, info.showTimeValue, info.sortTimestamp, info.source, info.hitCount, info.author, info.columnBeans, null, null) {
        trackSource = info.trackSource
        trackTitle = info.trackTitle
        hasRead = info.hasRead
    }

    /**
     * Same mapping as the VipNewsInfo constructor except showTime is used directly and hasRead
     * keeps its default false.
     */
    constructor(info: VipTopNewsInfo) : this(null, info.dataType, null, info.newsId, info.title, info.showTime, info.sortTimestamp, info.source, info.hitCount, info.author, info.columnBeans, null, null) {
        trackSource = info.trackSource
    }

    /**
     * sortTimestamp is 0 and columnBeans holds the single column from getColumnInfo, so the stocks
     * getter reads that column.
     */
    constructor(info: HomeFlowVipResponse, dataType: Int) : this(null, dateType = dataType, ext = null, newsId = info.newsId
        ?: "", newsTitle = info.newsTitle
        ?: "", showTime = info.showTime,
        sortTimestamp = 0L, source = null, hitCount = null, author = null, columnBeans = listOf(info.getColumnInfo()), specialColumns = null, subjectCode = null)

    /**
     * Item carrying only a type, with empty id and title and zero times.
     */
    constructor(dataType: Int) : this(null, dateType = dataType, newsId = "", newsTitle = "", ext = null, source = null, hitCount = null, columnBeans = null, subjectCode = null, author = null, showTime = 0L, sortTimestamp = 0L, specialColumns = null) {

    }

    /**
     * Grouping item whose child items are carried in specialColumns.
     */
    constructor(info: List<NewsInfo>, dataType: Int) : this(null, dateType = dataType, newsId = "", newsTitle = "", ext = null, source = null, hitCount = null, columnBeans = null, subjectCode = null, author = null, showTime = 0L, sortTimestamp = 0L, specialColumns = info) {
    }

    /**
     * The given column becomes the only column bean; showTime is null here, while the other bare
     * constructors use 0.
     */
    constructor(info: ColumnInfo, dateType: Int) : this(null, dateType = dateType, newsId = info.newsId, newsTitle = info.newsTitle, ext = null, source = null, hitCount = null, columnBeans = listOf(info), subjectCode = null, author = null, showTime = null, sortTimestamp = 0L, specialColumns = null) {
    }

    companion object {
        /**
         * Copies the constructor fields under a new type but drops specialColumns and subjectCode;
         * body properties such as hasRead return to their defaults.
         */
        fun convertNewType(dateType: Int, newsInfo: NewsInfo): NewsInfo = NewsInfo(appImageUrlList = newsInfo.appImageUrlList, dateType = dateType, newsId = newsInfo.newsId, newsTitle = newsInfo.newsTitle, ext = newsInfo.ext, source = newsInfo.source, hitCount = newsInfo.hitCount, columnBeans = newsInfo.columnBeans, subjectCode = null, author = newsInfo.author, showTime = newsInfo.showTime, sortTimestamp = newsInfo.sortTimestamp, specialColumns = null)

        /**
         * The subject's name becomes the title, its code goes to subjectCode and the possibly null
         * child list goes to specialColumns.
         */
        fun createColumnNewsInfo(dateType: Int, newsSubjectInfo: NewsSubjectInfo, info: MutableList<NewsInfo>?): NewsInfo = NewsInfo(appImageUrlList = null, dateType = dateType, newsId = "", newsTitle = newsSubjectInfo.name, ext = null, source = "", hitCount = 0, columnBeans = null, subjectCode = newsSubjectInfo.code, author = null, showTime = 0, sortTimestamp = 0, specialColumns = info)

        /**
         * Placeholder with dateType fixed at 3 and empty or zero values elsewhere.
         */
        fun createEmptyData(): NewsInfo = NewsInfo(dateType = 3, newsTitle = "", newsId = "", ext = null, source = "", hitCount = 0, columnBeans = null, subjectCode = null, author = null, showTime = 0, sortTimestamp = 0, specialColumns = null, appImageUrlList = null)
    }

    // Stocks listed in the attributes of the last column bean
    val stocks: List<Stock>?
        get() {
            // An empty columnBeans list yields null. A null
            // columnBeans, attributes or stock yields null. Each read builds new Stock objects.
            return columnBeans?.let { mutableList ->
                mutableList.lastOrNull()?.let { item ->
                    item.attributes?.stock
                            ?.map { info ->
                        Stock().apply {
                            symbol = info.code
                            market = info.market
                            name = info.name
                            exchange = info.exchange
                        }
                    }
                }
            }
        }
}
