/*
 * Carries one stock's name, code, market, change rate and last price through an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, with a
 * presence flag before each Double.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class RiseFirstGrpStock(
    var name: String? = "",
    val symbol: String? = "",
    val market: String? = "",
    var pxChangeRate: Double? = 0.0,
    var lastPx: Double? = 0.0
) : Parcelable {

    /**
     * Joins market and symbol. For example, market "sh" and symbol "600000" give "sh600000".
     */
    fun getMarketCode() = market + symbol

    /**
     * Reads the fields in writeToParcel's order. An int of 0 before a Double means that value was
     * null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else  parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(symbol)
        parcel.writeString(market)
        // Writing 0 or 1 first lets the constructor restore null instead of reading a double that
        // was never written.
        if (pxChangeRate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(pxChangeRate!!)
        }
        if (lastPx == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(lastPx!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RiseFirstGrpStock> {
        override fun createFromParcel(parcel: Parcel): RiseFirstGrpStock {
            return RiseFirstGrpStock(parcel)
        }

        override fun newArray(size: Int): Array<RiseFirstGrpStock?> {
            return arrayOfNulls(size)
        }
    }
}
