/*
 * Carries a live stream's cover URL and stream URL through a Parcel: writeToParcel writes coverURL
 * then url, and Creator reads them back in that order.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class LiveUrl(var coverURL: String, var url: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(coverURL)
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveUrl> = Creator()
    }

    class Creator : Parcelable.Creator<LiveUrl> {
        override fun createFromParcel(parcel: Parcel): LiveUrl {
            // coverURL is read first to match the write order; a null string becomes empty.
            return LiveUrl(parcel.readString() ?: "", parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<LiveUrl?> {
            return arrayOfNulls(size)
        }
    }
}
