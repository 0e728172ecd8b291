/*
 * Mutable teacher profile that can travel through Android Parcels. writeToParcel writes every
 * field in declaration order, and the nested Creator reads them back in the same order, so both
 * sequences must change together.
 */
package com.soltetec.liveroom.data

import android.os.Parcel
import android.os.Parcelable

data class Teacher(
        var achieveRemark: String? ="",
        var achieveTitle: String? ="",
        var achievements: List<String>? = emptyList(),
        var certification: String? ="",
        var id: Double? = 0.0,
        var introduction: String? ="",
        var photoUrl: String? ="",
        var qualification: String? ="",
        var realName: String? ="",
        var teacherName: String? ="",
        var teacherNo: String? ="") : Parcelable {

    override fun describeContents() = 0

    /**
     * The nullable strings need no flag, because writeString and readString carry null through.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(achieveRemark)
        writeString(achieveTitle)
        // Pairs with createStringArrayList on the reading side.
        writeStringList(achievements)
        writeString(certification)
        // a leading flag marks whether the nullable id follows
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(id!!)
        }
        writeString(introduction)
        writeString(photoUrl)
        writeString(qualification)
        writeString(realName)
        writeString(teacherName)
        writeString(teacherNo)
    }

    class Creator : Parcelable.Creator<Teacher> {
        /**
         * Reads in exactly the write order. For the id, a flag of 0 gives null, and a flag of 1
         * followed by 3.0 gives 3.0.
         */
        override fun createFromParcel(source: Parcel): Teacher = Teacher(
                source.readString(),
                source.readString(),
                source.createStringArrayList(),
                source.readString(),
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
        )

        override fun newArray(size: Int): Array<Teacher?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Makes CREATOR a static Java field, where the Android framework looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Teacher> = Creator()
    }
}
