/*
 * Holds a plate's code and name, a stock name and an optional change rate, and writes them to and
 * reads them from an Android Parcel. Parcel reads are positional, so writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.sina.ggt.httpprovider.data.techstockselect

import android.os.Parcel
import android.os.Parcelable

data class PlateInfo(
    var plateCode: String? = "",
    var plateName: String? = "",
    var stockName: String? = "",
    var pxChangeRate: Double? = null
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.plateCode)
        out.writeString(this.plateName)
        out.writeString(this.stockName)
        // A leading 0/1 marks whether the nullable rate follows
        this.pxChangeRate.let {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeDouble(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlateInfo> {
        override fun newArray(size: Int): Array<PlateInfo?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the three strings in write order, then the flag: 0 gives a null rate and no double
         * is read, otherwise the double follows, so flag 1 then 2.5 gives a pxChangeRate of 2.5.
         */
        override fun createFromParcel(parcel: Parcel): PlateInfo {
            return PlateInfo(
                plateCode = parcel.readString(),
                plateName = parcel.readString(),
                stockName = parcel.readString(),
                pxChangeRate = if(parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

    }
}
