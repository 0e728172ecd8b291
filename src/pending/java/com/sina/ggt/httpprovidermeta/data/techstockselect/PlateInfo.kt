/*
 * Carries a plate's code and name with a stock name and its change rate, and lets Android pass it
 * between components by flattening it into a Parcel and rebuilding it through CREATOR.
 * writeToParcel and createFromParcel must agree on order: three strings, then a presence flag and
 * the optional rate.
 */
package com.sina.ggt.httpprovidermeta.data.techstockselect

import android.os.Parcel
import android.os.Parcelable

data class PlateInfo(
        var plateCode: String? = "",//板块code
        var plateName: String? = "",//板块名称
        var stockName: String? = "",//股票名称
        var pxChangeRate: Double? = null//股票涨跌幅
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        with(out) {
            writeString(plateCode)
            writeString(plateName)
            writeString(stockName)
            // A null rate is written as flag 0 with no double after it; a rate of 1.5 becomes flag
            // 1 followed by 1.5.
            if (pxChangeRate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(pxChangeRate!!)
            }
        }
    }

    class Creator : Parcelable.Creator<PlateInfo> {
        override fun createFromParcel(parcel: Parcel): PlateInfo {
            return PlateInfo(
                    plateCode = parcel.readString(),
                    plateName = parcel.readString(),
                    stockName = parcel.readString(),
                    pxChangeRate = if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PlateInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlateInfo> = Creator()
    }
}
