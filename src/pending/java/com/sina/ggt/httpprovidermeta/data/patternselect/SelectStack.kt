/*
 * Holds a stock's symbol, market, name and integer price fields, and can be passed between Android
 * components as a Parcel. writeToParcel and CREATOR.createFromParcel use the same field order, so
 * one side cannot change without the other.
 */
package com.sina.ggt.httpprovidermeta.data.patternselect

import android.os.Parcel
import android.os.Parcelable

data class SelectStack(
        val lastPx: Int = 0,
        val market: String ="",
        val prodName: String ="",
        val pxChangeRate: Int=0,
        val symbol: String = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SelectStack> {
        override fun createFromParcel(parcel: Parcel): SelectStack {
            // Reads follow the write order: int, string, string, int, string. Each string is
            // asserted non-null.
            return SelectStack(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SelectStack?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Keep this order matching createFromParcel, since Parcel values are read by position rather
     * than by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(lastPx)
        parcel.writeString(market)
        parcel.writeString(prodName)
        parcel.writeInt(pxChangeRate)
        parcel.writeString(symbol)
    }

    override fun describeContents(): Int {
        return 0
    }
}
