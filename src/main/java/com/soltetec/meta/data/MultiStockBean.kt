/*
 * Carries a list of stock entries and a rank type across Android Parcel boundaries. writeToParcel
 * and CREATOR.createFromParcel must stay in lockstep, using the same field order and presence
 * flags, and each entry goes through StockListBean's own parcel code.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class MultiStockBean(
    var list: List<StockListBean>? = emptyList(),
    var rankType: Int? = 0,
) : Parcelable {

    // Each nullable field is written as a 0/1 presence flag followed by its value
    override fun writeToParcel(out: Parcel, flags: Int) {
        val list = list
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count is written before the entries so the reader knows how many to read. A
            // two-item list writes 1, 2 and then both entries. An empty list writes 1, 0 and reads
            // back as empty, not null.
            out.writeInt(list.size)
            for (bean in list) {
                bean.writeToParcel(out, flags)
            }
        }
        val rankType = rankType
        if (rankType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rankType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultiStockBean> {
        override fun createFromParcel(parcel: Parcel): MultiStockBean {
            val list: ArrayList<StockListBean>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(StockListBean.CREATOR.createFromParcel(parcel))
                }
            }
            val rankType = if (parcel.readInt() != 0) parcel.readInt() else null
            return MultiStockBean(list, rankType)
        }

        override fun newArray(size: Int): Array<MultiStockBean?> {
            return arrayOfNulls(size)
        }
    }
}
