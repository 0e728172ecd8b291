/*
 * Holds one violation entry and copies it into an Android Parcel and back, in a field order that
 * the constructor and writeToParcel must share. The announcement and endDate carry a 0/1 presence
 * flag, while tags and title rely on Parcel's own null handling.
 */
package com.sina.ggt.httpprovidermeta.data.ai

import android.os.Parcel
import android.os.Parcelable

data class ViolationItem1(

    val announcementInfo: AnnouncementInfo1? = null,
    val endDate: Int? = null,
    val tags: List<String>? = null,
    val title: String? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<AnnouncementInfo1>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (announcementInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            announcementInfo.writeToParcel(out, flags)
        }
        if (endDate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(endDate)
        }
        // A null list is written as length -1, and createStringArrayList returns null for it.
        out.writeStringList(tags)
        out.writeString(title)
    }

    override fun describeContents(): Int {
        return 0x0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ViolationItem1> = object : Parcelable.Creator<ViolationItem1> {

            override fun createFromParcel(parcel: Parcel): ViolationItem1 {
                return ViolationItem1(parcel)
            }

            override fun newArray(size: Int): Array<ViolationItem1?> = kotlin.arrayOfNulls(size)
        }
    }
}
