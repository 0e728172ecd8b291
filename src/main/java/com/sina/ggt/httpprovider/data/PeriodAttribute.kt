/*
 * Holds a report's begin and end time strings and passes them through a Parcel.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

/**
 * End time defaults to an empty string, but begin time defaults to null.
 */
data class PeriodAttribute(
        var reportEndTime: String? = "",
        var reportBeginTime: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(reportEndTime)
        out.writeString(reportBeginTime)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PeriodAttribute> = Creator()
    }

    class Creator : Parcelable.Creator<PeriodAttribute> {
        override fun createFromParcel(source: Parcel): PeriodAttribute {
            // Reads end time then begin time, the same order writeToParcel writes them, so the two
            // values do not swap.
            return PeriodAttribute(source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<PeriodAttribute?> {
            return arrayOfNulls(size)
        }

    }
}
