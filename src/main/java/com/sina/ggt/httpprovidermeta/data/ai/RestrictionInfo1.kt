/*
 * Holds a release description, a proposed share count, its ratio to total share capital and a time
 * type, and round-trips them through a Parcel in declaration order. Each nullable number gets a
 * 0/1 presence flag before its value.
 */
package com.sina.ggt.httpprovidermeta.data.ai

import android.os.Parcel
import android.os.Parcelable

data class RestrictionInfo1(
        val content: String? = null, // 风险描述
        val count: Int? = null, // 拟解禁股数
        val rate: Double? = null, // 拟解禁股数占总股本比例
        val timeType: Int? = null // 时间类型
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // content needs no flag because Parcel.writeString accepts null and readString returns it,
        // so a null description survives the round trip.
        parcel.writeString(content)
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        if (rate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rate)
        }
        if (timeType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timeType)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RestrictionInfo1> = object : Parcelable.Creator<RestrictionInfo1> {
            // Reads must follow the write order exactly: the string, then flag and int, flag and
            // double, and flag and int.
            override fun createFromParcel(parcel: Parcel) = RestrictionInfo1(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<RestrictionInfo1?> {
                return arrayOfNulls(size)
            }
        }
    }
}
