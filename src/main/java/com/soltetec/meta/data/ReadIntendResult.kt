/*
 * Holds a result with code, description, title, an unlock value and an open state, and flattens it
 * to an Android Parcel and back. The Parcel holds values by position only, so writeToParcel and
 * the Parcel constructor must keep the same field order.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class ReadIntendResult(
    var code: String? = "",
    var description: String? = "",
    var title: String? = "",
    var unlock: Int? = 0,
    var isOpen: Boolean=false
): Parcelable {
    /**
     * Only an unlock value of exactly 1 counts as locked; null, 0 or any other number gives false.
     */
    fun isLock() = unlock == 1
    /**
     * The first int read for unlock is the presence marker; a 0 restores null, while any other
     * value means a second int holds the real value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeString(title)
        // A null unlock is written as a single 0; otherwise a 1 marker precedes the value
        val unlock = unlock
        if (unlock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unlock)
        }
        // The Boolean is stored as an int, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isOpen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReadIntendResult> {
        override fun createFromParcel(parcel: Parcel): ReadIntendResult {
            return ReadIntendResult(parcel)
        }

        override fun newArray(size: Int): Array<ReadIntendResult?> {
            return arrayOfNulls(size)
        }
    }
}
