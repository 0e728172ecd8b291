/*
 * Holds one record made of a date string and four nullable doubles, and makes it Parcelable so it
 * can travel in an Android Parcel. writeToParcel and CREATOR must use the same field order,
 * because a Parcel is read back strictly in sequence.
 */
package com.belromex.lanrivan.data

import android.os.Parcel
import android.os.Parcelable

data class ZTGeneData(
    var TopStopClDate : String?,
    var TopYearNum : Double?,
    var TopStopRate : Double?,
    var TopStopOpRate : Double?,
    var TopStopClRate : Double?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(TopStopClDate)
            // Each nullable Double is written as an int flag followed by the value only when the
            // flag is 1. A null is written as a single 0 and no double.
            TopYearNum?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            TopStopRate?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            TopStopOpRate?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            TopStopClRate?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ZTGeneData> {
            override fun createFromParcel(source: Parcel): ZTGeneData {
                // Fields are read in the order they were written. A 0 flag gives null without
                // reading a double, which keeps the reads after it aligned.
                return ZTGeneData(
                    source.readString(),
                    if (source.readInt() == 0) null else source.readDouble(),
                    if (source.readInt() == 0) null else source.readDouble(),
                    if (source.readInt() == 0) null else source.readDouble(),
                    if (source.readInt() == 0) null else source.readDouble()
                )
            }

            override fun newArray(size: Int): Array<ZTGeneData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
