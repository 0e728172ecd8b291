/*
 * Holds the sort field, sort direction and paging state for a ranked stock list, and passes it
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay
 * in step, because fields are written and read back by position only. nextSort and resetSort both
 * send the page back to defaultPageNo before changing the direction.
 */
package com.sina.ggt.httpprovider.data.quote

import android.os.Parcel
import android.os.Parcelable

class FloatingConfig(
        val name: String = "",
        val sortEnable: Boolean = true,
        var sortKey: ZmSortFieldType = ZmSortFieldType.BO_NET_SUM,
        var sortType: StockRankSortType = StockRankSortType.DES,
        var pageNum: Int = 1,
        var pageSize: Int = 30,
        val defaultPageNo: Int = 1,
        var locationView: Boolean = false
) : Parcelable {

    /**
     * The key changes whenever the sort field, direction, page number or page size changes.
     */
    val rankSortConfigKey: String
        get() = "sortKey:${sortKey.sortField}sortType:${sortType.sortType}index:$pageNum" +
                "pageSize:$pageSize"

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Enums are written by constant name so createFromParcel can restore them with valueOf, and
     * renaming a constant breaks restoring saved parcels. Booleans are written as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(name)
            writeInt(if (sortEnable) 1 else 0)
            writeString(sortKey.name)
            writeString(sortType.name)
            writeInt(pageNum)
            writeInt(pageSize)
            writeInt(defaultPageNo)
            writeInt(if (locationView) 1 else 0)
        }
    }

    /**
     * The when has no else branch, so a new StockRankSortType constant makes this fail to compile
     * until it is handled.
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

    /**
     * Only the direction is reset to DES, and sortKey keeps its current value.
     */
    fun resetSort() {
        resetPageNo()
        sortType = StockRankSortType.DES
    }

    companion object CREATOR : Parcelable.Creator<FloatingConfig> {
        override fun createFromParcel(parcel: Parcel): FloatingConfig {

            // The reads follow the order used in writeToParcel, and each !! throws if a string
            // slot comes back null.
            return FloatingConfig(parcel.readString()!!,
                    parcel.readInt() != 0,
                    ZmSortFieldType.valueOf(parcel.readString()!!),
                    StockRankSortType.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<out FloatingConfig?> {
            return arrayOfNulls<FloatingConfig>(size)
        }
    }
}
