/*
 * Carries one goodwill snapshot (date, amount, change, current and previous share) and flattens it
 * into an Android Parcel and back. Each nullable field is written as an int presence flag, 0 for
 * null and 1 for set, and the value follows only when the flag is 1. The Creator reads the same
 * flags in the same field order, so reordering or adding a field means changing both sides
 * together.
 */
package com.sina.ggt.httpprovidermeta.data.ai

import android.os.Parcel
import android.os.Parcelable

data class GoodwillInfo1(
        val endDate: Long? = null, // 截止日期
        val goodWill: Double? = null, // 商誉
        val goodWillChange: Double? = null, // 变化
        val goodWillProportion: Double? = null, // 占比
        val lastGoodWillProportion: Double? = null // 上期占比
) : Parcelable {
    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, endDate = null and goodWill = 1.5 write int 0, then int 1 and double 1.5,
     * before the remaining three fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (endDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endDate)
        }
        if (goodWill == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(goodWill)
        }
        if (goodWillChange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(goodWillChange)
        }
        if (goodWillProportion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(goodWillProportion)
        }
        if (lastGoodWillProportion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lastGoodWillProportion)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodwillInfo1> = object : Parcelable.Creator<GoodwillInfo1> {
            // Arguments are evaluated left to right, so each readInt consumes a flag and the read
            // after it consumes a value only when that flag is nonzero.
            override fun createFromParcel(parcel: Parcel) = GoodwillInfo1(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
            )

            override fun newArray(size: Int): Array<GoodwillInfo1?> {
                return arrayOfNulls(size)
            }
        }
    }
}
