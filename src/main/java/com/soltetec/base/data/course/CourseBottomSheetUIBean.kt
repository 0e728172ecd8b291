/*
 * Carries a bottom sheet's title and category id through a Parcel as two strings. writeToParcel
 * writes them, title first, and the private constructor behind CREATOR reads them in the same
 * order. Reversing the order on only one side would swap the two values.
 */
package com.soltetec.base.data.course

import android.os.Parcel
import android.os.Parcelable

data class CourseBottomSheetUIBean(
    var title: String? = null,
    var categoryId: String? = null
) : Parcelable {
    private constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(categoryId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseBottomSheetUIBean> = object : Parcelable.Creator<CourseBottomSheetUIBean> {
            override fun createFromParcel(source: Parcel): CourseBottomSheetUIBean = CourseBottomSheetUIBean(source)
            override fun newArray(size: Int): Array<CourseBottomSheetUIBean?> = arrayOfNulls(size)
        }
    }
}
