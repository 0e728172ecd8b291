/*
 * Parcelable holder for a single hit count, written to and read from a Parcel as one Int.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class Hit(var hit: Int) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Hit> {
        /**
         * Reads back the single Int that writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): Hit {
            return Hit(parcel.readInt())
        }

        override fun newArray(size: Int): Array<Hit?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(hit)
    }
}
