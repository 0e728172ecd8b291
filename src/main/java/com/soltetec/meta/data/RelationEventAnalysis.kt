/*
 * Holds a parent event id, an event id and a message and copies them through a Parcel as three
 * strings. createFromParcel reads them in the order writeToParcel writes them, and a null string
 * comes back as null.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

/**
 *  event analysis relation
 */
class RelationEventAnalysis(
    var parentEventId: String? = null,
    var eventId: String? = null,
    var message: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RelationEventAnalysis> {
        override fun createFromParcel(parcel: Parcel): RelationEventAnalysis {
            return RelationEventAnalysis().apply {
                parentEventId = parcel.readString()
                eventId = parcel.readString()
                message = parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<RelationEventAnalysis?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keep this order in step with createFromParcel, since the strings are read back by position
     * only.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parentEventId)
        parcel.writeString(eventId)
        parcel.writeString(message)
    }
}
