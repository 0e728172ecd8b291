/*
 * Topic title with its image list, written to and read from a Parcel by hand.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class MetaHotTopicBean(
    val imageList: List<String>? = null,
    val topicTitle: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(imageList)
        dest.writeString(topicTitle)
    }

    companion object CREATOR : Parcelable.Creator<MetaHotTopicBean> {
        override fun createFromParcel(parcel: Parcel): MetaHotTopicBean {
            // Reads the image list, then the title, matching writeToParcel's order; changing
            // either order alone mismatches the fields.
            return MetaHotTopicBean(parcel.createStringArrayList(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MetaHotTopicBean?> {
            return arrayOfNulls(size)
        }
    }
}
