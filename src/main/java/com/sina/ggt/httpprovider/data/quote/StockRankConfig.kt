/*
 * Holds the sort and paging state of one ranking list and passes it between Android components as
 * a Parcelable. Every method that changes the sort first resets pageNum to defaultPageNo, so a new
 * order starts from its first page. writeToParcel and Creator must keep the same field order, with
 * enums written by constant name and booleans as 1 or 0.
 */
package com.sina.ggt.httpprovider.data.quote

import android.os.Parcel
import android.os.Parcelable

class StockRankConfig(
        val name: String = "",
        val sortEnable: Boolean = true,
        var sortKey: DtSortFieldType = DtSortFieldType.NET_SUM,
        var sortType: StockRankSortType = StockRankSortType.DES,
        var pageNum: Int = 1,
        var pageSize: Int = 30,
        val defaultPageNo: Int = 1,
        var locationView: Boolean = false
) : Parcelable {

    //排序配置的key值
    fun getRankSortConfigKey(): String = "sortKey:${sortKey.sortField}sortType:${sortType.sortType}index:${pageNum}pageSize:$pageSize"

    /**
     * Toggles the direction, so DES becomes ASC and ASC becomes DES.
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

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeInt((if (sortEnable) 1 else 0))
        writeString(sortKey.name)
        writeString(sortType.name)
        writeInt(pageNum)
        writeInt(pageSize)
        writeInt(defaultPageNo)
        writeInt(if (locationView) 1 else 0)
    }

    class Creator : Parcelable.Creator<StockRankConfig> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them; valueOf throws
         * IllegalArgumentException if a stored name matches no enum constant.
         */
        override fun createFromParcel(source: Parcel): StockRankConfig = StockRankConfig(
                source.readString(),
                source.readInt() != 0,
                DtSortFieldType.valueOf(source.readString()),
                StockRankSortType.valueOf(source.readString()),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt() != 0
        )

        override fun newArray(size: Int): Array<StockRankConfig?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockRankConfig> = Creator()
    }
}
