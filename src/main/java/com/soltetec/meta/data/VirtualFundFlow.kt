/*
 * Pairs a nullable timestamp with a nullable flow amount, both Long, and parcels them in the same
 * flag-then-value layout used by the other data classes.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

/**
 *
 *Description:获取资金流向
 */

data class VirtualFundFlow(
    var feedTimestamp: Long?=null,
    var fundFlow: Long?=null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The int 0 or 1 before each Long marks null or present, for example null then 42 writes 0, 1,
     * 42.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (feedTimestamp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            feedTimestamp?.let { out.writeLong(it) }
        }
        if (fundFlow == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            fundFlow?.let { out.writeLong(it) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VirtualFundFlow> {
            override fun createFromParcel(parcelable: Parcel): VirtualFundFlow {
                // Reads run in write order, and each flag decides whether the next Long is
                // consumed.
                return VirtualFundFlow(
                    if (parcelable.readInt() == 0) null else parcelable.readLong(),
                    if (parcelable.readInt() == 0) null else parcelable.readLong()
                )
            }

            override fun newArray(size: Int): Array<VirtualFundFlow?> {
                return arrayOfNulls(size)
            }
        }
    }
}
