/*
 * Holds one live room as parsed by Gson, where SerializedName renames JSON keys such as roomNo to
 * roomId. It derives display state from two separate sources: roomType for the room itself, and
 * the nested roomVideo status and type for the stream. The boolean helpers combine these, and
 * livingStatusString turns roomType into a label. The class is Parcelable, so writeToParcel and
 * CREATOR must keep the same field order, with each nullable nested object preceded by a 0 or 1
 * presence flag.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.soltetec.liveroom.data.Teacher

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

    //直播中文案
    val livingStatusString: String
        get() =
            when {
                isOrder() -> "预约"
                isLiving() -> "直播"
                isPeriod() -> "回放"
                isLivingEnd() -> "结束"
                else -> ""
            }

    fun getPeriodCover(): String {
        return periodBean?.img ?: ""
    }

    fun getPeriodName(): String {
        return periodBean?.title ?: ""
    }

    fun getPeriodNo(): String {
        return periodBean?.periodNo ?: ""
    }

    fun getStatus(): Int? {
        return roomVideo?.status
    }

    fun getType(): Int? {
        return roomVideo?.type
    }

    /**
     * Gives "" when roomVideo is absent, and otherwise whatever getPlayingURL returns.
     */
    fun getVideo(): String? {
        return if (roomVideo == null) "" else roomVideo?.getPlayingURL()
    }

    fun isLiving(): Boolean {
        return roomType == STATUS_LIVE
    }

    fun isLivingEnd(): Boolean {
        return roomType == STATUS_COURSE
    }

    fun isLivingState(): Boolean {
        return roomVideo?.status == VIDEO_LIVE
    }

    fun isOrder(): Boolean {
        return roomType == RECORD_LIVE
    }

    fun isPeriod(): Boolean {
        return roomType == STATUS_PROGRAMME
    }

    fun isText(): Boolean {
        return roomVideo?.status == TEXT_LIVE
    }

    // Without room video data the room counts as a text live
    fun isTextLive(): Boolean {
        return roomVideo == null || roomVideo?.type == TEXT_LIVE
    }

    fun isVideo(): Boolean {
        return roomVideo?.status == VIDEO_LIVE
    }

    /**
     * True only when roomVideo exists, its type is not 0 and its status is 1.
     */
    fun isVideoLive(): Boolean {
        return !isTextLive() && isLivingState()
    }

    fun livingStatus(): Boolean {
        return roomVideo?.type == LIVE_ING
    }

    /**
     * Does nothing while roomVideo is null, so the value is dropped; setType below behaves the
     * same way.
     */
    fun setStatus(i: Int) {
        roomVideo?.status = i
    }

    fun setType(i: Int) {
        roomVideo?.type = i
    }

    /**
     * videoLiving and videoPeriod split video rooms by type. Type 1 counts as live and any other
     * type as playback, and with no roomVideo both are false.
     */
    fun videoLiving(): Boolean {
        return livingStatus() && isVideo()
    }

    fun videoPeriod(): Boolean {
        return !livingStatus() && isVideo()
    }

    companion object {
        /**
         * Several constants share values: LIVE_ING, STATUS_LIVE and VIDEO_LIVE are all 1, while
         * RECORD_LIVE and TEXT_LIVE are both 0. roomType is compared against RECORD_LIVE and the
         * STATUS_ values, and the roomVideo fields against the others.
         */
        const val LIVE_ING = 1 //直播中
        const val RECORD_LIVE = 0
        const val STATUS_RECORDED = RECORD_LIVE //已录制
        const val STATUS_LIVE = 1 //直播
        const val STATUS_PROGRAMME = 2 //节目
        const val STATUS_COURSE = 3
        const val STATUS_TEXT_LIVE = 4 //文本直播
        const val TEXT_LIVE = 0 //文本直播
        const val VIDEO_LIVE = 1 //视频直播
        @JvmField
        val CREATOR: Parcelable.Creator<NewLiveRoom> = object : Parcelable.Creator<NewLiveRoom> {
            // Reads fields in the order writeToParcel writes them. A presence flag of 0 means the
            // nested object was null and no data for it follows. Each readString()!! throws if a
            // null string was written.
            override fun createFromParcel(parcel: Parcel): NewLiveRoom {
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
                    if (parcel.readInt() == 0) null else Teacher.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<NewLiveRoom?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added here needs a read at the same position in createFromParcel, or every later
     * read is shifted.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(baseFocus)
            writeInt(bindStatus)
            writeInt(companyId)
            writeString(headImage)
            writeString(videoCover)
            writeString(introduction)
            writeInt(maxOnline)
            writeInt(onlineUser)
            // The flag lets createFromParcel tell an absent periodBean from one whose data
            // follows; the other nested objects use the same scheme.
            if (this@NewLiveRoom.periodBean == null) {
                writeInt(0)
            } else {
                writeInt(1)
                (this@NewLiveRoom.periodBean)?.writeToParcel(out, flags)
            }
            if (this@NewLiveRoom.attribute == null) {
                writeInt(0)
            } else {
                writeInt(1)
                (this@NewLiveRoom.attribute)?.writeToParcel(out, flags)
            }
            writeString(title)
            writeString(roomId)
            if (this@NewLiveRoom.roomVideo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                (this@NewLiveRoom.roomVideo)?.writeToParcel(out, flags)
            }
            if (this@NewLiveRoom.teacher == null) {
                writeInt(0)
            } else {
                writeInt(1)
                (this@NewLiveRoom.teacher)?.writeToParcel(out, flags)
            }
            writeString(settings)
            writeString(thumb)
            writeInt(roomType)
        }

    }
}
