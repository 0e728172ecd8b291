/*
 * Carries one plate's rate, name and code, which PlateResultBean stores in its list. It writes
 * them to a Parcel as a flagged float followed by two strings, and the Parcel constructor reads
 * them back in that order.
 */
package com.soltetec.meta.ui.fragment.plate.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults 0f and empty strings apply only when a caller leaves out an argument. The Parcel
 * path can still produce nulls, for example PlateRate when the flag read is 0.
 */
class PlateItemEntity(
    val PlateRate: Float? = 0f,
    val PlateName: String? = "",
    val PlateCode: String? = "",
) : Parcelable {

    // PlateRate is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PlateRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(PlateRate)
        }
        parcel.writeString(PlateName)
        parcel.writeString(PlateCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlateItemEntity> {
        override fun createFromParcel(parcel: Parcel): PlateItemEntity {
            return PlateItemEntity(parcel)
        }

        override fun newArray(size: Int): Array<PlateItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
