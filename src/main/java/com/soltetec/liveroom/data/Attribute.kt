/*
 * Carries device dimensions, an image string, a question id, a time interval and two optional
 * report times, and copies them through an Android Parcel. writeToParcel and the Parcel
 * constructor must keep the same order: five strings, then, for each report time, an int flag
 * followed by a long only when the flag is nonzero.
 */
package com.soltetec.liveroom.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.support.numbers.orZero
import extensions.orZero

@Keep
data class Attribute(
    var deviceHeight: String? = null,
    var deviceWidth: String? = null,
    var fenImage: String? = "",
    var questionId: String? = "",
    var timeInterval: String? = "",
    var reportBeginTime: Long? = 0,
    var reportEndTime: Long? = 0,
) : Parcelable {
    /**
     * Recomputed on each read; null or non-numeric text such as "abc" gives null before orZero,
     * while "720" gives 720.0.
     */
    val videoHeight: Double
        get() = deviceHeight?.toDoubleOrNull().orZero()

    val videoWith: Double
        get() = deviceWidth?.toDoubleOrNull().orZero()

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceHeight)
        parcel.writeString(deviceWidth)
        parcel.writeString(fenImage)
        parcel.writeString(questionId)
        parcel.writeString(timeInterval)
        // Flag 0 stands for null, so a stored 0L writes flag 1 plus the long and reads back as 0,
        // not null.
        if (reportBeginTime == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeLong(reportBeginTime!!) }
        if (reportEndTime == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeLong(reportEndTime!!) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Attribute> {
        override fun createFromParcel(parcel: Parcel): Attribute {
            return Attribute(parcel)
        }

        override fun newArray(size: Int): Array<Attribute?> {
            return arrayOfNulls(size)
        }
    }
}
