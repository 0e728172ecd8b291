/*
 * Holds a linked news item that Android can pass between components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and CREATOR reads them back in that same order, so both must
 * change together.
 */
package com.sina.ggt.httpprovidermeta.data

import android.os.Parcel
import android.os.Parcelable

data class LinkNewsModel(
    var columnCode: ArrayList<String> = ArrayList(),
    var newsId: String = "",
    var appCode: String = "",
    var title: String = "",
    var img: String = "",
    var introduction: String = "",
    var dataType: Int = -1
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeStringList(columnCode)
            writeString(newsId)
            writeString(appCode)
            writeString(title)
            writeString(img)
            writeString(introduction)
            writeInt(dataType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LinkNewsModel> {
        override fun createFromParcel(parcel: Parcel): LinkNewsModel {
            // Reads must follow the write order exactly, and each !! throws if a string or the
            // list comes back null.
            return LinkNewsModel(
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<LinkNewsModel?> {
            return arrayOfNulls(size)
        }
    }

}
