/*
 * Holds one past-period video entry that Gson fills from JSON, with several JSON keys mapped to
 * other property names (coverImage, createTime, periodName, updateTime), and lets it pass between
 * Android components as a Parcelable. Helper methods derive a play URL, a room_period tag and live
 * or order state from the nested roomVideo, so a missing roomVideo gives an empty URL and false
 * from every state check. writeToParcel and Creator.createFromParcel must handle fields in the
 * same order, so adding or moving a field means changing both together.
 */
package com.sina.ggt.httpprovidermeta.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 预告往期视频对象
 */
data class NewPreviousVideo(@SerializedName("coverImage")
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
                            var sortTime: Long? = null
) : Parcelable {

    /**
     * Returns "" when roomVideo is null; otherwise it returns whatever getPlayingURL gives, which
     * is why the result type is String?.
     */
    fun getVideo(): String? {
        return if (roomVideo == null) "" else roomVideo?.getPlayingURL()
    }

    /**
     * Joins the two numbers with an underscore, e.g. roomNo "r1" and periodNo "3" give "r1_3".
     */
    fun getVideoTag(): String {
        return roomNo + "_" + periodNo
    }

    fun isLive(): Boolean {
        return roomVideo?.isLive() ?: false
    }

    /**
     * Elvis binds tighter than ==, so this reads (status ?: -1) == 0; a null roomVideo gives -1
     * and so false.
     */
    fun isOrder(): Boolean {
        return roomVideo?.status ?: -1 == 0
    }

    /**
     * Tests roomVideo.type, unlike isOrder and isVideoLive, which test status; a null roomVideo
     * again yields false.
     */
    fun isTextLive(): Boolean {
        return roomVideo?.type ?: -1 == 0
    }

    fun isVideoLive(): Boolean {
        return roomVideo?.status ?: -1 == 1
    }

    /**
     * 0 means no special objects such as file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel; a mismatch would shift every
     * later read onto the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(img)
        out.writeLong(createdAt)
        out.writeString(createUser)
        out.writeString(introduction)
        out.writeString(title)
        out.writeString(periodNo)
        out.writeString(roomNo)
        // roomName is the only string kept nullable, so a null here is read back as null, while
        // the other strings turn a null read into "".
        out.writeString(roomName)
        out.writeInt(sortNum)
        out.writeInt(status)
        out.writeString(shareImg)
        out.writeLong(date)
        out.writeString(updateUser)

        // Nested objects and nullable values are prefixed with an int flag, 1 present and 0
        // absent, so the reader knows whether a payload follows.
        if (roomVideo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            roomVideo!!.writeToParcel(out, flags)
        }
        if (attribute == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            attribute!!.writeToParcel(out, flags)
        }
        if (isPlayNowFromRefresh == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isPlayNowFromRefresh!!)
        }
        if (isPlayNowFromMore == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Parcel gets the Boolean as an int, 1 for true and 0 for false.
            out.writeInt(if (isPlayNowFromMore!!) 1 else 0)
        }
        if (sortTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(sortTime!!)
        }
    }

    class Creator : Parcelable.Creator<NewPreviousVideo> {
        override fun createFromParcel(parcel: Parcel): NewPreviousVideo {
            // Starts from a default instance, then overwrites every field in the same order
            // writeToParcel used.
            val instance = NewPreviousVideo()
            // A null read becomes "" to fit the non-null property type.
            instance.img = parcel.readString() ?: ""
            instance.createdAt = parcel.readLong()
            instance.createUser = parcel.readString() ?: ""
            instance.introduction = parcel.readString() ?: ""
            instance.title = parcel.readString() ?: ""
            instance.periodNo = parcel.readString() ?: ""
            instance.roomNo = parcel.readString() ?: ""
            instance.roomName = parcel.readString()
            instance.sortNum = parcel.readInt()
            instance.status = parcel.readInt()
            instance.shareImg = parcel.readString() ?: ""
            instance.date = parcel.readLong()
            instance.updateUser = parcel.readString() ?: ""
            // Each nullable field is preceded by a presence flag (0 = null)
            if (parcel.readInt() != 0) {
                instance.roomVideo = NewRoomVideo.CREATOR.createFromParcel(parcel)
            } else {
                instance.roomVideo = null
            }
            if (parcel.readInt() != 0) {
                instance.attribute = PeriodAttribute.CREATOR.createFromParcel(parcel)
            } else {
                instance.attribute = null
            }
            if (parcel.readInt() != 0) {
                instance.isPlayNowFromRefresh = parcel.readInt()
            } else {
                instance.isPlayNowFromRefresh = null
            }
            if (parcel.readInt() != 0) {
                // Any nonzero int reads back as true.
                instance.isPlayNowFromMore = parcel.readInt() != 0
            } else {
                instance.isPlayNowFromMore = null
            }
            if (parcel.readInt() != 0) {
                instance.sortTime = parcel.readLong()
            } else {
                instance.sortTime = null
            }
            return instance
        }

        /**
         * Gives an array of nulls of the requested size for the Parcelable machinery to fill.
         */
        override fun newArray(size: Int): Array<NewPreviousVideo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewPreviousVideo> = Creator()
    }
}
