/*
 * Carries a stock's market, name and symbol and writes them as three strings in that order. No
 * presence flags are needed because writeString and readString carry null themselves.
 */
package com.sina.ggt.httpprovider.data.techstockselect

import android.os.Parcel
import android.os.Parcelable

data class TreadInfo (
    var market: String? = "",                               //市场编号
    var name: String? = "",                                 //股票名称
    var symbol: String? = ""                                //股票编号
): Parcelable {
    /**
     * Reordering these writes would silently swap fields on read, since all three are plain
     * strings.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(market)
        out.writeString(name)
        out.writeString(symbol)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TreadInfo> {
        override fun createFromParcel(parcel: Parcel) = TreadInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<TreadInfo>(size)
    }
}
