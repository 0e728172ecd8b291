/*
 * Describes one signal on a product, made of its identity strings, three optional prices and the
 * signal time, and packs it into a Parcel for transfer between Android components. writeToParcel
 * writes strings directly and writes each nullable number behind an int flag. The Parcel
 * constructor must read the values in exactly this order. Reordering or adding a field on only one
 * side would misalign every value read after it.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class ObserveSignal(
    val category: String? = "",
    val closePrice: Double? = null,
    val code: String? = "",
    val losePrice: Double? = null,
    val market: String? = "",
    val price: Double? = null,
    val prodName: String? = "",
    val signalName: String? = "",
    val signalTime: Long? = 0,
    val signalType: String? = "",
    val symbol: String? = "",
    val type: String? = ""
) : Parcelable {
    // Nullable numbers are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Strings need no flag because Parcel.writeString records null itself; only the numeric fields
     * use the 0/1 marker.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        if (closePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(closePrice)
        }
        parcel.writeString(code)
        if (losePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(losePrice)
        }
        parcel.writeString(market)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(prodName)
        parcel.writeString(signalName)
        // Default values play no role here: a null signalTime stays null after the round trip
        // instead of becoming 0.
        if (signalTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(signalTime)
        }
        parcel.writeString(signalType)
        parcel.writeString(symbol)
        parcel.writeString(type)
    }

    /**
     * Returns 0 because the object holds only strings and numbers, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ObserveSignal> {
        override fun createFromParcel(parcel: Parcel): ObserveSignal {
            return ObserveSignal(parcel)
        }

        override fun newArray(size: Int): Array<ObserveSignal?> {
            return arrayOfNulls(size)
        }
    }
}
