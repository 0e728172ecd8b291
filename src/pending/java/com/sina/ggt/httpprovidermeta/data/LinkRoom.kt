/*
 * Holds a linked live room, turns it into a one-line label chosen by room type, and moves it
 * through an Android Parcel, with CREATOR reading fields in the order writeToParcel writes them.
 */
package com.sina.ggt.httpprovidermeta.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 关联直播间
 *
 * @param roomType 0：图文直播间   1：视频直播间
 */
data class LinkRoom(
        val img: String? = "",
        val periodNo: String? = "",
        val roomNo: String? = "",
        val roomType: Int? = 0,
        val periodName: String? = "",
        val title: String? = ""
) : Parcelable {
    /**
     * A roomType of 1 gives "[视频直播]" plus the title, plus "—" and periodName when periodName is
     * non-empty, so title "A" with periodName "B" gives "[视频直播]A—B". A roomType of 0 gives
     * "[图文直播]" plus the title. A null or any other roomType gives an empty string.
     */
    fun getContentString(): String {
        return when {
            roomType == Integer.parseInt("1") -> {
                val title = title ?: ""
                "[视频直播]" + title + if (periodName.isNullOrEmpty()) "" else "—$periodName"
            }
            roomType == Integer.parseInt("0") -> "[图文直播]" + (title ?: "")
            else -> ""
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LinkRoom> {
            override fun createFromParcel(parcel: Parcel): LinkRoom = LinkRoom(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // a leading 0 marks a null room type
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<LinkRoom?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(img)
        out.writeString(periodNo)
        out.writeString(roomNo)
        // A flag int is written before roomType so that a null roomType survives the round trip.
        if (roomType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(roomType)
        }
        out.writeString(periodName)
        out.writeString(title)
    }
}
