/*
 * Describes one push or subscription option by code, name and status. Only these three constructor
 * fields go into a Parcel, so rebuilt instances start with the default checked and switcher
 * values. isSubscribed treats status 1 as subscribed, and getSwitcher maps that result to an
 * inverted 0 or 1.
 */
package com.soltetec.user.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Description：消息推送/订阅
 */
data class MessagePushOrSubscribeEntity(
    val code: String? = "",
    val name: String? = "",
    var status: Int? = 0,
) : Parcelable {
    /**
     * Starts as true on every instance, including ones restored from a Parcel.
     */
    var checked = true

    /**
     * The push switch of this item as the server sends it (1 on, 0 off), passed back when
     * subscribing (AssistantMainFragment). Like checked, it is not parcelled.
     */
    var switcher: Int? = null

    /**
     * Reads code, then name, then a flag int. A flag of 0 restores a null status, and otherwise
     * the next int is the status.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    fun isSubscribed(): Boolean {
        status?.let {
            return 1 == it
        }

        return false
    }

    /**
     * Returns 0 when status is 1, and returns 1 for status 0, 2 or null.
     */
    fun getSwitcher() = if (isSubscribed()) 0 else 1

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessagePushOrSubscribeEntity> {
        override fun createFromParcel(parcel: Parcel): MessagePushOrSubscribeEntity {
            return MessagePushOrSubscribeEntity(parcel)
        }

        override fun newArray(size: Int): Array<MessagePushOrSubscribeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
