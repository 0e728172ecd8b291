/*
 * Holds a product name, a purchase URL and two optional report times, and copies them through an
 * Android Parcel. The Parcel constructor reads in the same order writeToParcel writes, two strings
 * then two flag-prefixed longs, so reordering either side shifts every later field.
 */
package com.soltetec.liveroom.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AttributeX(
    var buyProductName: String? = "",
    var buyUrl: String? = "",
    var reportBeginTime: Long? = 0,
    var reportEndTime: Long? = 0
) : Parcelable {
    /**
     * Each report time reads an int flag first; a nonzero flag means a long follows, otherwise the
     * field becomes null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buyProductName)
        parcel.writeString(buyUrl)
        if (reportBeginTime == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeLong(reportBeginTime!!) }
        if (reportEndTime == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeLong(reportEndTime!!) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttributeX> {
        override fun createFromParcel(parcel: Parcel): AttributeX {
            return AttributeX(parcel)
        }

        override fun newArray(size: Int): Array<AttributeX?> {
            return arrayOfNulls(size)
        }
    }
}
