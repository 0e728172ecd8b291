/*
 * Holds the sort and paging state of a ranking request and lets it travel between Android
 * components as a Parcelable. Callers change the sort through nextSort or resetSort, and both
 * first send paging back to defaultPageNo. rankSortConfigKey folds field, direction, page and page
 * size into one string. writeToParcel and CREATOR read and write the same fields in the same
 * order, and enums travel by constant name.
 */
package com.sina.ggt.httpprovidermeta.data.quote

import android.os.Parcel
import android.os.Parcelable
import com.sina.ggt.httpprovider.data.quote.DtSortFieldType
import com.sina.ggt.httpprovider.data.quote.StockRankSortType

class ICRankingRequestConfig(
    val name: String = "",
    val sortEnable: Boolean = true,//是否能排序

    var sortKey: DtSortFieldType = DtSortFieldType.NET_SUM,
    var sortType: StockRankSortType = StockRankSortType.DES,

    var pageNum: Int = 1,
    var pageSize: Int = 30,
    val defaultPageNo: Int = 1,
    var locationView: Boolean = false


) : Parcelable {

    /**
     * Recomputed on every read, so it changes whenever sortKey, sortType, pageNum or pageSize
     * changes; with page 1 and size 30 it ends in index:1pageSize:30.
     */
    val rankSortConfigKey: String
        get() = "sortKey:${sortKey.sortField}sortType:${sortType.sortType}index:${pageNum}pageSize:${pageSize}"

    fun nextSort() {
        resetPageNo()
        // The when has no else, so it compiles only while DES and ASC cover every
        // StockRankSortType constant.
        sortType = when (sortType) {
            StockRankSortType.DES -> StockRankSortType.ASC
            StockRankSortType.ASC -> StockRankSortType.DES
        }
    }

    fun resetPageNo() {
        pageNum = defaultPageNo
    }

    fun resetSort() {
        resetPageNo()
        sortType = StockRankSortType.DES
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans go out as ints, 1 for true and 0 for false, because the reader turns any non-zero
     * int into true.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
        out.writeInt(if (this.sortEnable) 1 else 0)
        out.writeString(this.sortKey.name)
        out.writeString(this.sortType.name)
        out.writeInt(this.pageNum)
        out.writeInt(this.pageSize)
        out.writeInt(this.defaultPageNo)
        out.writeInt(if (this.locationView) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ICRankingRequestConfig> {
        override fun createFromParcel(parcel: Parcel): ICRankingRequestConfig {
            // Arguments must match the write order exactly; a null string fails at !!, and an
            // unknown enum name makes valueOf throw.
            return ICRankingRequestConfig(
                parcel.readString()!!,
                parcel.readInt() != 0,
                DtSortFieldType.valueOf(parcel.readString()!!),
                StockRankSortType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ICRankingRequestConfig?> {
            return arrayOfNulls<ICRankingRequestConfig>(size)
        }
    }
}
