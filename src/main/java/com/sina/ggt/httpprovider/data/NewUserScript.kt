/*
 * Holds one entry of the new-user guide script, with a question and answer and their times, room
 * and period numbers, the user's nickname and photo, and the assigned teacher's id, name and
 * photo. It travels between Android components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the twelve fields in the same order.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

//新用户引导脚本
data class NewUserScript(
        var id : Long ,
        var answer : String , //答案
        var answerTime : Long ,
        var askTime : Long ,
        var nickName : String , //昵称
        var periodNo : String ,
        var question : String , //问题
        var roomNo : String ,
        var specifyTeacher : String ,//专属老师
        var specifyTeacherName : String ,//专属老师名称
        var specifyTeacherPhoto : String ,//专属老师头像
        var userPhoto : String ) : Parcelable {

    /**
     * Fields go out in constructor order. Longs use writeLong and strings use writeString, so
     * adding or reordering a field means making the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(answer)
        parcel.writeLong(answerTime)
        parcel.writeLong(askTime)
        parcel.writeString(nickName)
        parcel.writeString(periodNo)
        parcel.writeString(question)
        parcel.writeString(roomNo)
        parcel.writeString(specifyTeacher)
        parcel.writeString(specifyTeacherName)
        parcel.writeString(specifyTeacherPhoto)
        parcel.writeString(userPhoto)
    }

    /**
     * No field holds a file descriptor, so no special content flags apply.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<NewUserScript> {
        override fun createFromParcel(parcel: Parcel): NewUserScript {
            // Every readString() is forced with !!, so a null string at any position throws
            // NullPointerException.
            return NewUserScript(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NewUserScript?> {
            return arrayOfNulls(size)
        }
    }
}
