package com.soltetec.base.data.course

import android.os.Parcelable

/**
 * Common view of a course across live, video, audio, article and file kinds. It extends Parcelable
 * so implementations can be passed between Android components.
 */
interface ICourse : Parcelable {

    /**
     * ### 是否浮窗播放
     */
    fun floatPlayable(): Boolean = true

    //region -- base info --
    /**
     * ### 课程编号
     */
    fun courseNo(): String

    /**
     * ### 课程类型：0 直播课，1 视频课，2 音频课，3 文章课，4 文件课
     */
    fun type(): Int

    /**
     * ### 课程名称
     */
    fun courseName(): String

    /**
     * ### 课程封面地址
     */
    fun coverImage(): String

    //endregion

    //region -- status --
    /**
     * ### 是否付费了
     */
    fun isSignUp(): Boolean

    fun signUpStatus(): Int

    /**
     * The parameter is nullable, so callers may pass an absent status.
     */
    fun setCourseSignUpStatus(int: Int?)

    /**
     * ### 购买状态集合, 0=已锁定， 1=已过期， 2=已解锁
     */
    /**
     * ### 课程购买人数
     */
    fun signUpNumber(): Long

    /**
     * The parameter is nullable, so callers may pass an absent count.
     */
    fun setCourseSignUpNumber(signUpNumber: Long?)

    /**
     * ### 是否是免费体验
     */
    fun isPreview(): Boolean


    //endregion

    //region -- live info --

    /**
     * ### 直播课
     */
    fun isLiving(): Boolean

    fun liveStatus(): Int

    fun liveStartTime(): Long

    fun liveEndTime(): Long

    /**
     * ### 是否为周期课程
     */
    fun isPeriod(): Boolean

    /**
     * ### 是否以结束
     */
    fun isEnding(): Boolean

    fun isLand(): Boolean

    fun liveType(): Int

    /**
     * May return null, so callers must handle a missing line list.
     */
    fun pushFlowLineList(): List<PushFlowLineListBean>?

    fun livePullUrl(): String
    //endregion

    //region -- info de course --

    /**
     * ### 课节解锁时间
     */
    fun unlockDate(): Long
    //endregion

    //region -- recorded info --
    /**
     * ### 课程回放地址
     */
    fun recordedVideoUrl(): String
    //endregion

    //region -- vod info --
    /**
     * ### 视频id
     */
    fun videoId(): String
    //endregion

    //region -- extension field --
    /**
     * ### 直播过程中的在线人数
     */
    fun onlineUser(): String

    /**
     * ### 已观看时间
     */
    fun learnedTime(): Long

    /**
     * ### 评价内容
     */
    fun afterClassEvaluation(): String
    //endregion

    //region -- period info --

    /**
     * ### 课程期号
     */
    fun periodNo(): String

    /**
     * ### 课节排序字段
     */
    fun sort(): String



    /**
     * ### 云点播视频播放方向 1:调整为 横屏；0: 调整为 竖屏；-1: 视频点播时 不调整
     * 只有点播课程才需要管这个字段
     * vod render screen direction 1: landscape mode; 0: portrait mode; -1: no change
     */
    fun screenAngle(): Int

    /**
     * ### 课节描述
     */
    fun liveIntroduction(): String

    /**
     * ### 课程章节描述
     */
    fun lesson(): String
    //endregion

}
