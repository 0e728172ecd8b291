/*
 * Carries a nullable name and intent string through an Android Parcel, writing and reading both as
 * plain strings.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class ParentIntent  constructor(
    val name: String? = null,
    val intent: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(intent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParentIntent> {
            override fun createFromParcel(parcel: Parcel): ParentIntent {
                // Reads back in the order writeToParcel wrote them, name then intent, so swapping
                // either side would mix the two fields.
                return ParentIntent(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ParentIntent?> {
                return arrayOfNulls(size)
            }
        }
    }

}
