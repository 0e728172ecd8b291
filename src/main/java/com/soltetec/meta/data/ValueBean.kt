/*
 * Pairs a column name with an optional double as a Parcelable. The constructor reads columnName
 * first, then the flag and the value, in the order writeToParcel writes them.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class ValueBean(
    val columnName: String? = "",
    val value: Double? = null
) : Parcelable {
    // The nullable value is stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(columnName)
        if (value == null) {
            // Flag 0 alone marks a missing value, so the reader skips readDouble and gets null.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValueBean> {
        override fun createFromParcel(parcel: Parcel): ValueBean {
            return ValueBean(parcel)
        }

        override fun newArray(size: Int): Array<ValueBean?> {
            return arrayOfNulls(size)
        }
    }
}
