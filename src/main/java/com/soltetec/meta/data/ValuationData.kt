/*
 * Holds a market value, a noData flag, a pettm figure, a reply and a valuation text as a
 * Parcelable. writeToParcel and the Parcel constructor must keep one field order: market_value,
 * noData, pettm, reply, then valuation. If the order drifts, values land in the wrong fields.
 * Android rebuilds instances through CREATOR.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class ValuationData (
    val market_value: Double? = 0.0,
    val noData: Boolean? = false,
    val pettm: Double? = 0.0,
    val reply: String? = "",
    val valuation: String? = "" // 估值的评价
) : Parcelable {
    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (market_value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(market_value)
        }
        if (noData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is written as an int, 1 for true and 0 for false; the constructor turns
            // any non-zero int back into true.
            parcel.writeInt(if (noData) 1 else 0)
        }
        if (pettm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(pettm)
        }
        // The strings need no flag because writeString records null itself, so a null reply or
        // valuation comes back as null.
        parcel.writeString(reply)
        parcel.writeString(valuation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValuationData> {
        override fun createFromParcel(parcel: Parcel): ValuationData {
            return ValuationData(parcel)
        }

        override fun newArray(size: Int): Array<ValuationData?> {
            return arrayOfNulls(size)
        }
    }
}
