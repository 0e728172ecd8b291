/*
 * Holds a teacher's name and number plus a course number, decoded by Gson from JSON; any of the
 * three may be null.
 */
package com.sina.ggt.httpprovider.data.vip

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TeacherInfo(
        @SerializedName("courseNo")
        val courseNo: String? = null,
        @SerializedName("teacherName")
        val teacherName: String? = null,
        @SerializedName("teacherNo")
        val teacherNo: String? = null
)
