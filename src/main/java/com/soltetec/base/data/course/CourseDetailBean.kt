package com.soltetec.base.data.course

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 课程详情
 */
@Parcelize
data class CourseDetailBean(
    var catalogLesson: List<CatalogLessonBean>? = null,
    var checkStartTime: Boolean? = null,
    var courseInfo: CourseInfoBean? = null,
    var catalogLabelSet: List<CatalogLabelSet>? = null,
    var lastLearned: LastLearnedBean? = null,
    var permission: Boolean? = null,
    var lessonTotalCounts: Long? = null,
    var lockLessonCounts: Long? = null
) : Parcelable {

    /**是否课程已失效*/
    fun isCourseInvalid() = courseInfo?.courseStatus == 3

    /**是否已购买*/
    fun isPermissionBuy() = permission == true
}
