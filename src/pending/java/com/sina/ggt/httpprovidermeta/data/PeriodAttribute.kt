/*
 * Carries a report period's begin and end times as nullable strings and makes them Parcelable,
 * writing end before begin and reading them back in that order.
 */
package com.sina.ggt.httpprovidermeta.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults differ: an omitted end time becomes an empty string, and an omitted begin time
 * stays null.
 */
data class PeriodAttribute(var reportEndTime: String? = "",
                           var reportBeginTime: String? = null) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(reportEndTime)
        out.writeString(reportBeginTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PeriodAttribute> = object : Parcelable.Creator<PeriodAttribute> {
            override fun createFromParcel(parcel: Parcel): PeriodAttribute {
                return PeriodAttribute(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<PeriodAttribute?> {
                return arrayOfNulls(size)
            }
        }
    }
}
