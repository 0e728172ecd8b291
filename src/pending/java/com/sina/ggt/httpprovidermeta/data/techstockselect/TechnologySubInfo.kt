/*
 * Carries tags, a titleCode, a content string and a StockInfo list through an Android Parcel, with
 * writeToParcel and the Parcel constructor walking the four fields in the same order.
 */
package com.sina.ggt.httpprovidermeta.data.techstockselect

import android.os.Parcel
import android.os.Parcelable

data class TechnologySubInfo(
    var tags: MutableList<String?>? = null,
    var titleCode: Int? = null,
    var content: String? = "",
    var stockList: MutableList<StockInfo>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            arrayListOf<StockInfo>().apply {
                repeat(parcel.readInt()) {
                    add(StockInfo.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(tags)
        if (titleCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(titleCode!!)
        }
        parcel.writeString(content)
        if (stockList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Count first, then each StockInfo through its own writeToParcel; the constructor
            // calls StockInfo.CREATOR that many times.
            parcel.writeInt(stockList!!.size)
            stockList!!.forEach { it.writeToParcel(parcel,flags) }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TechnologySubInfo> {
        override fun createFromParcel(parcel: Parcel): TechnologySubInfo {
            return TechnologySubInfo(parcel)
        }

        override fun newArray(size: Int): Array<TechnologySubInfo?> {
            return arrayOfNulls(size)
        }
    }
}
