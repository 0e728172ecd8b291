/*
 * Holds a stock's market, symbol, name and change rate and passes them through a Parcel. The three
 * strings go by position, and the nullable change rate is preceded by a flag so null and 0.0 can
 * be told apart on reading.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class RelationStock(
    var market: String? = "",
    var symbol: String? = "",
    var name: String? = "",
    var pxChangeRate: Double? = 0.0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RelationStock> {
        override fun createFromParcel(parcel: Parcel): RelationStock {
            return RelationStock().apply {
                market = parcel.readString()
                symbol = parcel.readString()
                name = parcel.readString()
                // A flag of 0 restores null, replacing the 0.0 default; otherwise the following
                // double is read.
                pxChangeRate = if (parcel.readInt() == 0) null else parcel.readDouble()
            }
        }

        override fun newArray(size: Int): Array<RelationStock?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(market)
        parcel.writeString(symbol)
        parcel.writeString(name)
        if (pxChangeRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(pxChangeRate!!)
        }
    }
}
