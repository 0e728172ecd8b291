/*
 * Keeps the sort field, sort direction and paging state for one ranking list, and can be passed
 * between Android components as a Parcelable. Changing the sort always sends paging back to
 * defaultPageNo. Parcel writing and reading must follow the same field order.
 */
package com.sina.ggt.httpprovidermeta.data.quote

import android.os.Parcel
import android.os.Parcelable
import com.sina.ggt.httpprovider.data.quote.DtSortFieldType
import com.sina.ggt.httpprovider.data.quote.StockRankSortType

class StockRankConfig(val name: String = "",
                      val sortEnable: Boolean = true,
                      var sortKey: DtSortFieldType = DtSortFieldType.NET_SUM,
                      var sortType: StockRankSortType = StockRankSortType.DES,
                      var pageNum: Int = 1,
                      var pageSize: Int = 30,
                      val defaultPageNo: Int = 1,
                      var locationView: Boolean = false) : Parcelable {

    /**
     * The key changes with the page as well as the sort, e.g. pageNum 1 and pageSize 30 end it
     * with "index:1pageSize:30".
     */
    val rankSortConfigKey: String
        get() = "${"sortKey:"}${sortKey.sortField}${"sortType:"}${sortType.sortType}${"index:"}$pageNum${"pageSize:"}$pageSize"

    /**
     * The page is reset before the direction flips: DES on page 3 becomes ASC on defaultPageNo.
     */
    fun nextSort() {
        resetPageNo()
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


    override fun describeContents() = 0

    /**
     * Enums are written by constant name and booleans as 1 or 0, in the exact order that
     * createFromParcel reads them back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(if (sortEnable) 1 else 0)
        out.writeString(sortKey.name)
        out.writeString(sortType.name)
        out.writeInt(pageNum)
        out.writeInt(pageSize)
        out.writeInt(defaultPageNo)
        out.writeInt(if (locationView) 1 else 0)
    }

    class Creator : Parcelable.Creator<StockRankConfig> {
        /**
         * valueOf throws if a stored name is no longer a constant, and !! throws on a null string.
         */
        override fun createFromParcel(parcel: Parcel) = StockRankConfig(
                parcel.readString()!!,
                parcel.readInt() != 0,
                DtSortFieldType.valueOf(parcel.readString()!!),
                StockRankSortType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0)

        override fun newArray(size: Int): Array<StockRankConfig?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockRankConfig> = Creator()
    }


}
