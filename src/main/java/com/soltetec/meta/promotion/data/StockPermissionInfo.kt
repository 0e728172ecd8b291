/*
 * Holds the replies, popup flag, extension and question of a stock permission answer and moves
 * them through an Android Parcel. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order. Each nullable Boolean and ext is preceded by an int presence marker,
 * so null survives the round trip.
 */
package com.soltetec.meta.promotion.data

import android.os.Parcel
import android.os.Parcelable

data class StockPermissionInfo(
    val hasPermissionReply: String? = null,
    val noPermissionReply: String? = null,
    val popUpOrNot: Boolean? = null,
    val ext: StockPermissionExt? = null,
    val question: String? = null,
    val hasSelectionData: Boolean? = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(hasPermissionReply)
        writeString(noPermissionReply)
        // true is written as 1 then 1, false as 1 then 0, and null as a single 0.
        if (popUpOrNot == null) writeInt(0) else {
            writeInt(1); writeInt((if (popUpOrNot) 1 else 0))
        }
        if (ext == null) writeInt(0) else {
            writeInt(1); ext.writeToParcel(this, flags)
        }
        writeString(question)
        if (hasSelectionData == null) writeInt(0) else {
            writeInt(1); writeInt((if (hasSelectionData) 1 else 0))
        }
    }

    class Creator : Parcelable.Creator<StockPermissionInfo> {
        override fun createFromParcel(source: Parcel): StockPermissionInfo {
            // Kotlin evaluates these arguments left to right, so each presence marker is read just
            // before the value it guards.
            return StockPermissionInfo(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else StockPermissionExt.CREATOR.createFromParcel(source),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<StockPermissionInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockPermissionInfo> = Creator()
    }
}
