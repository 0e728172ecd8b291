/*
 * Carries index price, index rate, north net flow and trade day across Android Parcel boundaries.
 * writeToParcel writes the four fields in constructor order. createFromParcel rebuilds them from
 * positional arguments read in that same order, so reordering either side or the constructor
 * parameters would shift every later value.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class NetFlow constructor(
    val indexPx: Double? = 0.0,
    val indexRate: Double? = 0.0,
    val northNetFlow: Double? = 0.0,
    val tradeDay: Long? = 0
) :
    Parcelable {

    // Each nullable field is written as a 0/1 presence flag followed by its value
    override fun writeToParcel(out: Parcel, flags: Int) {
        val indexPx = indexPx
        if (indexPx == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(indexPx)
        }
        val indexRate = indexRate
        if (indexRate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(indexRate)
        }
        val northNetFlow = northNetFlow
        if (northNetFlow == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(northNetFlow)
        }
        val tradeDay = tradeDay
        if (tradeDay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(tradeDay)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NetFlow> {
        override fun createFromParcel(parcel: Parcel): NetFlow {
            // Kotlin evaluates these arguments left to right, so each flag read is followed
            // directly by its value read. A null indexRate leaves only a 0 flag, so the next read
            // is northNetFlow's flag.
            return NetFlow(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readLong() else null
            )
        }

        override fun newArray(size: Int): Array<NetFlow?> {
            return arrayOfNulls(size)
        }
    }
}
