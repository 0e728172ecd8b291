/*
 * Holds three nullable strings and copies them into and out of a Parcel, which reads them back in
 * the order they were written.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class ExtraData(
    val intentContent: String? = null,
    val topicId: String? = null,
    val funcCode: String? = null
) : Parcelable {
    /**
     * The order is intentContent, topicId, funcCode, so a new field must go at the same position
     * in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(intentContent)
        parcel.writeString(topicId)
        parcel.writeString(funcCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtraData> {
        override fun createFromParcel(parcel: Parcel): ExtraData {
            return ExtraData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ExtraData?> {
            return arrayOfNulls(size)
        }
    }
}
