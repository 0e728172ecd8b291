/*
 * A Parcelable holder for three nullable mark values. writeToParcel stores each field as a
 * presence flag followed by its value, and createFromParcel reads them back in the same field
 * order, so both methods must change together.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class Trigger(
    val mark_direction: Int? = 0,
    val mark_duration_days: Int? = 0,
    val mark_start_day: Long? = 0L
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       // Each field becomes a single 0 flag when null, or a 1 flag followed by its value; for
       // example, mark_direction 3 writes 1 then 3.
       if (mark_direction == null){
           parcel.writeInt(0)
       }else{
           parcel.writeInt(1)
           parcel.writeInt(mark_direction!!)
       }
        if (mark_duration_days == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(mark_duration_days!!)
        }
        if (mark_start_day == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(mark_start_day!!)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Trigger> {
        override fun createFromParcel(parcel: Parcel): Trigger {
            // Kotlin evaluates these arguments left to right, so each flag is read before its
            // value, matching the write order.
            return Trigger(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Trigger?> {
            return arrayOfNulls(size)
        }
    }
}
