/*
 * Holds one course's details as a Parcelable bean and derives display values from them.
 * writeToParcel writes every field in declaration order: nullable lists and numbers get a 0/1
 * presence int first, and lists also get their size, while strings go straight through
 * writeString. CREATOR reads the same sequence back and rebuilds the bean through the primary
 * constructor. The remaining members work out start and end state, class type, validity, formatted
 * prices, progress percent and date text from these fields and the current clock.
 */
package com.soltetec.base.data.course

import android.os.Parcel
import android.os.Parcelable
import app.quote.util.TimeFormatUtils
import app.support.numbers.orDefault
import extensions.orDefault
import java.text.DecimalFormat

/**
 * Function: 大课信息
 */
data class CourseInfoBean(
    var banners: List<BannerWithPlayData>? = null,
    var teacherList: List<TeacherBean>? = null,
    var courseEndTime: Long? = null,
    var courseIntroduction: String? = null,
    var courseName: String? = null,
    var courseNo: String? = null,
    var coursePrice: Float? = null,
    var markingPrice: Float? = null,
    var courseStartTime: Long? = null,
    var coverImage: String? = null,
    var introductionImage: String? = null,
    var evaluateImage: String? = null,
    var periodNo: String? = null,
    var questionnaireId: String? = null,
    var speaker: String? = null,
    var tableId: String? = null,
    var lessonCount: Int? = null, //总课程节数
    var completeNumbers: Int? = null, //已完成节数
    var effectiveType: Int? = 1, //有效期类型 1 长期有效
    var effectiveTime: Long? = null, //截至有效期
    var courseStatus: Int? = null, //上课状态
    var courseType: Int? = null // 课程类型：1小课，2和3大课
) : Parcelable {
    override fun describeContents() = 0
    /**
     * The sequence of writes is the wire format, so adding, removing or reordering a field here
     * must be mirrored in createFromParcel, or every later read shifts onto the wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list writes a single 0. A non-null list writes 1, then its size, then each
        // element's own parcel data, so an empty list writes 1, 0 and comes back as an empty list
        // rather than null.
        if (banners == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(banners!!.size)
            banners!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (teacherList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(teacherList!!.size)
            teacherList!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (courseEndTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(courseEndTime!!)
        }
        // Strings get no presence flag because writeString records null itself.
        out.writeString(courseIntroduction)
        out.writeString(courseName)
        out.writeString(courseNo)
        if (coursePrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(coursePrice!!)
        }
        if (markingPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(markingPrice!!)
        }

        // courseStartTime is written after the prices, not beside courseEndTime, to match its
        // ninth constructor position.
        if (courseStartTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(courseStartTime!!)
        }

        out.writeString(coverImage)
        out.writeString(introductionImage)
        out.writeString(evaluateImage)
        out.writeString(periodNo)
        out.writeString(questionnaireId)
        out.writeString(speaker)
        out.writeString(tableId)
        if (lessonCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(lessonCount!!)
        }
        if (completeNumbers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(completeNumbers!!)
        }
        // Although effectiveType defaults to 1, an explicit null is still written with flag 0 and
        // read back as null, so the default is not reapplied.
        if (effectiveType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(effectiveType!!)
        }
        if (effectiveTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(effectiveTime!!)
        }
        if (courseStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(courseStatus!!)
        }

        if (courseType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(courseType!!)
        }

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CourseInfoBean> {
            // Reads fields in exactly the order writeToParcel wrote them, each nullable number as
            // a presence int followed by the value only when the flag is non-zero.
            override fun createFromParcel(parcel: Parcel): CourseInfoBean {
                val n0: Int = parcel.readInt();
                var p0: ArrayList<BannerWithPlayData>? = null
                if (n0 != 0) {
                    val n0Size = parcel.readInt()
                    val n0List = ArrayList<BannerWithPlayData>(n0Size)
                    // Each element is rebuilt by its own CREATOR, which must consume exactly what
                    // that element's writeToParcel wrote.
                    repeat(n0Size) {
                        n0List.add(BannerWithPlayData.CREATOR.createFromParcel(parcel))
                    }
                    p0 = n0List
                }

                val n1: Int = parcel.readInt();
                var p1: ArrayList<TeacherBean>? = null
                if (n1 != 0) {
                    val n1Size = parcel.readInt()
                    val n1List = ArrayList<TeacherBean>(n1Size)
                    repeat(n1Size) {
                        n1List.add(TeacherBean.CREATOR.createFromParcel(parcel))
                    }
                    p1 = n1List
                }
                val n2: Int = parcel.readInt()
                val p2 = if (n2 == 0) null else parcel.readLong()
                val p3 = parcel.readString()
                val p4 = parcel.readString()
                val p5 = parcel.readString()
                val p6 = if (parcel.readInt() == 0) null else parcel.readFloat()
                val p7 = if (parcel.readInt() == 0) null else parcel.readFloat()
                // This is courseStartTime, which sits between the prices and the image strings.
                var p_long = if (parcel.readInt() == 0) null else parcel.readLong()
                val p8 = parcel.readString()
                val p9 = parcel.readString()
                val p10 = parcel.readString()
                val p11 = parcel.readString()
                val p12 = parcel.readString()
                val p13 = parcel.readString()
                val p14 = parcel.readString()
                val p15 = if (parcel.readInt() == 0) null else parcel.readInt()
                val p16 = if (parcel.readInt() == 0) null else parcel.readInt()
                val p17 = if (parcel.readInt() == 0) null else parcel.readInt()
                val p18 = if (parcel.readInt() == 0) null else parcel.readLong()
                val p19 = if (parcel.readInt() == 0) null else parcel.readInt()
                val p20 = if (parcel.readInt() == 0) null else parcel.readInt()
                // Arguments are positional, so p15 to p20 map to lessonCount, completeNumbers,
                // effectiveType, effectiveTime, courseStatus and courseType in that order.
                return CourseInfoBean(
                    p0, p1, p2, p3, p4, p5, p6, p7, p_long,
                    p8, p9, p10, p11, p12, p13, p14, p15, p16,
                    p17, p18, p19, p20
                )
            }

            override fun newArray(size: Int): Array<CourseInfoBean?> {
                return arrayOfNulls<CourseInfoBean?>(size)
            }
        }
    }

    /**
     * Only a courseStatus of 0 counts as not started; null or any other value returns true.
     */
    fun isStartClass() = courseStatus == null || courseStatus != 0

    /**
     * Types 2 and 3 are large courses and type 1 is small, so a null or unknown courseType makes
     * both checks false.
     */
    fun isBigBoy() = courseType == 2 || courseType == 3
    fun islittleBoy() = courseType == 1

    /**
     * 非永久有效，且截至有效期无效或尚未到期
     * @return true 没有过期
     */
    val isValidity
        get() = (!isForeverType() && (TimeFormatUtils.isInvalidTime(effectiveTime.orDefault()) || (System.currentTimeMillis() < effectiveTime.orDefault())))

    /**
     * A null end time counts as not ended. Otherwise this returns true only when
     * TimeFormatUtils.isInvalidTime returns false for the end time and the current millis are
     * still before it.
     */
    val isNoEnd
        get() = courseEndTime?.let { !TimeFormatUtils.isInvalidTime(it) && System.currentTimeMillis() < it } ?: true

    /**
     * Formats with "0.00" in the default locale, so a null price gives "0.00" and 12.5 gives
     * "12.50".
     */
    val formatterPrice: String?
        get() {
            val decimalFormat = DecimalFormat("0.00")
            return decimalFormat.format(coursePrice ?: 0)
        }

    /**
     * Same formatting as formatterPrice but for markingPrice, and it is declared non-null.
     */
    val markerPrice: String
        get() {
            val decimalFormat = DecimalFormat("0.00")
            return decimalFormat.format(markingPrice ?: 0)
        }

    /**
     * 学习进度 lessonCount-总课节，completeNumbers-已完成节数
     */
    fun learnProgress(): Int {
        // Requires both counts and a non-zero lessonCount to avoid dividing by zero. For example,
        // 3 done of 8 gives 0.375 * 100 = 37.5, which truncates to 37. Nothing clamps the result,
        // so completeNumbers above lessonCount yields more than 100.
        if (completeNumbers != null && lessonCount != null && lessonCount != 0) {
            return ((completeNumbers!! * 1.0f / lessonCount!! * 1.0f) * 100).toInt()
        }
        return 0
    }

    /**
     * A null start time is replaced by orDefault's fallback before formatting.
     */
    fun startClassTime(): String = TimeFormatUtils.formatTimeByYear(courseStartTime.orDefault())

    /**
     * Forever-valid courses show fixed text. Otherwise the formatted start and effective times are
     * joined with "至", and both nullable values go straight to formatDateTime.
     */
    fun validPeriod(): String {
        if (isForeverType()) {
            return "永久有效"
        } else {
            return  TimeFormatUtils.formatDateTime(courseStartTime) + "至" + TimeFormatUtils.formatDateTime(effectiveTime)
        }
    }

    /**
     * Only effectiveType 1 counts as permanent, so a null effectiveType is treated as
     * time-limited.
     */
    private fun isForeverType() = effectiveType == 1

}
