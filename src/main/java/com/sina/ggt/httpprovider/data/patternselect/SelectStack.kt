/*
 * Holds a stock's symbol, market, name, price and change rate, with both numbers stored as Ints,
 * and passes them through Parcel. The Parcel constructor reads the five fields in the same order
 * writeToParcel writes them.
 */
package com.sina.ggt.httpprovider.data.patternselect

import android.os.Parcel
import android.os.Parcelable

data class SelectStack(
    val lastPx: Int = 0,
    val market: String = "",
    val prodName: String = "",
    val pxChangeRate: Int = 0,
    val symbol: String = ""

) : Parcelable {
    /**
     * Null strings read back as "", so every field ends up non-null.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString() ?: "",
        source.readString() ?: "",
        source.readInt(),
        source.readString() ?: ""
    )

    override fun describeContents() = 0

    /**
     * Writes Int, String, String, Int, String; a new field must go at the same position in the
     * Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(lastPx)
        writeString(market)
        writeString(prodName)
        writeInt(pxChangeRate)
        writeString(symbol)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectStack> = object : Parcelable.Creator<SelectStack> {
            override fun createFromParcel(source: Parcel): SelectStack = SelectStack(source)
            override fun newArray(size: Int): Array<SelectStack?> = arrayOfNulls(size)
        }
    }
}
