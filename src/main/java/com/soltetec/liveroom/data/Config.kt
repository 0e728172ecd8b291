/*
 * Holds live and recorded stream URLs and enable flags for four providers, plus a preferred main
 * line and a screen angle, and can be written to and rebuilt from an Android Parcel.
 * findUsableMainLine picks one provider from the flags and mainLine, and getLiveVideoUrl maps that
 * pick to its live URL. findUsableUrlList instead returns an ordered list of the live URLs of
 * every enabled provider, with the main line's URL first. writeToParcel and createFromParcel must
 * keep the same field order, since a Parcel is read back strictly in sequence.
 */
package com.soltetec.liveroom.data

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedList

data class Config(
    var aliyunEnable: Int? = 0,
    var aliyunLubo: String? = "",
    var aliyunZhibo: String? = "",
    var baijiayunEnable: Int? = 0,
    var baijiayunLubo: String? = "",
    var baijiayunZhibo: String? = "",
    var mainLine: String? = "",
    var screenAngle: Int? = -1,
    var zhanshiEnable: Int? = 0,
    var zhanshiLubo: String? = "",
    var zhanshiZhibo: String? = "",

    var tecentEnable: Int = 0,
    var tecentZhibo: String? = "",
    var tecentLubo: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Config> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them. Each nullable Int was
         * written as a 0/1 presence flag: 0 gives null and reads no value, while 1 is followed by
         * the value, so 1,1 yields 1. tecentEnable is not nullable, so it is a single plain int.
         */
        override fun createFromParcel(parcel: Parcel): Config {
            return Config(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Config?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * True only when screenAngle is exactly 0; the default -1 and null both give false.
     */
    fun isLand(): Boolean {
        return screenAngle != null && screenAngle == 0
    }

    /**
     * A provider counts as enabled only when its flag is exactly 1; null, 0 or any other number
     * means disabled.
     */
    val isAliyun: Boolean
        get() = null != aliyunEnable && 1 == aliyunEnable

    val isZhanshi: Boolean
        get() = null != zhanshiEnable && 1 == zhanshiEnable

    val isBaijiayun: Boolean
        get() = null != baijiayunEnable && 1 == baijiayunEnable

    private val isTecent: Boolean
        get() = 1 == tecentEnable



    /**
     * Works in two passes. The first returns the provider parsed from mainLine, but only if that
     * provider's flag is on. Otherwise it falls back to the first enabled provider in the fixed
     * order aliyun, zhanshi, baijiayun, tecent. Example: mainLine parses to BAIJIAYUN with
     * baijiayunEnable 0 and aliyunEnable 1, so the result is ALIYUN. It returns NULL when no flag
     * is on.
     */
    fun findUsableMainLine(): VideoSourceType {
        val videoSourceType = VideoSourceType.parse(mainLine)
        if (null != aliyunEnable && 1 == aliyunEnable) {
            val aliyunType = VideoSourceType.ALIYUN
            if (videoSourceType == aliyunType) {
                return aliyunType
            }
        }
        if (null != zhanshiEnable && 1 == zhanshiEnable) {
            val t = VideoSourceType.ZHANSHI
            if (videoSourceType == t) {
                return t
            }
        }
        if (null != baijiayunEnable && 1 == baijiayunEnable) {
            val t = VideoSourceType.BAIJIAYUN
            if (videoSourceType == t) {
                return t
            }
        }
        if (tecentEnable == 1) {
            val t = VideoSourceType.TECENTYUN
            if (videoSourceType == t) {
                return t
            }
        }
        if (null != aliyunEnable && 1 == aliyunEnable) {
            return VideoSourceType.ALIYUN
        } else if (null != zhanshiEnable && 1 == zhanshiEnable) {
            return VideoSourceType.ZHANSHI
        } else if (null != baijiayunEnable && 1 == baijiayunEnable) {
            return VideoSourceType.BAIJIAYUN
        }
        if (1 == tecentEnable) {
            return VideoSourceType.TECENTYUN
        }
        return VideoSourceType.NULL
    }

    /**
     * The main line's live URL goes first whenever that provider is enabled, even if the URL is
     * null, in which case "" is added. The other enabled providers follow in the order zhanshi,
     * aliyun, baijiayun, tecent. Example: with mainLine ALIYUN, and aliyun and tecent enabled with
     * different URLs, the result is [aliyunZhibo, tecentZhibo]. The list is empty when nothing is
     * enabled.
     */
    fun findUsableUrlList(): LinkedList<String> {
        val queue = LinkedList<String>()
        val videoSourceType = VideoSourceType.parse(mainLine)
        when (videoSourceType) {
            VideoSourceType.ALIYUN -> {
                if (isAliyun) {
                    queue.add(aliyunZhibo ?: "")
                }
            }

            VideoSourceType.ZHANSHI -> {
                if (isZhanshi) {
                    queue.add(zhanshiZhibo ?: "")
                }
            }

            VideoSourceType.BAIJIAYUN -> {
                if (isBaijiayun) {
                    queue.add(baijiayunZhibo ?: "")
                }
            }

            VideoSourceType.TECENTYUN -> {
                if(isTecent){
                    queue.add(tecentZhibo ?: "")
                }
            }

            else -> {}
        }
        // The contains check stops the main line's URL from being added a second time, and keeps
        // out a URL that two providers share. Empty or null URLs are skipped in this pass.
        if (isZhanshi && !zhanshiZhibo.isNullOrEmpty() && !queue.contains(zhanshiZhibo)) {
            queue.add(zhanshiZhibo ?: "")
        }
        if (isAliyun && !aliyunZhibo.isNullOrEmpty() && !queue.contains(aliyunZhibo)) {
            queue.add(aliyunZhibo ?: "")
        }
        if (isBaijiayun && !baijiayunZhibo.isNullOrEmpty() && !queue.contains(baijiayunZhibo)) {
            queue.add(baijiayunZhibo ?: "")
        }
        if (isTecent && !tecentZhibo.isNullOrEmpty() && !queue.contains(tecentZhibo)) {
            // The `!!` cannot throw here, because the same condition has just rejected a null
            // tecentZhibo.
            queue.add(tecentZhibo!!)
        }
        return queue
    }

    /**
     * The provider is chosen from the flags alone. So an enabled provider whose live URL is null
     * gives "", and a NULL pick also gives "".
     */
    fun getLiveVideoUrl(): String {
        val usableSelectLine = findUsableMainLine()
        return when (usableSelectLine) {
            VideoSourceType.ALIYUN -> aliyunZhibo ?: ""
            VideoSourceType.ZHANSHI -> zhanshiZhibo ?: ""
            VideoSourceType.BAIJIAYUN -> baijiayunZhibo ?: ""
            VideoSourceType.TECENTYUN -> tecentZhibo ?: ""
            else -> ""
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to this order shifts every later read in createFromParcel. Each nullable Int is
     * written as 0 when it is null, or as 1 followed by its value. The flags argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, parcelFlags: Int) {
        if (aliyunEnable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(aliyunEnable!!)
        }
        parcel.writeString(aliyunLubo)
        parcel.writeString(aliyunZhibo)
        if (baijiayunEnable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(baijiayunEnable!!)
        }
        parcel.writeString(baijiayunLubo)
        parcel.writeString(baijiayunZhibo)
        parcel.writeString(mainLine)
        if (screenAngle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(screenAngle!!)
        }
        if (zhanshiEnable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(zhanshiEnable!!)
        }

        parcel.writeString(zhanshiLubo)
        parcel.writeString(zhanshiZhibo)
        parcel.writeInt(tecentEnable)
        parcel.writeString(tecentZhibo)
        parcel.writeString(tecentLubo)
    }
}
