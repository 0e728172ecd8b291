/*
 * Holds one limit-up record, a date string and four doubles, and moves it across Parcels. The
 * constructor reads the fields in the exact order writeToParcel writes them.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

//涨停基因
data class ZTGeneData(
        var TopStopClDate: String,
        var TopYearNum: Double,
        var TopStopRate: Double,
        var TopStopOpRate: Double,
        var TopStopClRate: Double
) : Parcelable {
        /**
         * Reads the date first, then the four doubles in declaration order. Swapping two reads
         * would silently mix up values, since all four have the same type.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(TopStopClDate)
                parcel.writeDouble(TopYearNum)
                parcel.writeDouble(TopStopRate)
                parcel.writeDouble(TopStopOpRate)
                parcel.writeDouble(TopStopClRate)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
         * lookup requires.
         */
        companion object CREATOR : Parcelable.Creator<ZTGeneData> {
                override fun createFromParcel(parcel: Parcel): ZTGeneData {
                        return ZTGeneData(parcel)
                }

                override fun newArray(size: Int): Array<ZTGeneData?> {
                        return arrayOfNulls(size)
                }
        }


}
