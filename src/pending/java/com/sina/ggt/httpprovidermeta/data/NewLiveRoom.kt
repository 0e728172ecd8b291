/*
 * Holds one live room, filled from JSON through Gson (the SerializedName keys map server names
 * such as roomName and roomNo onto local properties) and passed between Android components as a
 * hand-written Parcelable. Two separate sets of status helpers exist: one reads type and status on
 * the nested roomVideo, and the other reads the room-level roomType. writeToParcel and
 * Creator.createFromParcel must handle fields in exactly the same order, and each nullable nested
 * object is preceded by an int flag.
 */
package com.sina.ggt.httpprovidermeta.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewLiveRoom(
    var baseFocus: Int = 0,
    var bindStatus: Int = 0,
    var companyId: Int = 0,
    var headImage: String = "",
    @SerializedName("image")
    var videoCover: String = "",
    var introduction: String = "",
    var maxOnline: Int = 0,
    var onlineUser: Int = 0,
    var periodBean: NewPreviousVideo? = null,
    var attribute: Attribute? = null,
    @SerializedName("roomName")
    var title: String = "",
    @SerializedName("roomNo")
    var roomId: String = "",
    @SerializedName("roomVideoBean")
    var roomVideo: NewRoomVideo? = null,
    @SerializedName("teacher")
    var teacher: Teacher? = null,
    var settings: String = "",
    var thumb: String = "",
    var roomType: Int = -1
) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NewLiveRoom> = Creator()

        // 视频直播
        const val VIDEO_LIVE = 1
        const val TEXT_LIVE = 0
        // 直播间状态：直播间，视频，点播
        // 新的直播间状态：文字直播间  视频直播间 点播 预告
        const val STATUS_TEXT_LIVE = 4
        const val STATUS_COURSE = 3
        const val STATUS_PROGRAMME = 2
        const val STATUS_LIVE = 1
        const val STATUS_RECORDED = 0
        // 标题状态：直播中、回放
        const val RECORD_LIVE = 0
        const val LIVE_ING = 1
    }

    class Creator : Parcelable.Creator<NewLiveRoom> {
        override fun createFromParcel(parcel: Parcel): NewLiveRoom {
            // Arguments follow constructor order and must match the write order in writeToParcel.
            // Each non-null assertion on readString requires that string to have been written
            // non-null. A flag of 0 restores null; any other value reads the nested object.
            return NewLiveRoom(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else NewPreviousVideo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Attribute.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else NewRoomVideo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<Teacher>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<NewLiveRoom?> {
            return arrayOfNulls(size)
        }
    }

    fun getType(): Int? {
        return roomVideo?.type
    }

    fun setStatus(int: Int) {
        roomVideo?.status = int
    }

    fun getVideo(): String? {
        // Returns "" when there is no roomVideo; otherwise returns whatever getPlayingURL gives,
        // which may be null.
        return if (roomVideo == null) "" else roomVideo?.getPlayingURL()
    }

    fun isText(): Boolean {
        // With no roomVideo the comparison is null == 0, so this returns false.
        return (roomVideo?.status == 0)
    }

    fun livingStatus(): Boolean {
        return (roomVideo != null && roomVideo?.type == 1)
    }

    fun setType(int: Int) {
        roomVideo?.type = int
    }

    fun videoPeriod(): Boolean {
        // True when roomVideo.status is 1 and type is not 1. For example, type 0 with status 1
        // gives true, and type 1 with status 1 gives false.
        return (!livingStatus()) && isVideo()
    }

    fun videoLiving(): Boolean {
        return livingStatus() && isVideo()
    }

    fun getPeriodCover(): String {
        return periodBean?.img ?: ""
    }

    fun getPeriodName(): String {
        return periodBean?.title ?: ""
    }

    fun getStatus(): Int? {
        return roomVideo?.status
    }

    fun isVideo(): Boolean {
        // Uses the same condition as isLivingState.
        return (roomVideo != null) && (roomVideo?.status == 1)
    }

    fun isVideoLive(): Boolean {
        // True only when roomVideo exists, its type is not 0, and its status is 1. A missing
        // roomVideo counts as text live and yields false.
        return (!isTextLive()) && isLivingState()
    }

    fun isLivingState(): Boolean {
        return (roomVideo != null) && (roomVideo?.status == 1)
    }

    /**
     * 没有 roomVideo 时也视为文字直播
     */
    fun isTextLive(): Boolean {
        return ((roomVideo == null) || (roomVideo?.type == 0))
    }

    fun isOrder(): Boolean {
        return roomType == 0
    }

    /**
     * 直播
     */
    fun isLiving(): Boolean {
        return roomType == 1
    }

    fun isPeriod(): Boolean {
        return roomType == 2
    }

    /**
     * 结束
     */
    fun isLivingEnd(): Boolean {
        return roomType == 3
    }

    fun getPeriodNo(): String {
        return periodBean?.periodNo ?: ""
    }

    fun getLivingStatusString(): String {
        // Checks roomType values 0 to 3 in order and returns the reservation, live, playback or
        // ended label. The default roomType of -1, or any other value, returns "".
        return when {
            isOrder() -> {
                "预约"
            }
            isLiving() -> {
                "直播"
            }
            isPeriod() -> {
                "回放"
            }
            isLivingEnd() -> {
                "结束"
            }
            else -> {
                ""
            }
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(baseFocus)
        out.writeInt(bindStatus)
        out.writeInt(companyId)
        out.writeString(headImage)
        out.writeString(videoCover)
        out.writeString(introduction)
        out.writeInt(maxOnline)
        out.writeInt(onlineUser)
        // Writes 0 for a null nested object, or 1 followed by its fields. The Creator relies on
        // this flag to decide whether to read the object.
        if (periodBean == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            periodBean?.writeToParcel(out, flags)
        }
        if (attribute == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            attribute?.writeToParcel(out, flags)
        }
        out.writeString(title)
        out.writeString(roomId)
        if (roomVideo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            roomVideo?.writeToParcel(out, flags)
        }
        if (teacher == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            teacher?.writeToParcel(out, flags)
        }
        out.writeString(settings)
        out.writeString(thumb)
        out.writeInt(roomType)
    }

}
