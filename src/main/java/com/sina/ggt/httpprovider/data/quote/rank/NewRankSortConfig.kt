/*
 * Keeps the sort and paging state of one ranking column: field, direction, page index and page
 * size. nextSort cycles the direction and resetSort clears it. Both first return index to
 * defaultPageNo. rankSortConfigKey turns the current state into one string.
 */
package com.sina.ggt.httpprovider.data.quote.rank

import android.os.Parcel
import android.os.Parcelable

/**
 * defaultPageNo takes the index passed in, so index = 1 keeps defaultPageNo = 1 even after index
 * is later advanced.
 */
class NewRankSortConfig(val name: String = "", val sortEnable: Boolean = true, var sortKey: StockRankSortFieldType = StockRankSortFieldType.PXCHANGERATE, var sortType: StockRankSortTypeType = StockRankSortTypeType.DEFAULT, var index: Int = 0, var pageSize: Int = 40,val defaultPageNo: Int = index, var locationView: Boolean = false) : Parcelable {
    val rankSortConfigKey: String
        get() {
            // The key changes whenever sortKey, sortType, index or pageSize changes.
            return "sortKey:${this.sortKey.sortField}sortType:${this.sortType.sortType}index:${this.index}pageSize:${this.pageSize}"
        }

    /**
     * Cycles DEFAULT, DES, ASC, then back to DEFAULT, and restarts paging so each new order is
     * read from its starting page.
     */
    fun nextSort() {
        resetPageNo()
        sortType = when (sortType) {
            StockRankSortTypeType.DEFAULT -> StockRankSortTypeType.DES
            StockRankSortTypeType.DES -> StockRankSortTypeType.ASC
            StockRankSortTypeType.ASC -> StockRankSortTypeType.DEFAULT
        }
    }

    fun resetPageNo(){
        index = defaultPageNo
    }

    fun resetSort() {
        resetPageNo()
        sortType = StockRankSortTypeType.DEFAULT
    }

    /**
     * The write order must match the constructor argument order in createFromParcel, and booleans
     * are stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(if (sortEnable) 1 else 0)
        parcel.writeString(sortKey.name)
        parcel.writeString(sortType.name)
        parcel.writeInt(index)
        parcel.writeInt(pageSize)
        parcel.writeInt(defaultPageNo)
        parcel.writeInt(if (locationView) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewRankSortConfig> {
        override fun createFromParcel(parcel: Parcel): NewRankSortConfig {
            return NewRankSortConfig(
                    parcel.readString(),
                    parcel.readInt() != 0,
                    StockRankSortFieldType.valueOf(parcel.readString()),
                    StockRankSortTypeType.valueOf(parcel.readString()),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<NewRankSortConfig?> {
            return arrayOfNulls(size)
        }
    }


}
