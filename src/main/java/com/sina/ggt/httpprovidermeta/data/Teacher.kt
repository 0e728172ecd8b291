/*
 * Holds a teacher's introduction, photo URL, name and number, with parceling generated by the
 * Parcelize plugin.
 */
package com.sina.ggt.httpprovidermeta.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Teacher(var introduction: String,
                   var photoUrl: String,
                   var teacherName: String,
                   var teacherNo: String) : Parcelable
