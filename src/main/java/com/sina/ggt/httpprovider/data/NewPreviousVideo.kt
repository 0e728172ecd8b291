/*
 * Models one period of a video room: Gson fills it from JSON through the serialized names, and it
 * travels between Android components as a Parcelable. Derived properties read the nested room
 * video to give the play URL and to tell live, recorded, preview and text-live periods apart.
 * writeToParcel and Creator.createFromParcel must handle the fields in exactly the same order.
 * Each nullable nested or boxed field is preceded by an int flag, 0 for null and 1 for present.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewPreviousVideo(
        @SerializedName("coverImage")
        var img: String = "",
        @SerializedName("createTime")
        var createdAt: Long = 0,
        var createUser: String = "",
        var introduction: String = "",
        @SerializedName("periodName")
        var title: String = "",
        var periodNo: String = "",
        var roomNo: String = "",
        var roomName: String? = "",
        var sortNum: Int = 0,
        var status: Int = 0,
        var shareImg: String = "",
        @SerializedName("updateTime")
        var date: Long = 0,
        var updateUser: String = "",
        var roomVideo: NewRoomVideo? = null,
        var attribute: PeriodAttribute? = null,
        var isPlayNowFromRefresh: Int? = 0,
        var isPlayNowFromMore: Boolean? = false,
        var sortTime: Long? = null,
        ) : Parcelable {

        /**
         * Gives an empty string when roomVideo is null; otherwise it gives whatever getPlayingURL
         * returns, which may itself be null.
         */
        val video: String?
                get() = if (roomVideo == null) "" else roomVideo?.getPlayingURL()

        //判断下该期内容是否直播
        val isLive: Boolean
                get() = roomVideo?.isLive() == true

        //判断下该期内容是否直接录播
        val isVideoLive: Boolean
                get() = roomVideo?.status == 1

        //判断下该期是否预告
        val isOrder: Boolean
                get() = roomVideo?.status == 0
        /**
         * Is true only when roomVideo exists and its type is 0; a null roomVideo compares as null
         * == 0, so the result is false.
         */
        val isTextLive: Boolean
                get() = roomVideo?.type == 0

        /**
         * Joins room and period numbers with an underscore, so roomNo "12" and periodNo "3" give
         * "12_3".
         */
        val videoTag: String
                get() = "$roomNo" + "_" + "$periodNo"

        override fun describeContents(): Int {
                // Zero means the parcel carries no special objects such as file descriptors.
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(img)
                parcel.writeLong(createdAt)
                parcel.writeString(createUser)
                parcel.writeString(introduction)
                parcel.writeString(title)
                parcel.writeString(periodNo)
                parcel.writeString(roomNo)
                // roomName is the only nullable String here, and the reader keeps it nullable; the
                // other strings are read back with !!, so a null written there would throw on
                // read.
                parcel.writeString(roomName)
                parcel.writeInt(sortNum)
                parcel.writeInt(status)
                parcel.writeString(shareImg)
                parcel.writeLong(date)
                parcel.writeString(updateUser)
                // The flag comes before the nested data, because the reader checks it before
                // calling NewRoomVideo.CREATOR; a missing flag would shift every field that
                // follows.
                if (roomVideo == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        roomVideo?.writeToParcel(parcel, flags)
                }
                if (attribute == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        attribute?.writeToParcel(parcel, flags)
                }

                if (isPlayNowFromRefresh == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeInt(isPlayNowFromRefresh!!)
                }
                if (isPlayNowFromMore == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        // The Boolean is stored as the int 1 or 0 and read back as true for any
                        // nonzero value.
                        parcel.writeInt(if (isPlayNowFromMore!!) 1 else 0)
                }
                if (sortTime == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeLong(sortTime!!)
                }
        }

        class Creator : Parcelable.Creator<NewPreviousVideo> {
                override fun createFromParcel(parcel: Parcel): NewPreviousVideo {
                        // Arguments are read in constructor order, which matches the write order,
                        // so adding a field needs the same change in both places.
                        return NewPreviousVideo(
                            parcel.readString()!!,
                            parcel.readLong(),
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString(),
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readString()!!,
                            parcel.readLong(),
                            parcel.readString()!!,
                            if (parcel.readInt() == 0) null else NewRoomVideo.CREATOR.createFromParcel(
                                parcel
                            ),
                            if (parcel.readInt() == 0) null else PeriodAttribute.CREATOR.createFromParcel(
                                parcel
                            ),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                            if (parcel.readInt() == 0) null else parcel.readLong()
                        )
                }

                override fun newArray(size: Int): Array<NewPreviousVideo?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<NewPreviousVideo> = Creator()
        }
}
