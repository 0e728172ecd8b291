/*
 * Carries one message segment with a status code that isStart and isEnd read. It passes between
 * components as a Parcelable of four strings, written and read in the same order.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class VirtualStaccatoItem constructor(
    val message: String?,
    val interactionType: String? = null,
    var sourceId: String? = null,
    val status: String? = null// 0 开始 2 结束 3开始和结束
) : Parcelable {

    /**
     * Status "3" counts as both start and end, so a single item can open and close a segment; null
     * or any other value returns false here and in isEnd.
     */
    fun isStart(): Boolean {
        return ("0" == status) || ("3" == status)
    }

    fun isEnd(): Boolean {
        return ("2" == status) || ("3" == status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualStaccatoItem> = object : Parcelable.Creator<VirtualStaccatoItem> {
            // Reads the four strings in the order writeToParcel wrote them, and a null written for
            // any field comes back as null.
            override fun createFromParcel(source: Parcel): VirtualStaccatoItem = VirtualStaccatoItem(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<VirtualStaccatoItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(message)
            writeString(interactionType)
            writeString(sourceId)
            writeString(status)
        }
    }
}
