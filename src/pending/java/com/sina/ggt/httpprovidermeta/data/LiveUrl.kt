/*
 * Pairs a cover image URL with a stream URL and moves both through an Android Parcel, coverURL
 * first and then url, matching CREATOR's read order. A null read back becomes an empty string.
 */
package com.sina.ggt.httpprovidermeta.data

import android.os.Parcel
import android.os.Parcelable

data class LiveUrl(
    var coverURL: String,
    var url: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveUrl> {
            override fun createFromParcel(parcel: Parcel): LiveUrl = LiveUrl(
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )

            override fun newArray(size: Int): Array<LiveUrl?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(coverURL)
        out.writeString(url)
    }
}
