/*
 * Per-tab ranking settings: label, whether sorting is allowed, sort field and direction, paging,
 * and whether to scroll to a position. nextSort and resetSort both return the page to
 * defaultPageNo before changing direction, so a new ordering always starts from its default page.
 * Instances are Parcelable, with fields written and read in one fixed order.
 */
package com.sina.ggt.httpprovidermeta.data.quote.rank

import android.os.Parcel
import android.os.Parcelable
import com.sina.ggt.httpprovider.data.quote.rank.StockRankSortFieldType
import com.sina.ggt.httpprovider.data.quote.rank.StockRankSortTypeType

/**
 * 排名标签所使用的配置
 */
class NewRankSortConfig(
    val name: String = "",//标签名称
    val sortEnable: Boolean = true, //是否需要排序
    var sortKey: StockRankSortFieldType = StockRankSortFieldType.PXCHANGERATE, //排序关键字
    var sortType: StockRankSortTypeType = StockRankSortTypeType.DEFAULT,   //默認不是按照（升降序）排序
    var index: Int = 0,//当前页
    var pageSize: Int = 40,//一页的多少个item
    val defaultPageNo: Int = index,//默认页码
    var locationView: Boolean = false//是否需要滚动到具体位置
) : Parcelable {
    /**排序字段 + 排序类型 + 页数 + 每页的个数*/
    fun getRankSortConfigKey(): String =
        "sortKey:" + sortKey.sortField + "sortType:" + sortType.sortType + "index:" + index + "pageSize:" + pageSize

    /**
     * Cycles the direction DEFAULT to DES to ASC and back to DEFAULT, so three calls starting from
     * DEFAULT land on DEFAULT again.
     */
    fun nextSort() {
        resetPageNo()
        sortType = when (sortType) {
            StockRankSortTypeType.DEFAULT -> StockRankSortTypeType.DES
            StockRankSortTypeType.DES -> StockRankSortTypeType.ASC
            StockRankSortTypeType.ASC -> StockRankSortTypeType.DEFAULT
        }
    }

    //回到默认页码
    fun resetPageNo() {
        // defaultPageNo is fixed from the constructor's index, so a config built with index 1
        // returns to page 1, not 0.
        index = defaultPageNo
    }

    /**正常排序*/
    fun resetSort() {
        resetPageNo()
        sortType = StockRankSortTypeType.DEFAULT
    }

    override fun describeContents() = 0

    /**
     * Booleans go out as 1 or 0, and createFromParcel reads the eight values by position, so any
     * change here must keep the same order there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(if (sortEnable) 1 else 0)
        out.writeString(sortKey.name)
        out.writeString(sortType.name)
        out.writeInt(index)
        out.writeInt(pageSize)
        out.writeInt(defaultPageNo)
        out.writeInt(if (locationView) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<NewRankSortConfig> {
        override fun createFromParcel(parcel: Parcel) =
            NewRankSortConfig(
                parcel.readString(),
                parcel.readInt() != 0,
                StockRankSortFieldType.valueOf(parcel.readString()),
                StockRankSortTypeType.valueOf(parcel.readString()),
                parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt() != 0
            )

        override fun newArray(size: Int) = arrayOfNulls<NewRankSortConfig>(size)

    }
}
