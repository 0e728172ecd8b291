/*
 * Holds one record of creation and update metadata, program start and end times, room, teacher and
 * image strings, and moves it through an Android Parcel. writeToParcel flattens the fields in
 * declaration order, and Creator.createFromParcel rebuilds a Template by reading them back in that
 * same order. The two sides share no tags, only position, so both must change together.
 */
package com.soltetec.lanralia.data

import android.os.Parcel
import android.os.Parcelable

data class Template(
    var createTime: Long? = 0,
    var createUser: String? = "",
    var endProgramTime: Long? = 0,
    var id: Int? = 0,
    var programId: Int? = 0,
    var programListName: String? = "",
    var roomName: String? = "",
    var roomNo: String? = "",
    var startProgramTime: Long? = 0,
    var teacherNames: String? = "",
    var teacherNos: String? = "",
    var updateTime: Long? = 0,
    var updateUser: String? = "",
    var image: String? = "",
    var headImage: String? = "") : Parcelable {
    /**
     * Returning 0 reports no special contents such as file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable number gets an int flag first: null writes only 0, while createTime = 5
        // writes 1 and then 5L.
        if (createTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createTime!!)
        }
        // Strings need no flag because writeString accepts null and readString returns it.
        parcel.writeString(createUser)
        if (endProgramTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endProgramTime!!)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        if (programId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(programId!!)
        }
        parcel.writeString(programListName)
        parcel.writeString(roomName)
        parcel.writeString(roomNo)
        if (startProgramTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startProgramTime!!)
        }
        parcel.writeString(teacherNames)
        parcel.writeString(teacherNos)
        if (updateTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updateTime!!)
        }
        parcel.writeString(updateUser)
        parcel.writeString(image)
        parcel.writeString(headImage)
    }

    class Creator : Parcelable.Creator<Template> {
        override fun createFromParcel(parcel: Parcel): Template {
            // Each flag read decides whether the next value is read. Reordering fields here or in
            // writeToParcel shifts every later read onto the wrong bytes.
            return Template(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Array slots start null; the framework fills them.
         */
        override fun newArray(size: Int): Array<Template?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Template> = Creator()
    }
}
