/*
 * Describes a live-room teacher and makes it Parcelable. writeToParcel writes the eight fields in
 * declaration order, and Creator reads them back in that same order to rebuild an instance.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class LiveRoomTeacher(
        var id: Long,
        var photoUrl: String,
        var realName: String, //老师真实姓名
        var teacherName: String, //老师昵称
        var teacherNo: String, //老师编号
        var achieveTitle: String,
        var achieveRemark: String,
        var introduction: String
) : Parcelable {


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveRoomTeacher> = Creator()
    }

    /**
     * The write order here must match the read order in createFromParcel; reordering either side
     * misaligns every later field.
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

    override fun describeContents(): Int {
        return 0
    }


    class Creator : Parcelable.Creator<LiveRoomTeacher> {

        override fun createFromParcel(parcel: Parcel): LiveRoomTeacher {
            // A null string read back becomes an empty string, so the non-null properties hold a
            // value after unparceling.
            return LiveRoomTeacher(parcel.readLong(),
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<LiveRoomTeacher?> {
            return arrayOfNulls(size)
        }
    }
}
