/*
 * Holds one room record read from JSON through Gson and derives playback choices from its
 * NewRoomConfig, which carries per-source enable flags ("1" means on) and URLs for the aliyun,
 * zhanshi and baijiayun sources. getPlayingURL and getFirstVideoType check those three sources in
 * a fixed priority order. getPlayableLiveType builds an ordered source list, and switchLiveSource
 * rotates through it and writes the chosen source back to config.mainLine. The Parcelable methods
 * send the record between Android components, and the Creator must read the fields in exactly the
 * order writeToParcel writes them.
 */
package com.sina.ggt.httpprovidermeta.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.util.LinkedList
import com.sina.ggt.httpprovider.data.VideoSourceType

/**
 * The JSON key "videoActive" fills type. A null type makes isLive, isRecord and isTextLive all
 * return false.
 */
data class NewRoomVideo(
    var id: String? = "",
    var config: NewRoomConfig? = null,
    var livingList: LinkedList<String>? = null,
    var createTime: Long? = null,
    var createUser: String? = null,
    var extUrl: String? = null,
    //直播间简介
    var introduction: String? = null,
    var json: String? = null,
    var periodNo: String? = null,
    //直播间id
    var roomNo: String? = null,
    //直播间状态
    var status: Int? = null,
    var updateTime: Long? = null,
    var updateUser: String? = null,
    var userType: Int? = null,

    var coverImage: String? = null,
    var getOriginMainLineToPutToLocal: String? = null,
    //1：视频直播  0：文字直播
    @SerializedName(value = "videoActive")
    var type: Int? = null,
    var liveType: String = ""
) : Parcelable {

    /**
     * In the type 0 case, the first source whose Lubo URL is non-empty and whose flag is "1" wins,
     * tried as aliyun, then zhanshi, then baijiayun. In every other case the URL comes from
     * config.getLiveVideoUrl(), and the result is null when config is null.
     */
    fun getPlayingURL(): String? {
        if (isTextLive()) {
            if (!TextUtils.isEmpty(config?.aliyunLubo) && "1" == config?.aliyunEnable) {
                return config?.aliyunLubo
            } else if (!TextUtils.isEmpty(config?.zhanshiLubo) && "1" == config?.zhanshiEnable) {
                return config?.zhanshiLubo
            } else if (!TextUtils.isEmpty(config?.baijiayunLubo) && "1" == config?.baijiayunEnable) {
                return config?.baijiayunLubo
            }
            // An empty string, not null, means no source qualified in the type 0 case.
            return ""
        }
        return config?.getLiveVideoUrl()
    }

    /**
     *判断直播间当前是不是直播状态!status==1意味是直播中
     */
    fun isLivingState(): Boolean {
        return status == 1
    }

    fun isTextLive(): Boolean = isRecord()

    fun isLive() = type == 1
    /**
     * This is true only when type is not 0 and status is 1, so a null type with status 1 also
     * counts.
     */
    fun isVideoLive() = if (!isTextLive()) isLivingState() else false
    fun isRecord() = type == 0

    /**
     * This uses the same priority and checks as the type 0 branch of getPlayingURL but returns the
     * source kind. It returns NULL when config is null or no source qualifies.
     */
    fun getFirstVideoType(): VideoSourceType {
        if ("1" == config?.aliyunEnable && !TextUtils.isEmpty(config?.aliyunLubo)) {
            return VideoSourceType.ALIYUN
        } else if ("1" == config?.zhanshiEnable && !TextUtils.isEmpty(config?.zhanshiLubo)) {
            return VideoSourceType.ZHANSHI
        } else if ("1" == config?.baijiayunEnable && !TextUtils.isEmpty(config?.baijiayunLubo)) {
            return VideoSourceType.BAIJIAYUN
        }

        return VideoSourceType.NULL
    }

    /**
     * 获取可以播放的快源类型列表
     */
    fun getPlayableLiveType(): List<VideoSourceType> {
        // The first call saves config.mainLine, or "" when config is null. After that the field is
        // never null, so later writes to config.mainLine by switchLiveSource or setLiveSource do
        // not change the main line used below. This keeps the list order the same from call to
        // call.
        if(getOriginMainLineToPutToLocal == null){
            getOriginMainLineToPutToLocal = config?.mainLine ?: ""
        }
        val list = ArrayList<VideoSourceType>()
        val mainLine = VideoSourceType.parse(getOriginMainLineToPutToLocal)
        // return@main leaves only this block, so at most one source is added here. It is the
        // enabled source matching the saved main line, and its Zhibo URL is not checked.
        run main@{
            if ("1" == config?.aliyunEnable && mainLine == VideoSourceType.ALIYUN) {
                list.add(VideoSourceType.ALIYUN)
                return@main
            }
            if ("1" == config?.zhanshiEnable && mainLine == VideoSourceType.ZHANSHI) {
                list.add(VideoSourceType.ZHANSHI)
                return@main
            }
            if ("1" == config?.baijiayunEnable && mainLine == VideoSourceType.BAIJIAYUN) {
                list.add(VideoSourceType.BAIJIAYUN)
            }
        }

        // Each remaining source is appended in the fixed order aliyun, zhanshi, baijiayun if its
        // Zhibo URL is non-empty and its flag is "1", skipping any source already added. For
        // example, with main line ZHANSHI and everything enabled and filled in, the result is
        // [ZHANSHI, ALIYUN, BAIJIAYUN].
        if (!TextUtils.isEmpty(config?.aliyunZhibo) && "1" == config?.aliyunEnable && !list.contains(VideoSourceType.ALIYUN)) {
            list.add(VideoSourceType.ALIYUN)
        }
        if (!TextUtils.isEmpty(config?.zhanshiZhibo) && "1" == config?.zhanshiEnable && !list.contains(VideoSourceType.ZHANSHI)) {
            list.add(VideoSourceType.ZHANSHI)
        }
        if (!TextUtils.isEmpty(config?.baijiayunZhibo) && "1" == config?.baijiayunEnable && !list.contains(VideoSourceType.BAIJIAYUN)) {
            list.add(VideoSourceType.BAIJIAYUN)
        }

        // ALIYUN is added as a fallback even when it is disabled, so the list is never empty. As a
        // result, canSwitchLine always returns true and the modulo in switchLiveSource never
        // divides by zero.
        if (list.size == 0) {
            list.add(VideoSourceType.ALIYUN)
        }
        return list
    }

    fun canSwitchLine(): Boolean {
        return getPlayableLiveType().isNotEmpty()
    }

    /**
     * 切换直播源,返回下一个可用的直播源类型
     */
    fun switchLiveSource(secondCount: Int): VideoSourceType {
        val playableLiveType = getPlayableLiveType()
        // A non-negative count cycles through the list. For example, with 3 entries, counts 0, 1,
        // 2, 3 and 4 pick indexes 0, 1, 2, 0 and 1.
        val videoSourceType = playableLiveType[secondCount.rem(playableLiveType.size)]
        // The chosen source is stored in config.mainLine, and nothing is stored when config is
        // null. getOriginMainLineToPutToLocal stays as it was, so the next call indexes the same
        // list.
        config?.mainLine = videoSourceType.value
        return videoSourceType
    }

    /**
     * 设置直播源
     */
    fun setLiveSource(originalSource: VideoSourceType) {
        // Like switchLiveSource, this writes only config.mainLine and does nothing when config is
        // null.
        config?.mainLine = originalSource.value
    }

    /**
     * Every nullable non-String field is written as an int presence flag (0 for null, 1 for
     * present) followed by its value. The Creator reads the flag first to decide whether to read
     * the value. Reordering a write here without the matching read corrupts every field after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (config == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The config's own fields are written inline right after its flag, so
            // NewRoomConfig.CREATOR reads them from the same position.
            config?.writeToParcel(parcel, flags)
        }
        // livingList is written as a Serializable, so a null list needs no extra flag.
        parcel.writeSerializable(livingList)
        if (createTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createTime!!)
        }
        parcel.writeString(createUser)
        parcel.writeString(extUrl)
        parcel.writeString(introduction)
        parcel.writeString(json)
        parcel.writeString(periodNo)
        parcel.writeString(roomNo)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!.toInt())
        }
        if (updateTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updateTime!!.toLong())
        }
        parcel.writeString(updateUser)
        if (userType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userType!!.toInt())
        }
        parcel.writeString(coverImage)
        parcel.writeString(this.getOriginMainLineToPutToLocal)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type!!.toInt())
        }
        // liveType is non-null in the constructor, which is why the Creator reads it back with !!.
        parcel.writeString(liveType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This compares every constructor property, including the saved main line, and compares config
     * through NewRoomConfig's own equals.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is NewRoomVideo) return false

        val video = o
        if (id != video.id) return false
        if (config != video.config) return false
        if (livingList != video.livingList) return false
        if (createTime != video.createTime) return false
        if (createUser != video.createUser) return false
        if (extUrl != video.extUrl) return false
        if (introduction != video.introduction) return false
        if (json != video.json) return false
        if (periodNo != video.periodNo) return false
        if (roomNo != video.roomNo) return false
        if (status != video.status) return false
        if (updateTime != video.updateTime) return false
        if (updateUser != video.updateUser) return false
        if (userType != video.userType) return false
        if (coverImage != video.coverImage) return false
        if (this.getOriginMainLineToPutToLocal != video.getOriginMainLineToPutToLocal) return false
        if (type != video.type) return false
        if (liveType != video.liveType) return false

        return true
    }

    /**
     * This combines the same properties that equals compares, with a multiplier of 31 and 0 for
     * null, so objects that are equal get the same hash.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (config?.hashCode() ?: 0)
        result = 31 * result + (livingList?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (createUser?.hashCode() ?: 0)
        result = 31 * result + (extUrl?.hashCode() ?: 0)
        result = 31 * result + (introduction?.hashCode() ?: 0)
        result = 31 * result + (json?.hashCode() ?: 0)
        result = 31 * result + (periodNo?.hashCode() ?: 0)
        result = 31 * result + (roomNo?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        result = 31 * result + (updateUser?.hashCode() ?: 0)
        result = 31 * result + (userType?.hashCode() ?: 0)
        result = 31 * result + (coverImage?.hashCode() ?: 0)
        result = 31 * result + (this.getOriginMainLineToPutToLocal?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + liveType.hashCode()
        return result
    }

    override fun toString(): String {
        return "NewRoomVideo(" +
                "id=$id, " +
                "config=$config, " +
                "livingList=$livingList, " +
                "createTime=$createTime, " +
                "createUser=$createUser, " +
                "extUrl=$extUrl, " +
                "introduction=$introduction, " +
                "json=$json, " +
                "periodNo=$periodNo, " +
                "roomNo=$roomNo, " +
                "status=$status, " +
                "updateTime=$updateTime, " +
                "updateUser=$updateUser, " +
                "userType=$userType, " +
                "coverImage=$coverImage, " +
                "getOriginMainLineToPutToLocal=${this.getOriginMainLineToPutToLocal}, " +
                "type=$type, " +
                "liveType=$liveType" +
                ")"
    }

    class Creator : Parcelable.Creator<NewRoomVideo> {
        // Reads the fields in the order written by writeToParcel; nullable values carry a 0/1 presence flag
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): NewRoomVideo {
            // The arguments are positional and follow the constructor's property order, which is
            // also the order writeToParcel writes them.
            return NewRoomVideo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else NewRoomConfig.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as LinkedList<String>?,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NewRoomVideo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewRoomVideo> = Creator()
    }

}
