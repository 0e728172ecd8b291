/*
 * Carries one industry's counts, increase and week-over-week values as an Android Parcelable, so
 * it can be passed between components. The Parcel constructor reads the fields in the same order
 * writeToParcel writes them. Each nullable Double is written as an int flag, 0 for null and 1 for
 * a present value, followed by the double only when it is present, while Strings are written
 * directly. CREATOR rebuilds instances through that constructor.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class IndustryIncreaseData(
    val Count: Double? = 0.0,

    val Increase: Double? = 0.0,

    val IndustryCode: String? = "",

    val IndustryMarket: String? = "",

    val IndustryName: String? = "",

    val LastWeekCount: Double? = 0.0,

    val WoW: Double? = 0.0
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly (Count, Increase, three Strings,
     * LastWeekCount, WoW), or later fields would be read from the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a null Count writes only 0, while a Count of 12.5 writes 1 and then 12.5.
        if (Count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(Count)
        }
        if (Increase == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(Increase)
        }
        parcel.writeString(IndustryCode)
        parcel.writeString(IndustryMarket)
        parcel.writeString(IndustryName)
        if (LastWeekCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(LastWeekCount)
        }
        if (WoW == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(WoW)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IndustryIncreaseData> {
        override fun createFromParcel(parcel: Parcel): IndustryIncreaseData {
            return IndustryIncreaseData(parcel)
        }

        override fun newArray(size: Int): Array<IndustryIncreaseData?> {
            return arrayOfNulls(size)
        }
    }
}
