/*
 * Holds an event with its start time, pictures and a nested analysis, and writes and rebuilds them
 * through a Parcel in one fixed field order, so both methods must change together.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class EventBean(
    val id: String? = null,
    val desc: String? = null,
    val beginTime: Long? = null,
    val name: String? = null,
    var picsList: List<String>? = null,
    var currentInfo: RelationEventAnalysis? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(desc)
        // Writing 1 before the Long, or 0 alone, lets the reader restore null.
        beginTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        // A null list is written as a length of -1, which createStringArrayList turns back into
        // null.
        parcel.writeStringList(picsList)
        // The nested object writes into this same parcel after its flag, so its CREATOR must read
        // back exactly what it wrote, or every later field shifts.
        currentInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventBean> {
        override fun createFromParcel(parcel: Parcel): EventBean {
            return EventBean(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else RelationEventAnalysis.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<EventBean?> {
            return arrayOfNulls(size)
        }
    }
}
