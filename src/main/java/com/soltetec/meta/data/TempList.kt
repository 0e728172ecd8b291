/*
 * Carries a market, name and symbol triple and implements Parcelable by hand, so it can be written
 * to and rebuilt from an Android Parcel.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class TempList(
    val market: String? = "",
    val name: String? = "",
    val symbol: String? = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(market)
        parcel.writeString(name)
        parcel.writeString(symbol)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TempList> {
        override fun createFromParcel(parcel: Parcel): TempList {
            // Reads the strings in the order writeToParcel wrote them: market, name, symbol.
            // Changing either order silently swaps fields.
            return TempList(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TempList?> {
            return arrayOfNulls(size)
        }
    }
}
