/*
 * Carries five nullable growth figures across Android parcels with hand-written serialization.
 * writeToParcel writes each field in declaration order as an int flag followed by the double only
 * when non-null; Creator reads them back in that same order, so both sides must change together.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class GrowthData(val current:Double? = 0.0,
                      val previous:Double? = 0.0,
                      val yoy:Double? = 0.0,
                      val mom:Double? = 0.0,
                      val previousYear:Double? = 0.0 ):Parcelable{
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0

    }

    override fun writeToParcel(out: Parcel, flags: Int) {

    // each nullable value is written as a presence flag followed by the value
    if(current == null){
        out.writeInt(0)
    } else {
        out.writeInt(1)
        out.writeDouble(current)
    }

        if(previous == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(previous)
        }

        if(yoy == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(yoy)
        }

        if(mom == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(mom)
        }

        if(previousYear == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(previousYear)
        }

    }

    class Creator : Parcelable.Creator<GrowthData> {
        override fun createFromParcel(parcel: Parcel): GrowthData{
            // Arguments are evaluated left to right, so each flag read is followed by its own
            // value read; for example, flags 1 then 0 give a value then null.
            return GrowthData(if(parcel.readInt() == 0) null else parcel.readDouble(),if(parcel.readInt() == 0) null else parcel.readDouble(),if(parcel.readInt() == 0) null else parcel.readDouble(),if(parcel.readInt() == 0) null else parcel.readDouble(),if(parcel.readInt() == 0) null else parcel.readDouble())
        }

        override fun newArray(size: Int): Array<GrowthData?> {
            return arrayOfNulls(size)
        }
    }

companion object {
    /**
     * JvmField exposes CREATOR as a static field, which the Android parcel framework looks up by
     * that name.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<GrowthData> = Creator()
}

}
