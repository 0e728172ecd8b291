/*
 * Holds one plate's capital figures, which Gson maps from JSON keys through SerializedName, and
 * flattens them into an Android Parcel so NormalPlateResultBean can embed a list of them. The
 * Parcel constructor reads the fields back in the same order writeToParcel writes them.
 */
package com.soltetec.meta.ui.fragment.plate.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PlateCapital(
    @SerializedName("MainCleanForceIn") val mainCleanForceIn: Double?,
    @SerializedName("PlateCode")val plateCode: String?,
    @SerializedName("PlateName")val plateName: String?,
    @SerializedName("TradTime")val tradTime:Long?
) : Parcelable {
    // Nullable numbers are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null
    ) {
    }

    /**
     * The two nullable numbers each get a 0 or 1 flag first, while the strings need no flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (mainCleanForceIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(mainCleanForceIn)
        }
        parcel.writeString(plateCode)
        parcel.writeString(plateName)
        // This value is read back with the test flag != 0, so any non-zero flag yields a value,
        // not only 1.
        if (tradTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(tradTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlateCapital> {
        override fun createFromParcel(parcel: Parcel): PlateCapital {
            return PlateCapital(parcel)
        }

        override fun newArray(size: Int): Array<PlateCapital?> {
            return arrayOfNulls(size)
        }
    }
}
