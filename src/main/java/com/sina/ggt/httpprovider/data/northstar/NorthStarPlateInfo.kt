/*
 * Lets a sector's code, type code and name pass through an Android Parcel as three strings.
 */
package com.sina.ggt.httpprovider.data.northstar

import android.os.Parcel
import android.os.Parcelable

data class NorthStarPlateInfo(var sectorCode: String? = "",
                              var typeCode: String? = "",
                              var sectorName: String? = "") :Parcelable{
    override fun describeContents(): Int {
        return 0
    }
    /**
     * The three strings are written in a fixed order and read back by position, so reordering only
     * one side would swap fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sectorCode)
        out.writeString(typeCode)
        out.writeString(sectorName)

    }

    class Creator : Parcelable.Creator<NorthStarPlateInfo> {
        override fun newArray(size: Int): Array<NorthStarPlateInfo?> {
            return arrayOfNulls<NorthStarPlateInfo>(size)
        }

        override fun createFromParcel(source: Parcel): NorthStarPlateInfo {
            // Arguments are evaluated left to right, so the reads match the write order.
            return NorthStarPlateInfo(source.readString(), source.readString(), source.readString())
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NorthStarPlateInfo> = Creator()
    }
}
