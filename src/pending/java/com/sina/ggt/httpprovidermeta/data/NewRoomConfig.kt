/*
 * Holds a live room's per-provider stream settings (enable flags stored as "1" strings, live and
 * replay URLs, a preferred line and a screen angle) and decides which source to play.
 * findUsableMainLine honours the parsed mainLine when that provider is enabled, and otherwise
 * falls back in a fixed order. getLiveVideoUrl turns that choice into a URL. findUsableUrlList
 * builds an ordered failover list with the preferred line first. The object crosses components as
 * a Parcelable, so writeToParcel and Creator must read and write fields in the same order.
 */
package com.sina.ggt.httpprovidermeta.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import java.util.LinkedList
import com.sina.ggt.httpprovider.data.VideoSourceType

data class NewRoomConfig(
    var zhanshiZhibo: String,
    var aliyunZhibo: String,
    var baijiayunEnable: String,
    var aliyunLubo: String,
    var baijiayunZhibo: String,
    var aliyunEnable: String,
    var zhanshiLubo: String,
    var baijiayunLubo: String,
    var mainLine: String? = null,
    var zhanshiEnable: String,
    var tecentEnable: Int = 0,
    var tecentZhibo: String? = "",
    var tecentLubo: String? = "",
    var screenAngle: Int = -1
) : Parcelable {
    /**
     * Tencent counts only when tecentEnable is exactly 1 and tecentZhibo is neither null nor
     * empty.
     */
    private fun isTecent(): Boolean {
        return 1 == this.tecentEnable && !TextUtils.isEmpty(this.tecentZhibo)
    }

    /**
     * 首选可用的视频源
     */
    fun findUsableMainLine(): VideoSourceType {
        val mainLine: VideoSourceType = VideoSourceType.parse(this.mainLine)
        // These four preferred-line checks look only at the enable flag, not at the live URL, so a
        // preferred provider with flag "1" is returned even when its live URL is empty.
        if ("1" == this.aliyunEnable && mainLine === VideoSourceType.ALIYUN) {
            return VideoSourceType.ALIYUN
        }
        if ("1" == this.zhanshiEnable && mainLine === VideoSourceType.ZHANSHI) {
            return VideoSourceType.ZHANSHI
        }
        if ("1" == this.baijiayunEnable && mainLine === VideoSourceType.BAIJIAYUN) {
            return VideoSourceType.BAIJIAYUN
        }
        if (this.tecentEnable == 1 && mainLine === VideoSourceType.TECENTYUN) {
            return VideoSourceType.TECENTYUN
        }

        //如果指定的源不可用，按阿里云、展视、百家、腾讯云的优先级去找
        if ("1" == this.aliyunEnable && !TextUtils.isEmpty(this.aliyunZhibo)) {
            return VideoSourceType.ALIYUN
        }
        if ("1" == this.zhanshiEnable && !TextUtils.isEmpty(this.zhanshiZhibo)) {
            return VideoSourceType.ZHANSHI
        }
        if ("1" == this.baijiayunEnable && !TextUtils.isEmpty(this.baijiayunZhibo)) {
            return VideoSourceType.BAIJIAYUN
        }
        if (1 == this.tecentEnable && !TextUtils.isEmpty(this.tecentZhibo)) {
            return VideoSourceType.TECENTYUN
        }
        // Returned when no provider qualifies by either route; getLiveVideoUrl then yields an
        // empty string.
        return VideoSourceType.NULL
    }

    /**
     * 按优先级找到可用的视频源
     */
    fun findUsableUrlList(): LinkedList<String> {
        val list = LinkedList<String>()
        //首选线路的放在第一个
        val mainLine: VideoSourceType = VideoSourceType.parse(this.mainLine)
        // Only the preferred provider's URL goes in first, and only if it passes its is-check;
        // otherwise the list starts with the fixed order below.
        when (mainLine) {
            VideoSourceType.ALIYUN -> {
                if (isAliyun()) {
                    list.add(this.aliyunZhibo)
                }
            }

            VideoSourceType.ZHANSHI -> {
                if (isZhanshi()) {
                    list.add(this.zhanshiZhibo)
                }
            }

            VideoSourceType.BAIJIAYUN -> if (isBaijiayun()) {
                list.add(this.baijiayunZhibo)
            }

            VideoSourceType.TECENTYUN -> if (isTecent()) {
                // isTecent has just confirmed tecentZhibo is non-empty, so the non-null assertion
                // holds.
                list.add(this.tecentZhibo!!)
            }

            VideoSourceType.NULL -> {}
            else ->                 //其它指定的源，统一当作null处理
                run {}
        }

        // The rest are appended in the order Zhanshi, Aliyun, Baijiayun, Tencent, which differs
        // from the fallback order in findUsableMainLine. contains compares strings, so providers
        // sharing one URL appear once; with mainLine ALIYUN and all four usable, the result is
        // aliyun, zhanshi, baijiayun, tecent.
        if (isZhanshi() && !list.contains(this.zhanshiZhibo)) {
            list.add(this.zhanshiZhibo)
        }
        if (isAliyun() && !list.contains(this.aliyunZhibo)) {
            list.add(this.aliyunZhibo)
        }
        if (isBaijiayun() && !list.contains(this.baijiayunZhibo)) {
            list.add(this.baijiayunZhibo)
        }
        if (isTecent() && !list.contains(this.tecentZhibo)) {
            list.add(this.tecentZhibo!!)
        }
        return list
    }

    fun isZhanshi(): Boolean {
        return "1" == this.zhanshiEnable && !TextUtils.isEmpty(this.zhanshiZhibo)
    }

    fun isAliyun(): Boolean {
        return "1" == this.aliyunEnable && !TextUtils.isEmpty(this.aliyunZhibo)
    }

    fun isBaijiayun(): Boolean {
        return "1" == this.baijiayunEnable && !TextUtils.isEmpty(this.baijiayunZhibo)
    }

    fun isLand(): Boolean {
        // Only 0 means landscape; the default -1 and any other angle return false.
        return this.screenAngle == 0
    }

    fun getLiveVideoUrl(): String {
        // A TECENTYUN choice falls through to the empty string here, just as NULL does.
        val sourceType: VideoSourceType = findUsableMainLine()
        if (sourceType === VideoSourceType.ALIYUN) {
            return this.aliyunZhibo
        }
        if (sourceType === VideoSourceType.ZHANSHI) {
            return this.zhanshiZhibo
        }
        if (sourceType === VideoSourceType.BAIJIAYUN) {
            return this.baijiayunZhibo
        }
        return ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each field is written in the same order that createFromParcel reads it back; reordering
        // either side shifts every later value.
        out.writeString(this.zhanshiZhibo)
        out.writeString(this.aliyunZhibo)
        out.writeString(this.baijiayunEnable)
        out.writeString(this.aliyunLubo)
        out.writeString(this.baijiayunZhibo)
        out.writeString(this.aliyunEnable)
        out.writeString(this.zhanshiLubo)
        out.writeString(this.baijiayunLubo)
        out.writeString(this.mainLine)
        out.writeString(this.zhanshiEnable)
        out.writeInt(this.tecentEnable)
        out.writeString(this.tecentZhibo)
        out.writeString(this.tecentLubo)
        out.writeInt(this.screenAngle)
    }

    class Creator : Parcelable.Creator<NewRoomConfig> {
        override fun createFromParcel(`in`: Parcel): NewRoomConfig {
            // A null in any non-null String position fails the !! assertion; mainLine, tecentZhibo
            // and tecentLubo are the only strings read as nullable.
            return NewRoomConfig(
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString(),
                `in`.readString()!!,
                `in`.readInt(),
                `in`.readString(),
                `in`.readString(),
                `in`.readInt()
            )
        }

        override fun newArray(size: Int): Array<NewRoomConfig?> {
            return arrayOfNulls<NewRoomConfig>(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which Android's Parcelable
         * unmarshalling looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NewRoomConfig> = Creator()
    }
}
