/*
 * Holds one program's record (timestamps, users, status codes, room and period strings) and lets
 * Android pass it between components through a Parcel. writeToParcel emits all thirteen fields in
 * declaration order, and Creator.createFromParcel reads them back in that same order into the
 * constructor. The two lists must therefore change together.
 */
package com.soltetec.lanralia.data

import android.os.Parcel
import android.os.Parcelable

data class LanraLiaInfo(
    var createtime: String? = "",
    var createuser: String? = "",
    var id: Long? = 0,
    var introduction: String? = "",
    var miniLiveCoverLink: String? = "",
    var noticeStatus: Int? = 0,
    var periodNo: String? = "",
    var programStation: String? = "",
    var programStatus: Int? = 0,
    var roomNo: String? = "",
    var updateUser: String? = "",
    var updatetime: String? = "",
    var date: String? = ""
): Parcelable {

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents() = 0

    // Nullable numbers are written as a presence flag (0 = null, 1 = present) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(createtime)
        writeString(createuser)
        // The value is copied to a local because a var property cannot be smart-cast after the
        // null check.
        val currentId = id
        if (currentId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(currentId)
        }
        writeString(introduction)
        writeString(miniLiveCoverLink)
        val currentNoticeStatus = noticeStatus
        if (currentNoticeStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(currentNoticeStatus)
        }
        writeString(periodNo)
        writeString(programStation)
        val currentProgramStatus = programStatus
        if (currentProgramStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(currentProgramStatus)
        }
        writeString(roomNo)
        writeString(updateUser)
        writeString(updatetime)
        writeString(date)
    }

    class Creator : Parcelable.Creator<LanraLiaInfo> {
        /**
         * Arguments are positional, so each read consumes the next written value. For id, the flag
         * int is read first, and the long is read only when that flag is nonzero.
         */
        override fun createFromParcel(source: Parcel): LanraLiaInfo = LanraLiaInfo(
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readLong(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            if (source.readInt() != 0) source.readInt() else null,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int): Array<LanraLiaInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanraLiaInfo> = Creator()
    }
}
