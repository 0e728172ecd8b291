/*
 * Parcelable pair of a code and an integer close flag: writeToParcel writes the string and then
 * the int, and createFromParcel must read them in that same order.
 */
package com.soltetec.user.data

import android.os.Parcel
import android.os.Parcelable

data class MessageSettingBody(val code: String, val closeFlag: Int) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeInt(closeFlag)
    }

    class Creator : Parcelable.Creator<MessageSettingBody> {
        override fun createFromParcel(source: Parcel): MessageSettingBody =
            MessageSettingBody(source.readString()!!, source.readInt())

        override fun newArray(size: Int): Array<MessageSettingBody?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageSettingBody> = Creator()
    }
}
