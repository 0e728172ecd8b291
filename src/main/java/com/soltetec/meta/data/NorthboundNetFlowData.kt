/*
 * Carries three net-flow totals, an update timestamp and a list of NetFlow entries, and makes them
 * Parcelable so they can pass between Android components. writeToParcel flattens each field in
 * declaration order, and the Parcel constructor reads the fields back in that same order, so the
 * two must always be changed together. The CREATOR companion is the entry point the Android
 * framework uses to rebuild instances from a parcel.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class NorthboundNetFlowData(
    val fiveNetFlow: Double? = 0.0,
    val list: MutableList<NetFlow>? = mutableListOf(),
    val sixtyNetFlow: Double? = 0.0,
    val twentyNetFlow: Double? = 0.0,
    val updateTime: Long? = 0
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { NetFlow.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (fiveNetFlow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(fiveNetFlow)
        }
        // A null list writes only the 0 flag. A list of two entries writes 1, then 2, then both
        // NetFlow records back to back; the reader uses that count to know how many records to
        // rebuild.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (sixtyNetFlow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(sixtyNetFlow)
        }
        if (twentyNetFlow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(twentyNetFlow)
        }
        if (updateTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updateTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because that is the name the Parcelable contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<NorthboundNetFlowData> {
        override fun createFromParcel(parcel: Parcel): NorthboundNetFlowData {
            return NorthboundNetFlowData(parcel)
        }

        override fun newArray(size: Int): Array<NorthboundNetFlowData?> {
            return arrayOfNulls(size)
        }
    }
}
