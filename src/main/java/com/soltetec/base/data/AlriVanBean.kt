/*
 * Holds one content item's nullable server fields and derives display values from them, such as
 * the landscape check, the stock list to show, image and video URLs with fallbacks, and column
 * name and code. It also copies itself into and out of an Android Parcel by hand. writeToParcel
 * and Creator.createFromParcel walk the fields in the same fixed order. Nullable numbers, objects
 * and lists get an int flag first: 0 means null, 1 means a value follows. Strings and string lists
 * are written directly. Adding, removing or reordering a field in only one of the two methods
 * misaligns every field read after it.
 */
package com.soltetec.base.data

import android.os.Parcel
import android.os.Parcelable
import com.lorneza.data.Stock
import com.soltetec.base.data.course.IAlriVan
import app.support.numbers.toDoubleOrZero

/**
 * Every field defaults to null, so any subset may be missing. The var fields can be reassigned
 * after construction, and writeToParcel reads their value at the moment of writing.
 */
data class AlriVanBean(
    val attributes: Attribute? = null,
    val liveVideoExt: List<ScreenAttr>? = null,
    val author: Author? = null,
    val authorId: String? = null,
    val baseHitCount: Long? = null,
    val basePraisesCount: Int? = null,
    val columnCodes: List<String>? = null,
    val appImageUrlList: List<String>? = null,
    val columnType: Int? = null,
    val content: String? = null,
    val dataType: Int? = null,
    var hitCount: Long? = null,
    val id: Int? = null,
    val introduction: String? = null,
    val isShowColumn: Int? = null,
    var isSupport: Int? = null,
    val isVipsSubject: Int? = null,
    val lockStatus: Int? = null,
    var newsId: String? = null,
    val paidContent: String? = null,
    var praisesCount: Long? = null,
    val publishTime: Long? = null,
    val showTime: Long? = null,
    var reviewCount: Long? = null,
    val sortTimestamp: Long? = null,
    // 新闻来源
    val source: String? = null,
    val title: String? = null,
    val topStatus: Int? = null,
    // 收藏状态
    var collectionStatus: Int? = null,
    // 收藏量
    var collectionCounts: Long? = null,
    val analyseStockList: List<StockInfo>? = null,
    val stocks: List<StockInfo>? = null,
    val broadcastImgList: List<String>? = null,
    var columnBeans: List<ColumnBean>? = null,
    var topNum: Int? = null,
    var topicId: String? = null
) : Parcelable, IAlriVan {
    //是否是横屏
    val isLandVideo: Boolean
        get() {
            // A dataType of 6 makes the item non-landscape whatever its video dimensions are.
            if (isPelnoRo) return false
            liveVideoExt?.let {liveVideoExt ->
                liveVideoExt.firstOrNull()?.let { screenAtr ->
                    return screenAtr.width.toDoubleOrZero() > screenAtr.height.toDoubleOrZero()
                }
                // This return is reached when the list exists but is empty.
                return false
            }
            // This return is reached when liveVideoExt is null.
            return false
        }
    //获取当前新闻的相关股票
    val myStockList
        get() : List<StockInfo>? {
            // There is no fallback between the two lists. A column-coded item whose
            // analyseStockList is null returns null even if stocks has entries.
            return if (isTSYBNews) {
                analyseStockList
            } else {
                stocks
            }
        }
    // 新闻id
    val circleNewsId: String
        get() = attributes?.circleNewsId ?: ""
    // 是否成功收藏
    val isCollect: Boolean
        get() = collectionStatus == 1
    //是否置顶
    val top: Boolean
        get() = null != topNum
    // 列表/详情图片;
    val listOrDetailImageUrl: String
        get() = attributes?.wenzhangpeitu ?: ""
    // 首页图片
    val homeImageUrl: String
        get() = if (appImageUrlList.isNullOrEmpty()) "" else appImageUrlList.first()
    // 视频链接,没有mp4Url时使用articleVideoUrl
    val videoUrl: String
        get() {
            // A null or empty mp4Url falls back to articleVideoUrl, and then to "". For example,
            // mp4Url "" with articleVideoUrl "a.m3u8" gives "a.m3u8". A null attributes gives "".
            return if (attributes?.mp4Url.isNullOrEmpty()) attributes?.articleVideoUrl ?: "" else attributes?.mp4Url
                ?: ""
        }
    //栏目名称
    val columnName
        get() : String {
            // Only the first column bean is used. A null or empty list, or a first bean with a
            // null name, gives "".
            return if (columnBeans.isNullOrEmpty()) "" else columnBeans?.first()?.name ?: ""
        }
    //栏目code
    val columnCode
        get() : String {
            // Like columnName, this reads only the first bean and yields "" when the list is
            // missing, empty or the code is null.
            return if (columnBeans.isNullOrEmpty()) "" else columnBeans?.first()?.code ?: ""
        }
    //是否是AI内容
    val isAi: Boolean
        get() = "1" == attributes?.isAi

    /**
     * Only the value 1 counts; null, 0 and any other value return false.
     */
    fun support(): Boolean = isSupport == 1

    //是否属于hxg_vip_tsyb栏目
    val isTSYBNews: Boolean
        get() = columnCodes?.contains("hxg_vip_tsyb") ?: false
    //是否是诊断视频
    val isPelnoRo: Boolean
        get() {
            // A null dataType compares unequal to 6, so it gives false.
            return dataType == 6
        }

    /**
     * This reads the stocks field directly, not myStockList, and keeps at most the first two
     * entries. Five entries give two Stock objects. A null list gives an empty list, not null.
     */
    fun stocks(): List<Stock> = stocks?.take(2)?.map {
            Stock().apply {
                this.market = it.stockMarket
                this.name = it.stockName
                this.symbol = it.stockCode
            }
        } ?: emptyList()

    /**
     * A return of 0 declares no special contents, such as file descriptors, inside the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in Creator.createFromParcel. flags is only passed on
     * to the nested objects' own writers.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The 0/1 flag lets the reader tell a missing object from a present one before it tries to
        // read the object's fields.
        if (attributes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            attributes.writeToParcel(out, flags)
        }
        if (liveVideoExt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the elements so the reader knows how many element records to
            // read. An empty list writes flag 1 and size 0.
            out.writeInt(liveVideoExt.size)
            for (screenAttr in liveVideoExt) {
                screenAttr.writeToParcel(out, flags)
            }
        }
        if (author == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            author.writeToParcel(out, flags)
        }
        // writeString carries null itself, so this field and the other plain strings need no flag.
        out.writeString(authorId)
        if (baseHitCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(baseHitCount)
        }
        if (basePraisesCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(basePraisesCount)
        }
        // writeStringList and createStringArrayList handle a null list on their own, so string
        // lists are also written without a flag.
        out.writeStringList(columnCodes)
        out.writeStringList(appImageUrlList)
        if (columnType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(columnType)
        }
        out.writeString(content)
        if (dataType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(dataType)
        }
        if (hitCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // hitCount is a var, so Kotlin cannot smart-cast it after the null check. The !!
            // relies on nothing changing it between the check and this read.
            out.writeLong(hitCount!!)
        }
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(introduction)
        if (isShowColumn == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isShowColumn)
        }
        if (isSupport == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Like the other var fields (praisesCount, reviewCount, collectionStatus,
            // collectionCounts, columnBeans, topNum), isSupport needs !! here for the same reason.
            out.writeInt(isSupport!!)
        }
        if (isVipsSubject == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isVipsSubject)
        }
        if (lockStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(lockStatus)
        }
        out.writeString(newsId)
        out.writeString(paidContent)
        if (praisesCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(praisesCount!!)
        }
        if (publishTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(publishTime)
        }
        if (showTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(showTime)
        }
        if (reviewCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(reviewCount!!)
        }
        if (sortTimestamp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(sortTimestamp)
        }
        out.writeString(source)
        out.writeString(title)
        if (topStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(topStatus)
        }
        if (collectionStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(collectionStatus!!)
        }
        if (collectionCounts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(collectionCounts!!)
        }
        if (analyseStockList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Each stock list is written as flag, size, then each element's own record.
            // analyseStockList and stocks stay separate, so myStockList can still choose between
            // them after a round trip.
            out.writeInt(analyseStockList.size)
            for (stockInfo in analyseStockList) {
                stockInfo.writeToParcel(out, flags)
            }
        }
        if (stocks == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(stocks.size)
            for (stock in stocks) {
                stock.writeToParcel(out, flags)
            }
        }
        out.writeStringList(broadcastImgList)
        // columnBeans is a var, so both the size and the loop source use !!. The list read for the
        // size must be the same one that is iterated.
        if (columnBeans == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(columnBeans!!.size)
            for (columnBean in columnBeans!!) {
                columnBean.writeToParcel(out, flags)
            }
        }
        if (topNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(topNum!!)
        }
        // topicId is the last record written, and createFromParcel must also stop after reading
        // it.
        out.writeString(topicId)
    }

    /**
     * The Creator rebuilds the bean by reading records in exactly the order writeToParcel wrote
     * them.
     */
    class Creator : Parcelable.Creator<AlriVanBean> {
        override fun createFromParcel(parcel: Parcel): AlriVanBean {
            // The locals start as null and are then filled strictly in write order. They are
            // passed to the constructor only once every field has been read.
            var attributes: Attribute? = null
            var liveVideoExt: MutableList<ScreenAttr>? = null
            var author: Author? = null
            var authorId: String? = null
            var baseHitCount: Long? = null
            var basePraisesCount: Int? = null
            var columnCodes: MutableList<String>? = null
            var appImageUrlList: MutableList<String>? = null
            var columnType: Int? = null
            var content: String? = null
            var dataType: Int? = null
            var hitCount: Long? = null
            var id: Int? = null
            var introduction: String? = null
            var isShowColumn: Int? = null
            var isSupport: Int? = null
            var isVipsSubject: Int? = null
            var lockStatus: Int? = null
            var newsId: String? = null
            var paidContent: String? = null
            var praisesCount: Long? = null
            var publishTime: Long? = null
            var showTime: Long? = null
            var reviewCount: Long? = null
            var sortTimestamp: Long? = null
            var source: String? = null
            var title: String? = null
            var topStatus: Int? = null
            var collectionStatus: Int? = null
            var collectionCounts: Long? = null
            var analyseStockList: MutableList<StockInfo>? = null
            var stocks: MutableList<StockInfo>? = null
            var broadcastImgList: MutableList<String>? = null
            var columnBeans: MutableList<ColumnBean>? = null
            var topNum: Int? = null
            var topicId: String? = null
            // Each readInt here consumes the 0/1 flag written for the matching field. A 0 leaves
            // the field null and reads nothing more for it.
            if (parcel.readInt() == 0) {
                attributes = null
            } else {
                // The element creator must consume exactly the bytes that the element's
                // writeToParcel produced. Any extra or missing read shifts every later field.
                attributes = Attribute.CREATOR.createFromParcel(parcel)
            }
            if (parcel.readInt() == 0) {
                liveVideoExt = null
            } else {
                val liveVideoExtSize = parcel.readInt()
                // The list is presized from the stored count, and the loop then reads exactly that
                // many element records.
                liveVideoExt = ArrayList(liveVideoExtSize)
                for (index0 in 0 until liveVideoExtSize) {
                    liveVideoExt.add(kotlinx.parcelize.parcelableCreator<ScreenAttr>().createFromParcel(parcel))
                }
            }
            if (parcel.readInt() == 0) {
                author = null
            } else {
                author = kotlinx.parcelize.parcelableCreator<Author>().createFromParcel(parcel)
            }
            authorId = parcel.readString()
            if (parcel.readInt() == 0) {
                baseHitCount = null
            } else {
                baseHitCount = parcel.readLong()
            }
            if (parcel.readInt() == 0) {
                basePraisesCount = null
            } else {
                basePraisesCount = parcel.readInt()
            }
            // A list written as null comes back as null here, without a flag.
            columnCodes = parcel.createStringArrayList()
            appImageUrlList = parcel.createStringArrayList()
            if (parcel.readInt() == 0) {
                columnType = null
            } else {
                columnType = parcel.readInt()
            }
            content = parcel.readString()
            if (parcel.readInt() == 0) {
                dataType = null
            } else {
                dataType = parcel.readInt()
            }
            if (parcel.readInt() == 0) {
                hitCount = null
            } else {
                hitCount = parcel.readLong()
            }
            if (parcel.readInt() == 0) {
                id = null
            } else {
                id = parcel.readInt()
            }
            introduction = parcel.readString()
            if (parcel.readInt() == 0) {
                isShowColumn = null
            } else {
                isShowColumn = parcel.readInt()
            }
            if (parcel.readInt() == 0) {
                isSupport = null
            } else {
                isSupport = parcel.readInt()
            }
            if (parcel.readInt() == 0) {
                isVipsSubject = null
            } else {
                isVipsSubject = parcel.readInt()
            }
            if (parcel.readInt() == 0) {
                lockStatus = null
            } else {
                lockStatus = parcel.readInt()
            }
            newsId = parcel.readString()
            paidContent = parcel.readString()
            if (parcel.readInt() == 0) {
                praisesCount = null
            } else {
                praisesCount = parcel.readLong()
            }
            if (parcel.readInt() == 0) {
                publishTime = null
            } else {
                publishTime = parcel.readLong()
            }
            if (parcel.readInt() == 0) {
                showTime = null
            } else {
                showTime = parcel.readLong()
            }
            if (parcel.readInt() == 0) {
                reviewCount = null
            } else {
                reviewCount = parcel.readLong()
            }
            if (parcel.readInt() == 0) {
                sortTimestamp = null
            } else {
                sortTimestamp = parcel.readLong()
            }
            source = parcel.readString()
            title = parcel.readString()
            if (parcel.readInt() == 0) {
                topStatus = null
            } else {
                topStatus = parcel.readInt()
            }
            if (parcel.readInt() == 0) {
                collectionStatus = null
            } else {
                collectionStatus = parcel.readInt()
            }
            if (parcel.readInt() == 0) {
                collectionCounts = null
            } else {
                collectionCounts = parcel.readLong()
            }
            if (parcel.readInt() == 0) {
                analyseStockList = null
            } else {
                // The same flag, size and elements layout is read back for each stock list. These
                // lists use StockInfo.CREATOR, while ScreenAttr and Author are read through
                // parcelableCreator.
                val analyseStockListSize = parcel.readInt()
                analyseStockList = ArrayList(analyseStockListSize)
                for (index0 in 0 until analyseStockListSize) {
                    analyseStockList.add(StockInfo.CREATOR.createFromParcel(parcel))
                }
            }
            if (parcel.readInt() == 0) {
                stocks = null
            } else {
                val stocksSize = parcel.readInt()
                stocks = ArrayList(stocksSize)
                for (index0 in 0 until stocksSize) {
                    stocks.add(StockInfo.CREATOR.createFromParcel(parcel))
                }
            }
            broadcastImgList = parcel.createStringArrayList()
            if (parcel.readInt() == 0) {
                columnBeans = null
            } else {
                val columnBeansSize = parcel.readInt()
                columnBeans = ArrayList(columnBeansSize)
                for (index0 in 0 until columnBeansSize) {
                    columnBeans.add(ColumnBean.CREATOR.createFromParcel(parcel))
                }
            }
            if (parcel.readInt() == 0) {
                topNum = null
            } else {
                topNum = parcel.readInt()
            }
            topicId = parcel.readString()
            // The arguments are positional, so their order must match the constructor's parameter
            // order. Swapping two values of the same type, such as publishTime and showTime, would
            // compile but silently swap the data.
            return AlriVanBean(
                attributes,
                liveVideoExt,
                author,
                authorId,
                baseHitCount,
                basePraisesCount,
                columnCodes,
                appImageUrlList,
                columnType,
                content,
                dataType,
                hitCount,
                id,
                introduction,
                isShowColumn,
                isSupport,
                isVipsSubject,
                lockStatus,
                newsId,
                paidContent,
                praisesCount,
                publishTime,
                showTime,
                reviewCount,
                sortTimestamp,
                source,
                title,
                topStatus,
                collectionStatus,
                collectionCounts,
                analyseStockList,
                stocks,
                broadcastImgList,
                columnBeans,
                topNum,
                topicId)
        }

        /**
         * The array holds nulls until the caller fills it; Parcel uses this when it reads arrays
         * of this type.
         */
        override fun newArray(size: Int): Array<AlriVanBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlriVanBean> = Creator()
    }

}
