/*
 * Holds a tradDay value and three TechnologySubInfo results, and moves them through an Android
 * Parcel. writeToParcel puts an int flag before each field, 0 for null or 1 followed by the value,
 * and the Parcel constructor reads those flags back in the same order.
 */
package com.sina.ggt.httpprovidermeta.data.techstockselect

import android.os.Parcel
import android.os.Parcelable

data class TechnologyInfo(
    var tradDay: Long? = 0,
    var opportunityResult: TechnologySubInfo? = null,
    var bandResult: TechnologySubInfo? = null,
    var valueResult: TechnologySubInfo? = null
) : Parcelable {
    /**
     * A 0 flag gives null, so an object with only bandResult null comes back with the other three
     * values intact.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else TechnologySubInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TechnologySubInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TechnologySubInfo.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * The layout carries no field names, so reordering these blocks without matching the
     * constructor would misalign every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (tradDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(tradDay!!)
        }
        if (opportunityResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            opportunityResult!!.writeToParcel(parcel, flags)
        }
        if (bandResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bandResult!!.writeToParcel(parcel,flags)
        }
        if (valueResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            valueResult!!.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<TechnologyInfo> {
        override fun createFromParcel(parcel: Parcel): TechnologyInfo {
            return TechnologyInfo(parcel)
        }

        override fun newArray(size: Int): Array<TechnologyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
