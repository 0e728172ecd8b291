/*
 * Holds one question record with its asker, its answer, its times, room, period and named teacher,
 * and makes it Parcelable so Android can pass it between components. writeToParcel writes the
 * twelve fields in declaration order, and CREATOR reads them back in that same order, so the two
 * must change together.
 */
package com.sina.ggt.httpprovidermeta.data

import android.os.Parcel
import android.os.Parcelable

data class NewUserScript(var id: Long,
                         var answer: String,
                         var answerTime: Long,
                         var askTime: Long,
                         var nickName: String,
                         var periodNo: String,
                         var question: String,
                         var roomNo: String,
                         var specifyTeacher: String,
                         var specifyTeacherName: String,
                         var specifyTeacherPhoto: String,
                         var userPhoto: String) : Parcelable {

    /**
     * Longs and strings are mixed here, so moving any write without matching the read order in
     * createFromParcel shifts every field read after it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(answer)
        out.writeLong(answerTime)
        out.writeLong(askTime)
        out.writeString(nickName)
        out.writeString(periodNo)
        out.writeString(question)
        out.writeString(roomNo)
        out.writeString(specifyTeacher)
        out.writeString(specifyTeacherName)
        out.writeString(specifyTeacherPhoto)
        out.writeString(userPhoto)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NewUserScript> = object : Parcelable.Creator<NewUserScript> {
            override fun createFromParcel(parcel: Parcel): NewUserScript {
                // Each readString result is asserted non-null with !!, which matches writeToParcel
                // because every String field here is non-nullable.
                return NewUserScript(parcel.readLong(), parcel.readString()!!, parcel.readLong(), parcel.readLong(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NewUserScript?> {
                return arrayOfNulls(size)
            }
        }
    }
}
