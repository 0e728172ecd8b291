/*
 * Parcels a bulletin's text, a comma-joined image string and an optional creation time. Two
 * helpers split the image string into a list or a count.
 */
package com.sina.ggt.httpprovidermeta.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class Bulletin(
        var content: String? = null,
        var images: String? = null,
        var createTime: Long? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        out.writeString(images)
        // A nullable Long is sent as an int flag followed by the value. For example, createTime 5
        // writes 1 then 5, while null writes only 0, and createFromParcel reads it back the same
        // way.
        if (createTime == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(createTime!!)
        }
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<Bulletin> = Creator()
    }

    class Creator : Parcelable.Creator<Bulletin> {

        override fun newArray(size: Int) = arrayOfNulls<Bulletin>(size)

        override fun createFromParcel(parcel: Parcel) = Bulletin(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong())
    }

    /**
     * A null or empty images gives an empty list. Otherwise the string is split on commas with no
     * trimming, so "a,,b" yields three entries, one of them empty.
     */
    fun getImagesArray(): List<String> {
        if (TextUtils.isEmpty(images)) {
            return emptyList()
        }
        return images!!.split(",")
    }

    /**
     * This counts the entries getImagesArray would return by splitting the string again each time
     * it is called.
     */
    fun getImagesCount() = if (TextUtils.isEmpty(images)) 0 else images!!.split(",").size
}
