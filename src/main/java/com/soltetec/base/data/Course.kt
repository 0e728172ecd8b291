/*
 * Course holds one course or live lesson's data. Through its ICourse accessors it turns nullable
 * fields into plain values: an empty string for text, -1 for a missing live status, and the
 * toIntOrZero or toLongOrZero results for numbers. It also implements Parcelable by hand.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order. Each
 * nullable number is written as a presence flag followed by the value, and the push flow line list
 * is written as a flag, a size and then its elements.
 */
package com.soltetec.base.data

import android.os.Parcel
import android.os.Parcelable
import com.soltetec.base.data.course.ICourse
import com.soltetec.base.data.course.PushFlowLineListBean
import com.soltetec.base.data.course.UploadProcessable
import format.formatVolume
import app.support.numbers.toIntOrZero
import app.support.numbers.toLongOrZero

/**
 * createFromParcel passes values to this constructor by position, in declaration order. Adding,
 * removing or reordering a parameter therefore means changing writeToParcel and createFromParcel
 * in step, or fields will be read into the wrong slots.
 */
class Course(
        var courseNo: String,
        val name: String? = null,
        val liveImage: String? = "",
        var liveStatus: Int? = -1,
        val startTime: Long? = null,
        val endTime: Long? = null,
        var signUpStatus: Int? = null,
        var signUpNumber: Long? = null,
        var livePullUrl: String? = null,
        var livePushType: Int? = null,
        var recordedVideoUrl: String? = null,
        val recordedVideoId: String? = null,
        val periodNo: String? = null,
        val liveType: Int? = null,
        var type: Int? = 0,
        val lessonNo: String? = null,
        val highestUserCount: Long? = null,
        val learnedTime: Long? = null,
        val unlockDate: Long? = null,
        val sort: String? = null,
        var liveIntroduction: String? = null,
        var pushFlowLineList: MutableList<PushFlowLineListBean>? = mutableListOf(),
        var courseWareUrl: String? = "",
        var currentLessonHomework: String? = "",
        var afterClassEvaluation: String? = ""
) : ICourse, UploadProcessable {
    override fun courseNo() = courseNo

    override fun courseName() = name ?: ""

    override fun coverImage() = liveImage ?: ""

    override fun liveEndTime() = endTime.toLongOrZero()

    /**
     * A null liveStatus maps to -1, which matches the constructor default. At -1, none of
     * isLiving, isPreview, isEnding or isPeriod is true, because those require 1, 0, 2 and 3
     * respectively.
     */
    override fun liveStatus() = liveStatus ?: -1

    override fun isLiving() = liveStatus == 1

    override fun isSignUp() = signUpStatus == 1

    override fun liveStartTime() = startTime.toLongOrZero()

    override fun isPreview() = liveStatus == 0

    /**
     * These fields are var so callers can update sign-up state on the same instance rather than
     * building a new Course.
     */
    override fun setCourseSignUpStatus(courseSignUpStatus: Int?) {
        signUpStatus = courseSignUpStatus
    }

    override fun isEnding() = liveStatus == 2

    override fun isPeriod() = liveStatus == 3

    override fun liveType() = liveType.toIntOrZero()

    override fun type() = type.toIntOrZero()

    override fun setCourseSignUpNumber(num: Long?) {
        signUpNumber = num
    }

    override fun signUpNumber() = signUpNumber.toLongOrZero()

    override fun recordedVideoUrl() = recordedVideoUrl ?: ""

    override fun videoId() = recordedVideoId ?: ""

    // The pull URL comes from the first push flow line, not from the livePullUrl field
    override fun livePullUrl() = if (!pushFlowLineList.isNullOrEmpty()) pushFlowLineList!![0].url ?: "" else ""

    /**
     * Only an exact 0 counts. A null livePushType gives false, even though screenAngle passes the
     * same field through toIntOrZero.
     */
    override fun isLand() = livePushType == 0

    override fun screenAngle() = livePushType.toIntOrZero()

    override fun periodNo() = periodNo ?: ""

    override fun lesson() = lessonNo ?: ""

    override fun onlineUser() = highestUserCount.toLongOrZero().formatVolume(true)

    override fun learnedTime() = learnedTime.toLongOrZero()

    override fun unlockDate() = unlockDate.toLongOrZero()

    override fun sort() = sort ?: ""

    override fun liveIntroduction() = liveIntroduction ?: ""

    override fun pushFlowLineList(): MutableList<PushFlowLineListBean>? {
        return pushFlowLineList
    }

    override fun signUpStatus(): Int = signUpStatus.toIntOrZero()
    /**
     * The ICourse default body is selected explicitly with super<ICourse>.
     */
    override fun floatPlayable(): Boolean {
        return super<ICourse>.floatPlayable()
    }

    override fun afterClassEvaluation(): String = afterClassEvaluation ?: ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(courseNo)
        dest.writeString(name)
        dest.writeString(liveImage)
        // Nullable numbers use a flag. For example, liveStatus = 2 writes the ints 1 and then 2,
        // while null writes a single 0. The reader skips the value when it sees 0, so each null
        // takes one int less in the parcel.
        if (liveStatus != null) {
            dest.writeInt(1)
            dest.writeInt(liveStatus!!)
        } else {
            dest.writeInt(0)
        }
        val startTime = startTime
        if (startTime != null) {
            dest.writeInt(1)
            dest.writeLong(startTime)
        } else {
            dest.writeInt(0)
        }
        val endTime = endTime
        if (endTime != null) {
            dest.writeInt(1)
            dest.writeLong(endTime)
        } else {
            dest.writeInt(0)
        }
        if (signUpStatus != null) {
            dest.writeInt(1)
            dest.writeInt(signUpStatus!!)
        } else {
            dest.writeInt(0)
        }
        val signUpNumber = signUpNumber
        if (signUpNumber != null) {
            dest.writeInt(1)
            dest.writeLong(signUpNumber)
        } else {
            dest.writeInt(0)
        }
        // The livePullUrl field is still written and read back here, although the livePullUrl()
        // accessor does not read it.
        dest.writeString(livePullUrl)
        if (livePushType != null) {
            dest.writeInt(1)
            dest.writeInt(livePushType!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(recordedVideoUrl)
        dest.writeString(recordedVideoId)
        dest.writeString(periodNo)
        if (liveType != null) {
            dest.writeInt(1)
            dest.writeInt(liveType)
        } else {
            dest.writeInt(0)
        }
        if (type != null) {
            dest.writeInt(1)
            dest.writeInt(type!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(lessonNo)
        val highestUserCount = highestUserCount
        if (highestUserCount != null) {
            dest.writeInt(1)
            dest.writeLong(highestUserCount)
        } else {
            dest.writeInt(0)
        }
        val learnedTime = learnedTime
        if (learnedTime != null) {
            dest.writeInt(1)
            dest.writeLong(learnedTime)
        } else {
            dest.writeInt(0)
        }
        val unlockDate = unlockDate
        if (unlockDate != null) {
            dest.writeInt(1)
            dest.writeLong(unlockDate)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(sort)
        dest.writeString(liveIntroduction)
        // A list of two beans writes 1, 2 and then both beans. An empty list writes 1 and then 0,
        // so after a round trip it comes back as an empty list rather than null.
        if (pushFlowLineList != null) {
            dest.writeInt(1)
            dest.writeInt(pushFlowLineList!!.size)
            for (pushFlowLineListBean in pushFlowLineList!!) {
                dest.writeParcelable(pushFlowLineListBean, flags)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(courseWareUrl)
        dest.writeString(currentLessonHomework)
        dest.writeString(afterClassEvaluation)
    }

    /**
     * Reads must mirror writeToParcel step by step. Every read moves the parcel position, so one
     * missing or extra read shifts every later field.
     */
    class Creator : Parcelable.Creator<Course> {
        override fun createFromParcel(`in`: Parcel): Course {
            // The first string is courseNo, which is non-null, so `!!` throws if the parcel holds
            // null in that slot.
            return Course(
                    `in`.readString()!!, `in`.readString(), `in`.readString(),
                    if (`in`.readInt() != 0) `in`.readInt() else null,
                    if (`in`.readInt() != 0) `in`.readLong() else null,
                    if (`in`.readInt() != 0) `in`.readLong() else null,
                    if (`in`.readInt() != 0) `in`.readInt() else null,
                    if (`in`.readInt() != 0) `in`.readLong() else null,
                    `in`.readString(),
                    if (`in`.readInt() != 0) `in`.readInt() else null,
                    `in`.readString(), `in`.readString(), `in`.readString(),
                    if (`in`.readInt() != 0) `in`.readInt() else null,
                    if (`in`.readInt() != 0) `in`.readInt() else null,
                    `in`.readString(),
                    if (`in`.readInt() != 0) `in`.readLong() else null,
                    if (`in`.readInt() != 0) `in`.readLong() else null,
                    if (`in`.readInt() != 0) `in`.readLong() else null,
                    `in`.readString(), `in`.readString(),
                    if (`in`.readInt() != 0) {
                        // The size comes from the int written just after the presence flag.
                        // ArrayList(size) only reserves capacity, and the loop then adds exactly
                        // size elements.
                        val size = `in`.readInt()
                        ArrayList<PushFlowLineListBean>(size).apply {
                            for (index in 0 until size) {
                                // The Course class loader is used to rebuild each
                                // PushFlowLineListBean written with writeParcelable.
                                add(`in`.readParcelable(Course::class.java.classLoader))
                            }
                        }

                    } else {
                        null
                    }
                    ,
                    `in`.readString(), `in`.readString(),
                    `in`.readString())
        }

        /**
         * The Parcelable framework uses this to size arrays of Course. Its slots start out null,
         * which is why the element type is nullable.
         */
        override fun newArray(size: Int): Array<Course?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Course> = Creator()
    }
}
