/*
 * Carries a DDX value, its 5-period moving average and a timestamp through Parcels. Each nullable
 * field is written as an int flag, 0 for null or 1 followed by the value.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

/**
 * DDX 指标
 */
data class VirtualDDX(
    val ma5Ddx: Double? = null,// ddx的移动平均线 5
    val feedTimestamp: Long? = null,// 时间戳
    val ddx: Double? = null,// ddx的值
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Smart casts let these vals be written without the !! the other class uses.
        if (this.ma5Ddx == null) out.writeInt(0) else {out.writeInt(1);out.writeDouble(this.ma5Ddx)}
        if (this.feedTimestamp == null) out.writeInt(0) else {out.writeInt(1);out.writeLong(this.feedTimestamp)}
        if (this.ddx==null) out.writeInt(0) else{out.writeInt(1);out.writeDouble(this.ddx)}

    }

    companion object CREATOR : Parcelable.Creator<VirtualDDX> {
        /**
         * Reads the three flag and value pairs in the same order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel) = VirtualDDX(
            ma5Ddx = if (parcel.readInt()==0)null else parcel.readDouble(),
            feedTimestamp = if (parcel.readInt()==0)null else parcel.readLong(),
            ddx = if (parcel.readInt()==0)null else parcel.readDouble(),
        )
        override fun newArray(size: Int) = arrayOfNulls<VirtualDDX>(size)

    }
}
