/*
 * Holds one lesson item of a course as parsed by Gson and hands it to the rest of the app through
 * ICourse, turning each nullable field into a non-null value with a fallback. Most predicates are
 * derived from three codes: type, whose values are the TYPE_* constants; liveStatus, whose values
 * are the LIVING_STATUS_* constants; and lockStatus, whose values are the *_STATUS constants. The
 * text helpers build labels from rateLearned. Parcelable support writes every field in declaration
 * order and reads it back into the constructor in that same order, so the two lists must stay in
 * step.
 */
package com.soltetec.base.data.course

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.support.numbers.toIntOrZero
import app.support.numbers.toLongOrZero
import com.google.gson.annotations.SerializedName
import java.util.Calendar

/*
* 直播章节item
* */
data class SectionBean(
    //已学进度
    var rateLearned: String? = null,
    //课程id,这里是课程的主键
    var lessonNo: String? = null,
    //课程名字  老接口叫name
    @SerializedName(value = "lessonName", alternate = ["name"])
    var lessonName: String? = null,
    //上次播放时间
    var learnedTime: Long? = null,
    //课程分类中的课程类型
    var lessonType: Int? = null,
    //所属课程id，这里是期课的id
    var courseNo: String? = null,
    //期课id\有的是期次id
    var periodNo: String? = null,
    //目录id
    var catalogNo: String? = null,
    //目录名称
    var catalogName: String? = null,
    //目录
    var catalogId: String? = null,

    //课节类型，取值见 TYPE_*
    var type: Int? = null,

    //解锁时间
    var courseDate: Long? = null,
    //文件名称
    var courseName: String? = null,

    var startTime: Long? = null,
    var endTime: Long? = null,

    //直播时可用字段
    var recordedVideoId: String? = null,
    var recordedVideoUrl: String? = null,
    var recordedVideoDuration: String? = null,
    //直播：屏幕的显示方向
    var livePushType: Int? = null,
    var liveImage: String? = null,

    var videoType: Int? = null,
    //视频id
    var videoId: String? = null,
    var videoImage: String? = null,
    var videoUrl: String? = null,
    var videoDuration: String? = null,

    //音频
    var audioUrl: String? = null,
    var audioImage: String? = null,
    //文章id
    var articleId: String? = null,
    //文章附件地址
    var fileUrl: String? = null,

    //问卷id
    var questionnaireId: String? = null,
    var sort: String? = null,

    //直播状态 0已预约直播预告  1正在直播  2直播结束  3回放
    var liveStatus: Int? = null,
    //老师编号
    var teacherNo: String? = null,
    //直播方式 0本地 1云视讯
    val liveType: Int? = null,
    //直播拉流地址，展示在客户端的地址
    var livePullUrl: String? = null,
    //在线用户人数
    var highestUserCount: Int? = null,
    //课程状态：0锁定，暂未解锁  1已到期  2已解锁
    var lockStatus: Int? = null,
    //有效时间、解锁时间至xx月xx日有效
    var effectiveTime: Long? = null,
    ///有效期格式 0:具体时间 1:长期有效
    var effectiveType: Int? = null,

    var courseWareUrl: String? = "",
    var currentLessonHomework: String? = "",

    //课节状态 0 不在解锁日期内1 在解锁日期内未解锁2 已解锁3 已过期
    var lessonState: Int? = 0,

    ///推流地址列表
    var pushFlowLineList: MutableList<PushFlowLineListBean>? = arrayListOf(),
    var isShowCategory: Boolean = false,
    var isSelected: Boolean = false,

    //课后评价，逗号分隔
    var afterClassEvaluation: String? = null,

    //此课程节点为空节点，例如免费试看节点
    var noContent: Boolean = false
) : Parcelable, UploadProcessable, ICourse {

    // Like the getters that follow, this replaces a null field with an empty string so that
    // callers never see null.
    override fun periodNo(): String {
        return periodNo ?: ""
    }

    override fun lesson(): String {
        return lessonNo ?: ""
    }

    override fun courseNo(): String {
        return courseNo ?: ""
    }

    // The cover always comes from liveImage, even for on-demand lessons, and videoImage is not
    // consulted.
    override fun coverImage(): String {
        return liveImage ?: ""
    }

    override fun screenAngle(): Int {
        //直播：屏幕的显示方向
        return livePushType.toIntOrZero()
    }

    // While the lesson is live (see isLiving), orientation comes from livePushType, otherwise from
    // videoType, and 0 means landscape. For example, a replay with livePushType 1 and videoType 0
    // returns true, and a null code returns false.
    override fun isLand(): Boolean {
        return if (isLiving()) {
            livePushType == 0
        } else {
            videoType == 0
        }
    }

    // Only liveStatus is checked. Unlike isSubscribe, a non-live type with status 0 also counts as
    // a preview.
    override fun isPreview(): Boolean {
        return liveStatus == LIVING_STATUS_SUBSCRIBE
    }

    // The sign-up getters return fixed values and the two setters do nothing, so sign-up data is
    // never stored on this bean.
    override fun signUpNumber(): Long {
        return 0L
    }

    override fun signUpStatus(): Int {
        return -1
    }

    override fun setCourseSignUpNumber(number: Long?) {}

    override fun setCourseSignUpStatus(status: Int?) {}

    override fun isSignUp(): Boolean {
        return false
    }

    // Both codes must match: type must be live and liveStatus must be playing. A null type or a
    // replay gives false.
    override fun isLiving(): Boolean {
        //有liveStatus，那直播中解锁的情况如何处理？
        if (type == TYPE_LIVING) {
            return liveStatus == LIVING_STATUS_PLAYING
        }
        return false
    }

    // Checks only liveStatus, while isLivingEnd also requires the live type.
    override fun isEnding(): Boolean {
        //有liveStatus，那直播中解锁的情况如何处理？
        return liveStatus == LIVING_STATUS_FINISH
    }

    // True for the replay status whatever the type. isLiveReplay is the stricter form that adds
    // the type check.
    override fun isPeriod(): Boolean {
        //有liveStatus，那直播中解锁的情况如何处理？
        return liveStatus == LIVING_STATUS_REPLAY
    }

    override fun courseName(): String {
        return lessonName ?: ""
    }

    override fun liveStartTime(): Long {
        return startTime.toLongOrZero()
    }

    override fun liveEndTime(): Long {
        return endTime.toLongOrZero()
    }

    // A missing status becomes -1, which matches none of the LIVING_STATUS_* values, so every
    // status predicate is false for it.
    override fun liveStatus(): Int {
        return liveStatus ?: -1
    }

    // Fixed empty values: highestUserCount and other fields are not used to fill these.
    override fun onlineUser(): String {
        return ""
    }

    override fun liveIntroduction(): String {
        return ""
    }

    override fun afterClassEvaluation(): String {
        return afterClassEvaluation ?: ""
    }

    // Reads the first entry of pushFlowLineList rather than the livePullUrl field. A null list, an
    // empty list or a null first url each give "". For example, lines [A(url=u1), B(url=u2)] give
    // u1.
    override fun livePullUrl(): String {
        return if (pushFlowLineList.isNullOrEmpty()) "" else pushFlowLineList!![0].url
            ?: ""
    }

    // The unlock date is taken from courseDate.
    override fun unlockDate(): Long {
        return courseDate.toLongOrZero()
    }

    override fun sort(): String {
        return sort ?: ""
    }

    override fun type(): Int {
        return type.toIntOrZero()
    }

    // The literals 0 and 2 equal LOCKED_STATUS and UNLOCK_STATUS. When lockStatus is null, isLock,
    // isUnLock and isExpired are all false.
    fun isLock(): Boolean {
        return lockStatus == 0
    }

    fun isUnLock(): Boolean {
        return lockStatus == 2
    }

    override fun learnedTime(): Long {
        return learnedTime.toLongOrZero()
    }

    // Returns a URL, the same value as recordedVideoUrl(): videoUrl for on-demand lessons and
    // recordedVideoUrl for every other type. Neither the videoId nor the recordedVideoId field is
    // read.
    override fun videoId(): String {
        return if (isVideo()) videoUrl ?: "" else recordedVideoUrl ?: ""
    }

    override fun recordedVideoUrl(): String {
        return if (isVideo()) videoUrl ?: "" else recordedVideoUrl ?: ""
    }

    override fun pushFlowLineList(): List<PushFlowLineListBean>? {
        return pushFlowLineList
    }

    override fun liveType(): Int {
        return liveType.toIntOrZero()
    }

    // Compares against EXPIRED_STATUS (1), which is the same lockStatus code the constants list as
    // expired.
    fun isExpired() = lockStatus == EXPIRED_STATUS

    // Replay and finished states count only for live-type lessons. Compare isPeriod and isEnding,
    // which skip the type check.
    fun isLiveReplay() = type == TYPE_LIVING && liveStatus == LIVING_STATUS_REPLAY

    fun isLivingEnd() = type == TYPE_LIVING && liveStatus == LIVING_STATUS_FINISH

    //是否显示课件
    fun isShowPdf(): Boolean {
        // Both null and the default "" hide the courseware. Any non-empty string shows it, and
        // isShowWork applies the same rule to the homework field.
        return !courseWareUrl.isNullOrEmpty()
    }

    //是否显示作业
    fun isShowWork(): Boolean {
        return !currentLessonHomework.isNullOrEmpty()
    }

    //是否是可以预约的
    fun isSubscribe() = type == TYPE_LIVING && liveStatus == LIVING_STATUS_SUBSCRIBE

    //是否是点播
    fun isVideo() = type == TYPE_VIDEO

    // The text is a constant and does not depend on lockStatus.
    val lockText: String
        get() = "未解锁"

    // When effectiveType is 1 (long-term) the lesson never becomes invalid. Otherwise
    // effectiveTime is compared with the current epoch time in milliseconds, so it must use the
    // same unit. For example, effectiveType 0 with an effectiveTime one second in the past returns
    // true.
    fun isInvalid() =
        if (effectiveType != null && effectiveType == 1) false else effectiveTime.toLongOrZero() < Calendar.getInstance().timeInMillis

    // Only a null rateLearned gives "". Any other value, even an empty string, gets the prefix, so
    // "50%" becomes "已学进度50%". getReplayText builds the identical text.
    fun getUnLockText(): String {
        return rateLearned?.run {
            "已学进度$this"
        } ?: ""
    }

    // Always starts with the live label. For example, a null rateLearned gives "直播中" alone, and
    // "30%" gives "直播中｜已学进度30%".
    fun getLivingText(): String {
        return rateLearned?.run {
            "直播中｜已学进度$this"
        } ?: "直播中"
    }

    fun getReplayText(): String {
        return rateLearned?.run {
            "已学进度$this"
        } ?: ""
    }

    // Same pattern as getLivingText with the expired label. For example, a null rateLearned gives
    // just "已过期".
    fun getExpiredText(): String {
        return rateLearned?.run {
            "已过期｜已学进度$this"
        } ?: "已过期"
    }

    //是否显示目录
    fun isShowCatalog(): Boolean {
        // Both the isShowCategory flag and a catalogName that is neither null nor empty are
        // required. TextUtils.isEmpty treats null and "" alike.
        return isShowCategory && !TextUtils.isEmpty(catalogName)
    }

    // True only for TYPE_GRADUATION (6), the exam type in the constants below.
    fun isTest(): Boolean {
        return type == TYPE_GRADUATION
    }

    // Writes fields in exactly the order of the constructor parameters, because createFromParcel
    // reads them back positionally. Strings are written directly. Each nullable Int or Long is
    // written as a flag, 0 for null, and when the flag is 1 the value follows. Booleans are
    // written as 1 or 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rateLearned)
        parcel.writeString(lessonNo)
        parcel.writeString(lessonName)
        // For example, a null learnedTime writes a single 0, while 5000 writes 1 and then 5000.
        // The reader checks that first int to decide whether a value follows.
        if (learnedTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(learnedTime!!)
        }
        if (lessonType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lessonType!!)
        }
        parcel.writeString(courseNo)
        parcel.writeString(periodNo)
        parcel.writeString(catalogNo)
        parcel.writeString(catalogName)
        parcel.writeString(catalogId)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        if (courseDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(courseDate!!)
        }
        parcel.writeString(courseName)
        if (startTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startTime!!)
        }
        if (endTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endTime!!)
        }
        parcel.writeString(recordedVideoId)
        parcel.writeString(recordedVideoUrl)
        parcel.writeString(recordedVideoDuration)
        if (livePushType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(livePushType!!)
        }
        parcel.writeString(liveImage)
        if (videoType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(videoType!!)
        }
        parcel.writeString(videoId)
        parcel.writeString(videoImage)
        parcel.writeString(videoUrl)
        parcel.writeString(videoDuration)
        parcel.writeString(audioUrl)
        parcel.writeString(audioImage)
        parcel.writeString(articleId)
        parcel.writeString(fileUrl)
        parcel.writeString(questionnaireId)
        parcel.writeString(sort)
        if (liveStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(liveStatus!!)
        }
        parcel.writeString(teacherNo)
        if (liveType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(liveType!!)
        }
        parcel.writeString(livePullUrl)
        if (highestUserCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(highestUserCount!!)
        }
        if (lockStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lockStatus!!)
        }
        if (effectiveTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(effectiveTime!!)
        }
        if (effectiveType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(effectiveType!!)
        }
        parcel.writeString(courseWareUrl)
        parcel.writeString(currentLessonHomework)
        if (lessonState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lessonState!!)
        }
        // Written as a presence flag, then the element count, then each element through its own
        // writeToParcel. Inside the loop the name refers to the element, not the property.
        if (pushFlowLineList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pushFlowLineList!!.size)
            for (pushFlowLineList in pushFlowLineList!!) {
                pushFlowLineList.writeToParcel(parcel, flags)
            }
        }
        // These three non-null booleans and afterClassEvaluation have no flag, which matches the
        // plain reads at the end of createFromParcel.
        parcel.writeInt(if (isShowCategory) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(afterClassEvaluation)
        parcel.writeInt(if (noContent) 1 else 0)
    }

    // Returns 0 because no special contents, such as file descriptors, are declared for this
    // parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The constants mirror the integer codes carried in type, liveStatus and lockStatus, and the
    // predicates above compare against them.
    companion object {
        //直播状态：0已预约直播预告 1正在直播 2直播结束 3回放
        const val LIVING_STATUS_SUBSCRIBE = 0
        const val LIVING_STATUS_PLAYING = 1
        const val LIVING_STATUS_FINISH = 2
        const val LIVING_STATUS_REPLAY = 3

        //目录结构：     0只有一节     1顶部     2中间     3尾部
        const val LESSON_ONLY = 0
        const val LESSON_TOP = 1
        const val LESSON_CENTER = 2
        const val LESSON_BOTTOM = 3

        //课节类型（0直播  1点播  2音频  3文章  4文件  5问卷  6考试）
        const val TYPE_LIVING = 0
        const val TYPE_VIDEO = 1
        const val TYPE_AUDIO = 2
        const val TYPE_ARTICLE = 3
        const val TYPE_FILE = 4
        const val TYPE_QUESTIONNAIRE = 5
        const val TYPE_GRADUATION = 6

        //课程状态：0锁定，暂未解锁  1已到期  2已解锁
        const val LOCKED_STATUS = 0
        const val EXPIRED_STATUS = 1
        const val UNLOCK_STATUS = 2

        @JvmField
        val CREATOR: Parcelable.Creator<SectionBean> = object : Parcelable.Creator<SectionBean> {
            // The arguments are positional and mirror writeToParcel one for one. Each nullable
            // number reads its flag int first, so inserting, removing or reordering one field on
            // either side shifts every later read.
            override fun createFromParcel(parcel: Parcel): SectionBean {
                return SectionBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // A count of 0 yields an empty list, which is distinct from the null
                        // produced when the flag is 0. Elements are rebuilt through
                        // PushFlowLineListBean.CREATOR in the order they were written.
                        val size = parcel.readInt()
                        val tmpPushFlowLineList: MutableList<PushFlowLineListBean> =
                            ArrayList(size)
                        for (i in 0 until size) {
                            tmpPushFlowLineList.add(
                                PushFlowLineListBean.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                        tmpPushFlowLineList
                    },
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<SectionBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
