/*
 * Describes one catalog section with its lessons and label codes and passes it through a Parcel.
 * Both sides use the same order: two strings, type behind a flag, then the lesson list as a flag,
 * a count and each SectionBean written inline, and last the label codes as a string list.
 */
package com.soltetec.base.data.course

import android.os.Parcel
import android.os.Parcelable

data class CatalogLessonBean(
        var catalogId: String? = null,         //目录id
        var catalogName: String? = null,       //目录名称
        var type: Int? = null,                    //6、结业考试
        var lessonList: MutableList<SectionBean>? = null,
        var labelCode: MutableList<String>? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.run {
                // Flag 0 gives back null, not an empty list; an empty list is written as flag 1
                // with count 0.
                if (readInt() != 0) {
                    val readInt = readInt()
                    val arrayList = ArrayList<SectionBean>(readInt)
                    for (i in 0 until readInt) {
                        // Elements have no null flag of their own, which the non-null element type
                        // allows.
                        arrayList.add(SectionBean.CREATOR.createFromParcel(parcel))
                    }
                    arrayList
                } else {
                    null
                }
            },
            parcel.createStringArrayList()
    )

    /**
     * For example, type 6 gives true, and a null type gives false.
     */
    val isGraduationExam get() = type == 6

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(catalogId)
        parcel.writeString(catalogName)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        if (lessonList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lessonList!!.size)
            lessonList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Read back with createStringArrayList, which turns a null list back into null.
        parcel.writeStringList(labelCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogLessonBean> = object : Parcelable.Creator<CatalogLessonBean> {
            override fun createFromParcel(parcel: Parcel): CatalogLessonBean {
                return CatalogLessonBean(parcel)
            }

            override fun newArray(size: Int): Array<CatalogLessonBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
