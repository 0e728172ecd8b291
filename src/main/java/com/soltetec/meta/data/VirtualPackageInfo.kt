/*
 * Keeps five mutable nullable properties, but a parcel round trip yields a fresh instance in which
 * every property is null.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

/**
 * The properties are not written to the parcel; only a marker int is.
 */
class VirtualPackageInfo :Parcelable {
    var stockCode: String? = null
    var stockMarket: String? = null
    var stockName: String? = null
    var tradeDate: Long?=null
    var authid: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The single int written here keeps the parcel non-empty for this object.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VirtualPackageInfo> {
            override fun createFromParcel(parcel: Parcel): VirtualPackageInfo {
                // Reading the marker keeps the parcel position aligned for any data written after
                // this object.
                parcel.readInt()
                return VirtualPackageInfo()
            }

            override fun newArray(size: Int): Array<VirtualPackageInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
