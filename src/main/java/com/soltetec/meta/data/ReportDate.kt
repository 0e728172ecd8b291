/*
 * Pairs a name with an optional timestamp and carries them through a Parcel. The timestamp is
 * preceded by a flag (0 for null, 1 for a value), which createFromParcel checks before reading the
 * long.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class ReportDate(
    val name: String? = "",
    val timestamp: Long? = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ReportDate> {
        override fun createFromParcel(parcel: Parcel): ReportDate {
            val name = parcel.readString()
            // A 0 flag yields null rather than the constructor's default of 0.
            val timestamp = if (parcel.readInt() == 0) null else parcel.readLong()
            return ReportDate(name, timestamp)
        }

        override fun newArray(size: Int): Array<ReportDate?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp)
        }
    }
}
