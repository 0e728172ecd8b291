/*
 * Holds a named group of StockListBean items with type, rule and compliance fields, and moves it
 * through an Android Parcel. The nested list is written item by item through each bean's own
 * writeToParcel and read back through StockListBean.CREATOR. The read order in the Parcel
 * constructor must mirror writeToParcel exactly, or every later field is read from the wrong
 * position.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class RecommendStockBean(
    var name: String? = "",
    var stockList: List<StockListBean>? = emptyList(),
    var type: Int =0,
    var rule: Int = 0,
    var compliance: String? = ""
):Parcelable {
    /**
     * True only when type is 2.
     */
    fun showCustom() = type == 2
    /**
     * A 0 marker restores a null list; otherwise the size comes first and then that many beans, so
     * an empty list comes back empty rather than null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<StockListBean>(size)
            for (i in 0 until size) {
                list.add(StockListBean.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Presence marker, then size and items
        val stockList = stockList
        if (stockList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stockList.size)
            for (bean in stockList) {
                bean.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(type)
        parcel.writeInt(rule)
        parcel.writeString(compliance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendStockBean> {
        override fun createFromParcel(parcel: Parcel): RecommendStockBean {
            return RecommendStockBean(parcel)
        }

        override fun newArray(size: Int): Array<RecommendStockBean?> {
            return arrayOfNulls(size)
        }
    }
}
