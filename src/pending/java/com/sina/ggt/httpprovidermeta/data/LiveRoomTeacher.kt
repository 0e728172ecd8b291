/*
 * Carries a live course teacher's profile and writes it to an Android Parcel as one long followed
 * by seven strings.
 */
package com.sina.ggt.httpprovidermeta.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 直播课老师信息
 */
data class LiveRoomTeacher(
        var id: Long,
        var photoUrl:String,
        var realName:String,
        var teacherName: String,
        var teacherNo: String,
        var achieveTitle: String,
        var achieveRemark: String,
        var introduction: String


):Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveRoomTeacher> {
            // Reads the fields in exactly the order writeToParcel writes them. A null string read
            // back becomes an empty string, so every non-null property always gets a value.
            override fun createFromParcel(parcel: Parcel): LiveRoomTeacher = LiveRoomTeacher(
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )

            override fun newArray(size: Int): Array<LiveRoomTeacher?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the wire format. Adding, removing or reordering a field here needs the
     * same change in createFromParcel, or every later field is read shifted.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(photoUrl)
        out.writeString(realName)
        out.writeString(teacherName)
        out.writeString(teacherNo)
        out.writeString(achieveTitle)
        out.writeString(achieveRemark)
        out.writeString(introduction)

    }
}
