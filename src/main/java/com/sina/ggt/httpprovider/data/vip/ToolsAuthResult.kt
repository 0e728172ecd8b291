/*
 * Describes a course or tool entry and the user's access to it, as parsed by Gson through the
 * SerializedName keys. Every field is nullable with a null default, so any key missing from the
 * JSON leaves its field null. The getCourseTypeString method turns the numeric courseType into a
 * text label.
 */
package com.sina.ggt.httpprovider.data.vip

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, so its members stay in place for
 * Gson's reflection.
 */
@Keep
data class ToolsAuthResult(
    @SerializedName("courseNo")
    val courseNo: String? = null,
    @SerializedName("courseType")
    val courseType: Int? = null,
    @SerializedName("coverImage")
    val coverImage: String? = null, // 封面图
    @SerializedName("hasPermission")
    val hasPermission: Boolean? = null,
    @SerializedName("introduction")
    val introduction: String? = null, // 介绍
    @SerializedName("introductionImage")
    val introductionImage: String? = null,
    @SerializedName("listImage")
    val listImage: String? = null, // 列表展示图
    @SerializedName("mainTeacherNo")
    val mainTeacherNo: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("newsType")
    val newsType: Int? = null,
    @SerializedName("pointCoverImag")
    val pointCoverImag: String? = null,
    @SerializedName("productType")
    val productType: Int? = null,
    @SerializedName("refId")
    val refId: String? = null,
    @SerializedName("relationCourses")
    val relationCourses: List<RelationCourse>? = null,
    @SerializedName("shortIntroduction")
    val shortIntroduction: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("subNum")
    val subNum: Int? = null,
    @SerializedName("teacherInfos")
    val teacherInfos: List<TeacherInfo>? = null,
    @SerializedName("topNum")
    val topNum: Int? = null,
    @SerializedName("viewType")
    val viewType: Int? = null,
    @SerializedName("viewUrl")
    val viewUrl: String? = null,
    @SerializedName("expireTime")
    val expireTime: Long? = null,
) {

    /**
     * 课程类型映射为字符串，未知类型（含 5、6）返回 "other"
     */
    fun getCourseTypeString(): String = when (courseType) {
        // A null courseType matches no branch and gives "other"; for example, 3 gives
        // "artificial_group".
        0 -> "course"
        1 -> "view"
        2 -> "live"
        3 -> "artificial_group"
        4 -> "index"
        // Code 7 is the only mapped value above 4.
        7 -> "intelligent_group"
        else -> "other"
    }
}
