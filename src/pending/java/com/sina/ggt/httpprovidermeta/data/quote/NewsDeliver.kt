/*
 * Passes a news item between Android components as a Parcelable: writeToParcel flattens the seven
 * fields in a fixed order, and CREATOR reads them back in that order.
 */
package com.sina.ggt.httpprovidermeta.data.quote

import android.os.Parcel
import android.os.Parcelable

data class NewsDeliver(
        var content: String,
        var title: String,
        var time: Long,
        var date: String,
        var catename: String,
        var uniquekey: String,
        var read: Boolean
) : Parcelable {
    fun haveRead(): Boolean {
        return read
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsDeliver> = object : Parcelable.Creator<NewsDeliver> {
            override fun createFromParcel(parcel: Parcel): NewsDeliver {
                // Reads must match writeToParcel's order, and !! throws on a null string.
                return NewsDeliver(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<NewsDeliver?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(title)
        parcel.writeLong(time)
        parcel.writeString(date)
        parcel.writeString(catename)
        parcel.writeString(uniquekey)
        // Stored as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (read) 1 else 0)
    }
}
