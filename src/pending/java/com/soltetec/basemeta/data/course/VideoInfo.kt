/*
 * Carries a video's cover, background image, duration and url as nullable strings and passes them
 * through an Android Parcel. The Parcel constructor reads the four strings in the same order
 * writeToParcel writes them, so adding or reordering a field means changing both together. CREATOR
 * rebuilds instances from that order.
 */
package com.soltetec.basemeta.data.course

import android.os.Parcel
import android.os.Parcelable

class VideoInfo(
        val coverURL:String? = null,
        val bgImage:String? = null,
        val duration:String? = null,
        val url:String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coverURL)
        parcel.writeString(bgImage)
        parcel.writeString(duration)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<VideoInfo> {
        override fun createFromParcel(parcel: Parcel): VideoInfo {
            return VideoInfo(parcel)
        }

        override fun newArray(size: Int): Array<VideoInfo?> {
            return arrayOfNulls(size)
        }
    }
}
