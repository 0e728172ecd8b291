/*
 * Holds one banner entry that is either an image or a video, and passes it between Android
 * components through a Parcel. writeToParcel writes the type, the url and the nested VideoInfo.
 * Type and VideoInfo each get a 0/1 presence flag first. CREATOR calls the private constructor,
 * which reads the values back in that same order.
 */
package com.soltetec.base.data.course

import android.os.Parcel
import android.os.Parcelable

data class BannerWithPlayData(
    val type: Int? = null,
    val url: String? = null,
    val videoInfo: VideoInfo? = null
) : Parcelable {
    // Reads the fields in the order writeToParcel wrote them; a leading 0/1 flag marks a null value
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) VideoInfo.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * These getters turn a missing value into an empty string, so callers never get null.
     */
    val imageUrl: String
        get() {
            return url ?: ""
        }

    val videoBackgroundImg: String
        get() {
            return videoInfo?.coverURL ?: ""
        }

    val videoUrl: String
        get() {
            return videoInfo?.url ?: ""
        }

    /**
     * A banner counts as a video only when type is 1 and VideoInfo is present; type 1 without
     * VideoInfo is treated as an image.
     */
    val isVideo get() = type == 1 && videoInfo != null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(url)
        if (videoInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // VideoInfo writes its fields inline after the flag, so the reading side must call
            // VideoInfo.CREATOR at exactly that point.
            videoInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerWithPlayData> = object : Parcelable.Creator<BannerWithPlayData> {
            override fun createFromParcel(parcel: Parcel): BannerWithPlayData {
                return BannerWithPlayData(parcel)
            }

            override fun newArray(size: Int): Array<BannerWithPlayData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
