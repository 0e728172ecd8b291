/*
 * Carries a strategy name and inclusion time across Android Parcels. writeToParcel writes the
 * name, then an int flag, then the Long only when it is present. createFromParcel reads them back
 * in that same order, so the two must change together.
 */
package com.sina.ggt.httpprovider.data.special

import android.os.Parcel
import android.os.Parcelable

data class StrategyModel(var name: String? = "", var inTime: Long? = 0) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StrategyModel> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        // presence flag followed by the value
        val time = inTime
        if (time == null) {
            // A flag of 0 makes the reader return null without reading a Long.
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(time)
        }
    }

    class Creator : Parcelable.Creator<StrategyModel> {
        override fun createFromParcel(parcel: Parcel) = StrategyModel(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong()
        )

        override fun newArray(size: Int): Array<StrategyModel?> = arrayOfNulls(size)
    }
}
