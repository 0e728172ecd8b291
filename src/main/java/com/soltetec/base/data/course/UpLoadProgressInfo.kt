/*
 * Records a video's playback state locally (period, room, url, time and update time) as a
 * Parcelable. writeToParcel and the private Parcel constructor must keep the same field order, and
 * the nullable updateTime travels as a presence flag.
 */
package com.soltetec.base.data.course

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述：本地记录视频播放信息
 */
data class UpLoadProgressInfo(
        var periodNo: String? = "",
        var roomNo: String? = "",
        var url: String? = "",
        var time: Long = 0L,
        var updateTime:Long ?= 0L):Parcelable{

    companion object CREATOR : Parcelable.Creator<UpLoadProgressInfo> {
        override fun createFromParcel(`in`: Parcel) = UpLoadProgressInfo(`in`)
        override fun newArray(size: Int) = arrayOfNulls<UpLoadProgressInfo>(size)
    }

    private constructor(`in`: Parcel) : this(
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readLong(),
            if (`in`.readInt() == 0) {
                null
            } else {
                `in`.readLong()
            })

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(periodNo)
        out.writeString(roomNo)
        out.writeString(url)
        out.writeLong(time)
        // A Parcel Long has no null, so an int flag marks absence: null writes only 0, while 5L
        // writes 1 and then 5, and the reader checks the flag before reading a Long.
        if (updateTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(updateTime!!)
        }
    }

}
