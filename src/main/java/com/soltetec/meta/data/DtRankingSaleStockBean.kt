/*
 * Holds one stock's buy, sale and net sums with its market, name and symbol, and turns them into
 * an Android Parcel and back. writeToParcel writes the fields in constructor order, and CREATOR
 * reads them back in that same order. Each nullable Double is written behind an int flag. A change
 * to either side must be made to the other as well.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class DtRankingSaleStockBean(
    val buySum: Double?,
    val market: String?,
    val name: String?,
    val netSum: Double?,
    val saleSum: Double?,
    val symbol: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Flag 0 means null and no double follows; flag 1 is followed by the value. For example,
        // buySum 2.5 writes 1 then 2.5.
        if (buySum == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(buySum)
        }
        // Strings need no flag because writeString records null itself.
        dest.writeString(market)
        dest.writeString(name)
        if (netSum == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(netSum)
        }
        if (saleSum == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(saleSum)
        }
        dest.writeString(symbol)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DtRankingSaleStockBean> {
            // Arguments are read in write order; reading one field out of place shifts every later
            // read.
            override fun createFromParcel(source: Parcel): DtRankingSaleStockBean = DtRankingSaleStockBean(
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString()
            )

            override fun newArray(size: Int): Array<DtRankingSaleStockBean?> = arrayOfNulls(size)
        }
    }

}
