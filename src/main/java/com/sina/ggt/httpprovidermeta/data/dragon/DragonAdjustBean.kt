/*
 * Carries three optional AdjustStockList lists and a trading day string, and converts them to and
 * from an Android Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order: for each list a presence flag, a count and the items, then tradingDay last.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

import android.os.Parcel
import android.os.Parcelable

data class DragonAdjustBean(
        var inStockList: List<AdjustStockList>? = null,
        var outStockList: List<AdjustStockList>? = null,
        var holdStockList: List<AdjustStockList>? = null,
        val tradingDay: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DragonAdjustBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // A null list writes only the flag 0. A non-null list writes 1, its size, then each
            // item's own parcel data, so an empty list writes 1 then 0.
            inStockList?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(out, flags)
                }
            } ?: writeInt(0)
            outStockList?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(out, flags)
                }
            } ?: writeInt(0)
            holdStockList?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(out, flags)
                }
            } ?: writeInt(0)
            // Written last to match the readString call made after all three lists are read back.
            writeString(tradingDay)
        }
    }

    class Creator : Parcelable.Creator<DragonAdjustBean> {

        override fun createFromParcel(parcel: Parcel): DragonAdjustBean {
            // Reads in write order: flag 0 gives null, otherwise a size and then that many items;
            // flag 1 with size 2 reads two AdjustStockList records.
            val inStockList: ArrayList<AdjustStockList>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val arrayList = ArrayList<AdjustStockList>(size)
                repeat(size) {
                    arrayList.add(AdjustStockList.CREATOR.createFromParcel(parcel))
                }
                arrayList
            }
            val outStockList: ArrayList<AdjustStockList>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val arrayList = ArrayList<AdjustStockList>(size)
                repeat(size) {
                    arrayList.add(AdjustStockList.CREATOR.createFromParcel(parcel))
                }
                arrayList
            }
            val holdStockList: ArrayList<AdjustStockList>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val arrayList = ArrayList<AdjustStockList>(size)
                repeat(size) {
                    arrayList.add(AdjustStockList.CREATOR.createFromParcel(parcel))
                }
                arrayList
            }
            // readString runs after the three lists, so it picks up the tradingDay written last.
            return DragonAdjustBean(
                    inStockList, outStockList, holdStockList, parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DragonAdjustBean?> {
            return arrayOfNulls(size)
        }

    }
}
