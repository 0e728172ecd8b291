/*
 * Course holds one course's live, sign-up and recorded-video data and serves it through ICourse
 * getters. Those getters replace missing strings with empty ones and pass numbers through helper
 * conversions. Status checks are derived from the liveStatus, signUpStatus and livePushType codes.
 * The object also round-trips through an Android Parcel, and writeToParcel and the private
 * constructor must handle fields in exactly the same order.
 */
package com.soltetec.liveroom.data

import android.os.Parcel
import android.os.Parcelable
import app.quote.util.formatVolume
import app.support.numbers.toIntOrZero
import app.support.numbers.toLongOrZero
import extensions.toLongOrZero
import support.toIntOrZero
import com.soltetec.base.data.course.ICourse
import com.soltetec.base.data.course.PushFlowLineListBean
import com.soltetec.base.data.course.UploadProcessable

/**
 * The parcel constructor passes its values positionally, so adding, removing or reordering a
 * parameter here also requires the same change in writeToParcel and in the private constructor.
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
    var recordedVideoId: String? = null,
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
    var afterClassEvaluation: String? = null,
    var videoUrl: String? = null
) : ICourse, UploadProcessable, Parcelable {

    override fun courseNo() = courseNo

    override fun courseName() = name.orEmpty()

    override fun coverImage() = liveImage.orEmpty()

    override fun liveStartTime() = toLongOrZero(startTime)

    override fun liveEndTime() = toLongOrZero(endTime)

    // Unknown status is reported as -1
    override fun liveStatus() = liveStatus ?: -1

    override fun signUpNumber() = toLongOrZero(signUpNumber)

    override fun signUpStatus() = toIntOrZero(signUpStatus)


    // URL of the first push flow line, or empty when there is none
    override fun livePullUrl(): String {
        return pushFlowLineList?.takeIf { it.isNotEmpty() }?.firstOrNull()?.url ?: ""
    }

    override fun recordedVideoUrl() = recordedVideoUrl.orEmpty()

    override fun liveType() = toIntOrZero(liveType)

    override fun setCourseSignUpStatus(signUpStatus: Int?) {
        this.signUpStatus = signUpStatus
    }

    override fun setCourseSignUpNumber(signUpNumber: Long?) {
        this.signUpNumber = signUpNumber
    }

    override fun type() = toIntOrZero(type)

    override fun lesson() = lessonNo.orEmpty()

    /**
     * highestUserCount is formatted into display text, so this returns a string rather than a
     * number.
     */
    override fun onlineUser() = formatVolume(toLongOrZero(highestUserCount), true)

    override fun learnedTime() = toLongOrZero(learnedTime)

    override fun unlockDate() = toLongOrZero(unlockDate)

    override fun periodNo() = periodNo.orEmpty()

    override fun pushFlowLineList(): List<PushFlowLineListBean>? = pushFlowLineList

    override fun sort() = sort.orEmpty()


    override fun liveIntroduction() = liveIntroduction.orEmpty()


    override fun afterClassEvaluation() = afterClassEvaluation.orEmpty()


    /**
     * The status checks compare liveStatus() with 0, 1, 2 and 3; a null status becomes -1, so all
     * four checks return false.
     */
    override fun isPreview() = liveStatus() == 0


    override fun isLiving() = liveStatus() == 1

    override fun isEnding() = liveStatus() == 2

    override fun isPeriod() = liveStatus() == 3


    /**
     * Only a sign-up status equal to 1 counts as signed up.
     */
    override fun isSignUp() = signUpStatus() == 1


    override fun screenAngle() = toIntOrZero(livePushType)

    /**
     * This compares the raw nullable field, so a null livePushType gives false here even though
     * screenAngle() goes through a conversion helper.
     */
    override fun isLand() = livePushType == 0

    override fun videoId() = recordedVideoId.orEmpty()

    companion object {
        // @JvmField exposes CREATOR as a static Java field, which is how the Android Parcelable
        // machinery finds the factory.
        @JvmField
        val CREATOR: Parcelable.Creator<Course> = object : Parcelable.Creator<Course> {
            override fun createFromParcel(source: Parcel): Course {
                return Course(source)
            }

            // The array starts filled with nulls, which the framework fills as it reads elements.
            override fun newArray(size: Int): Array<Course?> {
                return arrayOfNulls(size)
            }
        }

        // These string tags are not read anywhere in this class.
        const val TYPE_ENTER = "enter"
        const val TYPE_TEXT = "text"
        const val TYPE_FOLLOW = "follow"
        const val TYPE_SHARE = "share"
        const val TYPE_THUMB_UP = "thumb_up"
        const val TYPE_SYSTEM_ANNOUNCEMENT = "system_announcement"
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Each nullable number is written as a presence flag followed by its value. For example,
     * liveStatus = 1 writes the ints 1 then 1, while a null liveStatus writes a single 0. Strings
     * go straight to writeString, which handles null itself.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(courseNo)
        writeString(name)
        writeString(liveImage)
        if (liveStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(liveStatus!!)
        }
        if (startTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(startTime!!)
        }
        if (endTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(endTime!!)
        }
        if (signUpStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(signUpStatus!!)
        }
        if (signUpNumber == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(signUpNumber!!)
        }
        writeString(livePullUrl)
        if (livePushType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(livePushType!!)
        }
        writeString(recordedVideoUrl)
        writeString(recordedVideoId)
        writeString(periodNo)
        if (liveType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(liveType!!)
        }
        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(type!!)
        }
        writeString(lessonNo)
        if (highestUserCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(highestUserCount!!)
        }
        if (learnedTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(learnedTime!!)
        }
        if (unlockDate == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(unlockDate!!)
        }
        writeString(sort)
        writeString(liveIntroduction)
        // A null list writes only the flag 0. Otherwise the writer emits the flag 1, then the
        // size, then each element, and the reader uses that size to know how many elements follow.
        if (pushFlowLineList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(pushFlowLineList!!.size)
            pushFlowLineList!!.forEach {
                writeParcelable(it, flags)
            }
        }
        writeString(afterClassEvaluation)
        writeString(videoUrl)
    }

    /**
     * Arguments are evaluated left to right, so each flag readInt() is consumed before its value
     * is read, mirroring writeToParcel. courseNo is read with !! because the non-null property is
     * always written as a string.
     */
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readLong(),
        if (source.readInt() == 0) null else source.readLong(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readLong(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        if (source.readInt() == 0) null else source.readLong(),
        if (source.readInt() == 0) null else source.readLong(),
        if (source.readInt() == 0) null else source.readLong(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) {
            null
        } else {
            mutableListOf<PushFlowLineListBean>().apply {
                // The loop runs once for each element counted in the size written earlier.
                // Course's class loader is used to resolve PushFlowLineListBean, and !! throws if
                // an element comes back null.
                repeat(source.readInt()) {
                    add(source.readParcelable<PushFlowLineListBean>(
                        Course::class.java.getClassLoader())!!)

                }
            }
        },
        source.readString(),
        source.readString()
    )
}
