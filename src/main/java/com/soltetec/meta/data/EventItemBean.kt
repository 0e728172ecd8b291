/*
 * Holds an id, a name and a query, and writes them through a Parcel as three strings that are read
 * back in the order they were written.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class EventItemBean(
    val id: String? = null,
    val name: String? = "",
    val query: String? = ""
) : Parcelable {
    /**
     * The order here is id, name, query, and createFromParcel assumes the same positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(query)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventItemBean> {
        override fun createFromParcel(parcel: Parcel): EventItemBean {
            // A string written as null reads back as null, not as the empty default.
            return EventItemBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EventItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
