/*
 * Wraps a single nullable name as a Parcelable. The parcel holds only that one string, which
 * writeToParcel writes and the Parcel constructor reads back. CREATOR rebuilds instances through
 * that constructor.
 */
package com.soltetec.user.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Description：消息推送实体类
 */
data class MessagePushEntity(
    val name: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessagePushEntity> {
        override fun createFromParcel(parcel: Parcel): MessagePushEntity {
            return MessagePushEntity(parcel)
        }

        override fun newArray(size: Int): Array<MessagePushEntity?> {
            return arrayOfNulls(size)
        }
    }
}
