/*
 * Holds upload progress for a period and room (ids, url and timestamps) and carries it through an
 * Android Parcel. writeToParcel and the Parcel constructor must use the same field order. The
 * nullable updateTime is written as a 0 or 1 flag, followed by the long only when it is present.
 */
package com.soltetec.basemeta.data.course

import android.os.Parcel
import android.os.Parcelable

data class UpLoadProgressInfo constructor(
    var periodNo: String? = "",
    var roomNo: String? = "",
    var url: String? = "",
    var time: Long = 0L,
    var updateTime: Long? = 0L
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(periodNo)
        parcel.writeString(roomNo)
        parcel.writeString(url)
        parcel.writeLong(time)
        if (updateTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updateTime!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<UpLoadProgressInfo> {
        override fun createFromParcel(parcel: Parcel): UpLoadProgressInfo {
            return UpLoadProgressInfo(parcel)
        }

        override fun newArray(size: Int): Array<UpLoadProgressInfo?> {
            return arrayOfNulls(size)
        }
    }
}
