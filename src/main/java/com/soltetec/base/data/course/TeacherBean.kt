/*
 * Holds a teacher's logo, name and introduction as nullable strings and makes them Parcelable;
 * writeToParcel writes the three strings in the same order that the private Parcel constructor
 * reads them back.
 */
package com.soltetec.base.data.course

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述：直播老师的详细信息json
 */
data class TeacherBean(
    val logo: String? = null,
    val name: String? = null,
    val introduction: String? = null
):Parcelable{

    companion object CREATOR : Parcelable.Creator<TeacherBean> {
        override fun createFromParcel(`in`: Parcel) = TeacherBean(`in`)
        override fun newArray(size: Int) = arrayOfNulls<TeacherBean>(size)
    }

    /**
     * Reads must follow writeToParcel's order exactly, since Parcel values are positional and a
     * swap would mix up fields.
     */
    private constructor(`in`: Parcel) : this(
            `in`.readString(),
            `in`.readString(),
            `in`.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(logo)
        out.writeString(name)
        out.writeString(introduction)
    }
}
