/*
 * Carries a video's cover URL, background image, duration text and playback url as a Parcelable.
 * It is a plain class, not a data class, so equality is identity.
 */
package com.soltetec.base.data.course

import android.os.Parcel
import android.os.Parcelable

class VideoInfo(
        val coverURL: String? = null,
        val bgImage: String? = null,
        val duration: String? = null,
        val url: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<VideoInfo> {
        override fun createFromParcel(`in`: Parcel) = VideoInfo(`in`)
        override fun newArray(size: Int) = arrayOfNulls<VideoInfo>(size)
    }

    /**
     * Reads the four strings in the order writeToParcel writes them; reordering either side shifts
     * every field.
     */
    private constructor(`in`: Parcel) : this(
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(coverURL)
        out.writeString(bgImage)
        out.writeString(duration)
        out.writeString(url)
    }

}
