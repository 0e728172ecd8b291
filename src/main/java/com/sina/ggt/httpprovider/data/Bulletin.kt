/*
 * Carries a bulletin's text, comma-separated image list and optional creation time, and makes it
 * Parcelable; writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class Bulletin(var content: String? = null,
                    var images: String? = null,
                    var createTime: Long? = null) : Parcelable {
    /**
     * Splits on commas without trimming, so "a, b" yields "a" and " b"; null or empty gives an
     * empty list.
     */
    fun getImagesArray(): List<String> {
        return if (TextUtils.isEmpty(images)) {
            emptyList()
        } else {
            images!!.split(",")
        }
    }

    /**
     * Matches the size of getImagesArray, e.g. "x,y,z" gives 3.
     */
    fun getImagesCount(): Int {
        return if (TextUtils.isEmpty(images)) 0 else images!!.split(",").size
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        out.writeString(images)
        // Nullable Long is written as a presence flag followed by the value
        if (createTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(createTime!!)
        }
    }

    class Creator : Parcelable.Creator<Bulletin> {
        override fun createFromParcel(parcel: Parcel): Bulletin {
            // The int flag read third decides whether a Long follows, so 0 restores a null
            // createTime.
            return Bulletin(parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong())
        }

        override fun newArray(size: Int): Array<Bulletin?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bulletin> = Creator()
    }
}
