/*
 * Carries one nullable tag name between Android components through hand-written Parcelable code,
 * and the CREATOR companion rebuilds instances from a parcel.
 */
package com.sina.ggt.httpprovidermeta.data

import android.os.Parcel
import android.os.Parcelable

data class TagsBean(var name: String?) : Parcelable {
    /**
     * Reads the single string that writeToParcel writes, so a null name comes back as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString())
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagsBean> {
        override fun createFromParcel(parcel: Parcel): TagsBean {
            return TagsBean(parcel)
        }

        override fun newArray(size: Int): Array<TagsBean?> {
            return arrayOfNulls(size)
        }
    }

}
