/*
 * Combines an optional PlateResult and StockResult with two code strings and writes them to a
 * Parcel. Each nested result is preceded by a 0/1 presence flag, so a null result reads back as
 * null. The read order in the Parcel constructor mirrors writeToParcel.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults are empty results, not null; null appears only when it is passed in or read from a
 * Parcel written with a 0 flag.
 */
data class TradeActivityBean(val plateResult: PlateResult? = PlateResult(),
                             val secuAbbr: String = "",
                             val secuCode: String = "",
                             val stockResult: StockResult? = StockResult()) : Parcelable {

    constructor(p: Parcel) : this(
            if (p.readInt() != 0) PlateResult.createFromParcel(p) else null,
            p.readString(),
            p.readString(),
            if (p.readInt() != 0) StockResult.createFromParcel(p) else null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (null == plateResult) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            plateResult.writeToParcel(dest, flags)
        }
        dest.writeString(secuAbbr)
        dest.writeString(secuCode)
        if (null == stockResult) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            stockResult?.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    /**
     * Delegates to the Parcel constructor, which expects the layout that writeToParcel produces.
     */
    companion object CREATOR: Parcelable.Creator<TradeActivityBean> {
        override fun createFromParcel(parcel: Parcel) = TradeActivityBean(parcel)

        override fun newArray(size: Int): Array<TradeActivityBean?> = arrayOfNulls(size)
    }
}
