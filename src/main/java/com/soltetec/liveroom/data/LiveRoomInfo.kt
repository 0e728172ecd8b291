/*
 * Holds one live room's display and playback state and moves it between Android components as a
 * Parcelable. The status queries read roomType and appointment, while isLand, coverImage, isPlay
 * and getPeriodURL read the video config nested in roomVideoBean. writeToParcel and the CREATOR
 * companion form a hand-written pair that must write and read the fields in exactly the same
 * order. Nullable non-string fields travel as a presence flag followed by the value, so changing a
 * field means editing both sides together.
 */
package com.soltetec.liveroom.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import java.util.LinkedList

/**
 * Most properties default to non-null empty values, zero or fresh objects, but appointment and
 * livingList start as null; teacherInnerDTO is never null and defaults to an empty list.
 */
data class LiveRoomInfo(
    var isActivity: Boolean? = false, // 活动表现

    val isDigital: Boolean? = false, // 是否有数字人

    var attribute: Attribute? = Attribute(), // 表现
    var autoTrans: Double? = 0.0, // 自动转播标志
    var baseFocus: Double? = 0.0, // 当班交易标志
    var bindStatus: Double? = 0.0, // 节目绑定状态
    var companyId: Double? = 0.0, // 节目所属公司ID
    var diagram: String? = "", // 行情大盘
    var appointment: Int? = null, // 预约状态（1：已预约）
    var headImage: String? = "", // 房间封面图
    var image: String? = "", // 房间封面图
    var landscapeCover: String? = "", // 房间封面图
    var introduction: String? = "", // 节目介绍
    var periodBean: PeriodBean? = PeriodBean(), // 期数信息
    var roomName: String? = "", // 房间名称
    var roomNo: String? = "", // 房间号
    var roomType: Int? = 0, // 房间状态(0：预约，1：直播中，2：回放，3：结束)
    var roomVideoBean: RoomVideoBean? = RoomVideoBean(), // 视频配置
    var settings: String? = "", // 配置信息
    var periodNo: String? = "", // 期号
    var onlineUser: Long? = 0, // 在线人数
    var realRoomNo: String? = "", // 真正保存数据的房间号
    var realPeriodNo: String? = "",
    var periodCoverImage: String? = "", //父布局里的封面图
    var livingList: LinkedList<String>? = null, // 列表中的id 集合
    var popImg: String? = "",
    var popVerticalImg: String? = "",

    val teacherInnerDTO: List<Teacher> = arrayListOf()
) : Parcelable {
    /**
     * [无数字人] 直播的情况处理
     */
    fun isLiveWithoutDigital(): Boolean {
        // A null isDigital counts as having no digital human, so roomType 1 with isDigital null
        // returns true.
        return isLiving() && isDigital != true
    }

    fun coverImage(): String? {
        // Chooses the landscape field image when isLand holds, otherwise headImage; landscapeCover
        // is not consulted here.
        return if (isLand) image else headImage
    }

    /**
     * Only screenAngle exactly 1 makes this false; a missing roomVideoBean or config yields null,
     * which is not 1, so such a room reads as landscape.
     */
    val isLand: Boolean get() = roomVideoBean?.config?.screenAngle != 1

    fun isUpDate(info: LiveRoomInfo?): Boolean {
        // Reports a change when the room state, the screen angle or any of the four compared
        // stream addresses differ; other fields are ignored, and a null info turns every
        // right-hand side into null, so any non-null roomType counts as updated.
        return roomType != info?.roomType
                || roomVideoBean?.config?.screenAngle != info?.roomVideoBean?.config?.screenAngle
                || roomVideoBean?.config?.aliyunZhibo != info?.roomVideoBean?.config?.aliyunZhibo
                || roomVideoBean?.config?.baijiayunZhibo != info?.roomVideoBean?.config?.baijiayunZhibo
                || roomVideoBean?.config?.tecentZhibo != info?.roomVideoBean?.config?.tecentZhibo
                || roomVideoBean?.config?.zhanshiLubo != info?.roomVideoBean?.config?.zhanshiLubo
    }

    fun isPlay(): Boolean {
        val config = roomVideoBean?.config
        // True when any of the eight live or recorded addresses is non-empty; with no config every
        // operand is null, isNullOrEmpty is true for each, and the result is false.
        return !config?.aliyunZhibo.isNullOrEmpty() ||
                !config?.aliyunLubo.isNullOrEmpty() ||
                !config?.baijiayunZhibo.isNullOrEmpty() ||
                !config?.baijiayunLubo.isNullOrEmpty() ||
                !config?.zhanshiZhibo.isNullOrEmpty() ||
                !config?.zhanshiLubo.isNullOrEmpty() ||
                !config?.tecentZhibo.isNullOrEmpty() ||
                !config?.tecentLubo.isNullOrEmpty()
    }

    /**
     * 是否直播中
     */
    fun isLiving(): Boolean {
        // roomType follows the field comment: 0 reservation, 1 live, 2 playback, 3 ended; a null
        // roomType matches none of the four checks.
        return roomType == 1
    }

    /**
     * 是否回放中
     */
    fun isPeriod(): Boolean {
        return roomType == 2
    }

    /**
     * 是否已结束
     */
    fun isEnding(): Boolean {
        return roomType == 3
    }

    /**
     * 是否预约中
     */
    fun isReserve(): Boolean {
        return roomType == 0
    }

    /**
     * 已预约
     */
    fun isAppointment(): Boolean {
        // A null appointment or any value other than 1 means not booked.
        return appointment == 1
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so the flags mask is zero.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Pattern used for each nullable non-string field: write 0 alone for null, or 1 followed
        // by the value; createFromParcel reads this flag first, so isActivity true is written as
        // 1, 1 and false as 1, 0.
        if (isActivity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActivity == true) 1 else 0)
        }
        if (isDigital == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDigital == true) 1 else 0)
        }
        if (attribute == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested objects are written inline by their own writeToParcel, and the reader must
            // consume them with the matching creator at the same position.
            attribute!!.writeToParcel(parcel, flags)
        }
        if (autoTrans == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(autoTrans!!)
        }
        if (baseFocus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(baseFocus!!)
        }
        if (bindStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(bindStatus!!)
        }
        if (companyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(companyId!!)
        }
        // Strings need no presence flag because writeString records null on its own.
        parcel.writeString(diagram)
        if (appointment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appointment!!)
        }
        parcel.writeString(headImage)
        parcel.writeString(image)
        parcel.writeString(landscapeCover)
        parcel.writeString(introduction)
        if (periodBean == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            periodBean!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(roomName)
        parcel.writeString(roomNo)
        if (roomType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(roomType!!)
        }
        if (roomVideoBean == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            roomVideoBean!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(settings)
        parcel.writeString(periodNo)
        if (onlineUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(onlineUser!!)
        }
        parcel.writeString(realRoomNo)
        parcel.writeString(realPeriodNo)
        parcel.writeString(periodCoverImage)
        // livingList travels as a Serializable and is cast back to LinkedList<String>? on read.
        parcel.writeSerializable(livingList)
        parcel.writeString(popImg)
        parcel.writeString(popVerticalImg)
        // The teacher count goes first so the reader knows how many Teacher records follow.
        parcel.writeInt(teacherInnerDTO.size)
        teacherInnerDTO.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    fun getPeriodURL(): String? {
        val config = roomVideoBean?.config
        // Recorded sources are tried in the order aliyun, zhanshi, baijiayun, tecent, and each one
        // qualifies only with a non-empty URL and its enable flag exactly 1; for example
        // aliyunLubo set with aliyunEnable 0, plus zhanshiLubo set with zhanshiEnable 1, returns
        // zhanshiLubo.
        if (!TextUtils.isEmpty(config?.aliyunLubo) && 1 == config?.aliyunEnable) {
            return config?.aliyunLubo
        } else if (!TextUtils.isEmpty(config?.zhanshiLubo) && 1 == config?.zhanshiEnable) {
            return config?.zhanshiLubo
        } else if (!TextUtils.isEmpty(config?.baijiayunLubo) && 1 == config?.baijiayunEnable) {
            return config?.baijiayunLubo
        } else if (!TextUtils.isEmpty(config?.tecentLubo) && 1 == config?.tecentEnable) {
            return config?.tecentLubo
        }

        // An empty string, not null, signals that no enabled recorded source was found.
        return ""
    }

    /**
     * Named CREATOR so the companion serves as the Parcelable creator that the Android framework
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<LiveRoomInfo> {
        override fun createFromParcel(parcel: Parcel): LiveRoomInfo {
            // Kotlin evaluates named arguments in the order they are written here, so each flag
            // read happens before its value read; this order must mirror writeToParcel field for
            // field, or every later value is misread.
            return LiveRoomInfo(
                isActivity = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isDigital = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                attribute = if (parcel.readInt() == 0) null else Attribute.CREATOR.createFromParcel(
                    parcel
                ),
                autoTrans = if (parcel.readInt() == 0) null else parcel.readDouble(),
                baseFocus = if (parcel.readInt() == 0) null else parcel.readDouble(),
                bindStatus = if (parcel.readInt() == 0) null else parcel.readDouble(),
                companyId = if (parcel.readInt() == 0) null else parcel.readDouble(),
                diagram = parcel.readString(),
                appointment = if (parcel.readInt() == 0) null else parcel.readInt(),
                headImage = parcel.readString(),
                image = parcel.readString(),
                landscapeCover = parcel.readString(),
                introduction = parcel.readString(),
                periodBean = if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<PeriodBean>().createFromParcel(
                    parcel
                ),
                roomName = parcel.readString(),
                roomNo = parcel.readString(),
                roomType = if (parcel.readInt() == 0) null else parcel.readInt(),
                roomVideoBean = if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<RoomVideoBean>().createFromParcel(
                    parcel
                ),
                settings = parcel.readString(),
                periodNo = parcel.readString(),
                onlineUser = if (parcel.readInt() == 0) null else parcel.readLong(),
                realRoomNo = parcel.readString(),
                realPeriodNo = parcel.readString(),
                periodCoverImage = parcel.readString(),
                livingList = parcel.readSerializable() as LinkedList<String>?,
                popImg = parcel.readString(),
                popVerticalImg = parcel.readString(),
                teacherInnerDTO = ArrayList<Teacher>().apply {
                    // Reads the count written by writeToParcel and then decodes that many Teacher
                    // records in sequence.
                    repeat(parcel.readInt()) {
                        add(Teacher.CREATOR.createFromParcel(parcel))
                    }
                }
            )

        }

        override fun newArray(size: Int): Array<LiveRoomInfo?> {
            // Returns an array of the requested size filled with nulls.
            return arrayOfNulls(size)
        }
    }
}
