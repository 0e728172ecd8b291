/*
 * Holds an optional course name and introduction, parcelable so it can be put in a Bundle.
 */
package com.soltetec.base.data.course

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoursePlayerInfo(
    var name: String? = null,
    var introduction: String? = null
) : Parcelable
