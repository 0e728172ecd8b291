/*
 * Holds one message summary with a title, push time and read status, and can be written to and
 * restored from a Parcel.
 */
package com.soltetec.user.data

import android.os.Parcel
import android.os.Parcelable

data class MessageInfoEntity(
    val firstMessageTitle: String?,
    val pushTime: Long?,
    var readStatus: Int?
) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them. Each nullable number is
     * preceded by an int flag: 0 means null, and any other flag means the value follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstMessageTitle)
        // For example, a pushTime of 1700 writes 1 and then 1700, while a null pushTime writes
        // only 0.
        pushTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        readStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageInfoEntity> {
        override fun createFromParcel(parcel: Parcel): MessageInfoEntity {
            return MessageInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<MessageInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

    fun setReadStatus() {
        readStatus = 1
    }

    /**
     * Only a readStatus of 0 counts as unread, so null or 1 both return false.
     */
    fun isUnRead(): Boolean {
        readStatus?.let {
            return it == 0
        }

        return false
    }
}
