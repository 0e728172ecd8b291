/*
 * Carries two nullable lists of Teacher, assistants and then teachers, and writes them to an
 * Android Parcel and reads them back. writeToParcel writes, for each list, a flag (0 for null, 1
 * otherwise), then the size, then each Teacher's own parcel data. Creator.createFromParcel reads
 * these back in the same order, so any change to one method must be matched in the other.
 */
package com.soltetec.liveroom.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Description: 直播室讲师信息
 */
data class LiveTeacherInfo(var assistants: MutableList<Teacher>? = mutableListOf(), var teachers: MutableList<Teacher>? = mutableListOf()):Parcelable {

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        if (assistants == null) {
            // No size follows a 0 flag, so a null list comes back as null, not as an empty list.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For example, two assistants are written as 1, 2, followed by the data of each
            // Teacher in list order.
            out.writeInt(assistants!!.size)
            var count = 0
            while (count < assistants!!.size) {
                assistants!![count].writeToParcel(out, flags)
                count += 1
            }
        }

        if (teachers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(teachers!!.size)
            var count = 0
            while (count < teachers!!.size) {
                teachers!![count].writeToParcel(out, flags)
                count += 1
            }
        }
    }

    /**
     * 重写父类的方法, Parcelable中的方法都不要删除
     */
    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveTeacherInfo> = Creator()
    }

    class Creator : Parcelable.Creator<LiveTeacherInfo> {
        override fun createFromParcel(parcel: android.os.Parcel): LiveTeacherInfo {
            var assistants: MutableList<Teacher>? = null
            var assistantsTags: Int = parcel.readInt()
            if (assistantsTags != 0) {
                val n = parcel.readInt()
                assistants = java.util.ArrayList(n)
                var count: Int = 0
                while (count < n) {
                    assistants.add(Teacher.CREATOR.createFromParcel(parcel))
                    count += 1
                }
            }
            var teachers: MutableList<Teacher>? = null
            // This flag is read right after the last assistant, so a wrong assistant count shifts
            // every later read.
            var teachersTags: Int = parcel.readInt()
            if (teachersTags != 0) {
                val n = parcel.readInt()
                teachers = java.util.ArrayList(n)
                var count: Int = 0
                while (count < n) {
                    teachers.add(Teacher.CREATOR.createFromParcel(parcel))
                    count += 1
                }
            }
            return LiveTeacherInfo(assistants, teachers)
        }

        override fun newArray(size: Int): Array<LiveTeacherInfo?> {
            // The array is sized as asked and filled with nulls.
            return arrayOfNulls(size)
        }
    }


}
