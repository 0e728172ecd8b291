/*
 * Holds a live room's stream settings for each provider and picks which stream to play. Each
 * provider has an enable flag and a live URL, and the is* checks treat a provider as usable only
 * when its flag is on and its URL is non-empty. findUsableMainLine first tries the provider named
 * by mainLine, then falls back in a fixed order. getLiveVideoUrl turns that choice into a URL, and
 * findUsableUrlList builds an ordered list of usable URLs with no repeats.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcelable
import android.text.TextUtils
import kotlinx.parcelize.Parcelize
import java.util.LinkedList

/**
 * Parcelize writes every constructor property to the parcel, so any field added here must be a
 * parcelable type.
 */
@Parcelize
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

    //腾讯直播
    var tecentEnable: Int = 0,
    var tecentZhibo: String? = "",
    var tecentLubo: String? = "",

    //是否是横屏直播 0是
    var screenAngle: Int = -1
) : Parcelable {

    /**
     * Tecent uses an Int flag equal to 1 and a nullable URL, while the other providers use the
     * String flag "1".
     */
    private fun isTecent(): Boolean {
        return tecentEnable == 1 && !tecentZhibo.isNullOrEmpty()
    }

    fun isAliyun(): Boolean {
        return "1" == aliyunEnable && aliyunZhibo.isNotEmpty()
    }

    fun isZhanshi(): Boolean {
        return "1" == zhanshiEnable && zhanshiZhibo.isNotEmpty()
    }

    fun isBaijiayun(): Boolean {
        return "1" == baijiayunEnable && baijiayunZhibo.isNotEmpty()
    }

    /**
     * 判断是否横屏
     */
    fun isLand(): Boolean {
        return screenAngle == 0
    }

    fun findUsableMainLine(): VideoSourceType {
        // The main-line pass checks only the flag, not the URL. So mainLine ALIYUN with
        // aliyunEnable "1" and an empty aliyunZhibo still returns ALIYUN, and getLiveVideoUrl then
        // returns "".
        val mainSourceType = VideoSourceType.parse(mainLine)

        //主线可用
        if ("1" == aliyunEnable && mainSourceType === VideoSourceType.ALIYUN) {
            return VideoSourceType.ALIYUN
        } else if ("1" == zhanshiEnable && mainSourceType === VideoSourceType.ZHANSHI) {
            return VideoSourceType.ZHANSHI
        } else if ("1" == baijiayunEnable && mainSourceType === VideoSourceType.BAIJIAYUN) {
            return VideoSourceType.BAIJIAYUN
        } else if (tecentEnable == 1 && mainSourceType === VideoSourceType.TECENTYUN) {
            return VideoSourceType.TECENTYUN
        }

        //主线不可用时尝试切换线路
        if ("1" == aliyunEnable && !TextUtils.isEmpty(aliyunZhibo)) {
            // The fallback order here is aliyun, zhanshi, baijiayun, tecent, and NULL is returned
            // when none is usable.
            return VideoSourceType.ALIYUN
        } else if ("1" == zhanshiEnable && !TextUtils.isEmpty(zhanshiZhibo)) {
            return VideoSourceType.ZHANSHI
        } else if ("1" == baijiayunEnable && !TextUtils.isEmpty(baijiayunZhibo)) {
            return VideoSourceType.BAIJIAYUN
        }else if (1 == tecentEnable && !TextUtils.isEmpty(tecentZhibo)) {
            return VideoSourceType.TECENTYUN
        }
        return VideoSourceType.NULL
    }

    fun findUsableUrlList(): LinkedList<String> {
        val urlList = LinkedList<String>()
        val mainSourceType = VideoSourceType.parse(mainLine)

        //先将主线放进去优先使用
        when (mainSourceType) {
            VideoSourceType.ALIYUN -> {
                if (isAliyun()) {
                    urlList.add(aliyunZhibo)
                }
            }
            VideoSourceType.ZHANSHI -> {
                if (isZhanshi()) {
                    urlList.add(zhanshiZhibo)
                }
            }
            VideoSourceType.BAIJIAYUN -> {
                if (isBaijiayun()) {
                    urlList.add(baijiayunZhibo)
                }
            }
            VideoSourceType.TECENTYUN -> {
                if (isTecent()) {
                    // isTecent has just confirmed that tecentZhibo is non-empty, so it is non-null
                    // here.
                    urlList.add(tecentZhibo!!)
                }
            }
            else -> {
            }
        }

        //依次check并且放进去
        if (isZhanshi() && !urlList.contains(zhanshiZhibo)) {
            // The fallback order here is zhanshi first, which differs from findUsableMainLine. The
            // contains checks also drop a second provider whose URL equals one already listed.
            urlList.add(zhanshiZhibo)
        }
        if (isAliyun() && !urlList.contains(aliyunZhibo)) {
            urlList.add(aliyunZhibo)
        }
        if (isBaijiayun() && !urlList.contains(baijiayunZhibo)) {
            urlList.add(baijiayunZhibo)
        }
        if (isTecent() && !urlList.contains(tecentZhibo)) {
            urlList.add(tecentZhibo!!)
        }
        return urlList
    }

    /**
     * Aliyun, zhanshi, baijiayun and tecent map to their live URL; any other type yields "".
     */
    fun getLiveVideoUrl(): String {
        val videoSourceType = findUsableMainLine()
        return if (videoSourceType === VideoSourceType.ALIYUN) {
            aliyunZhibo
        } else if (videoSourceType === VideoSourceType.ZHANSHI) {
            zhanshiZhibo
        } else if (videoSourceType === VideoSourceType.BAIJIAYUN) {
            baijiayunZhibo
        } else if (videoSourceType === VideoSourceType.TECENTYUN) {
            // The null fallback matters only when tecent is the main line, because the main-line
            // pass does not check tecentZhibo.
            tecentZhibo ?: ""
        } else {
            ""
        }
    }

}
