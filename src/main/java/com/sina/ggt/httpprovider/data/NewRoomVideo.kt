/*
 * Holds one room video record read by Gson, where the JSON key "videoActive" fills type, and works
 * out which video sources can play from the flags and URLs in its NewRoomConfig.
 * getPlayableLiveType builds an ordered source list with the remembered main line first.
 * canSwitchLine and switchLiveSource both depend on that list, and switchLiveSource writes the
 * chosen source back into config.mainLine. The first main line is saved once in
 * getOriginMainLineToPutToLocal, so later changes to mainLine do not reorder the list. The object
 * also moves between components as a Parcelable, and writeToParcel and createFromParcel must keep
 * the same field order.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.util.LinkedList

data class NewRoomVideo(

    var id: String? = "",
    var config: NewRoomConfig? = null,
    var livingList: LinkedList<String>? = null,
    var createTime: Long? = null,
    var createUser: String? = null,
    var extUrl: String? = null,
    var introduction: String? = null,
    var json: String? = null,
    var periodNo: String? = null,
    var roomNo: String? = null,
    var status: Int? = null,
    var updateTime: Long? = null,
    var updateUser: String? = null,
    var userType: Int? = null,
    var coverImage: String? = null,
    var getOriginMainLineToPutToLocal: String? = null,// 原始主线
    @SerializedName("videoActive")
    var type: Int? = null,
    var liveType: String = ""
) : Parcelable {

    //是否能进行源切换
    fun canSwitchLine(): Boolean {
        // getPlayableLiveType never returns an empty list, so this returns true for every state of
        // the object.
        return getPlayableLiveType().isNotEmpty()
    }

    //首个视频源
    fun getFirstVideoType(): VideoSourceType {
        // Checks the recorded (Lubo) URLs in a fixed order: aliyun, then zhanshi, then baijiayun.
        // The first source whose enable flag is "1" and whose URL is not empty wins, and NULL
        // comes back when none qualifies.
        return when {
            ("1" == config?.aliyunEnable && !TextUtils.isEmpty(config?.aliyunLubo)) -> VideoSourceType.ALIYUN
            "1" == config?.zhanshiEnable && !TextUtils.isEmpty(config?.zhanshiLubo) -> VideoSourceType.ZHANSHI
            "1" == config?.baijiayunEnable && !TextUtils.isEmpty(config?.baijiayunLubo) -> VideoSourceType.BAIJIAYUN
            else -> VideoSourceType.NULL
        }
    }


    fun getPlayableLiveType(): List<VideoSourceType> {
        // 首次调用时记住配置中的原始主线
        if (getOriginMainLineToPutToLocal == null) {
            // This runs only on the first call, storing "" when config or mainLine is null. Later
            // calls ignore any new mainLine set by setLiveSource or switchLiveSource.
            getOriginMainLineToPutToLocal = config?.mainLine ?: ""
        }
        val mainBCLiveSource = getOriginMainLineToPutToLocal ?: ""
        val livePlayList: MutableList<VideoSourceType> = arrayListOf()
        val mainLine = VideoSourceType.parse(mainBCLiveSource)
        // The main line goes first only if its own enable flag is "1", so this step adds at most
        // one entry.
        when {
            "1" == config?.aliyunEnable && mainLine == VideoSourceType.ALIYUN -> livePlayList.add(VideoSourceType.ALIYUN)
            "1" == config?.zhanshiEnable && mainLine == VideoSourceType.ZHANSHI -> livePlayList.add(VideoSourceType.ZHANSHI)
            "1" == config?.baijiayunEnable && mainLine == VideoSourceType.BAIJIAYUN -> livePlayList.add(VideoSourceType.BAIJIAYUN)
        }
        when {
            // The three blocks below then add each source whose live (Zhibo) URL is not empty and
            // whose flag is "1", in the order aliyun, zhanshi, baijiayun, skipping one already
            // added. Example: the main line parses to ZHANSHI and all three are enabled with URLs,
            // giving [ZHANSHI, ALIYUN, BAIJIAYUN].
            !TextUtils.isEmpty(config?.aliyunZhibo) -> {
                if ("1" == config?.aliyunEnable && !livePlayList.contains(VideoSourceType.ALIYUN)) {
                    livePlayList.add(VideoSourceType.ALIYUN)
                }
            }
        }
        when {
            !TextUtils.isEmpty(config?.zhanshiZhibo) -> {
                if ("1" == config?.zhanshiEnable && !livePlayList.contains(VideoSourceType.ZHANSHI)) {
                    livePlayList.add(VideoSourceType.ZHANSHI)
                }
            }
        }
        when {
            !TextUtils.isEmpty(config?.baijiayunZhibo) -> {
                if ("1" == config?.baijiayunEnable && !livePlayList.contains(VideoSourceType.BAIJIAYUN)) {
                    livePlayList.add(VideoSourceType.BAIJIAYUN)
                }
            }
        }
        // ALIYUN is the fallback when nothing qualifies, so the list is never empty and the modulo
        // in switchLiveSource never divides by zero.
        if (livePlayList.size == 0) {
            livePlayList.add(VideoSourceType.ALIYUN)
        }
        return livePlayList
    }

    fun getPlayingURL(): String? {
        // Non-record videos take their URL from config.getLiveVideoUrl. Record videos take the
        // first enabled, non-empty Lubo URL in the fixed order, or "" when none exists.
        return if (!isTextLive()) {
            config?.getLiveVideoUrl()

        } else {
            return when {
                !TextUtils.isEmpty(config?.aliyunLubo) && "1" == config?.aliyunEnable -> {
                    config?.aliyunLubo
                }
                !TextUtils.isEmpty(config?.zhanshiLubo) && "1" == config?.zhanshiEnable -> {
                    config?.zhanshiLubo
                }
                !TextUtils.isEmpty(config?.baijiayunLubo) && "1" == config?.baijiayunEnable -> {
                    config?.baijiayunLubo
                }
                else -> {
                    ""
                }
            }
        }
    }

    //设置视频播放源
    fun setLiveSource(originalSource: VideoSourceType) {
        // Does nothing when config is null, and never touches the saved original main line.
        config?.mainLine = originalSource.value
    }

    //通过id设置视频源
    fun switchLiveSource(id: Int): VideoSourceType {
        val sources = getPlayableLiveType()
        // The id wraps around the list. Example: with 3 playable sources, id 4 gives index 1, the
        // second source.
        val index = id % sources.size
        val playableType = sources[index]
        // Stores the chosen source as the current main line. The list order stays fixed by the
        // saved original value.
        config?.mainLine = (playableType.value)
        return playableType
    }

    fun isLive(): Boolean {
        return type == 1
    }

    fun isRecord(): Boolean {
        return type == 0
    }

    /**
     * Here a text live is the same as a record, which means type is 0.
     */
    fun isTextLive(): Boolean {
        return isRecord()
    }

    // 是否是直播过程中
    fun isLivingState(): Boolean {
        return status == 1
    }

    fun isVideoLive(): Boolean {
        // True only when type is not 0 and status is 1. A null type counts as not a record.
        return !isTextLive() && isLivingState()
    }

    /**
     * Each nullable number or config is written as a flag int, 0 or 1, followed by the value only
     * when the flag is 1. createFromParcel reads in exactly this order, so adding or moving a
     * field means changing both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (config == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            config!!.writeToParcel(parcel, flags)
        }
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
            parcel.writeInt(status!!)
        }
        if (updateTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updateTime!!)
        }
        parcel.writeString(updateUser)

        if (userType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userType!!)
        }

        parcel.writeString(coverImage)
        parcel.writeString(getOriginMainLineToPutToLocal)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        parcel.writeString(liveType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewRoomVideo> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): NewRoomVideo {
            // Arguments follow the constructor order and mirror writeToParcel step by step.
            // liveType is read with !! because it is always written from a non-null String.
            return NewRoomVideo(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else kotlinx.parcelize.parcelableCreator<NewRoomConfig>().createFromParcel(parcel) },
                parcel.readSerializable() as LinkedList<String>?,
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NewRoomVideo?> {
            return arrayOfNulls(size)
        }
    }
}
