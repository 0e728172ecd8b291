/*
 * Carries one message type string through an Android Parcel, and the CREATOR reads it back in the
 * same order that writeToParcel wrote it.
 */
package com.soltetec.user.data

import android.os.Parcel
import android.os.Parcelable

data class MessageSetReadBody(val newMsgType: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(newMsgType)
    }

    class Creator : Parcelable.Creator<MessageSetReadBody> {
        override fun createFromParcel(source: Parcel): MessageSetReadBody =
            MessageSetReadBody(source.readString()!!)

        override fun newArray(size: Int): Array<MessageSetReadBody?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageSetReadBody> = Creator()
    }
}
