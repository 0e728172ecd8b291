/*
 * Holds market, name and symbol strings and copies them through a Parcel in that fixed order;
 * writeString and readString carry nulls themselves, so no flags are written.
 */
package com.sina.ggt.httpprovidermeta.data.techstockselect

import android.os.Parcel
import android.os.Parcelable

data class TreadInfo(
    var market: String? = "",
    var name: String? = "",
    var symbol: String? = ""
) : Parcelable {
    /**
     * Must read in the order writeToParcel writes: market, name, symbol.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(market)
        parcel.writeString(name)
        parcel.writeString(symbol)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TreadInfo> {
        override fun createFromParcel(parcel: Parcel): TreadInfo {
            return TreadInfo(parcel)
        }

        override fun newArray(size: Int): Array<TreadInfo?> {
            return arrayOfNulls(size)
        }
    }

}
