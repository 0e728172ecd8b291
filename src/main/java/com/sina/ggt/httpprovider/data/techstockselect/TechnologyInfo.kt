/*
 * Holds one trading day's stock-selection result, with three optional sub-results, and converts it
 * to and from an Android Parcel. Each nullable field is written as an int presence flag. When the
 * flag is 1, the value follows it. createFromParcel must read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.sina.ggt.httpprovider.data.techstockselect

import android.os.Parcel
import android.os.Parcelable

data class TechnologyInfo(
    var tradDay: Long? = 0,                                        //交易日
    var opportunityResult: TechnologySubInfo? = null,              //买点
    var bandResult: TechnologySubInfo? = null,                     //波段
    var valueResult: TechnologySubInfo? = null                     //价值
): Parcelable {
    /**
     * Sub-results are written inline through their own writeToParcel rather than writeParcelable,
     * so no class name goes into the parcel and the reader must already know the type at each
     * position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null tradDay writes only 0, while tradDay = 0 writes 1 then 0L, so zero and null stay
        // distinct after a round trip.
        if (tradDay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            tradDay?.let { out.writeLong(it) }
        }
        if (opportunityResult == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            opportunityResult?.writeToParcel(out, flags)
        }
        if (bandResult == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            bandResult?.writeToParcel(out, flags)
        }
        if (valueResult == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            valueResult?.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TechnologyInfo> {
        /**
         * Kotlin evaluates these arguments left to right, which matches the write order: tradDay,
         * then the opportunity, band and value results.
         */
        override fun createFromParcel(parcel: Parcel) = TechnologyInfo(
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                TechnologySubInfo.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                TechnologySubInfo.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                TechnologySubInfo.CREATOR.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<TechnologyInfo>(size)
    }
}
